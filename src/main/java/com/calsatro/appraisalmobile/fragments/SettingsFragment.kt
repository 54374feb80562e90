/*
 * Shows the settings screen: it keeps the calendar access switch in step with a stored preference,
 * sends taps on its rows to the starting page, change password and notification screens, and asks
 * the server for a sample push notification. The sample request is sent through RestfulSetup with
 * request code 59. Its outcome comes back through interpretStringResponse or interpretError, and
 * both of these first close the progress dialog opened for the request. mProgressDialog is shared
 * by the send flow, these callbacks and the lifecycle methods, and it only exists once
 * onViewCreated has run.
 */
package com.calsatro.appraisalmobile.fragments

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.Settings
import com.calsatro.appraisalmobile.TSAppSingleton
import com.calsatro.appraisalmobile.activities.ChangePasswordActivity
import com.calsatro.appraisalmobile.activities.NotificationActivity
import com.calsatro.appraisalmobile.databinding.FragmentSettingsBinding
import com.calsatro.appraisalmobile.features.settings.startingpage.presentation.fragments.StartingPagePreferenceFragment
import com.calsatro.appraisalmobile.helpers.GuiUtils
import com.calsatro.appraisalmobile.helpers.logError
import com.calsatro.appraisalmobile.helpers.logEvents
import com.calsatro.appraisalmobile.helpers.logNavigation
import com.calsatro.appraisalmobile.helpers.baseutils.AppConfig
import com.calsatro.appraisalmobile.restful.RestfulSetup
import com.calsatro.appraisalmobile.restful.TSException
import com.calsatro.appraisalmobile.restful.TSResponse
import com.calsatro.appraisalmobile.ui.baseutils.fragments.BaseFragment
import com.torlerex.libraries.datamodel.UserDataModel
import com.github.orangegangsters.lollipin.lib.managers.LockManager

/**
 * Displays the Settings screen where user can configure their settings.
 * [RestfulSetup.RestfulHelper] is needed for when we actually make "send test notification" calls.
 */
class SettingsFragment : BaseFragment<FragmentSettingsBinding>(), RestfulSetup.RestfulHelper {

    override val isBottomNavVisible: Boolean
        get() = false

    private var userData: UserDataModel? = null
    private var lockManager: LockManager<*>? = null
    /**
     * Lateinit and assigned only in onViewCreated, so any code that touches it, including
     * dismissPotentialProgressDialog, needs onViewCreated to have run first.
     */
    private lateinit var mProgressDialog: ProgressDialog
    private var builder: AlertDialog? = null

    /**
     * Dismisses a dialog that is still showing before the base class tears the fragment down.
     */
    override fun onDestroy() {
        dismissPotentialProgressDialog()
        super.onDestroy()
    }

    override val fragmentView: Int
        get() = R.layout.fragment_settings

    /**
     * After detaching, GuiUtils is asked to close whatever dialogs it still tracks.
     */
    override fun onDetach() {
        super.onDetach()
        GuiUtils.closeOpenDialogsDuringDestroy()
    }

    /**
     * Registers this fragment again as the RestfulSetup helper with the configured base path each
     * time it resumes, so the request callbacks reach this instance; onStart does the same.
     */
    override fun onResume() {
        super.onResume()
        requireActivity().setTitle(R.string.action_settings)
        RestfulSetup.restfulSetUpHelperListener(activity, AppConfig.getBasePath(), this)
    }

    override fun onStart() {
        super.onStart()
        RestfulSetup.restfulSetUpHelperListener(activity, AppConfig.getBasePath(), this)
    }

    private fun changePassword() {
        logEvents(LogEvent.CHANGE_PASSWORD_CLICKED)
        val intent = Intent(activity, ChangePasswordActivity::class.java)
        logNavigation(SettingsFragment::class.simpleName, ChangePasswordActivity::class.simpleName)
        startActivity(intent)
    }

