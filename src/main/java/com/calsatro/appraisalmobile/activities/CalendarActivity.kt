/*
 * Lets the user pick an appointment date and time for an order and then either schedule it
 * directly or, in the compose-message flow, pass it on to RescheduleSummaryActivity. The date
 * picker sets selectedDate and setTime handles the time picker; both rebuild dateTime and endTime
 * as a time followed by an MM/dd/yyyy date. They also toggle the menu button through
 * enableScheduleButton, which invalidates the menu so onPrepareOptionsMenu redraws it. On submit,
 * dateTime becomes a yyyy-MM-dd'T'HH:mm:ss string, is checked against the report due date, and is
 * sent with request code 879. Screen codes 10 and 12 change titles, date limits and forwarded
 * extras.
 */
package com.calsatro.appraisalmobile.activities

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.widget.Button
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.Settings
import com.calsatro.appraisalmobile.TSAppSingleton
import com.calsatro.appraisalmobile.calendar.helper.getDate
import com.calsatro.appraisalmobile.calendar.helper.makeNewCalendarEntry
import com.calsatro.appraisalmobile.calendar.model.CalendarEventModel
import com.calsatro.appraisalmobile.calendar.model.DayEventModel
import com.calsatro.appraisalmobile.database.CalendarDBAdapter
import com.calsatro.appraisalmobile.database.CalendarModel
import com.calsatro.appraisalmobile.databinding.ActivityCalendarBinding
import com.calsatro.appraisalmobile.features.auth.ui.AuthActivity
import com.calsatro.appraisalmobile.fragments.ScheduleListFragment
import com.calsatro.appraisalmobile.helpers.GuiUtils
import com.calsatro.appraisalmobile.helpers.OnTimeSelectedListener
import com.calsatro.appraisalmobile.helpers.TimePickerFragment
import com.calsatro.appraisalmobile.helpers.baseutils.AppConfig
import com.calsatro.appraisalmobile.helpers.logError
import com.calsatro.appraisalmobile.helpers.logNavigation
import com.calsatro.appraisalmobile.model.ClientDataModel
import com.calsatro.appraisalmobile.restful.RestfulSetup
import com.calsatro.appraisalmobile.restful.TSException
import com.calsatro.appraisalmobile.restful.TSResponse
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashSet
import java.util.Locale
import java.util.TimeZone

private const val TIME_PICKER_TAG = "timePicker"
/**
 * Intent extra key; onResume reads the same literal, and a true value switches the menu button to
 * Next and routes it to the summary page.
 */
const val ORDER_ID_FOR_RESCHEDULE_SENT_EXTRA = "orderIdforRescheduleSent"
/**
 * Intent extra key for the report due date, expected as yyyy-MM-dd'T'HH:mm:ss; onResume reads the
 * same literal.
 */
const val ORIGINAL_REPORT_DUE_DATE_EXTRA = "OriginalReportDueDate"
private const val TAG = "CalendarActivity"
/**
 * Converts 24-hour picker values for display: 13 becomes 1 and 0 becomes 12, and hours from 12 up
 * are PM.
 */
private const val HALF_DAY_HOURS = 12
/**
 * An end hour of 24, from a start at 23, is labelled AM.
 */
private const val FULL_DAY_HOURS = 24

class CalendarActivity : BaseActionBarActivity(), RestfulSetup.RestfulHelper, OnTimeSelectedListener {
    private var isMenuButtonEnabled = false
    /**
     * True while the chosen date equals the original; together with rescheduleTimeSame, it keeps
     * the button disabled only when both match.
     */
    private var rescheduleDateSame = false
    /**
     * True while the picked time string equals originalRescheduleTime.
     */
    private var rescheduleTimeSame = false
    private var rescheduleTime: String? = null
    private var rescheduleEndTime: String? = null
    private var originalRescheduleDate: String? = null
    private var originalRescheduleTime: String? = null
    private var addressReceivedFromScheduleRescheduleFragments: String? = null
    private var timeSelected = false
    private var isComingFromComposeMessageActivity = false
    private var isComingFromAcceptActivity = false
    private var selectedDate: String? = null
    /**
     * Becomes true once a date exists, either from the preset reschedule value or from the date
     * picker; while it is false, setTime keeps the submit button disabled.
     */
    private var disableSubmitButtonIfDateAndTimeIsNotSelected = false
    /**
     * Read from ClientDataModel in submitSchedule; it is used in the request and in the calendar
     * records.
     */
    private var orderIdForScheduling = 0
    private var originalDueDate: String? = null
    private var originalPerformanceDueDate: String? = null
    private var originalReportDueDate: String? = null
    private var requiresAssistance: String? = null
    private var selectedScheduleTime: String? = null
    private var selectedEndTime: String? = null
    /**
     * Start of the appointment as time then date, parsed with "hh:mm a MM/dd/yyyy" on submit, on
     * back press and after a successful request.
     */
    private var dateTime: String? = null
    /**
     * End of the appointment in the same form as dateTime; it is set only by the date callback and
     * by setTime.
     */
    private var endTime: String? = null
    private var amOrPm: String? = null
    /**
     * Set only on screen code 10; when it is positive, it becomes the date picker's minimum date.
     */
    private var reportDueDateMillis = 0L
    private var datePickerDialog: DatePickerDialog? = null
    private var calendarDB: CalendarDBAdapter? = null
    private var timeCalendar: Calendar? = null
    private var dateTimeSentToSingleton: String? = null
    /**
     * Server-format timestamp derived from dateTime. It keeps its earlier value if a later parse
     * fails.
     */
    private var apiDateTime: String? = null
    /**
     * Attached image set taken from the intent on screen 12 and forwarded to the summary activity.
     */
    private var setRetrieving: HashSet<String>? = null

