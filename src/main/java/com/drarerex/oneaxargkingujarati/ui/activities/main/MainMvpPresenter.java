/*
 * Main-screen presenter contract: the base presenter plus a no-argument onAttach hook.
 */
package com.drarerex.oneaxargkingujarati.ui.activities.main;

import com.drarerex.oneaxargkingujarati.ui.base.MvpPresenter;

public interface MainMvpPresenter<V extends MainMvpView> extends MvpPresenter<V> {
    void onAttach();

}
