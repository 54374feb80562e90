/*
 * Creates Retrofit service implementations from one lazily built Retrofit instance and one OkHttp
 * client, both kept in companion state. createService calls getRetrofit. On first use, getRetrofit
 * builds Retrofit with the configured base path, a Gson converter and the client from
 * getOkHttpClient, and later calls reuse both objects. Because retrofits is public and writable,
 * setting it to null makes the next call rebuild with the current base path.
 */
package com.calsatro.appraisalmobile.providers

import com.calsatro.appraisalmobile.helpers.AuthInterceptor
import com.calsatro.appraisalmobile.helpers.baseutils.AppConfig
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit
import okhttp3.OkHttpClient

class RetrofitProvider {
    companion object {
        private var okHttpClient: OkHttpClient? = null
        var retrofits: Retrofit? = null

        // Lazily builds the shared HTTP client with the auth interceptor and 40 second timeouts.
        private fun getOkHttpClient(): OkHttpClient {
            if (okHttpClient == null) {
                val logging = HttpLoggingInterceptor()
                logging.setLevel(HttpLoggingInterceptor.Level.BODY)
                logging.setLevel(HttpLoggingInterceptor.Level.HEADERS)

                val clientBuilder = OkHttpClient.Builder()
                clientBuilder.addInterceptor(AuthInterceptor())
                clientBuilder.readTimeout(40L, TimeUnit.SECONDS).connectTimeout(40L, TimeUnit.SECONDS).build()
                okHttpClient = clientBuilder.build()
            }
            return okHttpClient!!
        }

        private fun getRetrofit(): Retrofit {
            if (retrofits == null) {
                retrofits =
                    Retrofit.Builder()
                        .apply {
                            // The base path is read only once, at build time, and Retrofit
                            // requires a base URL with path segments to end in a slash.
                            baseUrl(AppConfig.getBasePath())
                            addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                            client(getOkHttpClient())
                        }.build()
            }
            return retrofits!!
        }

        /**
         * Each call returns a new proxy implementing serviceClass, backed by the shared Retrofit
         * instance and client.
         */
        fun <S> createService(serviceClass: Class<S>): S {
            return getRetrofit().create(serviceClass)
        }
    }
}
