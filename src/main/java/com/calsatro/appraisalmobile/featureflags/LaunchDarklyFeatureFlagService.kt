/*
 * Implements the feature-flag service on the LaunchDarkly Android SDK. The SDK client is a
 * process-wide singleton: init creates it, and every other method looks it up through getClient.
 * If setup was skipped or has not happened yet, that lookup yields null, so updateConfig and
 * shutdown do nothing and each flag read returns the caller's default.
 */
package com.calsatro.appraisalmobile.featureflags

import com.launchdarkly.sdk.LDUser
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig
import com.launchdarkly.sdk.android.LaunchDarklyException

import java.io.IOException

class LaunchDarklyFeatureFlagService() : FeatureFlagService {

    /**
     * Builds an anonymous user when either the name or the email is null; otherwise it keys the
     * user by name. Both variants carry a custom platform attribute set to android.
     */
    private fun getUser(featureFlagConfig: FeatureFlagConfig): LDUser {
        var ldUser: LDUser
        if (featureFlagConfig.userName == null || featureFlagConfig.userEmail == null) {
            ldUser = LDUser.Builder("").anonymous(true).custom("platform","android").build()
        } else {
            ldUser =
                LDUser.Builder(featureFlagConfig.userName).email(featureFlagConfig.userEmail).custom("platform","android").build()
        }
        return ldUser
    }

    override fun init(featureFlagConfig: FeatureFlagConfig) {
        if (featureFlagConfig.application == null) {
            return
        }

        // With a null application or key no client is created, so every later read falls back to
        // its default.
        if (featureFlagConfig.key != null) {
            val ldConfig = LDConfig.Builder().mobileKey(featureFlagConfig.key)
                .build()
            val ldUser = getUser(featureFlagConfig)
            // The final argument is the SDK's start wait in seconds, so init returns without
            // blocking until flags arrive.
            LDClient.init(featureFlagConfig.application, ldConfig, ldUser, 0)
        }
    }

    @Throws(IOException::class)
    override fun shutdown() {
        val client = getClient()
        if (client != null) {
            client.close()
        }
    }

    override fun updateConfig(featureFlagConfig: FeatureFlagConfig) {
        val ldUser = getUser(featureFlagConfig)
        val ldClient = getClient()
        // Switches the running client to the new user's flag values; before init the safe call
        // does nothing.
        ldClient?.identify(ldUser)
    }

    private fun getClient(): LDClient? {
        var ldClient: LDClient? = null
         // LDClient.get throws until init has run, and that exception is turned into null here.
         try {
             ldClient = LDClient.get()
         }
         catch (e:LaunchDarklyException){
             // client not initialized yet
         }
        return ldClient;
    }

    /**
     * The four overloads differ only in the SDK variation they call; each returns defaultValue
     * when no client exists.
     */
    override fun get(flagKey: String, defaultValue: Boolean): Boolean {
        val ldClient = getClient()
        return if (ldClient != null) ldClient.boolVariation(flagKey, defaultValue) else defaultValue
    }

    override fun get(flagKey: String, defaultValue: String?): String? {
        val ldClient = getClient()
        return if (ldClient != null) ldClient.stringVariation(flagKey, defaultValue) else defaultValue
    }

    override fun get(flagKey: String, defaultValue: Int): Int {
        val ldClient = getClient()
        return if (ldClient != null) ldClient.intVariation(flagKey, defaultValue) else defaultValue
    }

    override fun get(flagKey: String, defaultValue: Double): Double {
        val ldClient = getClient()
        return if (ldClient != null) ldClient.doubleVariation(flagKey, defaultValue) else defaultValue
    }
}
