/*
 * Creates ScoreBoardPresenterImpl instances for the injection graph in two steps. First the
 * constructor receives the DataManager and CompositeSubscription from their providers. Then the
 * members injector fills the field-injected ApiRepository. The static create method only wraps the
 * three collaborators into a factory.
 */
package com.drarerex.oneaxargkingujarati.ui.activities.scoreBoard;

import com.drarerex.oneaxargkingujarati.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ScoreBoardPresenterImpl_Factory<V extends ScoreBoardMvpView>
    implements Factory<ScoreBoardPresenterImpl<V>> {
  private final MembersInjector<ScoreBoardPresenterImpl<V>>
      scoreBoardPresenterImplMembersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<rx.subscriptions.CompositeSubscription> mCompositeDisposableProvider;

  public ScoreBoardPresenterImpl_Factory(
      MembersInjector<ScoreBoardPresenterImpl<V>> scoreBoardPresenterImplMembersInjector,
      Provider<DataManager> mDataManagerProvider,
      Provider<rx.subscriptions.CompositeSubscription> mCompositeDisposableProvider) {
    this.scoreBoardPresenterImplMembersInjector = scoreBoardPresenterImplMembersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  /**
   * Each call builds a fresh presenter and asks both providers again, so any sharing of instances
   * depends on how those providers are scoped. injectMembers returns the same instance it was
   * given.
   */
  @Override
  public ScoreBoardPresenterImpl<V> get() {
    return MembersInjectors.injectMembers(
        scoreBoardPresenterImplMembersInjector,
        new ScoreBoardPresenterImpl<V>(
            mDataManagerProvider.get(), mCompositeDisposableProvider.get()));
  }

  public static <V extends ScoreBoardMvpView> Factory<ScoreBoardPresenterImpl<V>> create(
      MembersInjector<ScoreBoardPresenterImpl<V>> scoreBoardPresenterImplMembersInjector,
      Provider<DataManager> mDataManagerProvider,
      Provider<rx.subscriptions.CompositeSubscription> mCompositeDisposableProvider) {
    return new ScoreBoardPresenterImpl_Factory<V>(
        scoreBoardPresenterImplMembersInjector, mDataManagerProvider, mCompositeDisposableProvider);
  }
}
