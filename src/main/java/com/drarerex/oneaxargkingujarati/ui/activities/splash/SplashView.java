/*
 * The single callback the splash presenter uses to leave the splash screen.
 */
package com.drarerex.oneaxargkingujarati.ui.activities.splash;

import com.drarerex.oneaxargkingujarati.ui.base.MvpView;

public interface SplashView extends MvpView {
    void navigateToHome();
}
