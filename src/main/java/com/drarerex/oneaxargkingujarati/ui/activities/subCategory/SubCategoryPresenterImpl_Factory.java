/*
 * Supplies SubCategoryPresenterImpl to the injection graph. get constructs the presenter with a
 * DataManager and a CompositeSubscription from their providers. It then passes the presenter
 * through the members injector, which sets the ApiRepository field and returns the same instance.
 * create just bundles the injector and the two providers.
 */
package com.drarerex.oneaxargkingujarati.ui.activities.subCategory;

import com.drarerex.oneaxargkingujarati.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SubCategoryPresenterImpl_Factory<V extends SubCategoryView>
    implements Factory<SubCategoryPresenterImpl<V>> {
  private final MembersInjector<SubCategoryPresenterImpl<V>> subCategoryPresenterImplMembersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<rx.subscriptions.CompositeSubscription> mCompositeDisposableProvider;

  public SubCategoryPresenterImpl_Factory(
      MembersInjector<SubCategoryPresenterImpl<V>> subCategoryPresenterImplMembersInjector,
      Provider<DataManager> mDataManagerProvider,
      Provider<rx.subscriptions.CompositeSubscription> mCompositeDisposableProvider) {
    this.subCategoryPresenterImplMembersInjector = subCategoryPresenterImplMembersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  /**
   * No caching here: each get builds a new presenter and re-queries both providers.
   */
  @Override
  public SubCategoryPresenterImpl<V> get() {
    return MembersInjectors.injectMembers(
        subCategoryPresenterImplMembersInjector,
        new SubCategoryPresenterImpl<V>(
            mDataManagerProvider.get(), mCompositeDisposableProvider.get()));
  }

  public static <V extends SubCategoryView> Factory<SubCategoryPresenterImpl<V>> create(
      MembersInjector<SubCategoryPresenterImpl<V>> subCategoryPresenterImplMembersInjector,
      Provider<DataManager> mDataManagerProvider,
      Provider<rx.subscriptions.CompositeSubscription> mCompositeDisposableProvider) {
    return new SubCategoryPresenterImpl_Factory<V>(
        subCategoryPresenterImplMembersInjector,
        mDataManagerProvider,
        mCompositeDisposableProvider);
  }
}
