/*
 * Shows the splash layout, stores the app's package name in the DataManager through the presenter,
 * then gates navigation on storage permissions. On API 23 and later, both read and write storage
 * must be granted, either already or through the permission dialog. Only then does the presenter
 * schedule the move to HomeActivity. Older versions skip the check and proceed at once.
 * navigateToHome finishes this activity, so back does not return to the splash.
 */
package com.drarerex.oneaxargkingujarati.ui.activities.splash;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;

import com.DrareRex.oneaxargkingujarati.R;
import com.drarerex.oneaxargkingujarati.ui.activities.home.HomeActivity;
import com.drarerex.oneaxargkingujarati.ui.base.BaseActivity;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity implements SplashView {

    /**
     * Both entries are requested together under request code 1, which onRequestPermissionsResult
     * matches.
     */
    String[] permissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Inject
    SplashPresenter<SplashView> presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before the presenter is used on the following lines.
        getActivityComponent().inject(this);
        DataBindingUtil.setContentView(this, R.layout.activity_splash);
        // The view is attached before any presenter call that may call back into it.
        presenter.onAttach(this);
        presenter.setPackageName(getPackageName());
        checkStoragePermission();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    private void checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Either permission missing triggers a request for both.
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                    checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(permissions, 1);
            } else {
                presenter.proceedAfterDelay();
            }
        } else {
            presenter.proceedAfterDelay();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 1:
                // A null or empty result array schedules nothing.
                if (grantResults != null && grantResults.length > 0) {
                    boolean hasGranted = true;
                    // Any single denial clears hasGranted, so navigation is scheduled only when
                    // every requested permission was granted.
                    for (int results : grantResults)
                        if (results != PackageManager.PERMISSION_GRANTED) {
                            hasGranted = false;
                            break;
                        }
                    if (hasGranted)
                        presenter.proceedAfterDelay();
                }
                break;
        }
    }

    @Override
    public void navigateToHome() {
        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
        // finish removes the splash from the back stack, so back from home does not return here.
        finish();
    }
}