    private lateinit var binding: ActivityCalendarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCalendarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar?.toolbar)
        binding.emptyLayout?.showContent()

        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)

        rescheduleDateSame = false
        rescheduleTimeSame = false
        selectedDate = null

        // Registers this activity as the RestfulSetup listener, so the results of request 879
        // arrive in interpretStringResponse and interpretError.
        RestfulSetup.restfulSetUpHelperListener(this, AppConfig.getBasePath(), this)
        // The button starts disabled; the reschedule branch below may enable it.
        enableScheduleButton(false)

        timeCalendar = Calendar.getInstance()

        setOnClickListener()

        if (ClientDataModel.getRescheduleAddress() != null) {
            addressReceivedFromScheduleRescheduleFragments = ClientDataModel.getRescheduleAddress()
            binding.addressLabelTextView.text = addressReceivedFromScheduleRescheduleFragments
        }

        // Reschedule path, where an appointment already exists. The shown start prefers the
        // changed date-time stored in ClientDataModel over the locked appointment date.
        if (ClientDataModel.getSendingToServerpassThisAppointmentDateForRescheduleWhenOrderIsLocked() != null) {
            val rescheduledChangeDatetime: String = if (ClientDataModel.getRescheduledChangedDateTime() != null)
                ClientDataModel.getRescheduledChangedDateTime()
            else
                ClientDataModel.getSendingToServerpassThisAppointmentDateForRescheduleWhenOrderIsLocked()

            val individualOriginalDueDate = ClientDataModel.getOriginalDueDate()
            val individualSendingToServerpassThisAppointmentDateForRescheduleWhenOrderIsLocked =
                ClientDataModel.getSendingToServerpassThisAppointmentDateForRescheduleWhenOrderIsLocked()
            val enDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
            val enTimeFormat = SimpleDateFormat("h:mm aa", Locale.US)
            val enDateMonthFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)

            var dateOriginalDueDate: Date? = null
            var dateRescheduledDateTime: Date? = null
            var dateSendingToServerpassThisAppointmentDateForRescheduleWhenOrderIsLocked: Date? = null

            // All three values parse inside one try. A failure in any of them sets
            // dateRescheduledDateTime to null, so the whole preset block below is skipped and the
            // screen starts without a date.
            try {
                dateSendingToServerpassThisAppointmentDateForRescheduleWhenOrderIsLocked =
                    enDateFormat.parse(individualSendingToServerpassThisAppointmentDateForRescheduleWhenOrderIsLocked)
                dateOriginalDueDate = enDateFormat.parse(individualOriginalDueDate)
                dateRescheduledDateTime = enDateFormat.parse(rescheduledChangeDatetime)
            } catch (parseException: ParseException) {
                logError(parseException.message, null)
                dateRescheduledDateTime = null
            }

            if (dateRescheduledDateTime != null) {
                dateOriginalDueDate?.let {
                    originalDueDate = enDateMonthFormat.format(it)
                }

                dateSendingToServerpassThisAppointmentDateForRescheduleWhenOrderIsLocked?.let {
                    originalRescheduleDate = enDateMonthFormat.format(it)
                    originalRescheduleTime = enTimeFormat.format(dateOriginalDueDate)
                }

                disableSubmitButtonIfDateAndTimeIsNotSelected = true
                // Example: a stored value at 15:30 gives rescheduleTime 3:30 PM and, one hour
                // later, rescheduleEndTime 4:30 PM; selectedDate takes the same day in MM/dd/yyyy.
                rescheduleTime = enTimeFormat.format(dateRescheduledDateTime!!)
                // The default appointment end is one hour after its start
                val timePlusOne = Calendar.getInstance().apply {
                    time = dateRescheduledDateTime
                    add(Calendar.HOUR_OF_DAY, 1)
                }
                rescheduleEndTime = enTimeFormat.format(timePlusOne.time)
                val dateAppointmentChosen = enDateMonthFormat.format(dateRescheduledDateTime)
                selectedDate = enDateMonthFormat.format(dateRescheduledDateTime)
                binding.timeSelectorButton.text = rescheduleTime
                setTodaysAppointmentHeaderText(dateAppointmentChosen)
                binding.dateSelectorTextView.text = dateAppointmentChosen
                // Lets a submit without touching either picker send the preset appointment.
                dateTime = "$rescheduleTime $selectedDate"
                openScheduleFragment(dateAppointmentChosen)
                // Both flags start true because the preset equals the original. Picking a
                // different date or time clears the matching flag, and the button becomes enabled.
                rescheduleDateSame = true
                rescheduleTimeSame = true
                // Whether the button starts enabled comes from ClientDataModel, not from the
                // comparison above.
                if (ClientDataModel.getBooleanToCheckIfTheMenuButtonIsEnabled()) {
                    enableScheduleButton(true)
                } else {
                    enableScheduleButton(false)
                }
            }
        } else {
            // New schedule: only the time button gets a placeholder of the current time, and the
            // date stays empty, which makes the code below open the date picker.
            disableSubmitButtonIfDateAndTimeIsNotSelected = false
            val currentTime = Calendar.getInstance()
            // Calendar.HOUR runs from 0 to 11, so both noon and midnight read 0 and are shown as
            // 12, while AM or PM is decided from HOUR_OF_DAY. Example: 00:05 shows 12:05 with the
            // AM string, and 12:05 shows 12:05 with the PM string.
            var currentHour = currentTime.get(Calendar.HOUR)
            val currentMinute = currentTime.get(Calendar.MINUTE)

            amOrPm = if (currentTime.get(Calendar.HOUR_OF_DAY) < HALF_DAY_HOURS)
                getString(R.string._am)
            else
                getString(R.string._pm)

            if (currentHour == 0) {
                currentHour = HALF_DAY_HOURS
            }

            binding.timeSelectorButton.text = "$currentHour:${pad(currentMinute)}$amOrPm"
        }

        calendarDB = CalendarDBAdapter(this)

        // Turns the device-calendar feature on by default the first time this runs.
        if (!Settings.settings().contains("calendarToggleOn")) {
            Settings.editor().putBoolean("calendarToggleOn", true).apply()
        }

        // If the calendar feature is on and a permission check is needed, both calendar
        // permissions are requested with code 1, and the date picker then opens from
        // onRequestPermissionsResult. Otherwise the picker opens at once when no date is shown
        // yet.
        if (TSAppSingleton.shouldRunPermissionCheck(this, arrayOf(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR))
            && Settings.settings().getBoolean("calendarToggleOn", false)) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR), 1)
        } else {
            if ("" == binding.dateSelectorTextView.text.toString()) {
                binding.dateContainer.performClick()
            }
        }
    }

    /**
     * Saves the link between the device calendar event id and the order in the local calendar
     * database. It needs eventId to be already set from the insert uri.
     */
    private fun addingRecord(calendarEventModel: CalendarEventModel) {
        calendarDB!!.addToCalendar(
            CalendarModel(
                calendarEventModel.eventId.toString(),
                orderIdForScheduling.toString(),
                calendarEventModel.startTime.toString(),
                "Event for $orderIdForScheduling"
            )
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.notes, menu)
        return true
    }

    /**
     * Runs after each enableScheduleButton call, through invalidateOptionsMenu. The action view is
     * a Button: in the compose flow it reads Next and opens the summary page, and otherwise it
     * reads Submit and schedules directly. When disabled, only the colour changes and no click
     * listener is attached in this pass.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val itemSend = menu.findItem(R.id.action_send_notes)
        val button = itemSend.actionView as Button

        if (isComingFromComposeMessageActivity) {
            button.text = getString(R.string.next)

            if (isMenuButtonEnabled) {
                button.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
                button.setOnClickListener { sendReschedulingDetailsToSummaryPage() }
            } else {
                button.setTextColor(ResourcesCompat.getColor(resources, R.color.map_badge_text_dark_gray, null))
            }
        } else {
            button.text = getString(R.string.ic_action_submit)

            if (isMenuButtonEnabled) {
                button.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.SecondaryBlue, null))
                button.setOnClickListener { submitSchedule() }
            } else {
                button.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.SecondaryGrey, null))
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        if (intent.extras != null) {
            isComingFromComposeMessageActivity = intent.getBooleanExtra("orderIdforRescheduleSent", false)
        }

        // Requires an extras bundle. A missing OriginalReportDueDate gives an empty string, which
        // both getFormattedDate and the later due-date check receive.
        originalReportDueDate = intent.extras!!.getString("OriginalReportDueDate", "")
        isComingFromAcceptActivity = intent.getBooleanExtra("TS_Coming_From_Accepting_Activity", false)

        val reportDue = SpannableString(
            "${getString(R.string.report_due_to_calsatro)} ${TSAppSingleton.getFormattedDate(originalReportDueDate, "yyyy-MM-dd'T'HH:mm:ss", "h:mm a EEE, MMM d")}"
        )

        // The span starts at a fixed offset of 20 characters, so only the text from that index
        // onward takes SecondaryBlack.
        reportDue.setSpan(ForegroundColorSpan(ResourcesCompat.getColor(resources, R.color.SecondaryBlack, null)), 20, reportDue.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.txtReportDue.text = reportDue

        // Screen code 10 is the late report update. The report due date becomes the picker's
        // minimum, and the time row is made transparent to match the click listener, which ignores
        // taps on it there.
        if (ClientDataModel.getScreenCode() == 10) {
            originalPerformanceDueDate = intent.extras!!.getString("OriginalPerformanceDueDate")
            requiresAssistance = intent.extras!!.getString("RequiresAssistance")
            // SimpleDateFormat.parse reads only the leading yyyy-MM-dd part, so the minimum is
            // midnight of the due day in the device zone; a failed parse gives -1, which sets no
            // minimum.
            val lateReportDueDate = getDateFromString(originalReportDueDate, "yyyy-MM-dd")
            reportDueDateMillis = lateReportDueDate?.time ?: -1L

            title = getString(R.string.late_report_update)
            binding.timeContainer.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.caldroid_transparent, null))
        } else if (ClientDataModel.getScreenCode() == 12) {
            setRetrieving = intent.extras!!.getSerializable("attachedImageList") as HashSet<String>?
            title = getString(R.string.reschedule_inspection)
        }
    }

    private fun setOnClickListener() {
        binding.apply {
            dateContainer.setOnClickListener {
                // A new dialog is built on each tap, so it always opens at the current
                // selectedDate.
                initDatePickerDialog()
                datePickerDialog!!.show()
            }

            timeContainer.setOnClickListener {
                // Time cannot be changed on the late report update screen
                if (ClientDataModel.getScreenCode() != 10) {
                    val timePickerFragment = TimePickerFragment(timeCalendar)
                    timePickerFragment.show(supportFragmentManager, "timePicker")
                    timePickerFragment.retainInstance = true
                }
            }
        }
    }

    private fun initDatePickerDialog() {
        val calendar = Calendar.getInstance()
        // Opens at selectedDate when it parses as MM/dd/yyyy, and at today otherwise.
        val currentDate = getDateFromString(selectedDate, "MM/dd/yyyy")

        if (currentDate != null) {
            calendar.time = currentDate
        }

        datePickerDialog = DatePickerDialog(
            this,
            { view, year, monthOfYear, dayOfMonth ->
                calendar.set(Calendar.YEAR, year)
                calendar.set(Calendar.MONTH, monthOfYear)
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

                val chosenDate = calendar.time
                selectedDate = getStringFromDate(chosenDate)
                // Reloads the schedule list for the chosen day before updating the label and the
                // comparison flags.
                openScheduleFragment(selectedDate)
                binding.dateSelectorTextView.text = selectedDate
                disableSubmitButtonIfDateAndTimeIsNotSelected = true

                if (ClientDataModel.getScreenCode() == 10) {
                    // On screen 10 the chosen date is compared with originalDueDate, and elsewhere
                    // with originalRescheduleDate.
                    rescheduleDateSame = selectedDate == originalDueDate
                } else {
                    rescheduleDateSame = selectedDate == originalRescheduleDate
                }

                // Enabled as soon as either the date or the time differs from the original.
                enableScheduleButton(!rescheduleDateSame || !rescheduleTimeSame)

                setTodaysAppointmentHeaderText(selectedDate)

                val currentHour = Calendar.getInstance().get(Calendar.HOUR)

                // The time part comes from one of three sources: the preset reschedule time when
                // no time was picked, the picked time, or the current clock.
                if (ClientDataModel.getSendingToServerpassThisAppointmentDateForRescheduleWhenOrderIsLocked() != null && !timeSelected) {
                    dateTime = "$rescheduleTime $selectedDate"
                    endTime = "$rescheduleEndTime $selectedDate"
                } else if (timeSelected) {
                    dateTime = if (selectedScheduleTime != null)
                        "$selectedScheduleTime $selectedDate"
                    else
                        "$rescheduleTime $selectedDate"

                    endTime = "$selectedEndTime $selectedDate"
                } else {
                    // Current-clock fallback: Calendar.HOUR gives 0 at noon and at midnight, and
                    // amOrPm is whatever onCreate or setTime last set.
                    dateTime = "$currentHour:${Calendar.getInstance().get(Calendar.MINUTE)}$amOrPm $selectedDate"
                    // The end is one hour after the current time, with its own AM/PM marker.
                    endTime = "${SimpleDateFormat("h:mm a", Locale.US).format(Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, 1) }.time)} $selectedDate"
                }
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).apply {
            // Stops the user from picking a day before the report due date on screen 10;
            // reportDueDateMillis stays 0 on other screens.
            if (reportDueDateMillis > 0) {
                datePicker.minDate = reportDueDateMillis
            }
        }
    }

    /**
     * Returns null for a null input, and also on a parse failure after logging it.
     */
    private fun getDateFromString(currentDate: String?, pattern: String): Date? {
        var date: Date? = null
        currentDate?.let {
            val simpleDateFormat = SimpleDateFormat(pattern, Locale.US)

            try {
                date = simpleDateFormat.parse(it)
            } catch (exception: ParseException) {
                logError(exception.message, null)
            }
        }
        return date
    }

    private fun getStringFromDate(date: Date): String {
        return SimpleDateFormat("MM/dd/yyyy", Locale.US).format(date)
    }

    /**
     * Replaces whatever list is in R.id.calendar1 with a new ScheduleListFragment for the given
     * MM/dd/yyyy date, so repeated picks do not stack lists.
     */
    private fun openScheduleFragment(datePassed: String?) {
        val transaction = supportFragmentManager.beginTransaction()
        val fragment: Fragment = ScheduleListFragment()
        val bundle = Bundle()
        bundle.putString("selectedDate", datePassed)
        fragment.arguments = bundle
        transaction.replace(R.id.calendar1, fragment, "schedule_list_tag").commit()
    }

    /**
     * Callback from TimePickerFragment with a 24-hour hour. The start is shown in 12-hour form,
     * and the end is one hour later with its own AM or PM. Examples: 23 gives 11 PM to 12 AM,
     * because 24 counts as AM; 11 gives 11 AM to 12 PM; 0 gives 12 AM to 1 AM.
     */
    override fun setTime(hour: Int, minute: Int) {
        val hourForSelectedEndTime = hour + 1
        setOverallAmOrPm(hour)

        val displayHour = if (hour > HALF_DAY_HOURS) {
            hour - HALF_DAY_HOURS
        } else if (hour == 0) {
            HALF_DAY_HOURS
        } else {
            hour
        }

        val secondAmOrPm: String = if (hourForSelectedEndTime < HALF_DAY_HOURS)
            getString(R.string._am)
        else if (hourForSelectedEndTime == FULL_DAY_HOURS)
            getString(R.string._am)
        else
            getString(R.string._pm)

        val displayHourForSelectedEndTime = if (hourForSelectedEndTime > HALF_DAY_HOURS) {
            hourForSelectedEndTime - HALF_DAY_HOURS
        } else if (hourForSelectedEndTime == 0) {
            HALF_DAY_HOURS
        } else {
            hourForSelectedEndTime
        }

        selectedScheduleTime = "$displayHour:${pad(minute)}$amOrPm"
        selectedEndTime = "$displayHourForSelectedEndTime:${pad(minute)}$secondAmOrPm"
        binding.timeSelectorButton.text = selectedScheduleTime
        timeSelected = true

        // This is a plain text comparison, so only a string identical to originalRescheduleTime
        // counts as the same time.
        rescheduleTimeSame = selectedScheduleTime == originalRescheduleTime
        val timeCheck = rescheduleTimeSame

        // Stays disabled when both the date and the time equal the original, or when no date has
        // been chosen yet.
        if ((rescheduleDateSame && timeCheck) || !disableSubmitButtonIfDateAndTimeIsNotSelected) {
            enableScheduleButton(false)
        } else {
            enableScheduleButton(true)
        }

        // Rebuilt even when selectedDate is still null, and the date callback rebuilds it again
        // later.
        dateTime = "$selectedScheduleTime $selectedDate"
        endTime = "$selectedEndTime $selectedDate"
    }

    private fun setOverallAmOrPm(hour: Int) {
        // Hours 12 to 23 give PM; 24 and every hour below 12 give AM.
        amOrPm = if (hour >= HALF_DAY_HOURS && hour != FULL_DAY_HOURS) {
            getString(R.string._pm)
        } else {
            getString(R.string._am)
        }
    }

    private fun setTodaysAppointmentHeaderText(date: String?) {
        val todaysAppointment = "${getString(R.string.appointment_for)}$date"
        binding.appointsForDateText.text = todaysAppointment
    }

    private fun enableScheduleButton(enable: Boolean) {
        // Stores the state that onPrepareOptionsMenu reads, then forces the menu to be rebuilt.
        isMenuButtonEnabled = enable
        invalidateOptionsMenu()
    }

    /**
     * Next button in the compose flow. It converts dateTime to the server format and, except on
     * screen 10, asks for confirmation when the new time falls after the report due date; then it
     * opens the summary page.
     */
    private fun sendReschedulingDetailsToSummaryPage() {
        val enTimeFormat = SimpleDateFormat("hh:mm a MM/dd/yyyy", Locale.US)
        val enDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        val oldDate: Date?

        try {
            // A parse failure leaves apiDateTime at its earlier value.
            oldDate = enTimeFormat.parse(dateTime)
            apiDateTime = enDateFormat.format(oldDate!!)
        } catch (e: ParseException) {
            logError(e.message, null)
        }

        if (ClientDataModel.getScreenCode() != 10 && inspectionScheduledAfterReportDueDate(apiDateTime, originalReportDueDate)) {
            displaySchedulingAlertForPastReportDueDate(false)
        } else {
            detailsForSendingInformationToRescheduleSummaryActivity(apiDateTime)
        }
    }

    /**
     * Both strings use yyyy-MM-dd'T'HH:mm:ss. A ParseException returns false, so an unparseable
     * value does not raise the warning.
     */
    private fun inspectionScheduledAfterReportDueDate(schedulingDateTime: String?, reportDueDate: String?): Boolean {
        val enDateTimeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)

        try {
            val schedulingDateTimeDate = enDateTimeFormat.parse(schedulingDateTime)
            val reportDueDateDate = enDateTimeFormat.parse(reportDueDate)

            if (schedulingDateTimeDate.after(reportDueDateDate)) {
                return true
            }
        } catch (e: ParseException) {
            logError(e.message, null)
        }
        return false
    }

    /**
     * One warning serves both flows: OK goes on to scheduling when isSchedulingAppointment is true
     * and to the summary page otherwise, while Cancel only dismisses.
     */
    private fun displaySchedulingAlertForPastReportDueDate(isSchedulingAppointment: Boolean) {
        val cancelProcessDialog = GuiUtils.getCancelProcessDialog(
            this,
            getString(R.string.calsatro),
            getString(R.string.scheduling_past_report_due_date_message),
            getString(R.string.ok),
            getString(R.string.cancel),
            { dialog: Dialog ->
                dialog.dismiss()
                if (isSchedulingAppointment) {
                    attemptScheduling()
                } else {
                    detailsForSendingInformationToRescheduleSummaryActivity(apiDateTime)
                }
            },
            { dialog: Dialog ->
                dialog.dismiss()
            }
        )
        cancelProcessDialog.show()
    }

    /**
     * Submit button outside the compose flow. It reads the order id, converts dateTime, and then
     * schedules either at once or after the past-due warning.
     */
    fun submitSchedule() {
        if (!isComingFromComposeMessageActivity) {
            orderIdForScheduling = ClientDataModel.getRescheduleOrderId()
            val enTimeFormat = SimpleDateFormat("hh:mm a MM/dd/yyyy", Locale.US)
            val enDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
            val oldDate: Date?

            try {
                oldDate = enTimeFormat.parse(dateTime)
                apiDateTime = enDateFormat.format(oldDate!!)
            } catch (e: ParseException) {
                logError(e.message, null)
            }

            if (inspectionScheduledAfterReportDueDate(apiDateTime, originalReportDueDate)) {
                displaySchedulingAlertForPastReportDueDate(true)
            } else {
                attemptScheduling()
            }
        }

        // Cleared in every case, so the next date pick falls back to the preset or current time
        // until a time is picked again.
        timeSelected = false
    }

    private fun attemptScheduling() {
        // An expired login clears the stored token and user, calls broadcastEventForLogout and
        // opens AuthActivity with CLEAR_TOP, and no request is sent.
        if (TSAppSingleton.invalidUserLoginVerification()) {
            logNavigation(CalendarActivity::class.simpleName, AuthActivity::class.simpleName)
            TSAppSingleton.removeTokenObjectAndUserObject(this)
            val intent = Intent(this, AuthActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            TSAppSingleton.broadcastEventForLogout(this)
            startActivity(intent)
        } else {
            // Sends the new time with code 879 and shows the loading state; either callback
            // restores the content view.
            RestfulSetup.appraisalDetailInspectionStatus(orderIdForScheduling, false, false, false, "", "", apiDateTime, 879)
            binding.emptyLayout?.showLoading()
        }
    }

    override fun interpretStringResponse(response: TSResponse, requestCode: Int, orderDetailId: String) {
        binding.emptyLayout?.showContent()

        // Only code 879 is handled. After the server accepts the schedule, a device calendar event
        // is written when the toggle is on and both calendar permissions are granted. The lists
        // are then flagged for reload, and the screen either returns to the opportunity list
        // (accept flow) or finishes with RESULT_OK.
        if (requestCode == 879) {
            val fallbackCalendarAlert = "Failed to add \"Report Due to Northwind\" to the device calendar."

            if (Settings.settings().getBoolean("calendarToggleOn", true)) {
                val permissionCheck = checkSelfPermission(Manifest.permission.WRITE_CALENDAR)
                val permissionCheck2 = checkSelfPermission(Manifest.permission.READ_CALENDAR)

                if (permissionCheck == PackageManager.PERMISSION_GRANTED && permissionCheck2 == PackageManager.PERMISSION_GRANTED) {
                    val enTimeFormat = SimpleDateFormat("hh:mm a MM/dd/yyyy", Locale.US)
                    var beginDate: Long
                    var endDate: Long

                    // dateTime and endTime are local wall-clock strings, so parsing them in the
                    // device time zone gives the epoch millis that the calendar event needs.
                    enTimeFormat.timeZone = TimeZone.getDefault()

                    try {
                        beginDate = enTimeFormat.parse(dateTime).time
                        endDate = enTimeFormat.parse(endTime).time

                        val eventModel = CalendarEventModel()
                        eventModel.setTitle(getString(R.string.appraisal_inspection))
                        eventModel.setAddress(addressReceivedFromScheduleRescheduleFragments)
                        eventModel.setDescription()
                        eventModel.startTime = beginDate
                        eventModel.endTime = endDate

                        val uri = makeNewCalendarEntry(this@CalendarActivity, eventModel)
                        val dayEventModel = DayEventModel()
                        dayEventModel.orderId = orderIdForScheduling.toString()
                        dayEventModel.title = eventModel.address
                        dayEventModel.startTime = getDate(eventModel.startTime)
                        dayEventModel.endTime = getDate(eventModel.endTime)
                        dayEventModel.appointmentDateTime = dateTime

                        // Adds the new appointment to TSAppSingleton's temporary schedule list.
                        TSAppSingleton.addTemporaryScheduleModelToList(dayEventModel)

                        // The new calendar event's id is the last segment of its uri
                        eventModel.eventId = uri!!.lastPathSegment!!.toInt()

                        // Runs after eventId is taken from the insert uri, so the local record
                        // stores the device event id.
                        addingRecord(eventModel)
                    } catch (parseException: ParseException) {
                        logError(parseException.message, null)
                        // A parse failure skips both the calendar write and the local record,
                        // shows a toast, and still lets the flow continue.
                        Toast.makeText(this, fallbackCalendarAlert, Toast.LENGTH_SHORT).show()
                    }
                }
            }

            // The unscheduled, scheduled and pipeline lists are flagged whether or not the
            // calendar write happened.
            ClientDataModel.getInstance().checkWhetherWeNeedRefreshInTheUnScheduleList(this, true)
            ClientDataModel.getInstance().checkWhetherWeNeedRefreshInTheList(this, true)
            ClientDataModel.getInstance().checkPipelineListNeedsReload(this, true)

            if (isComingFromAcceptActivity) {
                goBackToAutoOppList()
            } else {
                logNavigation(CalendarActivity::class.simpleName, "BackNavigationResultOk")
                val resultIntent = Intent()
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }
        }
    }

    override fun interpretError(exception: TSException, requestCode: Int, isLocked: Boolean, mOrderDetailId: String) {
        binding.emptyLayout?.showContent()

        // A locked order on request 879: a ValidationException only shows its message. Any other
        // error marks the order locked as ACCEPTED, flags the unscheduled list, and then leaves
        // either with RESULT_OK (when opened from the details page) or by opening MasterActivity
        // on tab 0.
        if (isLocked && requestCode == 879) {
            if ("ValidationException" == exception.errorTypeString) {
                Toast.makeText(this, exception.message, Toast.LENGTH_LONG).show()
            } else {
                ClientDataModel.setOrderLockedDuringScheduling(this, mOrderDetailId, "ACCEPTED")
                ClientDataModel.getInstance().checkWhetherWeNeedRefreshInTheUnScheduleList(this, true)
                Toast.makeText(this, exception.message, Toast.LENGTH_LONG).show()

                val extras = intent.extras

                if (extras != null) {
                    val comingTSActivityCheck = extras.getBoolean("TS_Coming_From_Details_Page")

                    if (comingTSActivityCheck) {
                        logNavigation(CalendarActivity::class.simpleName, "BackNavigationResultOk")
                        val resultIntent = Intent()
                        setResult(Activity.RESULT_OK, resultIntent)
                        finish()
                        return
                    }
                }

                logNavigation(CalendarActivity::class.simpleName, MasterActivity::class.simpleName)
                val intent = Intent(this, MasterActivity::class.java)
                intent.putExtra("tabChoice", "0")
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
        } else {
            // Any other error flags the lists and shows a blocking dialog whose OK finishes with
            // RESULT_CANCELED.
            ClientDataModel.getInstance().checkPipelineListNeedsReload(this, true)
            ClientDataModel.getInstance().checkWhetherWeNeedRefreshInTheUnScheduleList(this, true)
            val dialogBox = AlertDialog.Builder(this)
                .setTitle(getString(R.string.there_was_an_error))
                .setMessage(exception.message)
                .setIcon(R.mipmap.ic_launcher)
                .setCancelable(false)
                .setNeutralButton(getString(R.string.ok)) { _, _ ->
                    logNavigation(CalendarActivity::class.simpleName, "BackNavigationResultCanceled")
                    val resultIntent = Intent()
                    setResult(Activity.RESULT_CANCELED, resultIntent)
                    finish()
                }
            dialogBox.create().show()
        }
    }

    /**
     * Used after scheduling from the accept flow: it flags the pipeline and unscheduled lists,
     * then opens MasterActivity with the neworderlistfromgcm flag and finishes this screen.
     */
    private fun goBackToAutoOppList() {
        ClientDataModel.getInstance().checkPipelineListNeedsReload(this, true)
        ClientDataModel.getInstance().checkWhetherWeNeedRefreshInTheUnScheduleList(this, true)

        logNavigation(CalendarActivity::class.simpleName, MasterActivity::class.simpleName)
        val intent = Intent(this, MasterActivity::class.java)
        intent.putExtra("neworderlistfromgcm", true)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    /**
     * Opens RescheduleSummaryActivity with code 1 and forwards the due dates and the assistance
     * flag on screen 10. The chosen server-format time and the calendar toggle go to
     * ClientDataModel rather than into the intent. A RESULT_OK from the summary then finishes this
     * screen as well.
     */
    private fun detailsForSendingInformationToRescheduleSummaryActivity(couldItBeScheduledDateTime: String?) {
        logNavigation(CalendarActivity::class.simpleName, RescheduleSummaryActivity::class.simpleName)
        val intent = Intent(this, RescheduleSummaryActivity::class.java)

        if (ClientDataModel.getScreenCode() == 10) {
            intent.putExtra("OriginalPerformanceDueDate", originalPerformanceDueDate)
                .putExtra("OriginalReportDueDate", originalReportDueDate)
                .putExtra("RequiresAssistance", requiresAssistance)
        }

        if (!Settings.settings().contains("calendarToggleOn")) {
            Settings.editor().putBoolean("calendarToggleOn", true).apply()
        }

        intent.putExtra("attachedImageList", setRetrieving)
        ClientDataModel.getInstance()
            .setRescheduleChangedDateTimeBooleanSaveToCalendar(
                couldItBeScheduledDateTime,
                Settings.settings().getBoolean("calendarToggleOn", true),
                false
            )
        startActivityForResult(intent, 1)
    }

    /**
     * Shown after a calendar denial with no rationale. No turns the calendar feature off, and Yes
     * opens this app's system settings page.
     */
    private fun showWritePermissionAlert() {
        val writeCalendarPermissionAlert =
            "You must accept the \"write calendar\" permission to save appointments to your phone calendar. Would you like to modify the permission now?"

        AlertDialog.Builder(this)
            .setMessage(writeCalendarPermissionAlert)
            .setTitle(R.string.calsatro)
            .setCancelable(false)
            .setIcon(R.mipmap.ic_launcher)
            .setNegativeButton(R.string.no) { _, _ ->
                Settings.editor().putBoolean("calendarToggleOn", false).apply()
            }
            .setPositiveButton(R.string.yes) { _, _ ->
                val cameraPermissionIntent = Intent()
                cameraPermissionIntent
                    .setAction("android.settings.APPLICATION_DETAILS_SETTINGS")
                    .addCategory("android.intent.category.DEFAULT")
                    .setData(Uri.parse("package:${packageName}"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                    .addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)

                startActivity(cameraPermissionIntent)
            }
            .create()
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Code 1 is the summary page; its RESULT_OK is passed on to this screen's caller.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            logNavigation(CalendarActivity::class.simpleName, "BackNavigationResultOk")
            val intent = Intent()
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Handles only code 1, the combined calendar request from onCreate, judged by the first
        // result (WRITE_CALENDAR). This override does not call the superclass, so the base class's
        // handling of codes 2 and 3 does not run here.
        if (requestCode == 1) {
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_CALENDAR)) {
                        AlertDialog.Builder(this)
                            .setMessage("You must accept the calendar permission to save appointments to your phone's calendar.")
                            .setTitle(R.string.calsatro)
                            .setCancelable(false)
                            .setIcon(R.mipmap.ic_launcher)
                            .setPositiveButton(R.string.ok) { _, _ ->
                                ActivityCompat.requestPermissions(
                                    this,
                                    arrayOf(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR),
                                    1
                                )
                            }
                            .setNegativeButton(R.string.not_right_now) { _, _ ->
                                val weHaveWritePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR)

                                if (weHaveWritePermission == PackageManager.PERMISSION_DENIED) {
                                    Settings.editor().putBoolean("calendarToggleOn", false).commit()
                                }

                                // Even after declining, the flow goes on to the date picker when
                                // no date is set.
                                if ("" == binding.dateSelectorTextView.text.toString()) {
                                    binding.dateContainer.performClick()
                                }
                            }
                            .create()
                            .show()
                    } else {
                        showWritePermissionAlert()
                    }
                } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // A grant switches the calendar feature back on.
                    Settings.editor().putBoolean("calendarToggleOn", true).apply()

                    // Posted to the main looper instead of running inline; it opens the date
                    // picker only when no date is shown yet.
                    val calendarHandler = Handler()
                    calendarHandler.post {
                        if ("" == binding.dateSelectorTextView.text.toString()) {
                            binding.dateContainer.performClick()
                        }
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // Before leaving, hands the current choice to ClientDataModel in server format, together
        // with the calendar toggle and isMenuButtonEnabled. If the parse fails, the previous
        // dateTimeSentToSingleton is sent, which is null the first time.
        if (dateTime != null) {
            val enTimeFormat = SimpleDateFormat("hh:mm a MM/dd/yyyy", Locale.US)
            val enDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
            val oldDate: Date?

            try {
                oldDate = enTimeFormat.parse(dateTime)
                dateTimeSentToSingleton = enDateFormat.format(oldDate!!)
            } catch (e: ParseException) {
                logError(e.message, null)
            }

            ClientDataModel.getInstance().setRescheduleChangedDateTimeBooleanSaveToCalendar(dateTimeSentToSingleton, Settings.settings().getBoolean("calendarToggleOn", true), isMenuButtonEnabled)
        }

        super.onBackPressed()
    }

    /**
     * Two-digit minutes: 5 becomes 05, and 30 stays 30.
     */
    private fun pad(c: Int): String {
        return if (c >= 10) c.toString() else "0$c"
    }
}
