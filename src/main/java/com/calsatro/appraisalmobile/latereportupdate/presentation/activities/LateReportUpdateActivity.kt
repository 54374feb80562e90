/*
 * Runs the late report due date update flow. It unpacks the launching extras into the view model,
 * hosts the feature's navigation graph and receives the submission outcome as the REST listener.
 * On start it also looks up any stored calendar record for the order and asks for calendar
 * permissions. A successful or order-locked response may write a one-hour event ending at the new
 * due date to the device calendar, then finishes with RESULT_OK and that date. Other failures
 * finish with RESULT_CANCELED.
 */
package com.calsatro.appraisalmobile.latereportupdate.presentation.activities

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.Settings
import com.calsatro.appraisalmobile.TSAppSingleton
import com.calsatro.appraisalmobile.calendar.helper.makeNewCalendarEntry
import com.calsatro.appraisalmobile.calendar.helper.updateCalendarEntry
import com.calsatro.appraisalmobile.calendar.model.CalendarEventModel
import com.calsatro.appraisalmobile.data.AppraisalDetailsData
import com.calsatro.appraisalmobile.database.CalendarDBAdapter
import com.calsatro.appraisalmobile.database.CalendarModel
import com.calsatro.appraisalmobile.databinding.ActivityLateReportUpdateBinding
import com.calsatro.appraisalmobile.helpers.GuiUtils
import com.calsatro.appraisalmobile.helpers.baseutils.AppConfig
import com.calsatro.appraisalmobile.helpers.checkForPermissions
import com.calsatro.appraisalmobile.helpers.getDateFromString
import com.calsatro.appraisalmobile.latereportupdate.domain.models.LateReportUpdateEvent
import com.calsatro.appraisalmobile.latereportupdate.domain.viewmodels.LateReportUpdateViewModel
import com.calsatro.appraisalmobile.restful.RestfulSetup
import com.torlerex.libraries.datamodel.ErrorModel
import java.util.Calendar

/**
 * Result extra key under which handleResponse returns the selected due date.
 */
const val UPDATED_REPORT_DUE_DATE = "UPDATED_REPORT_DUE_DATE"
const val ORDER_LOCKED_ERROR = "OrderLockedError"
/**
 * Request code passed to checkForPermissions and matched again in onRequestPermissionsResult.
 */
private const val RQ_CALENDAR_PERMISSION = 101

/**
 * The three extra keys must match the ones onCreate reads. orderDetailsId must hold digits,
 * because onCreate converts it with toInt, which throws NumberFormatException on anything else.
 */
fun Context.getLateReportUpdateActivityIntent(
    reportDueDateModel: AppraisalDetailsData.ReportDueDateModel,
    address: String,
    orderDetailsId: String
): Intent {
    return Intent(this, LateReportUpdateActivity::class.java).apply {
        putExtra("reportDueDateModel", reportDueDateModel)
        putExtra("address", address)
        putExtra("mOrderId", orderDetailsId)
    }
}

class LateReportUpdateActivity : AppCompatActivity(), RestfulSetup.RestfulHelperWithErrorModelResponse {

    private val lateReportUpdateViewModel : LateReportUpdateViewModel by viewModels()

    private lateinit var navController: NavController

    /**
     * Stored record of this order's due-date calendar event, found by getDataFromDatabase; when
     * null, syncEventsToTheCalendar creates a new event instead of updating one.
     */
    private var calendarModel: CalendarModel? = null

    private lateinit var calendarDB: CalendarDBAdapter

    /**
     * Id of a newly created calendar event, parsed from the insert URI and then saved by
     * addingRecord.
     */
    private var eventId: Int = 0

    private lateinit var lateReportUpdateBinding : ActivityLateReportUpdateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lateReportUpdateBinding = ActivityLateReportUpdateBinding.inflate(layoutInflater)
        lateReportUpdateBinding.lifecycleOwner = this
        setContentView(lateReportUpdateBinding.root)

