/*
 * Shows a summary of a pending reschedule, or of a late-report due-date update when the screen
 * code is 10, and submits it from the toolbar's submit button. onCreate reads the reschedule state
 * from ClientDataModel. It formats a display date and a start/end string pair one hour apart, then
 * fills the list with 4, 5 or 6 rows. A successful response can write or update a device calendar
 * event, which may need a permission request first. It records a temporary day event, then uploads
 * the attached trip-fee photos or finishes with RESULT_OK. Failures are routed by interpretError
 * according to request code, lock state and error type.
 */
package com.calsatro.appraisalmobile.activities

import android.Manifest
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.TSAppSingleton
import com.calsatro.appraisalmobile.adapters.RescheduleSummaryAdapter
import com.calsatro.appraisalmobile.calendar.helper.getDate
import com.calsatro.appraisalmobile.calendar.helper.isEventInCal
import com.calsatro.appraisalmobile.calendar.model.CalendarEventModel
import com.calsatro.appraisalmobile.calendar.model.DayEventModel
import com.calsatro.appraisalmobile.data.ErrorInfo
import com.calsatro.appraisalmobile.database.CalendarDBAdapter
import com.calsatro.appraisalmobile.database.CalendarModel
import com.calsatro.appraisalmobile.databinding.ActivityRescheduleSummaryBinding
import com.calsatro.appraisalmobile.features.auth.ui.AuthActivity
import com.calsatro.appraisalmobile.helpers.GuiUtils
import com.calsatro.appraisalmobile.helpers.MultiPartAPIResponseListener
import com.calsatro.appraisalmobile.helpers.baseutils.AppConfig
import com.calsatro.appraisalmobile.helpers.callUploadImageAPI
import com.calsatro.appraisalmobile.helpers.logError
import com.calsatro.appraisalmobile.helpers.logNavigation
import com.calsatro.appraisalmobile.helpers.prepareFilesForMultiPartRequest
import com.calsatro.appraisalmobile.model.ClientDataModel
import com.calsatro.appraisalmobile.model.RescheduleSummaryModel
import com.calsatro.appraisalmobile.restful.RestfulSetup
import com.calsatro.appraisalmobile.restful.TSException
import com.calsatro.appraisalmobile.restful.TSResponse
import com.torlerex.library.tsprofileview.models.Settings

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.text.DateFormat
import java.text.ParseException
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.TimeZone

import com.dynatrace.android.callback.Callback

import okhttp3.MultipartBody

/**
 * REST results arrive through interpretStringResponse and interpretError. Photo upload results
 * arrive through onSuccessResponse and onErrorResponse, because this activity is passed as the
 * listener to callUploadImageAPI.
 */
