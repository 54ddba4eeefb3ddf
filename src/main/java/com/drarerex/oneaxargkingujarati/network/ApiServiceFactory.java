package com.drarerex.oneaxargkingujarati.network;

import f.l;

import javax.inject.Provider;

/**
 * Each get() asks retrofitProvider again and builds a new ApiService from its result. Whether that
 * instance is shared depends on the provider passed in.
 */
public final class ApiServiceFactory implements c.c.b_2<ApiService> {
    private final NetworkModule module;
    private final Provider<l> retrofitProvider;

    public ApiServiceFactory(NetworkModule module, Provider<l> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ApiService get() {
        ApiService apiService = module.createService(retrofitProvider.get());
        c.c.d_2.a(apiService, "Cannot return null from a non-@Nullable @Provides method");
        return apiService;
    }

    public static c.c.b_2<ApiService> create(NetworkModule module, Provider<l> retrofitProvider) {
        return new ApiServiceFactory(module, retrofitProvider);
    }
}
