/*
 * Sets the apiManager field of a PDFViewPresenter from a provider after the presenter exists. The
 * presenter factory in this package runs an injector of this type on every presenter it builds.
 */
package com.drarerex.oneaxargkingujarati.ui.activities.pdfView;

import com.drarerex.oneaxargkingujarati.network.ApiRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PDFViewPresenter_MembersInjector<V extends PDFViewMvpView> implements MembersInjector<PDFViewPresenter<V>> {
  private final Provider<ApiRepository> apiManagerProvider;

  public PDFViewPresenter_MembersInjector(Provider<ApiRepository> apiManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
  }

  public static <V extends PDFViewMvpView> MembersInjector<PDFViewPresenter<V>> create(
      Provider<ApiRepository> apiManagerProvider) {
    return new PDFViewPresenter_MembersInjector<V>(apiManagerProvider);
  }

  @Override
  public void injectMembers(PDFViewPresenter<V> instance) {
    // A null presenter is rejected before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiManager = apiManagerProvider.get();
  }
}
