package com.calsatro.appraisalmobile.helpers.featureflags

import android.content.Context

/**
 * All fields are nullable; updateConfig replaces a null or any key with userName.
 */
data class FeatureFlagConfig(
    val context: Context?,
    val key: String?,
    val userName: String?, //TODO What should we do with these?
    val userEmail: String?
)
