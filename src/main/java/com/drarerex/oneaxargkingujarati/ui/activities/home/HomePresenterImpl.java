/*
 * Fetches the home banners. It checks the attached view's connection, builds the request from the
 * DataManager's package name and passes it to ApiRepository with a callback that forwards the
 * banner list to the view. The returned subscription joins the shared CompositeSubscription, so
 * detachView cancels it.
 */
package com.drarerex.oneaxargkingujarati.ui.activities.home;

import com.drarerex.oneaxargkingujarati.banner.BannerResponse;
import com.drarerex.oneaxargkingujarati.data.DataManager;
import com.drarerex.oneaxargkingujarati.network.ApiException;
import com.drarerex.oneaxargkingujarati.network.ApiRepository;
import com.drarerex.oneaxargkingujarati.ui.base.BasePresenter;
import com.google.gson.JsonObject;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

/**
 * Requests the banners with {"packageName": ...}. The category list beside them is loaded by the
 * sub-category presenter, which also shows the no-connection message, so none is shown here.
 */
public class HomePresenterImpl<V extends HomeView> extends BasePresenter<V> implements HomePresenter<V> {

    private final ApiRepository apiManager;

    @Inject
    public HomePresenterImpl(DataManager dataManager, CompositeSubscription compositeDisposable,
                             ApiRepository apiManager) {
        super(dataManager, compositeDisposable);
        this.apiManager = apiManager;
    }

    @Override
    public void fetchBanners() {
        // When offline, nothing is requested. No loader was shown, so there is nothing to undo.
        if (!getMvpView().isNetworkConnected()) {
            return;
        }
        JsonObject request = new JsonObject();
        request.addProperty("packageName", getDataManager().getPackageName());
        // The subscription is kept in the composite so that detachView can cancel it when the
        // screen is destroyed.
        getCompositeDisposable().add(apiManager.fetchBanners(request, new ApiRepository.BannerCallback() {
            @Override
            public void onSuccess(BannerResponse response) {
                // A response counts only when success is exactly 1 and the result is non-null. Any
                // other response, such as success 0, is dropped and nothing is shown.
                if (response != null && response.getSuccess() == 1 && response.getResult() != null) {
                    getMvpView().showBanners(response.getResult());
                }
            }

            @Override
            public void onError(ApiException exception) {
                // The exception's user message reaches the view through showError. No loader is
                // hidden here because fetchBanners never shows one.
                getMvpView().showError(exception.getUserMessage());
            }
        }));
    }
}
