/*
 * Loads one category's HTML. startRequest checks the connection and shows the loader, and the
 * category request body goes to ApiRepository. The callback hides the loader and passes the
 * result's value to the view. Failures go through onRequestFailed, and the subscription is held in
 * the composite so detachView can cancel it.
 */
package com.drarerex.oneaxargkingujarati.ui.activities.htmlView;

import com.drarerex.oneaxargkingujarati.content.ContentResponse;
import com.drarerex.oneaxargkingujarati.data.DataManager;
import com.drarerex.oneaxargkingujarati.network.ApiException;
import com.drarerex.oneaxargkingujarati.network.ApiRepository;
import com.drarerex.oneaxargkingujarati.ui.base.BasePresenter;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

public class HtmlViewPresenterImpl<V extends HtmlViewView> extends BasePresenter<V> implements HtmlViewPresenter<V> {

    private final ApiRepository apiManager;

    @Inject
    public HtmlViewPresenterImpl(DataManager dataManager, CompositeSubscription compositeDisposable,
                                 ApiRepository apiManager) {
        super(dataManager, compositeDisposable);
        this.apiManager = apiManager;
    }

    @Override
    public void fetchContent(String categoryId) {
        // When startRequest returns false it has already shown the no-connection message, so
        // returning is all that is left to do.
        if (!startRequest()) {
            return;
        }
        getCompositeDisposable().add(apiManager.fetchContent(buildCategoryRequest(categoryId), new ApiRepository.ContentCallback() {
            @Override
            public void onSuccess(ContentResponse response) {
                // The loader is hidden before the response is checked, so it closes even when the
                // response is rejected and nothing is shown.
                getMvpView().hideLoading();
                if (response != null && response.getSuccess() == 1 && response.getResult() != null) {
                    getMvpView().showContent(response.getResult().getValue());
                }
            }

            @Override
            public void onError(ApiException exception) {
                onRequestFailed(exception);
            }
        }));
    }
}
