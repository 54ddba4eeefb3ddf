/*
 * Supplies PDFViewPresenter instances to the dependency graph. Each get() builds a new presenter
 * from the data manager and subscription providers, then runs the members injector on it, so the
 * field-injected apiManager is set only after the constructor returns and is null inside it.
 * create is the static entry that wires the injector and both providers into a new factory.
 */
package com.drarerex.oneaxargkingujarati.ui.activities.pdfView;

import com.drarerex.oneaxargkingujarati.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import rx.subscriptions.CompositeSubscription;

import javax.inject.Provider;

public final class PDFViewPresenter_Factory<V extends PDFViewMvpView> implements Factory<PDFViewPresenter<V>> {
  private final MembersInjector<PDFViewPresenter<V>> injector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeSubscription> disposablesProvider;

  public PDFViewPresenter_Factory(MembersInjector<PDFViewPresenter<V>> injector,
      Provider<DataManager> dataManagerProvider, Provider<CompositeSubscription> disposablesProvider) {
    this.injector = injector;
    this.dataManagerProvider = dataManagerProvider;
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public PDFViewPresenter<V> get() {
    // Each call asks both providers, so the presenter gets whatever instances their scopes return.
    PDFViewPresenter<V> presenter = new PDFViewPresenter<V>(dataManagerProvider.get(), disposablesProvider.get());
    // Field injection runs after construction, which is why apiManager cannot be read in the
    // constructor.
    MembersInjectors.injectMembers(injector, presenter);
    return presenter;
  }

  public static <V extends PDFViewMvpView> Factory<PDFViewPresenter<V>> create(
      MembersInjector<PDFViewPresenter<V>> injector, Provider<DataManager> dataManagerProvider,
      Provider<CompositeSubscription> disposablesProvider) {
    return new PDFViewPresenter_Factory<V>(injector, dataManagerProvider, disposablesProvider);
  }
}
