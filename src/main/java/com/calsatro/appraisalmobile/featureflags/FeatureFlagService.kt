/*
 * Defines the lifecycle and typed lookups of a feature-flag backend. Callers set it up with init,
 * re-identify the user with updateConfig, read flags by key with a fallback default, and finally
 * call shutdown.
 */
package com.calsatro.appraisalmobile.featureflags

import java.io.IOException

interface FeatureFlagService {
    fun init(featureFlagConfig: FeatureFlagConfig)

    @Throws(IOException::class)
    fun shutdown()
    fun updateConfig(featureFlagConfig: FeatureFlagConfig)
    operator fun get(flagKey: String, defaultValue: Boolean): Boolean
    operator fun get(flagKey: String, defaultValue: String?): String?
    operator fun get(flagKey: String, defaultValue: Int): Int
    operator fun get(flagKey: String, defaultValue: Double): Double
}
