package com.drarerex.oneaxargkingujarati.network;

import d.a0;
import d.c0;
import d.u;
import d.x;

import com.drarerex.oneaxargkingujarati.util.AppLogger;

import f.l;
import f.p.b.k;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * Builds the client stack used by ApiRepository. Each createRetrofit call creates a new cache,
 * client and builder; nothing is reused between calls.
 */
public class NetworkModule {

    File cacheDir;

    public NetworkModule(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public ApiRepository createRepository(ApiService apiService) {
        return new ApiRepository(apiService);
    }


    public ApiService createService(l retrofit) {
        return retrofit.a(ApiService.class);
    }

    public l createRetrofit() {
        d.c_2 cache = null;

        try {
            // 10 * 1024 * 1024 = 10,485,760 bytes. If construction throws, cache stays null and is
            // still passed to the builder below.
            cache = new d.c_2(cacheDir, 10 * 1024 * 1024); // 10 MB
        } catch (Exception e) {
            e.printStackTrace();
        }

        x.b_2 okHttpClientBuilder = new x.b_2();
        okHttpClientBuilder.a(30, TimeUnit.SECONDS);
        okHttpClientBuilder.b(30, TimeUnit.SECONDS);
        okHttpClientBuilder.c(30, TimeUnit.SECONDS);

        // Runs for every request: it rewrites headers, logs the URL and body, and then forwards
        // the request.
        okHttpClientBuilder.a(new u() {
            @Override
            public c0 a(u.a_2 chain) throws IOException {
                // Request customization: add request headers
                a0.a_2 requestBuilder = chain.request().f();
                requestBuilder.b("Content-Type", "application/json");


                // In HTTP, Connection: close asks for the connection to be closed after each
                // response instead of being kept open.
                requestBuilder.b("Connection", "close");

                requestBuilder.a("Pragma");
                // 5 * 24 * 60 * 60 = 432,000 seconds, which is five days.
                requestBuilder.b("Cache-Control", String.format("max-age=%d", 5 * 24 * 60 * 60));

                a0 request = requestBuilder.a();

                AppLogger.log("URL : ", "" + request.g().toString());
                // Body logging is best effort. Any failure is logged as "did not work" and the
                // request is still sent.
                try {
                    e.c_2 buffer = new e.c_2();
                    request.a().a(buffer);
                    AppLogger.log("Parameter : ", "" + buffer.r());
                } catch (Exception e) {
                    AppLogger.log("Parameter : ", "did not work");
                }

                c0 response = chain.a(request);

                response.k();

                return response;

            }
        });

        okHttpClientBuilder.a(cache);

        x client = okHttpClientBuilder.a();

        l.b_2 retrofitBuilder = new l.b_2();
        // Keep the trailing slash. Under standard relative URL resolution, a path such as
        // getBanners would otherwise replace the Webservice segment.
        retrofitBuilder.a("https://quiz-api.example/newsite/index.php/Webservice/");
        retrofitBuilder.a(client);

        retrofitBuilder.a(f.p.a.a_2.a());
        retrofitBuilder.a(k.a());
        retrofitBuilder.a(f.o.a.e_2.a());

        return retrofitBuilder.a();
    }
}
