/*
 * Screens implement these calls so a presenter can show loading, messages and errors, and can
 * check connectivity and whether a view is still attached.
 */
package com.drarerex.oneaxargkingujarati.ui.base;

/**
 * What every screen offers its presenter: loading, messages and the connection state.
 */
public interface MvpView {

    void showLoading();

    void hideLoading();

    boolean isNetworkConnected();

    void showMessage(int resId);

    void showMessage(String message);

    void showError(String message);

    boolean isViewAttached();

    void detach();
}
