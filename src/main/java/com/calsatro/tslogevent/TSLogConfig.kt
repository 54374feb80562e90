package com.calsatro.tslogevent

import android.app.Application

/**
 * This class contains the configuration properties for the underlying services.
 * If a service subconfiguration value is left null, that service will be ignored.
 *
 */
class TSLogConfig(
    val enableLocalLogging: Boolean,
    val application: Application?,
    val dynatraceConfig: DynatraceConfig?,
    val firebaseConfig: FirebaseConfig?,
    val splunkConfig: SplunkConfig?
)
