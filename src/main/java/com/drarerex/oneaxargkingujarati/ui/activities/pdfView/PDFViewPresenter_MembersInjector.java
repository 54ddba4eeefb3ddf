package com.drarerex.oneaxargkingujarati.ui.activities.pdfView;

import com.drarerex.oneaxargkingujarati.network.ApiRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter's ApiRepository field after construction. A null target throws
 * NullPointerException.
 */
public final class PDFViewPresenter_MembersInjector<V extends PDFViewMvpView> implements MembersInjector<PDFViewPresenter<V>> {
  private final Provider<ApiRepository> dataManagerProvider;

  public PDFViewPresenter_MembersInjector(Provider<ApiRepository> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static <V extends PDFViewMvpView> MembersInjector<PDFViewPresenter<V>> create(
      Provider<ApiRepository> dataManagerProvider) {
    return new PDFViewPresenter_MembersInjector<V>(dataManagerProvider);
  }

  @Override
  public void injectMembers(PDFViewPresenter<V> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Overwrites the field with a fresh provider value on every call.
    instance.dataManager = dataManagerProvider.get();
  }
}
