/*
 * Fills HomeActivity's four injected fields from providers passed in when the injector is built.
 * Each injectMembers call asks every provider for a value and writes it straight into the field,
 * which is why those fields in HomeActivity are package-private.
 */
package com.drarerex.oneaxargkingujarati.ui.activities.home;

import android.support.v7.widget.LinearLayoutManager;

import com.drarerex.oneaxargkingujarati.ui.activities.subCategory.SubCategoryPresenter;
import com.drarerex.oneaxargkingujarati.ui.activities.subCategory.SubCategoryView;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of a HomeActivity, as Dagger's generated injectors do.
 */
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
    /**
     * One provider per field. Whether get() returns a new or a shared instance is up to the
     * provider, not to this class.
     */
    private final Provider<HomePresenter<HomeView>> presenterProvider;
    private final Provider<SubCategoryPresenter<SubCategoryView>> categoryPresenterProvider;
    private final Provider<LinearLayoutManager> layoutManagerProvider;
    private final Provider<CategoryAdapter> adapterProvider;

    public HomeActivity_MembersInjector(Provider<HomePresenter<HomeView>> presenterProvider,
                                        Provider<SubCategoryPresenter<SubCategoryView>> categoryPresenterProvider,
                                        Provider<LinearLayoutManager> layoutManagerProvider,
                                        Provider<CategoryAdapter> adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.categoryPresenterProvider = categoryPresenterProvider;
        this.layoutManagerProvider = layoutManagerProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public void injectMembers(HomeActivity instance) {
        // A null activity fails here with a message that names the cause, before any provider is
        // called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Every call asks each provider again, so injecting the same activity twice replaces all
        // four fields.
        instance.presenter = presenterProvider.get();
        instance.categoryPresenter = categoryPresenterProvider.get();
        instance.layoutManager = layoutManagerProvider.get();
        instance.adapter = adapterProvider.get();
    }
}
