/*
 * Fills the field-injected ApiRepository of a ScoreBoardPresenterImpl after construction; the
 * factory runs it on each new presenter.
 */
package com.drarerex.oneaxargkingujarati.ui.activities.scoreBoard;

import com.drarerex.oneaxargkingujarati.network.ApiRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScoreBoardPresenterImpl_MembersInjector<V extends ScoreBoardMvpView>
    implements MembersInjector<ScoreBoardPresenterImpl<V>> {
  private final Provider<ApiRepository> apiManagerProvider;

  public ScoreBoardPresenterImpl_MembersInjector(Provider<ApiRepository> apiManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public void injectMembers(ScoreBoardPresenterImpl<V> instance) {
    // A null target fails fast with a descriptive message before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every injection.
    instance.apiManager = apiManagerProvider.get();
  }

  /**
   * The type parameter V is inferred from the caller; the injector's behaviour does not depend on
   * it.
   */
  public static <V extends ScoreBoardMvpView> MembersInjector<ScoreBoardPresenterImpl<V>> create(
      Provider<ApiRepository> apiManagerProvider) {
    return new ScoreBoardPresenterImpl_MembersInjector<V>(apiManagerProvider);
  }
}
