package com.calsatro.appraisalmobile.helpers.featureflags

import io.split.android.client.SplitClient
import io.split.android.client.SplitClientConfig
import io.split.android.client.SplitFactory
import io.split.android.client.SplitFactoryBuilder
import io.split.android.client.api.Key
import java.io.File

class FeatureFlagService : FeatureFlagListeners {

    lateinit var client: SplitClient

    private lateinit var config: SplitClientConfig
    private lateinit var splitFactory: SplitFactory
    var attributes: Map<String, String> = mapOf(
        Pair("Platform", "Android")
    )

    /**
     * The client config must exist before updateConfig, which builds the factory from it.
     */
    override fun init(featureFlagConfig: FeatureFlagConfig) {
        this.config = SplitClientConfig.builder()
            .build()

        updateConfig(featureFlagConfig)
    }


    /**
     * Throws if called before init, since client is lateinit.
     */
    override fun shutdown() {
        client.destroy()
    }

    /**
     * Every call builds a new factory and client; the previous client is not destroyed here.
     */
    override fun updateConfig(featureFlagConfig: FeatureFlagConfig) {
        // The user name (or "anonymous") is used as the matching key
        val config = featureFlagConfig.copy(
            key = featureFlagConfig.userName ?: "anonymous"
        )

        // The setting split.flags.file (README) names a flags file in place of the flags server: Split then runs
        // in its localhost mode, which reads the flags from splits.properties in its "localhost" cache folder.
        val flagsFile = System.getProperty("split.flags.file")?.let { File(it) }
        flagsFile?.copyTo(File(featureFlagConfig.context!!.cacheDir, "localhost/splits.properties"), overwrite = true)
        splitFactory = SplitFactoryBuilder.build(
            if (flagsFile != null) "localhost" else "YOUR_SPLIT_API_KEY",
            Key(config.key),
            this.config,
            featureFlagConfig.context
        )

        client = splitFactory.client()
        client.setAttributes(attributes)
    }

    override fun get(flagKey: String, defaultValue: Boolean): Boolean {
        // Only the treatments "on" and "off" map to booleans; anything else returns the default.
        return when (client.getTreatment(flagKey, attributes)) {
            "on" -> true
            "off" -> false
            else -> defaultValue
        }
    }

    /**
     * Non-boolean lookups ignore the flag and always return the default.
     */
    override fun get(flagKey: String, defaultValue: Double): Double {
        return defaultValue
    }

    override fun get(flagKey: String, defaultValue: Int): Int {
        return defaultValue
    }

    override fun get(flagKey: String, defaultValue: String): String {
        return defaultValue
    }

}
