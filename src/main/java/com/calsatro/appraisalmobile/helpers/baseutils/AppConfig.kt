/*
 * Resolves the API base URL. A system property overrides it; otherwise the environment resource
 * picks one of three fixed paths.
 */
package com.calsatro.appraisalmobile.helpers.baseutils

import com.calsatro.appraisalmobile.R

object AppConfig {
    /** Selects which base path [getBasePath] returns. */
    fun getEnvironmentResource() = R.string.environment_prod
    private const val TEST_BASE_PATH =
        "https://apitest.appraisal.example"
    private const val BETA_BASE_PATH =
        "https://apiuat.appraisal.example"
    private const val PROD_BASE_PATH =
        "https://api.appraisal.example"
    @JvmStatic
    fun getBasePath() = System.getProperty("appraisal.api.url") ?: when (getEnvironmentResource()) {
        R.string.environment_prod -> PROD_BASE_PATH
        R.string.environment_beta -> BETA_BASE_PATH
        else -> TEST_BASE_PATH
    }
}
