package com.calsatro.appraisalmobile.featureflags

import com.launchdarkly.sdk.LDUser
import com.launchdarkly.sdk.android.m0
import com.launchdarkly.sdk.android.n0
import com.launchdarkly.sdk.android.s0

import java.io.IOException

class LaunchDarklyFeatureFlagService() : FeatureFlagService {

    /**
     * Anonymous users get an empty key; both branches tag the user with platform "android".
     */
    private fun getUser(featureFlagConfig: FeatureFlagConfig): LDUser {
        var ldUser: LDUser
        if (featureFlagConfig.userName == null || featureFlagConfig.userEmail == null) {
            ldUser = LDUser.a_2("").n(true).t("platform","android").p()
        } else {
            ldUser =
                LDUser.a_2(featureFlagConfig.userName).v(featureFlagConfig.userEmail).t("platform","android").p()
        }
        return ldUser
    }

    override fun init(featureFlagConfig: FeatureFlagConfig) {
        if (featureFlagConfig.application == null) {
            return
        }

        // Without a key no client is started, so every getter falls back to its default.
        if (featureFlagConfig.key != null) {
            val ldConfig = n0.a_2().b(featureFlagConfig.key)
                .a()
            val ldUser = getUser(featureFlagConfig)
            // The 0 is passed as the last argument to the client start call.
            m0.w(featureFlagConfig.application, ldConfig, ldUser, 0)
        }
    }

    /**
     * Does nothing when the client was never started.
     */
    @Throws(IOException::class)
    override fun shutdown() {
        val client = getClient()
        if (client != null) {
            client.close()
        }
    }

    /**
     * Before init has started a client this is a no-op, so the new user is not kept.
     */
    override fun updateConfig(featureFlagConfig: FeatureFlagConfig) {
        val ldUser = getUser(featureFlagConfig)
        val ldClient = getClient()
        ldClient?.t(ldUser)
    }

    /**
     * Returns null instead of throwing when the client has not been initialized, so callers can
     * fall back to defaults.
     */
    private fun getClient(): m0? {
        var ldClient: m0? = null
         try {
             ldClient = m0.q()
         }
         catch (e:s0){
             // client not initialized yet
         }
        return ldClient;
    }

    /**
     * Each getter looks the client up again on every call, so flags start resolving as soon as
     * init completes.
     */
    override fun get(flagKey: String, defaultValue: Boolean): Boolean {
        val ldClient = getClient()
        return if (ldClient != null) ldClient.b(flagKey, defaultValue) else defaultValue
    }

    override fun get(flagKey: String, defaultValue: String?): String? {
        val ldClient = getClient()
        return if (ldClient != null) ldClient.L(flagKey, defaultValue) else defaultValue
    }

    override fun get(flagKey: String, defaultValue: Int): Int {
        val ldClient = getClient()
        return if (ldClient != null) ldClient.y(flagKey, defaultValue) else defaultValue
    }

    override fun get(flagKey: String, defaultValue: Double): Double {
        val ldClient = getClient()
        return if (ldClient != null) ldClient.j(flagKey, defaultValue) else defaultValue
    }
}
