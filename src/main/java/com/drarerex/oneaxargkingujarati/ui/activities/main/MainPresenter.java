/*
 * Presenter for the main screen, built with a DataManager and a CompositeSubscription and given an
 * ApiRepository afterwards; its onAttach hook does nothing and detachView clears pending
 * subscriptions.
 */
package com.drarerex.oneaxargkingujarati.ui.activities.main;

import com.drarerex.oneaxargkingujarati.data.DataManager;
import com.drarerex.oneaxargkingujarati.network.ApiRepository;
import com.drarerex.oneaxargkingujarati.ui.base.BasePresenter;

import rx.subscriptions.CompositeSubscription;

import javax.inject.Inject;

public class MainPresenter<V extends MainMvpView> extends BasePresenter<V> implements MainMvpPresenter<V> {

    /**
     * Filled by field injection after construction.
     */
    @Inject
    ApiRepository apiManager;

    @Inject
    public MainPresenter(DataManager dataManager, CompositeSubscription disposable) {
        super(dataManager, disposable);
    }



    @Override
    public void detachView() {
        // Clears only when the composite exists and holds subscriptions; clear() unsubscribes them
        // and leaves the composite reusable.
        if (getCompositeDisposable() != null && getCompositeDisposable().hasSubscriptions()) {
            getCompositeDisposable().clear();
        }
    }



    @Override
    public void onAttach() {

    }

}
