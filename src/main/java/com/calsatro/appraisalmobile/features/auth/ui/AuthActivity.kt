/*
 * Runs the sign-in entry screen. On creation it requests the mobile app config and tidies stored
 * preferences, then, while resumed, collects view-model state to show a progress dialog or a retry
 * dialog when the config fails. Each resume runs the inherited update check, and auth state is
 * read only in updateCheckFinished. An authenticated token leads to the main screen or the EULA
 * screen before this activity finishes, while an unauthenticated state wires the toolbar to the
 * navigation host. The progress dialog is the one piece of UI state kept across calls, held in a
 * nullable field.
 */
package com.calsatro.appraisalmobile.features.auth.ui

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.Settings
import com.calsatro.appraisalmobile.TSAppSingleton
import com.calsatro.appraisalmobile.activities.EULAActivity
import com.calsatro.appraisalmobile.activities.MasterActivity
import com.calsatro.appraisalmobile.core.authstate.AuthState
import com.calsatro.appraisalmobile.databinding.ActivityAuthBinding
import com.calsatro.appraisalmobile.features.arversionmanager.BaseUpdateCheckActivity
import com.calsatro.appraisalmobile.helpers.LockManager
import com.calsatro.appraisalmobile.helpers.logNavigation
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torlerex.libraries.datamodel.TokenDataModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Calendar

class AuthActivity : BaseUpdateCheckActivity() {

    private lateinit var binding: ActivityAuthBinding
    /**
     * Set while a progress dialog is on screen and cleared when showProgressDialog hides it.
     */
    private var progressDialog: AlertDialog? = null
    /**
     * The single auth-state collector, replaced each time updateCheckFinished runs.
     */
    private var authStateJob: Job? = null

    internal val viewModel: AuthViewModel by viewModels()

    // Stores today's date and, once the stored date differs, clears the stored locked-order entry.
    private fun checkingDayToDeleteTheSharedPrefWhichHasListForStoredLockedOrder() {
        val calendar = Calendar.getInstance()
        // Joins day, zero-based month and year with no separators, so day 7 with month index 2
        // gives "72" followed by the year.
        val todayDateDDMMYYYY = "" + calendar[Calendar.DAY_OF_MONTH] + calendar[Calendar.MONTH] + calendar[Calendar.YEAR]
        val sharedPrefs = this.getSharedPreferences("submittoapiforschedulingreschedulingwhenorderislocked", MODE_PRIVATE)
        val dayToCheckToDeletePrefKeyIfDayIsChangedDueToLongSyncedApp = sharedPrefs.getString("checkingDayToDeleteTheSharedPrefWhichHasListForStoredLockedOrder", "")
        // A stored non-empty value that differs from today means the day has changed: today is
        // recorded and the lock entry is removed.
        if (!"".equals(dayToCheckToDeletePrefKeyIfDayIsChangedDueToLongSyncedApp, ignoreCase = true) && !dayToCheckToDeletePrefKeyIfDayIsChangedDueToLongSyncedApp.equals(todayDateDDMMYYYY, ignoreCase = true)) {
            val editor = sharedPrefs.edit()
            editor.putString("checkingDayToDeleteTheSharedPrefWhichHasListForStoredLockedOrder", todayDateDDMMYYYY)
            editor.apply()
            val lockManager = LockManager(this)
            lockManager.remove("passedAppointmentDateForRescheduleFromScheduleFragment")
        } else if ("".equals(dayToCheckToDeletePrefKeyIfDayIsChangedDueToLongSyncedApp, ignoreCase = true)) {
            val editor = sharedPrefs.edit()
            editor.putString("checkingDayToDeleteTheSharedPrefWhichHasListForStoredLockedOrder", todayDateDDMMYYYY)
            editor.apply()
        }
    }

    /**
     * Goes to the main screen only when the config is loaded and the stored viewed EULA version,
     * default 0, equals its eulaVersion. A null config always leads to the EULA screen.
     */
    internal fun handleAuthenticated(token: TokenDataModel) {
        val configFileDataModel = TSAppSingleton.getConfigFileDataObject()
        val sharedPrefs = Settings.settings()
        val storedVersion = sharedPrefs.getInt("eulaVersionViewed", 0)

        if (configFileDataModel != null && storedVersion == configFileDataModel.AndroidConfig.eulaVersion) {
            // Characters up to ' ' are trimmed, so a message of only spaces or control characters
            // becomes null and no extra is added.
            val passwordExpiringMessage = token.daysUntilPasswordExpiresMessage
                .takeIf { it.trim { c -> c <= ' ' }.isNotEmpty() }
            logNavigation(AuthActivity::class.simpleName, MasterActivity::class.simpleName)
            val intent = Intent(this, MasterActivity::class.java)
            if (passwordExpiringMessage != null) {
                intent.putExtra("password_expiring_message", passwordExpiringMessage)
            }
            startActivity(intent)
        } else {
            logNavigation(AuthActivity::class.simpleName, EULAActivity::class.simpleName)
            startActivity(Intent(this, EULAActivity::class.java))
        }
        // Finishing in both branches keeps this screen out of the back stack.
        finish()
    }

