/*
 * Presenter for the PDF screen: the base class gets the data manager and subscription set through
 * the constructor, and apiManager is filled in afterwards by field injection. onViewReady has no
 * work, and detachView detaches the view only when one is present and reports itself attached.
 */
package com.drarerex.oneaxargkingujarati.ui.activities.pdfView;

import com.drarerex.oneaxargkingujarati.data.DataManager;
import com.drarerex.oneaxargkingujarati.network.ApiRepository;
import com.drarerex.oneaxargkingujarati.ui.base.BasePresenter;

import rx.subscriptions.CompositeSubscription;

import javax.inject.Inject;

public class PDFViewPresenter<V extends PDFViewMvpView> extends BasePresenter<V> implements
        PDFViewMvpPresenter<V> {

    @Inject
    ApiRepository apiManager;

    @Inject
    public PDFViewPresenter(DataManager dataManager, CompositeSubscription compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void onViewReady() {

    }

    @Override
    public void detachView() {
        if (getMvpView() != null && getMvpView().isViewAttached()) {
            getMvpView().detach();
        }
    }
}