class RescheduleSummaryActivity : BaseActionBarActivity(), RestfulSetup.RestfulHelper,
    MultiPartAPIResponseListener {
    private lateinit var binding: ActivityRescheduleSummaryBinding
    private lateinit var calendarDB: CalendarDBAdapter
    /**
     * Set in onResume to the stored calendar row whose order id matches the reschedule order. If
     * it stays null, addOrUpdateCalendar creates a new event instead of updating one.
     */
    private var calendarModel: CalendarModel? = null
    /**
     * Recreated on every onResume. The show and hide helpers do nothing while it is null.
     */
    private var dialog: ProgressDialog? = null
    /**
     * Parsed from the last path segment of the URI returned when a calendar entry is created, then
     * saved by addingRecord.
     */
    private var eventId = 0
    /**
     * Epoch millis parsed from formattedScheduleStartDate in interpretStringResponse, or -1 if
     * that parse fails. It stays 0 when saved calendar status is off.
     */
    private var scheduledTime: Long = 0
    /**
     * End counterpart of scheduledTime, parsed from formattedScheduleEndDate, with the same -1 and
     * 0 cases.
     */
    private var endScheduleTime: Long = 0
    /**
     * Held in the "hh:mm a MM/dd/yyyy" form, because getFormattedDate parses it back with that
     * exact pattern.
     */
    private var formattedScheduleStartDate: String? = null
    /**
     * Built by hand in onCreate as one hour after the start, in a form meant for the same parser.
     */
    private var formattedScheduleEndDate: String? = null
    /**
     * The localized yes or no string derived from isTripFeeRequiredBoolean. onCreate compares it
     * with the literal "YES", while the response handlers compare it with R.string.yes.
     */
    private var isTripFeeRequired: String? = null
    private var isTripFeeRequiredBoolean = false
    private var mOrderId = 0
    private var mRescheduledAddress: String? = null
    private var mComments: String? = null
    private var mRescheduleAppointmentDateTime: String? = null
    private var mRescheduleReasonsKey: String = ""
    private var originalPerformanceDueDate: String? = null
    private var originalReportDueDate: String? = null
    /**
     * Paths of attached images taken from the "attachedImageList" extra, possibly null.
     * loadPicsToServer recompresses each path in place and uploads it.
     */
    private var setRetrieving: Set<String>? = null
    private var map: HashMap<String, String>? = null

    /** True while the calendar permission is asked; a finish asked for meanwhile waits for the answer. */
    private var askingCalendarPermission = false
    /**
     * Read only in onRequestPermissionsResult, either right away or when the rationale dialog is
     * dismissed.
     */
    private var finishWhenAnswered = false

    /**
     * While a calendar permission request is open, finishing only records the wish. This keeps the
     * activity alive so the calendar write can run after the grant.
     */
    override fun finish() {
        if (askingCalendarPermission) finishWhenAnswered = true else super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRescheduleSummaryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        map = HashMap()

        calendarModel = null
        binding.llDisclaimer.visibility = View.GONE

        //load top header bar
        setSupportActionBar(binding.toolbar.toolbar)
        val ab = supportActionBar
        ab?.setDisplayHomeAsUpEnabled(true)
        RestfulSetup.restfulSetUpHelperListener(
            this,
            AppConfig.getBasePath(),
            this
        )
        mOrderId = ClientDataModel.getRescheduleOrderId()

        mRescheduledAddress = ClientDataModel.getRescheduleAddress()
        mComments = ClientDataModel.getRescheduleNotes()
        mRescheduleAppointmentDateTime = ClientDataModel.getRescheduledChangedDateTime()
        mRescheduleReasonsKey = ClientDataModel.getRescheduleKeyReasons()
        isTripFeeRequiredBoolean = ClientDataModel.getRescheduleTripFee()
        // Extras must be present, because the !! throws otherwise. The extra itself may be absent,
        // which gives a null set.
        setRetrieving =
            intent.extras!!.getSerializable("attachedImageList") as HashSet<String>?

        calendarDB = CalendarDBAdapter(this)

        var date: String? = null

        // Converts a server timestamp into the summary's display form. For example,
        // "2024-06-14T14:30:00" becomes "2:30 PM, 14 Jun 2024".
        val apiDateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        val desiredDateFormat: DateFormat = SimpleDateFormat("h:mm aa, dd MMM yyyy", Locale.US)

        try {
            if (mRescheduleAppointmentDateTime != null) {
                date = desiredDateFormat.format(
                    apiDateFormat.parse(
                        mRescheduleAppointmentDateTime!!
                    )!!
                )

            } else {
                // With no rescheduled time, the current time goes through the API format and back.
                // This drops milliseconds before it is shown.
                date = desiredDateFormat.format(
                    apiDateFormat.parse(
                        apiDateFormat.format(
                            Calendar.getInstance().time
                        )
                    )!!
                )
            }
        } catch (e: ParseException) {
            // On a parse failure, date stays null and is passed as the value of the date row.
            logError(e.message, null)
        }

        isTripFeeRequired = if (isTripFeeRequiredBoolean) {
            getString(R.string.yes)
        } else {
            getString(R.string.no)
        }

        // The output pattern must match the one in getFormattedDate. The hour and minute formats
        // are 24-hour, which feeds the end-time arithmetic below.
        val simpleDateOutputFormat: DateFormat = SimpleDateFormat("hh:mm a MM/dd/yyyy", Locale.US)
        val simpleDateHrFormat: DateFormat = SimpleDateFormat("HH", Locale.US)
        val simpleDateMinFormat: DateFormat = SimpleDateFormat("mm", Locale.US)
        val simpleDateDayFormat: DateFormat = SimpleDateFormat("MM/dd/yyy", Locale.US)
        var startTime: String? = null
        var hr: String? = null
        var min: String? = null
        var date2: String? = null
        apiDateFormat.timeZone = TimeZone.getDefault()
        try {
            // A missing or unreadable time falls back to now, as the display above does for a
            // missing one.
            val setDate = ClientDataModel.getRescheduledChangedDateTime()
                ?.let { apiDateFormat.parse(it, ParsePosition(0)) } ?: Calendar.getInstance().time
            // Example: 14:30 on 14 June 2024 gives "02:30 PM 06/14/2024".
            formattedScheduleStartDate = simpleDateOutputFormat.format(
                setDate
            )

            // Only the day of the start is used for the end string, so the end always carries the
            // start's date.
            date2 = simpleDateDayFormat.format(setDate)
            try {
                // Minutes keep their two digits, so 14:05 gives min "05". hr "14" drives the
                // plus-one-hour step below.
                min = simpleDateMinFormat.format(setDate)
                hr = simpleDateHrFormat.format(setDate)
            } catch (exception: ParseException) {
                logError(exception.message, null)
            }
        } catch (e: ParseException) {
            logError(e.message, null)
        }
        // End time is start plus one hour built by hand; hr comes from the same date as the start.
        // Example: 14:30 gives addsandTime 15.
        val addsandTime = hr!!.toInt() + 1
        // Sums below 12 are AM. A sum of 24, from a start in hour 23, is AM at midnight.
        // Everything else, including 12, is PM. For example, a start at 11:15 gives 12, shown as
        // "12:15" PM.
        val amPmCheckNew: String = if (addsandTime < 12) {
            getString(R.string._am)
        } else if (addsandTime == 24) {
            getString(R.string._am)
        } else {
            (getString(R.string._pm))
        }

        val newTimeHr: Int
        // Converts 13..24 to 1..12, so 24 becomes 12 (midnight). addsandTime is at least 1, so the
        // zero branch is never taken. Example: 15 becomes 3, giving "3:30 PM 06/14/2024".
        newTimeHr = if (addsandTime > 12) {
            addsandTime - 12
        } else if (addsandTime == 0) {
            12
        } else {
            addsandTime
        }

        // Despite its name, this is the end-time string. It is stored as formattedScheduleEndDate
        // and parsed later into endScheduleTime.
        startTime = "$newTimeHr:${min}$amPmCheckNew $date2"
        formattedScheduleEndDate = startTime


        //Populating the data
        val summaryData: Array<RescheduleSummaryModel?>

        // The trip-fee layout is used only when the flag is set and the screen code is not 10. It
        // has 6 rows when a trip fee applies, adding a photo count, and 5 otherwise. The other
        // layout always has 4 rows.
        if (ClientDataModel.getDisableShowTripFeeInSummaryPage() && ClientDataModel.getScreenCode() != 10) {
            // The photo row appears only when the localized yes string equals "YES" ignoring case.
            // This comparison uses the literal, not R.string.yes.
            if (isTripFeeRequired.equals("YES", ignoreCase = true)) {
                summaryData = arrayOfNulls(6)
            } else {
                summaryData = arrayOfNulls(5)
            }
            summaryData[0] =
                RescheduleSummaryModel(
                    "Address: ",
                    mRescheduledAddress
                )
            summaryData[1] =
                RescheduleSummaryModel(
                    "Reason: ",
                    ClientDataModel.getRescheduleValueReasons()
                )
            summaryData[2] =
                RescheduleSummaryModel(
                    "New Date & Time: ",
                    date
                )
            summaryData[3] =
                RescheduleSummaryModel(
                    "Trip Fee: ",
                    isTripFeeRequired
                )

            // Rows 0 to 3 are shared. Notes go last, at index 5 with photos or at index 4 without.
            if (isTripFeeRequired.equals("YES", ignoreCase = true)) {
                summaryData[4] =
                    if (setRetrieving != null) {
                        RescheduleSummaryModel(
                            "Attached Photos: ",
                            setRetrieving?.size.toString()
                        )
                    } else {
                        // Replacing null with an empty set lets the trip-fee branch of
                        // interpretStringResponse call isEmpty on it without a null check.
                        setRetrieving = HashSet()
                        RescheduleSummaryModel("Attached Photos: ", "0")
                    }
                summaryData[5] =
                    RescheduleSummaryModel(
                        "Notes: ",
                        mComments
                    )
            } else {
                summaryData[4] =
                    RescheduleSummaryModel(
                        "Notes: ",
                        mComments
                    )
            }
        } else {
            summaryData = arrayOfNulls(4)
            summaryData[0] =
                RescheduleSummaryModel(
                    "Address: ",
                    mRescheduledAddress
                )
            summaryData[1] =
                RescheduleSummaryModel(
                    "Reason: ",
                    ClientDataModel.getRescheduleValueReasons()
                )
            // Screen code 10 relabels the date row as a due date and retitles the toolbar, but it
            // still uses the same formatted date.
            if (ClientDataModel.getScreenCode() == 10) {
                summaryData[2] =
                    RescheduleSummaryModel(
                        "Due Date: ",
                        date
                    )

                val ab1 = supportActionBar
                // Relies on the action bar installed by setSupportActionBar above.
                ab1!!.title = getString(R.string.late_report_update)
            } else {
                summaryData[2] =
                    RescheduleSummaryModel(
                        "New Date & Time: ",
                        date
                    )
            }

            summaryData[3] =
                RescheduleSummaryModel(
                    "Notes: ",
                    mComments
                )
        }

        val rescheduleSummaryAdapter = RescheduleSummaryAdapter(
            this,
            R.layout.reschedule_summary_row_item,
            summaryData
        )

        binding.summaryRescheduleListView.adapter = rescheduleSummaryAdapter
    }


    /**
     * Runs when the photo upload returns. The stored trip-fee images are cleared first in either
     * case. A result flagged HasError is treated like a failed upload and shows the failure
     * dialog.
     */
    override fun onSuccessResponse(errorInfo: ErrorInfo) {
        Settings.tripFeeImageEditor().clear().apply()
        hideLoadingMessage()
        if (!errorInfo.HasError) {
            logNavigation(
                RescheduleSummaryActivity::class.java.simpleName,
                DetailsActivity::class.java.simpleName
            )
            setResult(RESULT_OK, Intent())
            finish()
        } else {
            onErrorResponse()
        }
    }

    /**
     * A failed upload clears the stored images and shows the photo failure dialog. That dialog's
     * OK still finishes with RESULT_OK.
     */
    override fun onErrorResponse() {
        Settings.tripFeeImageEditor().clear().apply()
        hideLoadingMessage()
        loadErrorMessageForTripFee()
    }

    /**
     * Branches are checked in order. First, the propose-date code, locked or not. Next, a locked
     * reschedule. Then error types 7 or 16 for any request. Anything else becomes a toast.
     */
    override fun interpretError(
        exception: TSException,
        requestCode: Int,
        isLocked: Boolean,
        mOrderDetailId: String
    ) {
        hideLoadingMessage()

        if (requestCode == APPRAISAL_PROPOSE_DATE_INSPECTION_CODE) {
            // A locked order is recorded together with the due dates held in the two original
            // fields. The non-cancelable dialog then returns RESULT_OK to the caller.
            if (isLocked) {
                ClientDataModel.getInstance()
                    .setOrderLockedForProposeDueDate(
                        this@RescheduleSummaryActivity,
                        mOrderDetailId,
                        originalPerformanceDueDate,
                        originalReportDueDate
                    )

                AlertDialog.Builder(this@RescheduleSummaryActivity)
                    .setTitle(R.string.order_locked)
                    .setMessage(
                        exception.message
                    )
                    .setIcon(R.drawable.ic_launcher_foreground)
                    .setCancelable(false)
                    .setNeutralButton(
                        getString(R.string.ok)
                    ) { _, _ ->
                        logNavigation(
                            RescheduleSummaryActivity::class.java.simpleName,
                            "BackNavigationResultOk"
                        )
                        setResult(RESULT_OK, Intent())
                        finish()
                    }
                    .create().show()

            } else {
                GuiUtils.showAlertBox(this, exception.message)
            }
        } else if (isLocked && requestCode == RESCHEDULE_APPOINTMENT_CODE) {
            // A ValidationException skips recording the lock, but the locked dialog is still
            // shown.
            if (exception.errorTypeString != "ValidationException") {
                ClientDataModel.getInstance().setOrderLockedDuringReschedule(
                    this@RescheduleSummaryActivity,
                    mOrderDetailId,
                    ClientDataModel.getSendingToServerpassThisAppointmentDateForRescheduleWhenOrderIsLocked()
                )
            }
            // With a null message no dialog appears. The loading dialog is already hidden, so the
            // screen stays open.
            exception.message?.let {
                AlertDialog.Builder(this)
                    .setMessage(it)
                    .setIcon(R.drawable.ic_launcher_foreground)
                    .setCancelable(false)
                    .setTitle(getString(R.string.order_locked))
                    .setNeutralButton(
                        getString(R.string.ok)
                    ) { _, _ ->
                        Settings.tripFeeImageEditor().clear().apply()
                        // After the lock dialog, the same trip-fee path as a success runs. Photos
                        // are uploaded when any are attached, otherwise the screen finishes with
                        // RESULT_OK.
                        if (ClientDataModel.getDisableShowTripFeeInSummaryPage()
                            && isTripFeeRequired.equals(getString(R.string.yes), ignoreCase = true)
                        ) {
                            if (setRetrieving != null && !setRetrieving!!.isEmpty()) {
                                loadPicsToServer()
                            } else {
                                logNavigation(
                                    RescheduleSummaryActivity::class.java.simpleName,
                                    "BackNavigationResultOk"
                                )
                                setResult(RESULT_OK, Intent())
                                finish()
                            }
                        } else {
                            logNavigation(
                                RescheduleSummaryActivity::class.java.simpleName,
                                "BackNavigationResultOk"
                            )
                            setResult(RESULT_OK, Intent())
                            finish()
                        }
                    }
                    .create().show()
            }
        } else if (exception.errorType == 7 || exception.errorType == 16) {
            // Marks the pipeline, main, reports and unscheduled lists for reload before leaving,
            // so they refresh when MasterActivity shows them.
            ClientDataModel.getInstance().checkPipelineListNeedsReload(
                this@RescheduleSummaryActivity,
                true
            )
            ClientDataModel.getInstance().checkWhetherWeNeedRefreshInTheList(
                this@RescheduleSummaryActivity,
                true
            )
            ClientDataModel.getInstance().checkWhetherWeNeedRefreshInTheReportsList(
                this@RescheduleSummaryActivity,
                true
            )
            ClientDataModel.getInstance().checkWhetherWeNeedRefreshInTheUnScheduleList(
                this@RescheduleSummaryActivity,
                true
            )
            AlertDialog.Builder(this)
                .setTitle(getString(R.string.attention))
                .setMessage(exception.errorTypeString)
                .setIcon(R.drawable.ic_launcher_foreground)
                .setCancelable(false)
                .setNeutralButton(
                    R.string.ok
                ) { _, _ ->
                    logNavigation(
                        RescheduleSummaryActivity::class.java.simpleName,
                        MasterActivity::class.java.simpleName
                    )
                    // MasterActivity is started in a new task, and this screen finishes when OK is
                    // pressed.
                    val s = Intent(this@RescheduleSummaryActivity, MasterActivity::class.java)
                    s.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(s)
                    finish()
                }
                .create().show()
        } else {
            Toast.makeText(
                this@RescheduleSummaryActivity,
                exception.message,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * A fresh ProgressDialog is made on each resume. The stored calendar row is reloaded so that
     * addOrUpdateCalendar sees the latest mapping.
     */
    override fun onResume() {
        super.onResume()
        dialog = ProgressDialog(this@RescheduleSummaryActivity)
        // The id is passed as a string because stored rows keep _orderId as a string.
        getDataFromDatabase(ClientDataModel.getRescheduleOrderId().toString())
    }

    /**
     * Handles a successful response without checking requestCode. When saved calendar status is
     * on, it first converts the formatted start and end strings to millis and starts the calendar
     * write.
     */
    override fun interpretStringResponse(
        response: TSResponse,
        requestCode: Int,
        orderDetailId: String
    ) {
        if (ClientDataModel.getSavedCalendarStatus()) {
            scheduledTime = getFormattedDate(formattedScheduleStartDate)
            endScheduleTime = getFormattedDate(formattedScheduleEndDate)
            // checkPermissions may ask for permission asynchronously; the screen then stays until
            // the answer, so the calendar write can follow it.
            checkPermissions()
        }
        // The temporary day event uses scheduledTime and endScheduleTime. These are the values
        // computed just above, or 0 if they were never computed.
        val dayEventModel = DayEventModel()
        dayEventModel.orderId = orderDetailId
        dayEventModel.title = mRescheduledAddress
        dayEventModel.startTime = getDate(scheduledTime)
        dayEventModel.endTime = getDate(endScheduleTime)
        dayEventModel.appointmentDateTime = formattedScheduleStartDate
        TSAppSingleton.addTemporaryScheduleModelToList(dayEventModel)
        ClientDataModel.getInstance().checkWhetherWeNeedRefreshInTheReportsList(
            this,
            true
        )

        //Checking here whether we need to upload picture or not.
        if (ClientDataModel.getDisableShowTripFeeInSummaryPage()
            && isTripFeeRequired.equals(getString(R.string.yes), ignoreCase = true)
        ) {
            // Non-null here because onCreate replaced a null set with an empty one in the trip-fee
            // layout.
            if (setRetrieving!!.isEmpty()) {
                hideLoadingMessage()
                logNavigation(
                    RescheduleSummaryActivity::class.java.simpleName,
                    "BackNavigationResultOk"
                )
                setResult(RESULT_OK, Intent())
                finish()
            } else {
                // The loading dialog stays up, and its message changes to the upload text inside
                // loadPicsToServer.
                loadPicsToServer()
            }
        } else {
            hideLoadingMessage()
            logNavigation(
                RescheduleSummaryActivity::class.java.simpleName,
                "BackNavigationResultOk"
            )
            setResult(RESULT_OK, Intent())
            finish()
        }
    }

    /**
     * If the dialog is already showing, only its text changes. Otherwise it is made non-cancelable
     * and shown. Before the first onResume, dialog is null and nothing happens.
     */
    private fun showLoadingMessage(message: String) {
        if (dialog != null) {
            if (dialog!!.isShowing) {
                dialog!!.setMessage(message)
            } else if (dialog != null) {
                dialog!!.setMessage(message)
                dialog!!.setCancelable(false)
                dialog!!.setInverseBackgroundForced(false)
                dialog!!.show()
            }
        }
    }

    private fun hideLoadingMessage() {
        if (dialog != null) {
            if (dialog!!.isShowing) {
                dialog!!.dismiss()
            }
        }
    }

    /**
     * RESULT_CANCELED is set before super, which finishes the activity, so the caller sees a
     * cancel.
     */
    override fun onBackPressed() {
        logNavigation(
            RescheduleSummaryActivity::class.java.simpleName,
            "BackNavigationResultCanceled"
        )
        setResult(RESULT_CANCELED, Intent())
        super.onBackPressed()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.notes, menu)
        return true
    }

    /**
     * The submit button is the menu item's action view, and its click listener is attached again
     * on each prepare. An invalid login clears the stored tokens, broadcasts a logout and opens
     * AuthActivity. Otherwise the reschedule is sent with RESCHEDULE_APPOINTMENT_CODE, and the
     * result comes back through interpretStringResponse or interpretError.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val _submit = menu.findItem(R.id.action_send_notes).actionView as Button
        _submit.text = getString(R.string.ic_action_submit)
        _submit.setOnClickListener { view ->
            Callback.onClick_enter(view)
            try {
                if (TSAppSingleton.invalidUserLoginVerification()) {
                    TSAppSingleton.removeTokenObjectAndUserObject(this@RescheduleSummaryActivity)
                    logNavigation(
                        RescheduleSummaryActivity::class.java.simpleName,
                        AuthActivity::class.java.simpleName
                    )
                    val intent =
                        Intent(this@RescheduleSummaryActivity, AuthActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    TSAppSingleton.broadcastEventForLogout(this@RescheduleSummaryActivity)
                    startActivity(intent)
                } else {
                    // The dialog is shown before the request goes out. Every response path hides
                    // it again.
                    showLoadingMessage(getString(R.string.updating_inspection))

                    //submiting reschedule entry
                    RestfulSetup.appraisalDetailInspectionStatus(
                        mOrderId,
                        false,
                        false,
                        isTripFeeRequiredBoolean,
                        mRescheduleReasonsKey,
                        mComments,
                        mRescheduleAppointmentDateTime,
                        RESCHEDULE_APPOINTMENT_CODE
                    )
                }
            } finally {
                Callback.onClick_exit()
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Skips creation when either time is -1, meaning its string failed to parse. Otherwise it
     * creates the event and keeps its numeric id from the returned URI.
     */
    private fun makeNewCalendarEntry(
        scheduleTime: Long,
        endScheduleTime: Long
    ) {
        if (scheduleTime != -1L && endScheduleTime != -1L) {
            val uri =
                com.calsatro.appraisalmobile.calendar.helper.makeNewCalendarEntry(
                    this,
                    getCalendarEventModel(mRescheduledAddress, scheduleTime, endScheduleTime)
                )
            val eventIdTemp = uri!!.lastPathSegment!!

            // store event id in databse
            eventId = eventIdTemp.toInt()
            addingRecord()
        }
    }

    private fun getCalendarEventModel(
        address: String?,
        scheduleTime: Long,
        endScheduleTime: Long
    ): CalendarEventModel {
        // The title depends on the screen code, so a late-report update and an inspection
        // appointment get different titles.
        val appointment =
            if (ClientDataModel.getScreenCode() == 10) getString(R.string.report_due_to_calsatro) else getString(
                R.string.appraisal_inspection
            )

        val calendarEventModel = CalendarEventModel()
        calendarEventModel.title = appointment
        calendarEventModel.address = address
        calendarEventModel.setDescription()
        calendarEventModel.startTime = scheduleTime
        calendarEventModel.endTime = endScheduleTime
        return calendarEventModel
    }

    /**
     * Saves the mapping from event id to order id, with the start millis as a string and a label
     * of "Event for " followed by the order id.
     */
    private fun addingRecord() {
        calendarDB.addToCalendar(
            CalendarModel(
                eventId.toString(),
                ClientDataModel.getRescheduleOrderId().toString(),
                scheduledTime.toString(),
                "Event for " + ClientDataModel.getRescheduleOrderId()
            )
        )
    }

    /**
     * Scans every stored row, and the last row with a matching order id wins. When nothing
     * matches, calendarModel keeps its earlier value, which is null after onCreate.
     */
    private fun getDataFromDatabase(orderDetailsId: String) {
        if (calendarDB.allCalendarDetails != null) {
            val getAllValue = calendarDB.allCalendarDetails
            for (i in getAllValue.indices) {
                if (orderDetailsId == getAllValue[i]._orderId) {
                    calendarModel = getAllValue[i]
                }
            }
        }
    }

    /**
     * Parses the "hh:mm a MM/dd/yyyy" strings built in onCreate into epoch millis in the default
     * zone, returning -1 on a ParseException. For example, "02:30 PM 06/14/2024" becomes 14:30
     * local time on that day.
     */
    private fun getFormattedDate(dateTimeString: String?): Long {
        val dateFormat = SimpleDateFormat("hh:mm a MM/dd/yyyy", Locale.US)
        return try {
            dateFormat.parse(dateTimeString).time
        } catch (e: ParseException) {
            logError(e.message, null)
            -1
        }
    }

    /**
     * Updates an existing event only when the stored row has an event id and that event still
     * exists in the calendar. The == true check treats a null answer as absent. Every other case
     * creates a new event.
     */
    private fun addOrUpdateCalendar() {
        if (calendarModel != null) {
            if (calendarModel!!._eventId != null && isEventInCal(
                    this,
                    calendarModel!!._eventId!!
                ) == true
            ) updateCalendarEntry(
                calendarModel!!,
                mRescheduledAddress,
                scheduledTime,
                endScheduleTime
            )
            else makeNewCalendarEntry(scheduledTime, endScheduleTime)
        } else {
            makeNewCalendarEntry(scheduledTime, endScheduleTime)
        }
    }

    private fun updateCalendarEntry(
        calendarModel: CalendarModel,
        address: String?,
        scheduleTime: Long,
        endScheduleTime: Long
    ) {
        val eventModel = getCalendarEventModel(address, scheduleTime, endScheduleTime)
        // The stored event id must parse as an integer for the update to target that event.
        eventModel.eventId = calendarModel._eventId.toInt()
        com.calsatro.appraisalmobile.calendar.helper.updateCalendarEntry(this, eventModel)
        calendarDB.updateCalendarList(calendarModel)
    }

    /**
     * Only READ_CALENDAR is checked, but both calendar permissions are requested together. Setting
     * the flag first makes any finish during the request wait for onRequestPermissionsResult.
     */
    private fun checkPermissions() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_CALENDAR
            ) == PackageManager.PERMISSION_DENIED
        ) {
            askingCalendarPermission = true
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.READ_CALENDAR,
                    Manifest.permission.WRITE_CALENDAR
                ), CALENDAR_REQUEST
            )
        } else {
            addOrUpdateCalendar()
        }
    }

    /**
     * Clears the pending flag, then writes the calendar entry only if both permissions were
     * granted. If a rationale can be shown, a dialog explains it, and a deferred finish runs when
     * that dialog is dismissed. Otherwise a deferred finish runs at once.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == CALENDAR_REQUEST) {
            askingCalendarPermission = false
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                addOrUpdateCalendar()
            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.READ_CALENDAR
                    ) || ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.WRITE_CALENDAR
                    )
                ) {
                    val alertDialogBuilder = AlertDialog.Builder(
                        this
                    )
                    alertDialogBuilder.setTitle(getString(R.string.attention))
                        .setNeutralButton(
                            getString(R.string.ok),
                            null
                        )
                        .setMessage(getString(R.string.calendar_permission_message))
                        .setOnDismissListener { if (finishWhenAnswered) finish() }
                    val alertDialog = alertDialogBuilder.create()
                    alertDialog.show()
                    return
                }
            }
            if (finishWhenAnswered) finish()
        }
    }

    /**
     * The up arrow goes through onBackPressed, so it returns RESULT_CANCELED just as the back
     * button does.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        Callback.onOptionsItemSelected_enter(item)
        try {
            when (item.itemId) {
                android.R.id.home -> {
                    onBackPressed()
                    return true
                }
            }
            return super.onOptionsItemSelected(item)
        } finally {
            Callback.onOptionsItemSelected_exit()
        }
    }

    /**
     * Each attached path is recompressed in place, and files that fail are added as null. The list
     * is turned into multipart parts and uploaded for the order. The result arrives in
     * onSuccessResponse or onErrorResponse.
     */
    private fun loadPicsToServer() {
        showLoadingMessage(getString(R.string.uploading_image_message))

        val list: ArrayList<File?> = ArrayList()
        if (setRetrieving != null) {
            for (s in setRetrieving!!) {
                val bitMapFile: File? = saveBitmapToFile(File(s))
                list.add(bitMapFile)
            }
        }

        val imagesToUpload: MutableList<MultipartBody.Part> =
            prepareFilesForMultiPartRequest(list)

        callUploadImageAPI(mOrderId.toString(), imagesToUpload, this)
    }

    /**
     * The first pass reads only the image size. The scale then doubles while both halved
     * dimensions stay at least 75. For a 4000x3000 image, scale reaches 32, because 125/2 is below
     * 75, and the image is decoded at about 125x93. Any exception gives null.
     */
    private fun saveBitmapToFile(file: File): File? {
        return try {
            // This decodes the image and saves it to a file
            val IMAGE_MAX_SIZE = 75
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            options.inSampleSize = 6
            var inputStream = FileInputStream(file)
            BitmapFactory.decodeStream(inputStream, null, options)
            inputStream.close()
            var scale = 1
            while (options.outWidth / scale / 2 >= IMAGE_MAX_SIZE && options.outHeight / scale / 2 >= IMAGE_MAX_SIZE) scale *= 2
            val options2 = BitmapFactory.Options()
            options2.inSampleSize = scale
            inputStream = FileInputStream(file)
            val selectedBitmap = BitmapFactory.decodeStream(inputStream, null, options2)
            inputStream.close()
            // FileOutputStream truncates the existing file, so the source image is replaced by the
            // downscaled JPEG at quality 100, and that file is returned.
            file.createNewFile()
            val outputStream = FileOutputStream(file)
            selectedBitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            file
        } catch (e: Exception) {
            logError(e.message, null)
            null
        }
    }

    /**
     * The non-cancelable dialog clears the stored images on OK and returns RESULT_OK. This matches
     * the other paths that end after the reschedule itself has gone through.
     */
    private fun loadErrorMessageForTripFee() {
        hideLoadingMessage()
        AlertDialog.Builder(this@RescheduleSummaryActivity)
            .setMessage(getString(R.string.photo_upload_failed))
            .setIcon(R.drawable.ic_launcher_foreground)
            .setCancelable(false)
            .setTitle(getString(R.string.pic_upload_failed))
            .setNeutralButton(
                getString(R.string.ok)
            ) { _, _ ->
                Settings.tripFeeImageEditor().clear().apply()
                logNavigation(
                    RescheduleSummaryActivity::class.java.simpleName,
                    "BackNavigationResultOk"
                )
                setResult(RESULT_OK, Intent())
                finish()
            }
            .create().show()
    }

    /**
     * 880 tags the submit request and is matched in interpretError. 878 is only compared in
     * interpretError. 1004 tags the calendar permission request.
     */
    companion object {
        private const val RESCHEDULE_APPOINTMENT_CODE = 880
        private const val CALENDAR_REQUEST = 1004
        private const val APPRAISAL_PROPOSE_DATE_INSPECTION_CODE = 878
    }
}
