package com.calsatro.appraisalmobile.activities

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.lifecycle.lifecycleScope
import com.dynatrace.android.agent.Dynatrace
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.TSAppSingleton
import com.calsatro.appraisalmobile.core.authstate.AuthState
import com.calsatro.appraisalmobile.core.authstate.AuthStateManager
import com.calsatro.appraisalmobile.databinding.ActivityMasterBinding
import com.calsatro.appraisalmobile.features.auth.ui.AuthActivity
import com.calsatro.appraisalmobile.fragments.MoreFragmentListener
import com.calsatro.appraisalmobile.helpers.CustomDialogOnClickListener
import com.calsatro.appraisalmobile.helpers.GuiUtils
import com.calsatro.appraisalmobile.helpers.logNavigation
import com.calsatro.appraisalmobile.helpers.checkForPermissions
import com.calsatro.appraisalmobile.helpers.setPendoVisitor
import com.calsatro.appraisalmobile.helpers.baseutils.AppConfig
import com.calsatro.appraisalmobile.helpers.baseutils.ProfileRemoteConfig
import com.calsatro.appraisalmobile.helpers.featureflags.FeatureFlagConfig
import com.calsatro.appraisalmobile.ui.baseutils.activities.BaseBottomNavActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.torlerex.libraries.login.Login
import com.torlerex.libraries.login.TSException
import org.json.JSONObject

/** Hosts the bottom navigation and the fragments switched by
 * the selected menu item.
 */
class MasterActivity : BaseBottomNavActivity<ActivityMasterBinding>(), Login.InterpretResponses,
    MoreFragmentListener {

    private lateinit var authStateManager: AuthStateManager

    /** Logs the user out and returns to {@link AuthActivity} as a fresh task. */
    private fun logoutUser() {
        // Auth state is cleared before stored tokens and the logout broadcast, so listeners
        // observe a logged-out state.
        authStateManager.logout()
        TSAppSingleton.removeTokenObjectAndUserObject(this)
        TSAppSingleton.broadcastEventForLogout(this)
        logNavigation(MasterActivity::class.simpleName, AuthActivity::class.simpleName)
        val authIntent = Intent(this, AuthActivity::class.java)
        // NEW_TASK with CLEAR_TASK drops the whole back stack, so Back cannot return to a
        // logged-in screen.
        authIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(authIntent)
        finish()
    }

    /** Calls the logout end-point of the login library. */
    override fun callLogoutAPI() {
        // 987 is the request code passed back to the interpret callbacks; every callback here
        // ignores it and logs out.
        Login.logout(987)
    }

    /** The default layout resource for {@link MasterActivity} to inflate */
    @get:LayoutRes
    override val activityView: Int get() {
        return R.layout.activity_master
    }

    /** Returns the {@link BottomNavigationView} for {@link MasterActivity} */
    override fun getBottomNavigationView(): BottomNavigationView {
        return viewBinding.bottomNavigationView
    }

    /**
     * Returns the graph resource for {@link MasterActivity}
     */
    override val navGraph: Int get() {
        return R.navigation.navigation_graph
    }

    /**
     * Returns the view id of the navigation host that displays the fragments
     * controlled under {@link MasterActivity}
     */
    override val navHost: Int get() {
        return R.id.nav_host_fragment
    }

    /** Processes the errors encountered with the {@link Login} library.
     * Any error results in a logout.
     */
    override fun interpretLoginLibraryError(exception: TSException, requestCode: Int) {

        logoutUser()

    }

    /** Processes any {@link JSONObject} based responses from the
     * {@link Login} library. This is not used by {@link MasterActivity}
     */
    override fun interpretLoginLibraryResponse(response: JSONObject, requestCode: Int) {

        // Throws NotImplementedError if the library ever delivers a JSON response here.
        TODO("Not yet implemented")

    }

    /** Processes any {@link String} based response from the
     * {@link Login} library. Any such response results in a logout.
     */
    override fun interpretLoginLibraryStringResponse(response: String, requestCode: Int) {

        logoutUser()

    }

    /** This initializes any required libraries, subsequent screens, etc for {@link MasterActivity}.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setSupportActionBar(viewBinding.toolbarMaster.toolbar)
        authStateManager = TSAppSingleton.getAppContainer().authStateManager

        val remoteConfig = ProfileRemoteConfig.fetchRemoteConfigProperties(this)

        // Auth state is watched only when this remote flag is on; any Unauthenticated emission
        // then triggers a logout.
        if (remoteConfig.getBoolean("auth0FeatureFlag")) {
            lifecycleScope.launchWhenStarted {
                authStateManager.authState
                    .collect { authState ->
                        if (authState is AuthState.Unauthenticated) logoutUser()
                    }
            }
        }

        val container = TSAppSingleton.getAppContainer()

        // Tracking and feature-flag setup are skipped when no user is stored.
        container.userManager.getUser()?.let {
            Dynatrace.identifyUser(it.UserName)
            setPendoVisitor(it)

            // featureFlagService may be null, in which case no config update is made.
            container.featureFlagService?.updateConfig(
                FeatureFlagConfig(
                    this,
                    "",
                    it.UserName,
                    null
                )
            )
        }

        if (intent.hasExtra("password_expiring_message")) {
            // The empty default makes a present extra with a null value count as no message.
            val passwordExpiringMessage = intent.extras!!.getString(
                "password_expiring_message", ""
            )

            // pull up modal dialog if the message length is greater than 0
            if (passwordExpiringMessage.isNotEmpty()) {
                val alertMessage: String? =
                    intent.extras!!.getString("password_expiring_message")

                GuiUtils.showCustomDialog(this,
                    getString(R.string.dialog_password_expiring_title),
                    alertMessage,
                    false,
                    getString(R.string.activity_dialog_accept),
                    getString(R.string.update_password),
                    object : CustomDialogOnClickListener {

                        // The negative button is labelled for updating the password, so it opens
                        // the change-password screen; the positive button only dismisses.
                        override fun onNegativeButtonClick() {
                            logNavigation(MasterActivity::class.simpleName, ChangePasswordActivity::class.simpleName)
                            startActivity(
                                Intent(
                                    this@MasterActivity,
                                    ChangePasswordActivity::class.java
                                )
                            )

                        }

                        override fun onPositiveButtonClick() {
                        }

                    })

            }

        }

        // 102 is the location permission request code
        checkForPermissions(
            this@MasterActivity,
            if (Build.VERSION.SDK_INT >= 33) {
                arrayOf(
                    "android.permission.POST_NOTIFICATIONS",
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION"
                )
            } else {
                arrayOf(
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION"
                )
            },
            102
        ) {
        }

        // Launches from a new-orders push open on the new-orders tab.
        if (intent.hasExtra("neworderlistfromgcm")) {
            getBottomNavigationView().selectedItemId = R.id.bottom_nav_new_orders_fragment
        }

    }

    override fun onResume() {
        super.onResume()

        // initialize or reinitialize the interpret responses
        Login.initializeInterpretResponsesListener(
            this,
            AppConfig.getBasePath(),
            this
        )

    }

}
