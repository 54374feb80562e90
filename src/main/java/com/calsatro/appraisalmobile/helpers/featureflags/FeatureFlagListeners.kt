/*
 * Contract for a feature-flag backend: init once, updateConfig when the user changes, typed get
 * lookups with a fallback default, and shutdown.
 */
package com.calsatro.appraisalmobile.helpers.featureflags

interface FeatureFlagListeners {
    fun init(featureFlagConfig: FeatureFlagConfig)


    fun shutdown()
    fun updateConfig(featureFlagConfig: FeatureFlagConfig)

    fun get(flagKey: String, defaultValue: Boolean): Boolean
    fun get(flagKey: String, defaultValue: Double): Double
    fun get(flagKey: String, defaultValue: Int): Int
    fun get(flagKey: String, defaultValue: String): String

}
