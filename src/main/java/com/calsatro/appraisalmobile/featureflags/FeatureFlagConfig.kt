/*
 * Carries the application, mobile key and user identity that feature-flag setup needs.
 */
package com.calsatro.appraisalmobile.featureflags

import android.app.Application

data class FeatureFlagConfig(
    val application: Application?,
    val key: String?,
    val userName: String?,
    val userEmail: String?,
)
