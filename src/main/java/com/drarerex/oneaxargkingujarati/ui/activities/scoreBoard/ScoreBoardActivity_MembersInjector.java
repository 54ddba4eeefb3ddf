/*
 * Sets the presenter, layout manager and adapter fields of ScoreBoardActivity, each from its own
 * provider. create and the constructor only store the three providers; nothing is fetched until
 * injectMembers runs.
 */
package com.drarerex.oneaxargkingujarati.ui.activities.scoreBoard;

import android.support.v7.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScoreBoardActivity_MembersInjector implements MembersInjector<ScoreBoardActivity> {
  private final Provider<ScoreBoardMvpPresenter<ScoreBoardMvpView>> presenterProvider;

  private final Provider<LinearLayoutManager> layoutManagerProvider;

  private final Provider<ScoreBoardAdapter> adapterProvider;

  public ScoreBoardActivity_MembersInjector(
      Provider<ScoreBoardMvpPresenter<ScoreBoardMvpView>> presenterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<ScoreBoardAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ScoreBoardActivity> create(
      Provider<ScoreBoardMvpPresenter<ScoreBoardMvpView>> presenterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<ScoreBoardAdapter> adapterProvider) {
    return new ScoreBoardActivity_MembersInjector(presenterProvider, layoutManagerProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ScoreBoardActivity instance) {
    // A null activity is rejected before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per call, in this order; all three fields must be set before
    // onCreate reaches setupRecyclerView.
    instance.presenter = presenterProvider.get();
    instance.layoutManager = layoutManagerProvider.get();
    instance.adapter = adapterProvider.get();
  }
}
