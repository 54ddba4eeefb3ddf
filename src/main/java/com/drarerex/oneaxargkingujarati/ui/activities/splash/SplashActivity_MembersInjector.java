/*
 * Assigns the SplashActivity's presenter field from its provider, once per injectMembers call. A
 * null activity is rejected with a NullPointerException.
 */
package com.drarerex.oneaxargkingujarati.ui.activities.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashPresenter<SplashView>> presenterProvider;

  public SplashActivity_MembersInjector(Provider<SplashPresenter<SplashView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static entry point that wraps the provider in a new injector.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<SplashPresenter<SplashView>> presenterProvider) {
    return new SplashActivity_MembersInjector(presenterProvider);
  }
}
