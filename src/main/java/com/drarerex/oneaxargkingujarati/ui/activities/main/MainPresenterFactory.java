/*
 * Supplies MainPresenter instances for injection. Each get() builds a new presenter from whatever
 * the two providers return, then hands it to the members injector so apiManager is set before the
 * presenter leaves the factory.
 */
package com.drarerex.oneaxargkingujarati.ui.activities.main;

import com.drarerex.oneaxargkingujarati.data.DataManager;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import rx.subscriptions.CompositeSubscription;

import javax.inject.Provider;

/**
 * Builds a MainPresenter in two steps. The constructor takes a DataManager and a
 * CompositeSubscription from the providers, then field injection adds the ApiRepository.
 */
public final class MainPresenterFactory<V extends MainMvpView> implements Factory<MainPresenter<V>> {
    /**
     * Runs on each new presenter after construction to fill field-injected members such as
     * apiManager.
     */
    private final MembersInjector<MainPresenter<V>> membersInjector;
    private final Provider<DataManager> dataSourceProvider;
    private final Provider<CompositeSubscription> disposablesProvider;

    public MainPresenterFactory(MembersInjector<MainPresenter<V>> membersInjector, Provider<DataManager> dataSourceProvider, Provider<CompositeSubscription> disposablesProvider) {
        this.membersInjector = membersInjector;
        this.dataSourceProvider = dataSourceProvider;
        this.disposablesProvider = disposablesProvider;
    }

    /**
     * Static creator taking the same arguments as the constructor; the result is typed only as a
     * Factory.
     */
    public static <V extends MainMvpView> Factory<MainPresenter<V>> create(MembersInjector<MainPresenter<V>> membersInjector, Provider<DataManager> dataSourceProvider, Provider<CompositeSubscription> disposablesProvider) {
        return new MainPresenterFactory<>(membersInjector, dataSourceProvider, disposablesProvider);
    }

    @Override
    public MainPresenter<V> get() {
        MainPresenter<V> instance = new MainPresenter<>(this.dataSourceProvider.get(), this.disposablesProvider.get());
        // Without this step apiManager would stay null, since the constructor does not take it.
        MembersInjectors.injectMembers(this.membersInjector, instance);
        return instance;
    }
}
