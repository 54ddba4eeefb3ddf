/*
 * Writes a value from the presenter provider into OneLinerActivity's package-private presenter
 * field on each injectMembers call and rejects a null activity with a NullPointerException that
 * names the cause.
 */
package com.drarerex.oneaxargkingujarati.ui.activities.oneLiner;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected presenter of a OneLinerActivity, as Dagger's generated injectors do.
 */
public final class OneLinerActivity_MembersInjector implements MembersInjector<OneLinerActivity> {
    private final Provider<OneLinerPresenter<OneLinerView>> presenterProvider;

    public OneLinerActivity_MembersInjector(Provider<OneLinerPresenter<OneLinerView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(OneLinerActivity instance) {
        // Checked first, so a null activity fails before the provider is asked for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }
}
