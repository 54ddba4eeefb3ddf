/*
 * Dagger-style provider that builds ApiService by passing a Retrofit from its provider to
 * NetworkModule.createService.
 */
package com.drarerex.oneaxargkingujarati.network;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiServiceFactory implements Factory<ApiService> {
    private final NetworkModule module;
    private final Provider<Retrofit> retrofitProvider;

    public ApiServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ApiService get() {
        // retrofitProvider.get() is called on every get() and nothing is cached here, so whether
        // instances are reused depends on the provider.
        ApiService apiService = module.createService(retrofitProvider.get());
        // If the module returns null, this throws a NullPointerException carrying this message.
        Preconditions.checkNotNull(apiService, "Cannot return null from a non-@Nullable @Provides method");
        return apiService;
    }

    public static Factory<ApiService> create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new ApiServiceFactory(module, retrofitProvider);
    }
}
