/*
 * Supplies MCQPresenter instances for injection. Every get() constructs a new presenter from the
 * current values of the DataManager and CompositeSubscription providers, then passes it through
 * the members injector so apiManager is filled before it is returned.
 */
package com.drarerex.oneaxargkingujarati.ui.activities.mcq;

import com.drarerex.oneaxargkingujarati.data.DataManager;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import rx.subscriptions.CompositeSubscription;

import javax.inject.Provider;

/**
 * Builds an MCQPresenter in two steps. The constructor takes a DataManager and a
 * CompositeSubscription from the providers, then field injection adds the ApiRepository.
 */
public final class MCQPresenterFactory<V extends MCQMvpView> implements Factory<MCQPresenter<V>> {
    /**
     * Runs on each new presenter after construction and sets the fields the constructor does not
     * take.
     */
    private final MembersInjector<MCQPresenter<V>> membersInjector;
    private final Provider<DataManager> dataSourceProvider;
    private final Provider<CompositeSubscription> disposablesProvider;

    public MCQPresenterFactory(MembersInjector<MCQPresenter<V>> membersInjector, Provider<DataManager> dataSourceProvider, Provider<CompositeSubscription> disposablesProvider) {
        this.membersInjector = membersInjector;
        this.dataSourceProvider = dataSourceProvider;
        this.disposablesProvider = disposablesProvider;
    }

    /**
     * Same arguments as the constructor, but returns the Factory interface type with V inferred at
     * the call site.
     */
    public static <V extends MCQMvpView> Factory<MCQPresenter<V>> create(MembersInjector<MCQPresenter<V>> membersInjector, Provider<DataManager> dataSourceProvider, Provider<CompositeSubscription> disposablesProvider) {
        return new MCQPresenterFactory<>(membersInjector, dataSourceProvider, disposablesProvider);
    }

    @Override
    public MCQPresenter<V> get() {
        MCQPresenter<V> instance = new MCQPresenter<>(this.dataSourceProvider.get(), this.disposablesProvider.get());
        // Skipping this would leave apiManager null, and loadQuestions would throw
        // NullPointerException on its first connected call.
        MembersInjectors.injectMembers(this.membersInjector, instance);
        return instance;
    }
}
