package com.calsatro.appraisalmobile.features.appconfig.domain

/**
 * Loads the mobile app configuration and stores it for the app.
 */
interface MobileAppConfigRepository {
    /**
     * Suspends until the work is done. The config is only stored, never returned.
     */
    suspend fun getAndSaveMobileAppConfig()
}
