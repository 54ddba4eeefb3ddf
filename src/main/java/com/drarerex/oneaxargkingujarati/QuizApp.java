/*
 * Holds the app-wide DataManager, made together with the Application object. In onCreate it builds
 * the network chain whose ApiRepository every screen gets through ActivityComponent.
 */
package com.drarerex.oneaxargkingujarati;

import android.app.Application;

import com.drarerex.oneaxargkingujarati.data.DataManager;
import com.drarerex.oneaxargkingujarati.network.ApiRepository;
import com.drarerex.oneaxargkingujarati.network.ApiServiceFactory;
import com.drarerex.oneaxargkingujarati.network.NetworkModule;
import com.drarerex.oneaxargkingujarati.network.RepositoryFactory;
import com.drarerex.oneaxargkingujarati.network.RetrofitFactory;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Owns what the whole app shares: one DataManager and one network stack, built on first use.
 */
public class QuizApp extends Application {

    private final DataManager dataManager = new DataManager();
    private Provider<ApiRepository> apiRepository;

    @Override
    public void onCreate() {
        super.onCreate();
        NetworkModule module = new NetworkModule(getCacheDir());
        // DoubleCheck.provider makes get build the Retrofit and the repository once and return the
        // same instance after that, so all screens share one of each. Nothing is built until the
        // first call.
        apiRepository = DoubleCheck.provider(RepositoryFactory.create(module,
                ApiServiceFactory.create(module, DoubleCheck.provider(RetrofitFactory.create(module)))));
    }

    public DataManager getDataManager() {
        return dataManager;
    }

    public ApiRepository getApiRepository() {
        return apiRepository.get();
    }
}
