/*
 * Writes a value from the presenter provider into HtmlViewActivity's package-private presenter
 * field on each injectMembers call and rejects a null activity with a NullPointerException that
 * names the cause.
 */
package com.drarerex.oneaxargkingujarati.ui.activities.htmlView;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected presenter of an HtmlViewActivity, as Dagger's generated injectors do.
 */
public final class HtmlViewActivity_MembersInjector implements MembersInjector<HtmlViewActivity> {
    private final Provider<HtmlViewPresenter<HtmlViewView>> presenterProvider;

    public HtmlViewActivity_MembersInjector(Provider<HtmlViewPresenter<HtmlViewView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(HtmlViewActivity instance) {
        // Checked first, so a null activity fails before the provider is asked for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }
}