    // Dismisses the progress dialog if it is showing.
    private fun dismissPotentialProgressDialog() {
        // The isShowing check makes this harmless to call when nothing is on screen, for example
        // from onDestroy after a callback has already closed the dialog.
        if (mProgressDialog.isShowing) mProgressDialog.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userData = TSAppSingleton.getUserInfoObject()
        lockManager = LockManager.getInstance()
        // The dialog cannot be cancelled by the back key or an outside touch, so it stays up until
        // a callback or the missing-id branch dismisses it.
        mProgressDialog = ProgressDialog(activity)
        mProgressDialog.setCancelable(false)
        mProgressDialog.setCanceledOnTouchOutside(false)
        mProgressDialog.setMessage(getString(R.string.update_notification_status))
        // On first launch the key is absent, so access defaults to on and that default is saved;
        // afterwards the stored value is shown, and the false fallback applies only if the key is
        // gone.
        if (!Settings.settings().contains("calendarToggleOn")) {
            viewBinding.switchCalendarAccess.isChecked = true
            Settings.editor().putBoolean("calendarToggleOn", true).apply()
        } else {
            viewBinding.switchCalendarAccess.isChecked = Settings.settings().getBoolean("calendarToggleOn", false)
        }
        // Attached after the initial isChecked assignment, so that assignment does not trigger a
        // write; each later toggle is saved at once with apply.
        viewBinding.switchCalendarAccess.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean -> Settings.editor().putBoolean("calendarToggleOn", isChecked).apply() }
        setupListeners()
    }

    private fun setupListeners() {
        viewBinding.constraintLayoutStartingPage.setOnClickListener { onStartingPageClick() }
        viewBinding.constraintLayoutChangePassword.setOnClickListener { onChangePasswordClick() }
        viewBinding.constraintLayoutNotificationsLayout.setOnClickListener { onNotificationsClick() }
        viewBinding.constraintLayoutSendTestNotification.setOnClickListener { onSendTestNotificationClick() }
    }

    private fun onStartingPageClick() {
        logEvents(LogEvent.CHANGE_STARTING_PAGE_CLICKED)
        logNavigation(SettingsFragment::class.simpleName, StartingPagePreferenceFragment::class.simpleName)
        navigateToNextScreen(R.id.action_settings_fragment_to_starting_page_preference_fragment)
    }

    private fun onChangePasswordClick() {
        changePassword()
    }

    private fun onNotificationsClick() {
        notificationSettings()
    }

    private fun onSendTestNotificationClick() {
        sendTestPushNotificationSampleOrder()
    }

    private fun notificationSettings() {
        logEvents(LogEvent.NOTIFICATION_CLICKED)
        val intent = Intent(activity, NotificationActivity::class.java)
        logNavigation(SettingsFragment::class.simpleName, NotificationActivity::class.simpleName)
        startActivity(intent)
    }

    /**
     * Asks for confirmation first; Cancel only closes the dialog, while OK starts the request or
     * reports a missing registration id.
     */
    private fun sendTestPushNotificationSampleOrder() {
        AlertDialog.Builder(activity)
                .setMessage(getString(R.string.check_test_notification_alert))
                .setTitle(R.string.calsatro)
                .setIcon(R.drawable.ic_launcher_foreground)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok) { _: DialogInterface?, _: Int ->
                    // Show progress dialog
                    mProgressDialog.setMessage(getString(R.string.preparing_sample_notification))
                    // The message set in onViewCreated is replaced here, so the same dialog shows
                    // request-specific text.
                    mProgressDialog.show()
                    // Get gcm registration id from app preferences
        
                    if (Settings.settings().getString("ts_gcm_registration_id", "") != "") {
                        // The stored registration id is sent with request code 59, the value
                        // interpretStringResponse checks for.
                        RestfulSetup.deviceNotificationsSendSampleNotification(
                            Settings.settings()
                                .getString("ts_gcm_registration_id", ""),
                            59
                        )
                    } else {
                        // With an empty id no request is made, so the dialog shown just above is
                        // closed here, and the error is logged and shown to the user.
                        dismissPotentialProgressDialog()
                        logError(getString(R.string.error_sending_notification_alert), null)
                        GuiUtils.showAlertBox(activity, getString(R.string.error_sending_notification_alert))
                    }
                }
                .create()
                .show()
    }

    /**
     * Always closes the progress dialog; only code 59 marks the device as registered and confirms
     * to the user, and any other code just closes the dialog.
     */
    override fun interpretStringResponse(response: TSResponse, requestCode: Int, orderDetailId: String) {
        dismissPotentialProgressDialog()
        if (requestCode == 59) {
            // Mark the device as registered
            Settings.editor().putBoolean("deviceIsRegistered", true).apply()
            // notify user
            GuiUtils.showAlertBox(activity, getString(R.string.test_notification_alert))
        }
    }

    /**
     * Any failed request closes the dialog, then logs the exception message and shows it in an
     * alert.
     */
    override fun interpretError(exception: TSException, requestCode: Int, isLocked: Boolean, mOrderDetailId: String) {
        dismissPotentialProgressDialog()
        logError(exception.message, null)
        GuiUtils.showAlertBox(activity, exception.message)
    }

    companion object {

        /**
         * Text passed to logEvents for the taps this screen tracks.
         */
        private object LogEvent {
            const val CHANGE_STARTING_PAGE_CLICKED = "User tapped on the Change Starting Page inside Settings"
            const val CHANGE_PASSWORD_CLICKED = "User tapped on the Change Password inside Settings"
            const val NOTIFICATION_CLICKED = "User tapped on the test Notification inside Settings"
            const val LOGOUT = "Logout From Settings Page"
        }
    }
}
