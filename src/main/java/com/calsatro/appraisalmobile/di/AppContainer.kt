/*
 * Builds one shared instance of each app-wide service from a single Context. Properties initialize
 * in declaration order, so sharedPreferences exists before tokenManager and userManager receive
 * it, and both exist before authStateManager combines them. The feature-flag service is created
 * and initialized during construction with no key or user details.
 */
package com.calsatro.appraisalmobile.di

import android.content.Context
import android.content.SharedPreferences
import com.calsatro.appraisalmobile.core.authstate.AuthStateManager
import com.calsatro.appraisalmobile.core.authstate.AuthStateManagerImpl
import com.calsatro.appraisalmobile.core.token.TokenManager
import com.calsatro.appraisalmobile.core.token.TokenManagerImpl
import com.calsatro.appraisalmobile.core.user.UserManager
import com.calsatro.appraisalmobile.core.user.UserManagerImpl
import com.calsatro.appraisalmobile.helpers.featureflags.FeatureFlagConfig
import com.calsatro.appraisalmobile.helpers.featureflags.FeatureFlagService
import com.calsatro.appraisalmobile.notifications.NotificationsManager
import com.calsatro.appraisalmobile.notifications.TSAppNotificationsManager

class AppContainer(context: Context) {

    //NotificationsManager
    val notificationsManager: NotificationsManager = TSAppNotificationsManager(context)

    //SharedPreferences
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("com.calsatro.appraisalmobile.preferences", Context.MODE_PRIVATE)

    //TokenManager
    val tokenManager: TokenManager = TokenManagerImpl(sharedPreferences)

    //FeatureFlagService
    var featureFlagService: FeatureFlagService? = initFeatureFlagService(context)

    //User Manager
    val userManager: UserManager = UserManagerImpl(sharedPreferences)

    //AuthStateManager
    val authStateManager: AuthStateManager = AuthStateManagerImpl(tokenManager, userManager)

    /**
     * Runs from a property initializer while the container is still being constructed, and reads
     * only its parameter, not other properties.
     */
    private fun initFeatureFlagService(context: Context): FeatureFlagService {
        val featureFlagService = FeatureFlagService()
        val featureFlagConfig = FeatureFlagConfig(
            context = context,
            key = null,
            userName = null,
            userEmail = null,
        )
        // init is called before the service is returned, so the property receives the service only
        // after it has been initialized.
        featureFlagService.init(featureFlagConfig = featureFlagConfig)
        return featureFlagService
    }
}
