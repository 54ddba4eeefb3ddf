/*
 * Fills the apiManager field of a MainPresenter from a provider once the presenter has been
 * constructed; a null presenter raises NullPointerException instead.
 */
package com.drarerex.oneaxargkingujarati.ui.activities.main;

import com.drarerex.oneaxargkingujarati.network.ApiRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPresenterMembersInjector<V extends MainMvpView> implements MembersInjector<MainPresenter<V>> {
    private final Provider<ApiRepository> apiManagerProvider;

    public MainPresenterMembersInjector(Provider<ApiRepository> apiManagerProvider) {
        this.apiManagerProvider = apiManagerProvider;
    }

    /**
     * Generic creator; the type parameter V only fixes which MainPresenter type the injector
     * accepts.
     */
    public static <V extends MainMvpView> MembersInjector<MainPresenter<V>> create(Provider<ApiRepository> apiManagerProvider) {
        return new MainPresenterMembersInjector<>(apiManagerProvider);
    }

    @Override
    public void injectMembers(MainPresenter<V> instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The field write is possible because apiManager is package-private and this class is
            // in the same package.
            instance.apiManager = apiManagerProvider.get();
        }
    }
}
