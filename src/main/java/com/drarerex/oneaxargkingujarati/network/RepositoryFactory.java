/*
 * Dagger-style provider that builds an ApiRepository by passing an ApiService from its provider to
 * NetworkModule.createRepository.
 */
package com.drarerex.oneaxargkingujarati.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<ApiRepository> {
    private final NetworkModule module;
    private final Provider<ApiService> serviceProvider;

    public RepositoryFactory(NetworkModule module, Provider<ApiService> serviceProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public ApiRepository get() {
        // serviceProvider.get() is called on every get(), so each call builds a new repository;
        // any reuse of the service depends on the provider.
        ApiRepository apiRepository = module.createRepository(serviceProvider.get());
        Preconditions.checkNotNull(apiRepository, "Cannot return null from a non-@Nullable @Provides method");
        return apiRepository;
    }

    public static Factory<ApiRepository> create(NetworkModule module, Provider<ApiService> apiServiceProvider) {
        return new RepositoryFactory(module, apiServiceProvider);
    }
}
