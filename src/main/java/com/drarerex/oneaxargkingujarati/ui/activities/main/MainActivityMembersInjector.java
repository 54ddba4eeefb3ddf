/*
 * Writes the presenter field of a MainActivity from a provider; a null activity throws
 * NullPointerException and nothing is set.
 */
package com.drarerex.oneaxargkingujarati.ui.activities.main;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityMembersInjector
    implements MembersInjector<MainActivity> {
    private final Provider<MainMvpPresenter<MainMvpView>> presenterProvider;

    public MainActivityMembersInjector(Provider<MainMvpPresenter<MainMvpView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MainActivity> create(Provider<MainMvpPresenter<MainMvpView>> presenterProvider) {
        return new MainActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The direct write works because presenter is package-private and this class shares
            // its package; each injection asks the provider again.
            instance.presenter = this.presenterProvider.get();
        }
    }
}
