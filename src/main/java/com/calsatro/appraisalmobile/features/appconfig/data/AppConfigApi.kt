package com.calsatro.appraisalmobile.features.appconfig.data

import com.calsatro.appraisalmobile.data.ConfigFileData
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Retrofit interface for fetching the app configuration.
 */
interface AppConfigApi {

    /**
     * API to get mobile app configuration.
     *
     * @param environment The environment configuration (prod or test).
     * @return ConfigFileData containing the configuration details.
     */
    @GET(APP_CONFIG_BASE + "/MyAppraisals/{environment}/v2")
    suspend fun getMobileAppConfig(@Path("environment") environment: String): ConfigFileData

    companion object {
        /**
         * Prefix for every path in this interface; the environment segment is filled in per call.
         */
        private const val APP_CONFIG_BASE = "/api/v1/AppConfig"
    }
}
