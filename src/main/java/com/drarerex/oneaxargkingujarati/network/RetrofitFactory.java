package com.drarerex.oneaxargkingujarati.network;

import f.l;

/**
 * get() calls createRetrofit every time, so each call yields a new instance built with a new
 * cache.
 */
public final class RetrofitFactory implements c.c.b_2<l> {
    private final NetworkModule module;

    public RetrofitFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public l get() {
        l retrofit = module.createRetrofit();
        c.c.d_2.a(retrofit, "Cannot return null from a non-@Nullable @Provides method");
        return retrofit;
    }

    public static c.c.b_2<l> create(NetworkModule module) {
        return new RetrofitFactory(module);
    }
}
