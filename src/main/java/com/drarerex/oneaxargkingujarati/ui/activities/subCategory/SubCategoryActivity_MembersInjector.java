/*
 * Fills the three injected fields of a SubCategoryActivity (presenter, layout manager and category
 * adapter), with one provider call each per injection. A null activity is rejected with a
 * NullPointerException before any field is written. create wraps the three providers in a new
 * injector.
 */
package com.drarerex.oneaxargkingujarati.ui.activities.subCategory;

import android.support.v7.widget.LinearLayoutManager;

import com.drarerex.oneaxargkingujarati.ui.activities.home.CategoryAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubCategoryActivity_MembersInjector
    implements MembersInjector<SubCategoryActivity> {
  private final Provider<SubCategoryPresenter<SubCategoryView>> presenterProvider;

  private final Provider<LinearLayoutManager> layoutManagerProvider;

  private final Provider<CategoryAdapter> adapterProvider;

  public SubCategoryActivity_MembersInjector(
      Provider<SubCategoryPresenter<SubCategoryView>> presenterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<CategoryAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(SubCategoryActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The activity reads all three fields in onCreate, from setupRecyclerView onward, so this
    // injection must finish before those steps run.
    instance.presenter = presenterProvider.get();
    instance.layoutManager = layoutManagerProvider.get();
    instance.adapter = adapterProvider.get();
  }

  public static MembersInjector<SubCategoryActivity> create(
      Provider<SubCategoryPresenter<SubCategoryView>> presenterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<CategoryAdapter> adapterProvider) {
    return new SubCategoryActivity_MembersInjector(
        presenterProvider, layoutManagerProvider, adapterProvider);
  }
}
