/*
 * Sets the ApiRepository field of a constructed SubCategoryPresenterImpl; the factory runs it
 * right after the constructor.
 */
package com.drarerex.oneaxargkingujarati.ui.activities.subCategory;

import com.drarerex.oneaxargkingujarati.network.ApiRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubCategoryPresenterImpl_MembersInjector<V extends SubCategoryView>
    implements MembersInjector<SubCategoryPresenterImpl<V>> {
  private final Provider<ApiRepository> apiManagerProvider;

  public SubCategoryPresenterImpl_MembersInjector(Provider<ApiRepository> apiManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public void injectMembers(SubCategoryPresenterImpl<V> instance) {
    // A null target is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on each injection, so instances are shared only if the provider is
    // scoped.
    instance.apiManager = apiManagerProvider.get();
  }

  public static <V extends SubCategoryView> MembersInjector<SubCategoryPresenterImpl<V>> create(
      Provider<ApiRepository> apiManagerProvider) {
    return new SubCategoryPresenterImpl_MembersInjector<V>(apiManagerProvider);
  }
}
