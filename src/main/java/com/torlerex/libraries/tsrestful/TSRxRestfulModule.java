/*
 * Builds an Rx-only HTTP stack: provideCall creates an OkHttp client with timeouts and a
 * request-rewriting interceptor, then a Retrofit using the RxJava2 call adapter.
 * providesNetworkService turns that Retrofit into an RxNetworkService, and providesService wraps
 * it in a TSRxRestfulService. Each method builds new objects on every call.
 */
package com.torlerex.libraries.tsrestful;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.torlerex.libraries.tsrestful.interfaces.RxNetworkService;
import com.torlerex.libraries.tsrestful.services.TSRxRestfulService;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import retrofit2.Retrofit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class TSRxRestfulModule {

    String BaseUrl;

    public TSRxRestfulModule(final String baseurl) {
        BaseUrl = baseurl;
    }

    @Singleton
    Retrofit provideCall() {

        // Unlike TSRestfulModule, this client has no disk cache.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Response response = chain.proceed(
                                chain.request().newBuilder()
                                        .header("Content-Type", "application/json")
                                        .removeHeader("Pragma")
                                        .header("Cache-Control",
                                                String.format("max-age=%d", BuildConfig.CACHETIME))
                                        .build());

                        return response;
                    }
                })

                .build();

        // No converter factory is added, so service methods can use only body types Retrofit
        // handles without one, such as ResponseBody.
        return new Retrofit.Builder()
                .baseUrl(BaseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Singleton
    public RxNetworkService providesNetworkService(Retrofit call) {
        return call.create(RxNetworkService.class);
    }


    @Singleton
    public TSRxRestfulService providesService(RxNetworkService rxNetworkService) {

        return new TSRxRestfulService(rxNetworkService);
    }
}
