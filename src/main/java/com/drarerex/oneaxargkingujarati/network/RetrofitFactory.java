/*
 * Dagger-style provider that calls NetworkModule.createRetrofit and rejects a null result.
 */
package com.drarerex.oneaxargkingujarati.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
    private final NetworkModule module;

    public RetrofitFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public Retrofit get() {
        // Every get() builds a fresh OkHttp client, cache and Retrofit, because nothing is stored
        // here.
        Retrofit retrofit = module.createRetrofit();
        Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
        return retrofit;
    }

    public static Factory<Retrofit> create(NetworkModule module) {
        return new RetrofitFactory(module);
    }
}
