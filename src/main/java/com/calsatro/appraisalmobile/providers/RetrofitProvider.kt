package com.calsatro.appraisalmobile.providers

import com.calsatro.appraisalmobile.helpers.AuthInterceptor
import com.calsatro.appraisalmobile.helpers.baseutils.AppConfig
import ih.a_2
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit
import wg.z_2

class RetrofitProvider {
    companion object {
        /**
         * Client and Retrofit are cached in the companion, so every service shares one instance
         * for the life of the process.
         */
        private var okHttpClient: z_2? = null
        var retrofits: Retrofit? = null

        // Lazily builds the shared HTTP client with the auth interceptor and 40 second timeouts.
        private fun getOkHttpClient(): z_2 {
            if (okHttpClient == null) {
                val logging = a_2()
                logging.b(a_2.a_3.BODY)
                logging.b(a_2.a_3.HEADERS)

                val clientBuilder = z_2.a_2()
                clientBuilder.a(AuthInterceptor())
                clientBuilder.L(40L, TimeUnit.SECONDS).d(40L, TimeUnit.SECONDS).b()
                okHttpClient = clientBuilder.b()
            }
            return okHttpClient!!
        }

        private fun getRetrofit(): Retrofit {
            // The base path is read only on first use; later changes to AppConfig do not affect
            // the cached instance.
            if (retrofits == null) {
                retrofits =
                    Retrofit.Builder()
                        .apply {
                            baseUrl(AppConfig.getBasePath())
                            addConverterFactory(hi.a_2.f())
                            client(getOkHttpClient())
                        }.build()
            }
            return retrofits!!
        }

        /**
         * Each call returns a new service proxy backed by the shared Retrofit instance.
         */
        fun <S> createService(serviceClass: Class<S>): S {
            return getRetrofit().create(serviceClass)
        }
    }
}
