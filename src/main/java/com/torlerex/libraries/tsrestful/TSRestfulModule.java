/*
 * Builds the HTTP stack and the service objects that sit on it. provideCall configures an OkHttp
 * client with timeouts, an optional disk cache and a request-rewriting interceptor, then a
 * Retrofit instance using Gson conversion and RxJava2 call adaptation. The remaining methods chain
 * from that result: Retrofit becomes NetworkService or RxNetworkService, and those are wrapped in
 * TSRestfulService or TSRxRestfulService. None of these methods cache on their own, so any sharing
 * depends on the caller.
 */
package com.torlerex.libraries.tsrestful;

import android.util.Log;

import com.torlerex.libraries.tsrestful.interfaces.NetworkService;
import com.torlerex.libraries.tsrestful.interfaces.RxNetworkService;
import com.torlerex.libraries.tsrestful.services.TSRestfulService;
import com.torlerex.libraries.tsrestful.services.TSRxRestfulService;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import retrofit2.converter.gson.GsonConverterFactory;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import retrofit2.Retrofit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class TSRestfulModule {


    /**
     * Stays null when the one-argument constructor is used.
     */
    private File cacheFile;
    private String BaseUrl;

    public TSRestfulModule(File cacheFile, String baseurl) {
        this.cacheFile = cacheFile;
        BaseUrl = baseurl;
    }

    public TSRestfulModule(String baseurl) {
        BaseUrl = baseurl;
    }

    @Singleton
    Retrofit provideCall() {
        // If constructing the Cache throws, the exception is caught and cache stays null; that
        // null is then handed to the client builder as is.
        Cache cache = null;
        try {
            // Size is in bytes: 10 * 1024 * 1024 = 10,485,760.
            cache = new Cache(cacheFile, 10 * 1024 * 1024); // 10 MB
        } catch (Exception e) {
            Log.getStackTraceString(e);
        }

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
                .cache(cache)
                .build();

        // Retrofit.Builder.baseUrl throws if BaseUrl is null or its path does not end with a
        // slash, so a bad constructor argument fails here.
        return new Retrofit.Builder()
                .baseUrl(BaseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Singleton
    public NetworkService providesNetworkService(Retrofit call) {
        // Each call builds a new proxy from the given Retrofit instance.
        return call.create(NetworkService.class);
    }

    @Singleton
    public RxNetworkService providesRxNetworkService(Retrofit call) {
        return call.create(RxNetworkService.class);
    }


    @Singleton
    public TSRestfulService providesService(NetworkService networkService) {

        return new TSRestfulService(networkService);
    }

    @Singleton
    public TSRxRestfulService providesRxService(RxNetworkService rxNetworkService) {
        return new TSRxRestfulService(rxNetworkService);
    }
}
