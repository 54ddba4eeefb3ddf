/*
 * Home screen presenter contract: MvpPresenter's attach and detach plus one banner fetch.
 */
package com.drarerex.oneaxargkingujarati.ui.activities.home;

import com.drarerex.oneaxargkingujarati.ui.base.MvpPresenter;

/**
 * Loads the banners shown on top of the home screen.
 */
public interface HomePresenter<V extends HomeView> extends MvpPresenter<V> {
    void fetchBanners();
}
