/*
 * Downloads the mobile app configuration and caches it in shared preferences as a Gson JSON
 * string. The request and the write both run on the injected IO dispatcher.
 */
package com.calsatro.appraisalmobile.features.appconfig.data

import android.content.SharedPreferences
import com.calsatro.appraisalmobile.BuildConfig
import com.calsatro.appraisalmobile.TSAppSingleton
import com.calsatro.appraisalmobile.features.appconfig.domain.MobileAppConfigRepository
import com.calsatro.appraisalmobile.providers.DefaultDispatchers
import com.calsatro.appraisalmobile.providers.DispatcherProvider
import com.calsatro.appraisalmobile.providers.RetrofitProvider
import com.google.gson.Gson
import kotlinx.coroutines.withContext

class MobileAppConfigRepositoryImpl(
    private val mobileAppConfigApi: AppConfigApi = RetrofitProvider.createService(AppConfigApi::class.java),
    private val sharedPreferences: SharedPreferences = TSAppSingleton.appContainer.sharedPreferences,
    private val dispatcherProvider: DispatcherProvider = DefaultDispatchers()
) :
    MobileAppConfigRepository {

    override suspend fun getAndSaveMobileAppConfig() {
        withContext(dispatcherProvider.io) {
            // A build type of "debug" selects the test environment, and every other build type
            // selects prod.
            val environmentConfig = if (BuildConfig.BUILD_TYPE == "debug") TEST else PROD
            // If this call throws, the exception reaches the caller and the stored value is left
            // unchanged.
            val configFileData = mobileAppConfigApi.getMobileAppConfig(environmentConfig)
            val gson = Gson()
            // apply writes in the background and replaces any configuration already saved under
            // this key.
            sharedPreferences.edit()
                .putString(
                    "TS_MY_APPRAISAL_CONFIG_FILE_DATA_INFORMATION",
                    gson.toJson(configFileData)
                )
                .apply()
        }
    }
}
