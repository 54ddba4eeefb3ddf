/*
 * Builds SplashPresenterImpl for the injection graph. It constructs the presenter with a
 * DataManager and a CompositeSubscription taken from their providers. It then runs the members
 * injector to set the ApiRepository field. create only bundles the three collaborators into a
 * factory.
 */
package com.drarerex.oneaxargkingujarati.ui.activities.splash;

import com.drarerex.oneaxargkingujarati.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SplashPresenterImpl_Factory<V extends SplashView>
    implements Factory<SplashPresenterImpl<V>> {
  private final MembersInjector<SplashPresenterImpl<V>> splashPresenterImplMembersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<rx.subscriptions.CompositeSubscription> mCompositeDisposableProvider;

  public SplashPresenterImpl_Factory(
      MembersInjector<SplashPresenterImpl<V>> splashPresenterImplMembersInjector,
      Provider<DataManager> mDataManagerProvider,
      Provider<rx.subscriptions.CompositeSubscription> mCompositeDisposableProvider) {
    this.splashPresenterImplMembersInjector = splashPresenterImplMembersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  /**
   * Every get yields a new presenter and calls both providers again; any scoping lives in those
   * providers.
   */
  @Override
  public SplashPresenterImpl<V> get() {
    return MembersInjectors.injectMembers(
        splashPresenterImplMembersInjector,
        new SplashPresenterImpl<V>(mDataManagerProvider.get(), mCompositeDisposableProvider.get()));
  }

  public static <V extends SplashView> Factory<SplashPresenterImpl<V>> create(
      MembersInjector<SplashPresenterImpl<V>> splashPresenterImplMembersInjector,
      Provider<DataManager> mDataManagerProvider,
      Provider<rx.subscriptions.CompositeSubscription> mCompositeDisposableProvider) {
    return new SplashPresenterImpl_Factory<V>(
        splashPresenterImplMembersInjector, mDataManagerProvider, mCompositeDisposableProvider);
  }
}