        setSupportActionBar(lateReportUpdateBinding.toolbar.toolbar)
        title = getString(R.string.late_report_update)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_container_view_late_report_update) as NavHostFragment
        navController = navHostFragment.navController


        intent.extras?.let {
            // Each extra is cast directly, so a missing or wrongly typed value throws here.
            val dueDateModel = it["reportDueDateModel"] as AppraisalDetailsData.ReportDueDateModel
            val address = it["address"] as String
            val orderId = it["mOrderId"] as String

            lateReportUpdateViewModel.onLateReportUpdateEvent(LateReportUpdateEvent.InitializeFeature(dueDateModel, address, orderId.toInt()))
        }
        // The graph is set only after the view model has received InitializeFeature, so its start
        // destination is created against initialized state.
        navController.setGraph(R.navigation.navigation_late_report_update)

        // Registers this activity as the REST listener, which is how interpretResponse and
        // interpretError receive the submission outcome.
        RestfulSetup.restfulSetUpErrorModelListener(this, AppConfig.getBasePath(), this)
        calendarDB = CalendarDBAdapter(this)
        // Must run after InitializeFeature and after calendarDB is created, since it reads the
        // order id from the view model and queries that adapter.
        getDataFromDatabase(lateReportUpdateViewModel.orderId.toString())

        // Nothing happens on grant here. A denial is handled in onRequestPermissionsResult, and
        // handleResponse checks both permissions again before touching the calendar.
        checkForPermissions(
            this,
            arrayOf(
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR
            ),
            RQ_CALENDAR_PERMISSION
        ) {}

        // The observed value is a View visibility constant; both REST callbacks push GONE.
        lateReportUpdateViewModel.isShowingProgressDialog.observe(this){
            lateReportUpdateBinding.progressBar.visibility = it
        }


    }

    /**
     * Method is to create new entry into calendar
     * @param scheduledTime
     * @param endScheduleTime
     */
    private fun addNewEventIntoCalendar(scheduledTime: Long, endScheduleTime: Long) {
        // A zero start or a -1 end counts as no usable range, and nothing is written.
        if (scheduledTime != 0L && endScheduleTime != -1L) {
            val calendarEventModel = lateReportUpdateViewModel.address.value
                ?.let { getCalendarEventModel(it, scheduledTime, endScheduleTime) }
            val uri = makeNewCalendarEntry(this, calendarEventModel)
            // The event id is the last segment of the returned content URI; a null URI or a
            // non-numeric segment throws here.
            eventId = uri!!.lastPathSegment!!.toInt()
            addingRecord(scheduledTime)
        }
    }

    /**
     * Method to add new entry into calendar database for future entry
     * @param scheduledTime
     */
    private fun addingRecord(scheduledTime: Long) {
        // The "_RDD" suffix keys the record as this order's due-date event; getDataFromDatabase
        // searches for the same suffix, so both must change together.
        val orderID = lateReportUpdateViewModel.orderId.toString() + "_RDD"
        calendarDB.addToCalendar(CalendarModel(eventId.toString(), orderID, "$scheduledTime", "Event for $orderID"))
    }

    /**
     * Method to create calendar event model
     * @param mRescheduledAddress
     * @param scheduledTime
     * @param endScheduleTime
     */
    private fun getCalendarEventModel(
        mRescheduledAddress: String,
        scheduledTime: Long,
        endScheduleTime: Long
    ): CalendarEventModel {
        val title = getString(R.string.report_due_to_calsatro)
        return CalendarEventModel(
            mRescheduledAddress,
            title,
            "",
            scheduledTime,
            endScheduleTime
        )
    }

    /**
     * Method to get data from database
     * @param orderDetailsId
     */
    private fun getDataFromDatabase(orderDetailsId: String) {
        // If several records share the key, the loop keeps the last match; when none match,
        // calendarModel stays null.
        if (calendarDB.allCalendarDetails != null) {
            val data = calendarDB.allCalendarDetails
            for (index in data.indices) {
                if ((orderDetailsId + "_RDD") == data[index]._orderId) {
                    calendarModel = data[index]
                }
            }
        }
    }



    /**
     * Method to handle response.
     * @param message
     */
    private fun handleResponse(message: String) {
        // Sync happens only when the calendar toggle is on and both permissions are granted; the
        // event is logged and the dialog shown either way.
        if (Settings.settings().getBoolean("calendarToggleOn", false)) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_CALENDAR
                ) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_CALENDAR
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                syncEventsToTheCalendar()
            }
        }

        TSAppSingleton.logEvents("Late_Report")

        // The dialog is not cancelable, so the activity finishes only through OK, returning
        // RESULT_OK with the view model's selected due date.
        GuiUtils.showCustomDialogWithOnlyPositiveButton(this,getString(R.string.attention),message,false,getString(R.string.ok)
        ) {
            val intent = Intent()
            intent.putExtra("UPDATED_REPORT_DUE_DATE", lateReportUpdateViewModel.selectedDueDate.value)
            setResult(RESULT_OK, intent)
            finish()
        }



    }

    /**
     * Method to add/edit event to calendar
     */
    private fun syncEventsToTheCalendar() {

        // The due date string must match this pattern; if parsing yields null, the !! below
        // throws.
        val startDate = getDateFromString(
            lateReportUpdateViewModel.selectedDueDate.value,
            "yyyy-MM-dd'T'HH:mm:ss"
        )

        val startTime = startDate!!.time
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = startTime
        // The event spans the hour before the due date, so endTime here is the event start. For a
        // 17:00 due date, startTime is 17:00 and endTime is 16:00, and the calls below pass
        // endTime as the start and startTime as the end.
        calendar.add(Calendar.HOUR, -1)
        val endTime = calendar.time.time

        if (calendarModel != null) {
            // With four arguments this resolves to the member overload below, not the imported
            // helper.
            updateCalendarEntry(calendarModel, lateReportUpdateViewModel.address.value.orEmpty(), endTime, startTime)
        } else {
            addNewEventIntoCalendar(endTime, startTime)
        }
    }

    /**
     * Method is update existing entry into calendar
     * @param calendarModel
     * @param mAddress
     * @param scheduledTime
     * @param endScheduleTime
     */
    private fun updateCalendarEntry(
        calendarModel: CalendarModel?,
        mAddress: String,
        scheduledTime: Long,
        endScheduleTime: Long
    ) {
        val calendarEventModel = getCalendarEventModel(mAddress, scheduledTime, endScheduleTime)
        // A record without an event id yields 0, which is still passed to the calendar update.
        val eventId = if (calendarModel != null && calendarModel._eventId != null) {
            calendarModel._eventId!!.toInt()
        } else {
            0
        }
        calendarEventModel.eventId = eventId
        // Two arguments select the imported helper, which applies the event to the device calendar
        // by its id.
        updateCalendarEntry(this, calendarEventModel)
        // The record is written back as passed in; this method does not put the new time range
        // into it.
        calendarDB.updateCalendarList(calendarModel)
    }


    /**
     * Hides the progress bar, then shows the message, or a generic error when it is null; OK
     * finishes with RESULT_CANCELED.
     */
    override fun interpretError(message: String?) {
        lateReportUpdateViewModel.onLateReportUpdateEvent(LateReportUpdateEvent.ShowOrHideProgressDialog(View.GONE))

        GuiUtils.showCustomDialogWithOnlyPositiveButton(this, getString(R.string.calsatro), message?: getString(R.string.error_message), true, getString(R.string.ok)
        ) { setResultCanceled() }
    }

    override fun interpretResponse(errorModel: ErrorModel?) {

        lateReportUpdateViewModel.onLateReportUpdateEvent(LateReportUpdateEvent.ShowOrHideProgressDialog(View.GONE))
        // No error means the update was submitted. An OrderLockedError also goes through
        // handleResponse, so it too may sync the calendar and returns RESULT_OK, only with the
        // locked message. A null model or any other error shows the error text and cancels.
        if (errorModel != null && !errorModel.hasError) {
            handleResponse(getString(R.string.update_submitted))
        } else if (errorModel != null && errorModel.errorTypeString == "OrderLockedError") {
            handleResponse(getString(R.string.order_locked_message_for_report_due_date))
        } else {

            GuiUtils.showCustomDialogWithOnlyPositiveButton(this, getString(R.string.calsatro), errorModel?.errorMessage?:getString(R.string.error_message), true, getString(R.string.ok)
            ) { setResultCanceled()}
        }
    }

    private fun setResultCanceled() {
        val intent = Intent()
        setResult(RESULT_CANCELED, intent)
        finish()
    }


    /**
     * When leaving the details screen with unsaved progress, asks the user to confirm cancelling the update.
     */
    override fun onSupportNavigateUp(): Boolean {
        val currentFragment = navController.currentDestination
        // Confirmation appears only on the details destination when the view model reports unsaved
        // input; elsewhere Up acts like Back.
        if (currentFragment?.id == R.id.lateReportDetailsFragment && lateReportUpdateViewModel.isUserLosingProgress()) {
            GuiUtils.getCancelProcessDialog(
                this,
                getString(R.string.feature_name_late_report_update),
                getString(R.string.cancel_process_message),
                getString(R.string.cancel_process_positive_text),
                getString(R.string.cancel_process_negative_text),
                LateReportDialogFunction(this),
                CancelProcessNegativeListener())
                .show()
        } else {
            onBackPressed()
        }
        // super's result is returned on both paths, even while the confirmation dialog is open.
        return super.onSupportNavigateUp()
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            RQ_CALENDAR_PERMISSION -> {
                // Only the first result is checked, which matches READ_CALENDAR in the requested
                // array. An empty array counts as denied, and the dialog only informs.
                if (grantResults.isEmpty() || grantResults.getOrNull(0) != PackageManager.PERMISSION_GRANTED) {
                    GuiUtils.showCustomDialogWithOnlyPositiveButton(
                        this,
                        getString(R.string.permission_dialog_header),
                        getString(R.string.calendar_permission_message),
                        false,
                        getString(R.string.ok)
                    ) { }
                }
            }
        }
    }

    companion object {
         /**
          * Positive action of the cancel dialog: closes it and finishes with RESULT_CANCELED.
          */
         fun dismissAndCancel(activity: LateReportUpdateActivity,dialog: Dialog) {
            dialog.dismiss()
            activity.setResultCanceled()
        }
         fun dismissDialog(dialog: Dialog) {
            dialog.dismiss()
        }

    }
    /**
     * Wraps dismissAndCancel as a Function1 so it can serve as getCancelProcessDialog's positive
     * listener.
     */
    class LateReportDialogFunction(private val activity: LateReportUpdateActivity) : Function1<Dialog, Unit> {
        override fun invoke(dialog: Dialog) {
            LateReportUpdateActivity.dismissAndCancel(activity, dialog)
        }
    }

    /**
     * Negative listener, which only dismisses and leaves the user in the flow.
     */
    class CancelProcessNegativeListener : Function1<Dialog, Unit> {
        override fun invoke(dialog: Dialog) {
            LateReportUpdateActivity.dismissDialog(dialog)
        }
    }

}
