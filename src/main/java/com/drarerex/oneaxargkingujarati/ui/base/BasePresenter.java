/*
 * Shared presenter state and request helpers. It stores the view given to onAttach, the
 * DataManager and a CompositeSubscription to which subclasses add their requests. Subclasses build
 * request bodies with buildCategoryRequest, open each request with startRequest and send failures
 * to onRequestFailed. detachView clears the composite so every request still running stops.
 */
package com.drarerex.oneaxargkingujarati.ui.base;

import com.DrareRex.oneaxargkingujarati.R;
import com.drarerex.oneaxargkingujarati.data.DataManager;
import com.drarerex.oneaxargkingujarati.network.ApiException;
import com.google.gson.JsonObject;

import rx.subscriptions.CompositeSubscription;

/**
 * Holds the attached view, the app's DataManager and the requests still running for the screen.
 */
public class BasePresenter<V extends MvpView> implements MvpPresenter<V> {

    private final DataManager dataManager;
    private final CompositeSubscription compositeDisposable;
    /**
     * Set by onAttach and not reset by detachView. Before onAttach, getMvpView returns null.
     */
    private V mvpView;

    public BasePresenter(DataManager dataManager, CompositeSubscription compositeDisposable) {
        this.dataManager = dataManager;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public void onAttach(V mvpView) {
        this.mvpView = mvpView;
    }

    @Override
    public void detachView() {
        // clear() unsubscribes every request added so far and leaves the composite usable for
        // later additions.
        compositeDisposable.clear();
    }

    public V getMvpView() {
        return mvpView;
    }

    public DataManager getDataManager() {
        return dataManager;
    }

    public CompositeSubscription getCompositeDisposable() {
        return compositeDisposable;
    }

    /**
     * Body of the getData calls: {"packageName": ..., "categoryId": ...}.
     */
    protected JsonObject buildCategoryRequest(String categoryId) {
        JsonObject request = new JsonObject();
        request.addProperty("packageName", dataManager.getPackageName());
        // For category "0" this yields {"packageName": <the DataManager's package name>,
        // "categoryId": "0"}.
        request.addProperty("categoryId", categoryId);
        return request;
    }

    /**
     * Shows the loader before a request, or the no-connection message and false when offline.
     */
    protected boolean startRequest() {
        if (!getMvpView().isNetworkConnected()) {
            getMvpView().showMessage(R.string.utils__no_connection);
            return false;
        }
        getMvpView().showLoading();
        return true;
    }

    protected void onRequestFailed(ApiException exception) {
        // Hides the loader that startRequest showed, then passes the exception's user message to
        // showError.
        getMvpView().hideLoading();
        getMvpView().showError(exception.getUserMessage());
    }
}
