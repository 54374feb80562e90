/*
 * Home dashboard screen that shows four counts from the server, keeps the device registered for
 * push messages and removes stored calendar events past a 31-day cutoff. onViewCreated binds the
 * view, shows a loading state, gives both REST helpers this fragment as their callback target,
 * then requests the dashboard and purges old events. Dashboard replies arrive in
 * gsonInterpretResponse or gsonInterpretError; device registration replies arrive in
 * interpretStringResponse or interpretError under request code 1001. onResume either registers a
 * stored token or first fetches one from FirebaseMessaging. The unread count is shared through the
 * "unreadMessages" setting, written both when dashboard data arrives and after an activity reports
 * messages as read.
 */
package com.calsatro.appraisalmobile.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.Settings
import com.calsatro.appraisalmobile.TSAppSingleton
import com.calsatro.appraisalmobile.activities.CancelPendingActivity
import com.calsatro.appraisalmobile.activities.UnreadMessageQueueActivity
import com.calsatro.appraisalmobile.data.ConfigFileData
import com.calsatro.appraisalmobile.data.DashboardData
import com.calsatro.appraisalmobile.database.CalendarDBAdapter
import com.calsatro.appraisalmobile.databinding.FragmentDashboardHomeBinding
import com.calsatro.appraisalmobile.helpers.GuiUtils
import com.calsatro.appraisalmobile.helpers.logError
import com.calsatro.appraisalmobile.helpers.baseutils.AppConfig
import com.calsatro.appraisalmobile.restful.RestfulGsonSetup
import com.calsatro.appraisalmobile.restful.RestfulSetup
import com.calsatro.appraisalmobile.restful.TSException
import com.calsatro.appraisalmobile.restful.TSResponse
import com.calsatro.appraisalmobile.ui.baseutils.fragments.BaseFragment
import com.google.firebase.messaging.FirebaseMessaging
import com.dynatrace.android.callback.Callback

// Calendar events older than 31 days are deleted
private const val MILLI_SECONDS = 31 * 24 * 60 * 60 * 1000L

/**
 * Implements both helper interfaces because the dashboard request goes through RestfulGsonSetup
 * and device registration goes through RestfulSetup, and each helper reports back through its own
 * interface.
 */
