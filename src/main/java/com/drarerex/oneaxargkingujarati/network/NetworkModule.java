/*
 * Builds the networking stack. createRetrofit sets up an OkHttp client with a disk cache,
 * 30-second timeouts and an interceptor that rewrites headers and logs each request. It then
 * builds a Retrofit with Gson and scalar converters and an RxJava call adapter. createService and
 * createRepository turn that Retrofit into ApiService and then ApiRepository, the order the three
 * factory classes follow.
 */
package com.drarerex.oneaxargkingujarati.network;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

import com.drarerex.oneaxargkingujarati.utils.AppLogger;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class NetworkModule {

    /**
     * Directory for the OkHttp response cache; only createRetrofit reads it.
     */
    File cacheDir;

    public NetworkModule(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public ApiRepository createRepository(ApiService apiService) {
        return new ApiRepository(apiService);
    }


    public ApiService createService(Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }

    public Retrofit createRetrofit() {
        Cache cache = null;

        try {
            // The limit is 10 * 1024 * 1024 = 10485760 bytes. If construction throws, cache stays
            // null and the client runs without a disk cache.
            cache = new Cache(cacheDir, 10 * 1024 * 1024); // 10 MB
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        // Connect, read and write each get their own 30-second limit; going past one fails the
        // call with an IOException, which ApiException reports as no connection.
        okHttpClientBuilder.connectTimeout(30, TimeUnit.SECONDS);
        okHttpClientBuilder.readTimeout(30, TimeUnit.SECONDS);
        okHttpClientBuilder.writeTimeout(30, TimeUnit.SECONDS);

        okHttpClientBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                // Request customization: add request headers
                Request.Builder requestBuilder = chain.request().newBuilder();
                // header() replaces any existing value rather than adding a second one.
                requestBuilder.header("Content-Type", "application/json");


                // Asks for the connection to be closed after each response instead of being kept
                // alive for reuse.
                requestBuilder.header("Connection", "close");

                requestBuilder.removeHeader("Pragma");
                requestBuilder.header("Cache-Control", String.format("max-age=%d", 5 * 24 * 60 * 60));

                Request request = requestBuilder.build();

                AppLogger.log("URL : ", "" + request.url().toString());
                try {
                    Buffer buffer = new Buffer();
                    // Copies the body into a buffer only for logging. A request with no body makes
                    // body() null, so the catch logs did not work and the request still proceeds.
                    request.body().writeTo(buffer);
                    AppLogger.log("Parameter : ", "" + buffer.readUtf8());
                } catch (Exception e) {
                    AppLogger.log("Parameter : ", "did not work");
                }

                Response response = chain.proceed(request);

                response.cacheResponse();

                return response;

            }
        });

        okHttpClientBuilder.cache(cache);

        OkHttpClient client = okHttpClientBuilder.build();

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // Keep the trailing slash. Under standard relative URL resolution, a path such as
        // getBanners would otherwise replace the Webservice segment.
        // The quiz.api.url system property points the app at another server, a local one in tests.
        retrofitBuilder.baseUrl(System.getProperty("quiz.api.url", "https://quiz-api.example/newsite/index.php/Webservice/"));
        retrofitBuilder.client(client);

        // Retrofit tries converter factories in the order they were added, so Gson is offered
        // every body type first.
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        retrofitBuilder.addConverterFactory(ScalarsConverterFactory.create());
        // Lets ApiService methods return rx.Observable instead of Call.
        retrofitBuilder.addCallAdapterFactory(RxJavaCallAdapterFactory.create());

        return retrofitBuilder.build();
    }
}
