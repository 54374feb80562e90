/*
 * Runs through AndroidX Startup to apply Dynatrace privacy options: data collection at the
 * user-behavior level, with crash reporting opted in.
 */
package com.calsatro.appraisalmobile.startup

import android.content.Context
import com.dynatrace.android.agent.Dynatrace
import com.dynatrace.android.agent.conf.DataCollectionLevel
import com.dynatrace.android.agent.conf.UserPrivacyOptions
import androidx.startup.Initializer

class DynatraceInitializer : Initializer<Unit> {
    // Starts the Dynatrace agent with user-behavior data collection.
    override fun create(context: Context) {
        Dynatrace.applyUserPrivacyOptions(
            UserPrivacyOptions.builder().withDataCollectionLevel(DataCollectionLevel.USER_BEHAVIOR).withCrashReportingOptedIn(true).build(),
        )
    }

    /**
     * An empty list means Startup runs this initializer without waiting for any other.
     */
    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }
}