class DashboardHomeFragment : BaseFragment<FragmentDashboardHomeBinding>(), RestfulGsonSetup.RestfulHelper,
    ActivityResultCallback<ActivityResult>, RestfulSetup.RestfulHelper {

    /**
     * Set in onViewCreated; any callback that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentDashboardHomeBinding

    /**
     * True once a device registration call has been retried after a 400.
     */
    private var registrationRetried = false

    /***
     * Helper to deleteOldCalendarEvents from DB
     */
    private fun deleteOldCalendarEvents() {
        val adapter = CalendarDBAdapter(activity)
        // size is read once, and each event's _time string is parsed with Long.valueOf, which
        // throws NumberFormatException if it is not a whole number.
        if (adapter.allCalendarDetails != null) {
            val allCalendarDetails = adapter.allCalendarDetails
            val size = allCalendarDetails.size
            var i = 0
            while (i < size) {
                val calendarScheduleTimeInMills = java.lang.Long.valueOf(allCalendarDetails[i]._time)
                val currentTimesInMills = System.currentTimeMillis()
                // Example: with now = 3,000,000,000 ms the cutoff is 321,600,000; an event at
                // 300,000,000 is deleted, one at 400,000,000 is kept, and one exactly at the
                // cutoff is kept because the test is strict.
                val timeToCheck = currentTimesInMills - MILLI_SECONDS
                if (timeToCheck > calendarScheduleTimeInMills) {
                    adapter.deleteCalendarEvent(allCalendarDetails[i])
                }
                i++
            }
            adapter.close()
        }
    }

    /***
     * @param deviceTokenKey registration key
     * Register the device to receive push notifications
     */
    private fun callRegisteredDeviceApi(deviceTokenKey: String?) {
        // Cleared on every fresh registration so that each new attempt gets its own single retry
        // in interpretError.
        registrationRetried = false
        RestfulSetup.deviceNotificationsRegisterDevice(deviceTokenKey, 1001)
    }

    override fun gsonConfigFileInterpretResponse(configFileData: ConfigFileData?) {
        TODO("Not yet implemented")
    }

    override fun interpretStringResponse(tsResponse: TSResponse?, requestCode: Int, orderDetailsId: String?) {
        // Only the registration request code acts here; replies to other codes are ignored.
        if (requestCode == 1001) {
            // Device registration successful
            val editor = Settings.editor()
            // Setting this stops onResume from registering the same token again.
            editor.putBoolean("deviceIsRegistered", true)
            editor.apply()
        }
    }

    override fun gsonHealthCheckResponse(maintenanceMode: Boolean, requestCode: Int) {
        TODO("Not yet implemented")
    }

    override val isBottomNavVisible: Boolean get() {
        return true
    }

    /***
     * Helper to make a request for the Dashboard data
     */
    private fun callRestDashboardApi() {
        // The reply comes back asynchronously through gsonInterpretResponse or gsonInterpretError.
        RestfulGsonSetup.appraisalDashboard()
    }

    /***
     * Implementation of RestfulGsonSetup.RestfulHelper
     * interpret success response from server
     * @param dashboardData
     */
    override fun gsonInterpretResponse(dashboardData: DashboardData?) {
        // A null reply, or a reply arriving while the fragment is not attached, shows the empty
        // layout; tapping it sends the dashboard request again.
        if (dashboardData == null || !isAdded()) {
            binding.emptyLayout.setBananaPeelMessage(R.string.response_null)
            binding.emptyLayout.showBananaPeel()
            binding.emptyLayout.setOnClickListener { instrumentedGsonInterpretResponse(this@DashboardHomeFragment,it) }
        } else {
            binding.emptyLayout.showContent()
            // Set up values to text views
            binding.textViewReportsDueNumber.setText(dashboardData.ReportsDueCount)
            binding.textViewPipelineNumber.setText(dashboardData.VendorPipelineCount)
            binding.textViewCancelPendingNumber.setText(dashboardData.CancelPendingCount)
            binding.textViewUnreadMessagesNumber.setText(dashboardData.OutstandingMessagesCount)

            // Save the unread message count
            val editor = Settings.settings().edit()
            editor.putInt("unreadMessages", Integer.valueOf(dashboardData.OutstandingMessagesCount)).apply()
        }
    }

    /***
     * Implementation of RestfulGsonSetup.RestfulHelper
     * interpret error data from server
     * @param tsException
     */
    override fun gsonInterpretError(tsException: TSException?, requestCode: Int) {
        // Logged before the isAdded check, so errors are recorded even when the fragment is
        // detached.
        logError(tsException?.message, null)
        if (isAdded()) {
            // A 401 shows the server message and logs the user out; any other code, or a null
            // exception, shows the message (or a generic one) in the empty layout with
            // tap-to-retry.
            if (tsException != null && tsException.getCode() == 401) {
                Toast.makeText(activity, tsException.message, Toast.LENGTH_LONG).show()
                TSAppSingleton.getAppContainer().authStateManager.logout()
            } else {
                binding.emptyLayout.setBananaPeelMessage(
                    tsException?.message ?: getString(R.string.error_has_occurred)
                )
                binding.emptyLayout.showBananaPeel()
                binding.emptyLayout.setOnClickListener { instrumentedGsonInterpretError(this@DashboardHomeFragment,it) }
            }
        }
    }

    override fun interpretError(tsException: TSException?, requestCode: Int, isLocked: Boolean, orderDetailId: String?) {
        logError(tsException?.message, null)
        // Only registration errors get handling here; errors for other request codes are only
        // logged.
        when (requestCode) {
            1001 -> if (tsException != null && isAdded) {
                // On a 400 the call is retried once with the stored token. That token may be empty, and
                // a further 400 shows the error instead.
                if (tsException.getCode() == 400 && !registrationRetried) {
                    registrationRetried = true
                    // Retry registration with the stored token
                    RestfulSetup.deviceNotificationsRegisterDevice(
                        Settings.settings().getString("ts_gcm_registration_id", ""),
                        1001
                    )
                } else {
                    // Reached when the code is not 400 or the one retry has already been used.
                    GuiUtils.showAlertBox(requireActivity(), tsException.message)
                }
            }

        }
    }

    override val fragmentView: Int get() {
        return R.layout.fragment_dashboard_home
    }

    override fun onResume() {
        super.onResume()
        requireActivity().setTitle(getString(R.string.home))
        // Cases: token stored and not registered gives a registration call; token stored and
        // registered does nothing; no token fetches one first. The two conditions exclude each
        // other, so at most one path runs per resume.
        val alreadyRegistered = Settings.settings().getBoolean("deviceIsRegistered", false)
        val deviceTokenKey =
            Settings.settings().getString("ts_gcm_registration_id", "")

        //call API for register the device if not registered
        if (!alreadyRegistered && "" != deviceTokenKey) {
            callRegisteredDeviceApi(deviceTokenKey)
        }

        // Fetch a token and register the device if no token is stored
        if ("" == deviceTokenKey) {
            // Asynchronous; if the task fails nothing is saved, so the token stays empty and the
            // fetch is tried again on the next resume.
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val token: String? = task.result
                    // Save the token to shared preferences
                    val editor = Settings.editor()
                    editor.putString("ts_gcm_registration_id", token)
                    // Reset to false so that a newly issued token is registered even if an earlier
                    // one was.
                    editor.putBoolean("deviceIsRegistered", false)
                    editor.apply()
                    callRegisteredDeviceApi(token)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned before the helpers are set up and the request is sent, because the reply
        // callbacks read binding.
        binding = viewBinding
        binding.lifecycleOwner = this
        binding.emptyLayout.showLoading()
        // Initialize the restful helper classes
        RestfulGsonSetup(requireActivity(), AppConfig.getBasePath(), this)
        RestfulSetup.restfulSetUpHelperListener(requireActivity(), AppConfig.getBasePath(), this)

        // Make API call to fetch dashboard data and Delete the old calendar events from Database.
        callRestDashboardApi()
        deleteOldCalendarEvents()
        // Two cards navigate to list destinations and two open activities, each through an
        // instrumented wrapper.
        binding.cardViewReportsDue.setOnClickListener {instrumentedReportsDueClick(this@DashboardHomeFragment,it) }
        binding.cardViewPipeline.setOnClickListener { instrumentedPipelineClick(this@DashboardHomeFragment,it) }
        binding.cardViewCancelPending.setOnClickListener { instrumentedCancelPendingClick(this@DashboardHomeFragment,it) }
        binding.cardViewUnreadMessages.setOnClickListener { instrumentedUnreadMessagesClick(this@DashboardHomeFragment,it) }
    }

    /***
     * To detect which screen result receives
     * @param result return from Activity
     */
    override fun onActivityResult(result: ActivityResult) {
        // Results other than RESULT_OK are ignored.
        if (result.getResultCode() == Activity.RESULT_OK) {
            // There are no request codes
            if (isAdded) {
                val data: Intent? = result.getData()
                // Example: the view shows 5 and the result carries readMessages = 2, so the view
                // becomes 3 and 3 is saved; a missing extra defaults to 0 and leaves the count
                // unchanged.
                val readMessage = data?.getIntExtra("readMessages", 0)
                binding.textViewUnreadMessagesNumber.setText(
                    (binding.textViewUnreadMessagesNumber.text.toString()
                        .toInt() - readMessage!!).toString()
                )
                val editor = Settings.settings().edit()
                editor.putInt("unreadMessages", binding.textViewUnreadMessagesNumber.text.toString().toInt())
                    .apply()
            }
        }
    }

    /**
     * Each instrumented handler wraps its action between Callback.onClick_enter and onClick_exit. The finally
     * block makes exit run even if the action throws.
     */
    private fun instrumentedGsonInterpretResponse(
        dashboardHomeFragment: DashboardHomeFragment,
        v: View
    ) {
        Callback.onClick_enter(v)
        try {
            // Retry from the empty layout after a null or detached reply.
            dashboardHomeFragment.callRestDashboardApi()
        } finally {
            Callback.onClick_exit()
        }
    }

    private fun instrumentedGsonInterpretError(
        dashboardHomeFragment: DashboardHomeFragment,
        v: View
    ) {
        Callback.onClick_enter(v)
        try {
            // Retry from the empty layout after a non-401 error.
            dashboardHomeFragment.callRestDashboardApi()
        } finally {
            Callback.onClick_exit()
        }
    }

    private fun instrumentedReportsDueClick(
        dashboardHomeFragment: DashboardHomeFragment,
        v: View
    ) {
        Callback.onClick_enter(v)
        try {
            // Opens the reports-due list destination.
            dashboardHomeFragment.navigateToNextScreen(R.id.reports_due_list_fragment)
        } finally {
            Callback.onClick_exit()
        }
    }

    private fun instrumentedPipelineClick(
        dashboardHomeFragment: DashboardHomeFragment,
        v: View
    ) {
        Callback.onClick_enter(v)
        try {
            dashboardHomeFragment.navigateToNextScreen(R.id.pipeline_appraisal_list_fragment)
        } finally {
            Callback.onClick_exit()
        }
    }

    private fun instrumentedCancelPendingClick(
        dashboardHomeFragment: DashboardHomeFragment,
        v: View

    ) {
        Callback.onClick_enter(v)
        try {
            // Starts the cancel-pending screen as a new activity.
            dashboardHomeFragment.openNewActivity(CancelPendingActivity::class.java)
        } finally {
            Callback.onClick_exit()
        }
    }

    private fun instrumentedUnreadMessagesClick(
        dashboardHomeFragment: DashboardHomeFragment,
        v: View

    ) {
        Callback.onClick_enter(v)
        try {
            // Starts the unread-message queue, whose result is handled in onActivityResult.
            dashboardHomeFragment.openNewActivity(UnreadMessageQueueActivity::class.java)
        } finally {
            Callback.onClick_exit()
        }
    }
}
