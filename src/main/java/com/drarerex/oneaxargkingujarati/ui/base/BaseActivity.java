/*
 * Base for the app's screens that implements the MvpView calls presenters make: one indeterminate
 * progress dialog for loading, short toasts for messages and errors, and a connectivity check. It
 * also gives each subclass an ActivityComponent for injection.
 */
package com.drarerex.oneaxargkingujarati.ui.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.DrareRex.oneaxargkingujarati.R;
import com.drarerex.oneaxargkingujarati.di.ActivityComponent;

/**
 * Screen base: builds the activity component and shows loading, messages and errors for the
 * presenters.
 */
public abstract class BaseActivity extends Activity implements MvpView {

    /**
     * At most one dialog is tracked. showLoading replaces it and hideLoading dismisses it.
     */
    private ProgressDialog progressDialog;

    public ActivityComponent getActivityComponent() {
        // A new component, tied to this activity, is built on every call.
        return new ActivityComponent(this);
    }

    public String getStringRes(int resId) {
        return getString(resId);
    }

    @Override
    public void showLoading() {
        // Dismissing any dialog already shown keeps two quick showLoading calls from leaving an
        // earlier dialog on screen with nothing left to close it.
        hideLoading();
        progressDialog = ProgressDialog.show(this, null, getString(R.string.text_loading), true);
    }

    @Override
    public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and no active network both count as offline.
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    @Override
    public void showMessage(int resId) {
        showMessage(getString(resId));
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(String message) {
        // Errors use the same short toast as plain messages.
        showMessage(message);
    }

    @Override
    public boolean isViewAttached() {
        return getWindow().getDecorView().isAttachedToWindow();
    }

    @Override
    public void detach() {
        // Dismisses any dialog still showing so it does not outlive the screen.
        hideLoading();
    }
}
