/*
 * Stores the package name in the shared DataManager and, when asked, calls the view's
 * navigateToHome two seconds later through a Handler.
 */
package com.drarerex.oneaxargkingujarati.ui.activities.splash;

import android.os.Handler;

import com.drarerex.oneaxargkingujarati.data.DataManager;
import com.drarerex.oneaxargkingujarati.network.ApiRepository;
import com.drarerex.oneaxargkingujarati.ui.base.BasePresenter;

import javax.inject.Inject;

public class SplashPresenterImpl<V extends SplashView> extends BasePresenter<V> implements SplashPresenter<V> {
    @Inject
    ApiRepository apiManager;

    Handler handler;

    @Inject
    public SplashPresenterImpl(DataManager dataManager, rx.subscriptions.CompositeSubscription compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void setPackageName(String packageName) {
        getDataManager().setPackageName(packageName);
    }

    @Override
    public void proceedAfterDelay() {
        // Handler() binds to the calling thread's Looper, so the Runnable runs on the main thread
        // when called from the activity. Each call replaces the field and posts another callback.
        handler = new Handler();
        // The delay is 2000 ms, and getMvpView() is read only when the Runnable runs.
        handler.postDelayed(new Runnable() {
            public void run() {
                getMvpView().navigateToHome();
            }
        }, 2000);
    }
}
