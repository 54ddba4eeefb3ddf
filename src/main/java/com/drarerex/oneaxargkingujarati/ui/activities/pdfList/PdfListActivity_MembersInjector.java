/*
 * Writes a value from the presenter provider into PdfListActivity's package-private presenter
 * field on each injectMembers call and rejects a null activity with a NullPointerException that
 * names the cause.
 */
package com.drarerex.oneaxargkingujarati.ui.activities.pdfList;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected presenter of a PdfListActivity, as Dagger's generated injectors do.
 */
public final class PdfListActivity_MembersInjector implements MembersInjector<PdfListActivity> {
    private final Provider<PdfListPresenter<PdfListView>> presenterProvider;

    public PdfListActivity_MembersInjector(Provider<PdfListPresenter<PdfListView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(PdfListActivity instance) {
        // Checked first, so a null activity fails before the provider is asked for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }
}
