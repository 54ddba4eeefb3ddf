/*
 * Writes four injected fields of an MCQActivity, namely presenter, layout manager, indicator
 * adapter and pager adapter, each from its own provider. A null activity throws
 * NullPointerException and no field is set. The activity needs this to run before it touches any
 * of those fields in onCreate.
 */
package com.drarerex.oneaxargkingujarati.ui.activities.mcq;

import android.support.v7.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MCQActivityMembersInjector
    implements MembersInjector<MCQActivity> {
    private final Provider<MCQMvpPresenter<MCQMvpView>> presenterProvider;
    private final Provider<LinearLayoutManager> layoutManagerProvider;
    private final Provider<McqIndicatorAdapter> thumbnailAdapterProvider;
    private final Provider<McqPagerAdapter> pagerAdapterProvider;

    /**
     * Stores the providers only; none is asked for a value until injectMembers runs.
     */
    public MCQActivityMembersInjector(Provider<MCQMvpPresenter<MCQMvpView>> presenterProvider, Provider<LinearLayoutManager> layoutManagerProvider, Provider<McqIndicatorAdapter> thumbnailAdapterProvider, Provider<McqPagerAdapter> pagerAdapterProvider) {
        this.presenterProvider = presenterProvider;

        this.layoutManagerProvider = layoutManagerProvider;

        this.thumbnailAdapterProvider = thumbnailAdapterProvider;

        this.pagerAdapterProvider = pagerAdapterProvider;
    }

    public static MembersInjector<MCQActivity> create(Provider<MCQMvpPresenter<MCQMvpView>> presenterProvider, Provider<LinearLayoutManager> layoutManagerProvider, Provider<McqIndicatorAdapter> thumbnailAdapterProvider, Provider<McqPagerAdapter> pagerAdapterProvider) {
        return new MCQActivityMembersInjector(presenterProvider, layoutManagerProvider, thumbnailAdapterProvider, pagerAdapterProvider);
    }

    @Override
    public void injectMembers(MCQActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Fields are written in declaration order; they are package-private in MCQActivity, so
            // this class must stay in the same package. Each call asks every provider again.
            instance.presenter = this.presenterProvider.get();
            instance.layoutManager = this.layoutManagerProvider.get();
            instance.thumbnailAdapter = this.thumbnailAdapterProvider.get();
            instance.pagerAdapter = this.pagerAdapterProvider.get();
        }
    }
}
