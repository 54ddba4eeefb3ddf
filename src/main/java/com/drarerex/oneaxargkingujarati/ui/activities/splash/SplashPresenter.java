/*
 * Contract for the splash presenter: it records the package name and schedules the delayed
 * navigation.
 */
package com.drarerex.oneaxargkingujarati.ui.activities.splash;

import com.drarerex.oneaxargkingujarati.ui.base.MvpPresenter;

public interface SplashPresenter<V extends SplashView> extends MvpPresenter<V> {
    void setPackageName(String packageName);
    void proceedAfterDelay();
}
