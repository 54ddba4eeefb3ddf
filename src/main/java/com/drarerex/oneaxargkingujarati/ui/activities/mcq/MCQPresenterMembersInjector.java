/*
 * Sets the apiManager field of an MCQPresenter from a provider once the presenter exists; a null
 * presenter raises NullPointerException instead.
 */
package com.drarerex.oneaxargkingujarati.ui.activities.mcq;

import com.drarerex.oneaxargkingujarati.network.ApiRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MCQPresenterMembersInjector<V extends MCQMvpView> implements MembersInjector<MCQPresenter<V>> {
    private final Provider<ApiRepository> apiManagerProvider;

    public MCQPresenterMembersInjector(Provider<ApiRepository> apiManagerProvider) {
        this.apiManagerProvider = apiManagerProvider;
    }

    /**
     * The type parameter V only ties the injector to the matching MCQPresenter type.
     */
    public static <V extends MCQMvpView> MembersInjector<MCQPresenter<V>> create(Provider<ApiRepository> apiManagerProvider) {
        return new MCQPresenterMembersInjector<>(apiManagerProvider);
    }

    @Override
    public void injectMembers(MCQPresenter<V> instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Works because apiManager is package-private and this class is in the same package.
            instance.apiManager = apiManagerProvider.get();
        }
    }
}
