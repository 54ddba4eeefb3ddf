/*
 * Loads a category's one-liners. startRequest checks the connection and shows the loader, and the
 * category request body goes to ApiRepository. The callback hides the loader and passes the
 * message list to the view. Failures go through onRequestFailed, and the subscription sits in the
 * composite so detachView can cancel it.
 */
package com.drarerex.oneaxargkingujarati.ui.activities.oneLiner;

import com.drarerex.oneaxargkingujarati.data.DataManager;
import com.drarerex.oneaxargkingujarati.message.MessageResponse;
import com.drarerex.oneaxargkingujarati.network.ApiException;
import com.drarerex.oneaxargkingujarati.network.ApiRepository;
import com.drarerex.oneaxargkingujarati.ui.base.BasePresenter;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

public class OneLinerPresenterImpl<V extends OneLinerView> extends BasePresenter<V> implements OneLinerPresenter<V> {

    private final ApiRepository apiManager;

    @Inject
    public OneLinerPresenterImpl(DataManager dataManager, CompositeSubscription compositeDisposable,
                                 ApiRepository apiManager) {
        super(dataManager, compositeDisposable);
        this.apiManager = apiManager;
    }

    @Override
    public void fetchMessages(String categoryId) {
        // When startRequest returns false it has already shown the no-connection message.
        if (!startRequest()) {
            return;
        }
        getCompositeDisposable().add(apiManager.fetchMessages(buildCategoryRequest(categoryId), new ApiRepository.MessageCallback() {
            @Override
            public void onSuccess(MessageResponse response) {
                // The loader is hidden before the checks, so it closes even when the response is
                // rejected.
                getMvpView().hideLoading();
                // Only success exactly 1 with a non-null result reaches the view. Otherwise the
                // list is left as it was.
                if (response != null && response.getSuccess() == 1 && response.getResult() != null) {
                    getMvpView().showMessages(response.getResult());
                }
            }

            @Override
            public void onError(ApiException exception) {
                onRequestFailed(exception);
            }
        }));
    }
}
