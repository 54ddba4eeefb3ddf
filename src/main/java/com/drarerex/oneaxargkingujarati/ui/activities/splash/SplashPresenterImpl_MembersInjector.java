/*
 * Sets the ApiRepository field of an already constructed SplashPresenterImpl from its provider.
 */
package com.drarerex.oneaxargkingujarati.ui.activities.splash;

import com.drarerex.oneaxargkingujarati.network.ApiRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashPresenterImpl_MembersInjector<V extends SplashView>
    implements MembersInjector<SplashPresenterImpl<V>> {
  private final Provider<ApiRepository> apiManagerProvider;

  public SplashPresenterImpl_MembersInjector(Provider<ApiRepository> apiManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public void injectMembers(SplashPresenterImpl<V> instance) {
    // Null targets are rejected up front with a descriptive NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is called again on each injection, so sharing depends on the provider's scope.
    instance.apiManager = apiManagerProvider.get();
  }

  public static <V extends SplashView> MembersInjector<SplashPresenterImpl<V>> create(
      Provider<ApiRepository> apiManagerProvider) {
    return new SplashPresenterImpl_MembersInjector<V>(apiManagerProvider);
  }
}
