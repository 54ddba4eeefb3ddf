/*
 * Puts a presenter from the provider into PDFViewActivity's injected field. Each injectMembers
 * call asks the provider anew, so whether presenters are shared depends on the provider.
 */
package com.drarerex.oneaxargkingujarati.ui.activities.pdfView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PDFViewActivity_MembersInjector implements MembersInjector<PDFViewActivity> {
  private final Provider<PDFViewMvpPresenter<PDFViewMvpView>> presenterProvider;

  public PDFViewActivity_MembersInjector(
      Provider<PDFViewMvpPresenter<PDFViewMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PDFViewActivity> create(
      Provider<PDFViewMvpPresenter<PDFViewMvpView>> presenterProvider) {
    return new PDFViewActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PDFViewActivity instance) {
    // A null target is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
