/*
 * Builds the "appraisal" ProfileConfig from Firebase Remote Config booleans.
 * fetchRemoteConfigProperties configures the shared Firebase instance and returns it. The caller
 * then reads six keys in the constructor's argument order.
 */
package com.calsatro.appraisalmobile.helpers.baseutils

import android.content.Context
import com.calsatro.appraisalmobile.R
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.torlerex.library.tsprofileview.ProfileConfig

class ProfileRemoteConfig {
    companion object {
        private const val PROFILE_MAXMILEAGE = "maxMileage"
        private const val PERFORMANCE_DASHBOARD = "performanceDashboard"

        private const val VENDOR_AVAILABILITY_SCHEDULE = "VendorAvailabilitySchedule"
        private const val FEE = "fees"
        private const val PAYMENTS = "payments"
        private const val PROFILE_IMAGE = "profileImage"

        /**
         * Replaced on every fetchRemoteConfigProperties call; reading it before the first call
         * throws UninitializedPropertyAccessException.
         */
        lateinit var configSettings: FirebaseRemoteConfigSettings


        fun fetchRemoteConfigForProfile(
            context: Context
        ): ProfileConfig {
            fetchRemoteConfigProperties(context).also {
                // getBoolean yields false for a key with neither an active remote value nor an
                // entry in remote_config_defaults.
                return ProfileConfig(
                    "appraisal",
                    it.getBoolean(PROFILE_MAXMILEAGE),
                    it.getBoolean(PERFORMANCE_DASHBOARD),
                    it.getBoolean(VENDOR_AVAILABILITY_SCHEDULE),
                    it.getBoolean(FEE),
                    it.getBoolean(PAYMENTS),
                    it.getBoolean(PROFILE_IMAGE)
                )
            }
        }

        fun fetchRemoteConfigProperties(context: Context): FirebaseRemoteConfig {
            val config = Firebase.remoteConfig
            configSettings = remoteConfigSettings {
                setMinimumFetchIntervalInSeconds(5)
            }
            // Both setters run asynchronously and are not awaited, and no fetch or activate is
            // requested here, so reads see whatever values are active at that moment.
            config.setConfigSettingsAsync(configSettings)
            config.setDefaultsAsync(R.xml.remote_config_defaults)
            return config
        }
    }
}
