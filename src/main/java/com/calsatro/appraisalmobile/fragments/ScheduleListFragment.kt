package com.calsatro.appraisalmobile.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.calsatro.appraisalmobile.TSAppSingleton
import com.calsatro.appraisalmobile.adapters.ScheduleListAdapter
import com.calsatro.appraisalmobile.calendar.model.DayEventModel
import com.calsatro.appraisalmobile.databinding.ViewListEventsBinding
import com.calsatro.appraisalmobile.helpers.logError
import com.calsatro.appraisalmobile.model.AppraisalQueueModel
import com.calsatro.appraisalmobile.model.ClientDataModel
import com.calsatro.appraisalmobile.model.ReportsDueModel
import com.calsatro.appraisalmobile.model.ScheduleModel
import com.calsatro.appraisalmobile.model.UnScheduleModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * This fragment shows up below the calendar. When a user taps on a date, this fragment shows up as
 * it contains the list data.
 */
class ScheduleListFragment : Fragment() {
    private var _binding: ViewListEventsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment instance is kept across configuration changes rather than being recreated.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreate(savedInstanceState)

        _binding = ViewListEventsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed view hierarchy is not held while the fragment
        // instance lives on.
        _binding = null
    }

    override fun onResume() {
        super.onResume()

        // Creating the Arraylist for DayEvent.
        val mReportDueList = ArrayList<DayEventModel>()
        // This list is never filled before its contents are appended below, so it contributes no
        // entries.
        val mScheduleEventList = ArrayList<DayEventModel>()
        val mReportsDueOnlyList = ArrayList<DayEventModel>()

        // Add the scheduled day events to the list.
        addDayEventsToScheduleEventsList(mReportDueList)

        // Clean up the schedule events before the report due events are added.
        cleanUpScheduleEventList(mReportDueList)

        // Add the new list of Schedules.
        mReportDueList.addAll(mScheduleEventList)

        // Now Clear the list mScheduleEventList.
        mScheduleEventList.clear()

        // Add the report due day events to their own list.
        addDayEventsToReportDueList(mReportsDueOnlyList)

        // Adding the report due events to the displayed list.
        mReportDueList.addAll(mReportsDueOnlyList)

        // Set the adapter
        binding.eventlistview.adapter = ScheduleListAdapter(mReportDueList)
    }

    /**
     * Removes from the schedule events list every event whose order is already in the temporary
     * schedule list, so that events are not shown twice.
     *
     * @param mScheduleEventList - a list of all the schedules in general.
     */
    private fun cleanUpScheduleEventList(mScheduleEventList: ArrayList<DayEventModel>) {
        // Work on a copy of the temporary schedule list.
        val scheduleList = TSAppSingleton.getTemporaryScheduleList().clone() as ArrayList<DayEventModel>

        // Only iterate when there are temporary events to compare against.
        val mScheduleEventListIterator = mScheduleEventList.iterator()
        // With no temporary entries there is nothing to match against, so the list is left
        // untouched.
        if (scheduleList.isNotEmpty()) {
            while (mScheduleEventListIterator.hasNext()) {

                // As we iterate thru the list, fetch the dayEvent (schedule event) Model at the current iterator's next.
                val dayEventModel = mScheduleEventListIterator.next()

                // Compares against every temporary entry by orderId; a matching event is removed
                // through the iterator, which keeps the outer iteration valid.
                for (index in scheduleList.indices) {
                    // Remove events whose order is in the temporary list.
                    if (scheduleList[index].orderId == dayEventModel.orderId) {
                        mScheduleEventListIterator.remove()
                        break
                    }
                }
            }
        }

        // Cleaning up the Temp Order List. Only apply it to the title.
        // Iterate backwards so that removing an entry does not shift the ones still to be checked.
        for (scheduleListIndex in scheduleList.indices.reversed()) {
            // Only the local copy is trimmed here; the singleton's own list is not changed.
            val tempTitle = scheduleList[scheduleListIndex].title

            // Drop temporary entries whose title marks them as deleted.
            if (tempTitle.trim { it <= ' ' }.contains(DELETE)) {
                scheduleList.removeAt(scheduleListIndex)
            }
        }
    }

    /**
     * Add day events to the reportDueList.
     * @param mReportDueList - a list of all reportDue events.
     */
    private fun addDayEventsToReportDueList(mReportDueList: ArrayList<DayEventModel>) {
        // Dates are parsed as local date-times with no zone, such as "2024-03-05T14:30:00";
        // Locale.US keeps digit parsing independent of the device locale.
        val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        // Creating a list of all appraisal models orders.
        val totalList = ArrayList<AppraisalQueueModel>()

        // Add all unscheduled orders.
        val nonScheduledOrders = ClientDataModel.getUnScheduleList()
        // All three order lists go into one list, so an order found in more than one of them
        // produces more than one report-due event.
        totalList.addAll(nonScheduledOrders as Collection<AppraisalQueueModel>)

        // Fetching the list of all scheduled orders.
        val allScheduledOrders = ClientDataModel.getScheduleList()
        totalList.addAll(allScheduledOrders as Collection<AppraisalQueueModel>)

        // Fetching the list of all the orders that have ReportDue status.
        val reportDueJobOrders = ClientDataModel.getReportsDueList()
        totalList.addAll(reportDueJobOrders as Collection<AppraisalQueueModel>)

        // Loop through the list.
        for (model in totalList) {
            // Create a Date object for the calendar.
            // Only Unscheduled, Scheduled and ReportsDue orders are handled.
            when (model) {
                    is UnScheduleModel, is ScheduleModel, is ReportsDueModel -> {
                        // Stays null when reportDueDate is null or cannot be parsed; such orders
                        // are skipped.
                        var d: Date? = null

                        // Grabbing the date out of the product from the appraisalQueueModel Object:
                        try {
                            model.reportDueDate?.let {
                                d = parser.parse(it)
                            }

                        } catch (e1: ParseException) {
                            // A badly formatted date is logged and skipped, so one bad order does
                            // not stop the rest of the list.
                            logError(e1.message, null)
                            e1.printStackTrace()
                        }

                    // Add if d is not null.
                    d?.also {
                        // Grab the selected date passed to this fragment.
                        val selectedDate = arguments?.getString(ARGUMENT_SELECTED_DATE)

                        // Add the event to the list shown under the calendar.
                        addToArrayList(model, d!!, selectedDate, mReportDueList, true)
                    }
                }
            }
        }
    }

    /**
     * Add day events to the schedule events list.
     *
     * @param mScheduleEventList - a list of all the schedule events (for schedulingCalendar).
     */
    private fun addDayEventsToScheduleEventsList(mScheduleEventList: ArrayList<DayEventModel>) {
        @SuppressLint("SimpleDateFormat")
        val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)

        // Fetching the list of all scheduled orders.
        val allScheduledOrders = ClientDataModel.getScheduleList()

        // Throws if the schedule list is null; only ScheduleModel entries with an appointmentDate
        // are turned into events.
        for (model in allScheduledOrders!!) {
            // Create a Date object for the calendar.
                 when (model) {

                is ScheduleModel -> {
                    // Stays null when appointmentDate is null or fails to parse, so the order is
                    // left out.
                    var d: Date? = null

                    // Grabbing the date out of the product from the appraisalQueueModel Object:
                    try {
                        model.appointmentDate?.let {
                            d = parser.parse(it)
                        }

                    } catch (e1: ParseException) {
                        logError(e1.message, null)
                        e1.printStackTrace()
                    }

                    // Add if d is not null.
                    d?.also {
                        // This will allows us to grab the selected date and add to arrayList and display it in our UI.
                        val selectedDate = arguments?.getString(ARGUMENT_SELECTED_DATE)

                        // Add the event to the list shown under the calendar.
                        addToArrayList(model, d!!, selectedDate, mScheduleEventList, false)
                    }
                }
            }
        }
    }

    /**
     * Add a day event to the array list when its date matches the selected date.
     */
    private fun addToArrayList(
        appraisalQueueModel: AppraisalQueueModel?, d: Date?, selectedDate: String?,
        mReportDueList: ArrayList<DayEventModel>, report: Boolean
    ) {
        // HOUR (0-11) and HOUR_OF_DAY (0-23) are both read from this calendar below.
        val startCal = Calendar.getInstance()
        startCal.time = d

        // Adding the date of the referenced DayEvent while we're iterating.
        val displayDateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)
        val dateStr = displayDateFormat.format(d)

        // Matching compares text in MM/dd/yyyy form, so selectedDate must use exactly that format;
        // a null selectedDate never matches.
        if (selectedDate == dateStr) {
            val dayEventModel = DayEventModel()
            // Building Right Screen fields.
            val orderName = buildProductTypeNameFromAppraisalQueueModel(StringBuilder(), appraisalQueueModel!!)

            dayEventModel.title = orderName
            // Every event is shown as one hour long. startHour is the 12-hour value of the end
            // time; endHour is the 24-hour end time and is used only to choose AM or PM.
            val startHour = startCal[Calendar.HOUR] + 1
            val endHour = startCal[Calendar.HOUR_OF_DAY] + 1
            var part = AM
            if (startCal[Calendar.HOUR_OF_DAY] >= 12) {
                part = PM
            }
            var endPart = AM
            // An end hour of 24 means midnight, which is AM. For example, 23:15 gives startTime
            // "11:15 PM" and endTime "12:15 AM". For 14:30, HOUR is 2, startHour 3 and endHour 15,
            // giving "02:30 PM" to "03:30 PM". For 11:00, startHour and endHour are 12, giving
            // "11:00 AM" to "12:00 PM".
            if (endHour >= 12 && endHour != 24) {
                endPart = PM
            }

            // Set start and end time of the event.
            val startMins = startCal[Calendar.MINUTE]
            dayEventModel.startTime = hourPad(startCal[Calendar.HOUR]) + ":" + minutePad(startMins) + " " + part
            val endMins = startCal[Calendar.MINUTE]
            dayEventModel.endTime = hourPad(startHour) + ":" + minutePad(endMins) + " " + endPart
            dayEventModel.orderId = appraisalQueueModel.OrderDetailId.toString()
            // Stored as the start time followed by the date, for example "02:30 PM 03/05/2024".
            dayEventModel.setAppointmentDateTime("${dayEventModel.startTime} $dateStr")

            // Mark whether the event comes from the Report Due order list.
            dayEventModel.isReportDue = report
            mReportDueList.add(dayEventModel)
        }
    }

    /**
     * Build orderName for the calendar and eventually displayed in our list.
     * @param buildProductTypeName - the builder the address is appended to.
     * @param appraisalQueueModel  - the order whose address is used
     * @return builds the orderName display for our calendar.
     */
    private fun buildProductTypeNameFromAppraisalQueueModel(
        buildProductTypeName: StringBuilder,
        appraisalQueueModel: AppraisalQueueModel
    ): String {
        // Produces "street city, state zip"; a null field is appended as the text "null".
        buildProductTypeName.append(appraisalQueueModel.StreetAddress1)
        buildProductTypeName.append(" ")
        buildProductTypeName.append(appraisalQueueModel.City)
        buildProductTypeName.append(", ")
        buildProductTypeName.append(appraisalQueueModel.StateCode)
        buildProductTypeName.append(" ")
        buildProductTypeName.append(appraisalQueueModel.Zip)
        return buildProductTypeName.toString()
    }

    companion object {
        private const val ARGUMENT_SELECTED_DATE = "selectedDate"

        private const val AM = "AM"
        private const val PM = "PM"
        private const val DELETE = "delete"

        /**
         * This appends a 12 if midnight and a 0 for all the hours 1-9; this makes for a nicer, 2-figure
         * UI when choosing minutes or hours to display.
         * @param hour - the hour of the day (e.g. 10 for 10AM)
         * @return - the hour value after padding
         */
        private fun hourPad(hour: Int): String {
            // 0 becomes "12", because HOUR reports noon and midnight as 0. Values 1-9 get a
            // leading zero. Values of 10 or more, including the 12 that startHour can reach, are
            // returned unchanged.
            var hour1 = hour
            var HOUR_STRING = ""
            if (hour1 == 0) {
                // The string "0" with its first character removed is empty, so this returns
                // exactly "12".
                HOUR_STRING = hour1.toString().substring(1)
                return "12$HOUR_STRING"
            } else if (hour1 < 10) {
                HOUR_STRING = hour1.toString()
                return "0$HOUR_STRING"
            }
            return hour1.toString()
        }

        /**
         * This appends a 0 for all the 1-9 minutes
         * @param minute - the minute of the time (e.g. 10 for 8:10AM)
         * @return the minute after padding
         */
        private fun minutePad(minute: Int): String {
            // Pads 0-9 to two digits, for example 5 becomes "05".
            return if (minute >= 10) {
                "" + minute
            } else "0$minute"
        }

    }
}