    /**
     * Makes the toolbar the action bar and binds it to the navigation host's controller. The title
     * falls back to my_appraisals when the current destination has no label.
     */
    internal fun handleUnauthenticated() {
        val navHostFragment = supportFragmentManager.findFragmentById(binding.navHostFragment.id) as NavHostFragment
        val navController = navHostFragment.navController
        setSupportActionBar(binding.toolbar.toolbar)
        binding.toolbar.toolbar.setupWithNavController(navController)

        val title = navController.currentDestination?.label ?: getString(R.string.my_appraisals)
        setTitle(title)
    }

    // Clears the stored token and user objects once, then records that this was done.
    private fun removeOldSharedPreferences() {
        val prefs = getSharedPreferences("remove_old_user_and_token_preferences", MODE_PRIVATE)

        if (!prefs.getBoolean("ispreferencesremoved", false)) {
            TSAppSingleton.removeTokenObjectAndUserObject(this)
            prefs.edit().putBoolean("ispreferencesremoved", true).apply()
        }
    }

    /**
     * The login button stays disabled until the config loads again. The dialog cannot be
     * cancelled, so its button is the only way out: it retries the config load and the update
     * check.
     */
    internal fun showExceptionDialog() {
        viewModel.setIsLoginButtonEnabled(false)
        MaterialAlertDialogBuilder(this)
            .setTitle(getString(R.string.loading_error_prefix))
            .setMessage(getString(R.string.internet_error))
            .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                viewModel.loadAndSaveMobileAppConfig()
                checkForUpdate()
                dialog.dismiss()
            }
            .setCancelable(false)
            .show()
    }

    internal fun showProgressDialog(isShowing: Boolean) {
        // Returns early when the dialog is already in the requested state, so repeated emissions
        // neither stack dialogs nor dismiss twice.
        if (progressDialog?.isShowing == isShowing) return

        progressDialog = if (isShowing) {
            val progressBar = ProgressBar(this)
            MaterialAlertDialogBuilder(this).apply {
                setView(progressBar)
                setCancelable(false)
            }.show().apply {
                // A transparent window background leaves only the spinner visible.
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        } else {
            progressDialog?.dismiss()
            null
        }
    }

    /**
     * Passes the base class's update status to the view model, whose isUpdating flag feeds the
     * progress dialog.
     */
    override fun currentUpdateStatus(isUpdating: Boolean) {
        viewModel.setIsUpdating(isUpdating)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that it applies to the views inflated
        // afterwards.
        setTheme(R.style.MyAppraisalsTheme)
        super.onCreate(savedInstanceState)
        binding = ActivityAuthBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel.loadAndSaveMobileAppConfig()
        removeOldSharedPreferences()
        checkingDayToDeleteTheSharedPrefWhichHasListForStoredLockedOrder()

        lifecycleScope.launch {
            // Both collectors run only while resumed and restart on each resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.authActivityState.collect { state ->
                    val shouldShow = state.isLoading || state.isUpdating
                    // The dialog shows while either a load or an update is in progress.
                    showProgressDialog(shouldShow)
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Each true emission opens a new error dialog.
                viewModel.mobileAppConfigErrorState.collect { isError ->
                    if (isError) {
                        showExceptionDialog()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Dismisses any open progress dialog so that it does not outlive the activity's window.
        showProgressDialog(false)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The update check runs on every resume, so returning to this screen checks again.
        checkForUpdate()
    }

    override fun updateCheckFinished() {
        val authStateManager = TSAppSingleton.getAppContainer().authStateManager
        // Collection is suspended while the activity is stopped, so no navigation starts from the
        // background. Every finished check (each resume, each config retry) replaces the one
        // collector rather than adding another.
        authStateJob?.cancel()
        authStateJob = lifecycleScope.launchWhenStarted {
            // Any other AuthState does nothing, and the collector waits for a later emission.
            authStateManager.authState.collect { state ->
                when (state) {
                    is AuthState.Unauthenticated -> handleUnauthenticated()
                    is AuthState.Authenticated -> handleAuthenticated(state.token)
                    else -> { }
                }
            }
        }
    }
}
