/*
 * Lets the user fill up to three appointment date and time options no later than a deadline, then
 * forwards them with the order details to AcceptingActivity. onCreate reads ScheduleSettings from
 * the launching intent, prefills saved options and wires the date fields, clear buttons and time
 * fields. A date tap stores the slot in shared fields that onDateSet reads later. A time tap
 * launches TimeSelectorActivity, whose result returns through onActivityResult with the slot
 * index. After each change checkIfShouldShowSubmitButton recounts complete options, and
 * getAppointmentTimes builds the list sent on submit.
 */
package com.calsatro.appraisalmobile.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.TSAppSingleton
import com.calsatro.appraisalmobile.data.AppointmentOption
import com.calsatro.appraisalmobile.data.ScheduleSettings
import com.calsatro.appraisalmobile.databinding.ActivityAppointmentBinding
import com.calsatro.appraisalmobile.helpers.getDisabledTimesFromDateKey
import com.calsatro.appraisalmobile.helpers.logNavigation
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

/**
 * Implements both callbacks itself, so the date dialog and the result launcher both report back to
 * this instance.
 */
class AppointmentActivity : AppCompatActivity(), DatePickerDialog.OnDateSetListener,
    ActivityResultCallback<ActivityResult> {
    private var _binding: ActivityAppointmentBinding? = null
    private lateinit var bundle: Bundle
    private lateinit var schedulingSettings: ScheduleSettings
    /**
     * Throws if read before onCreate inflates the layout, because _binding starts null.
     */
    private val binding get() = _binding!!

    private lateinit var deadline_date: Date
    /**
     * Parses the deadline from the settings; the trailing Z pattern letter expects a numeric zone
     * offset such as -0700.
     */
    private val dateFormatFromServer = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
    /**
     * Both the date text and the placeholder checks rely on this display pattern, and
     * openAvailableTimeActivity and getAppointmentTimes parse the same pattern back, so those
     * literal patterns must change together with it.
     */
    private val dateFormatOut = SimpleDateFormat("EEE, MM/dd/yyyy", Locale.US)

    /**
     * Holds the 0-based slot of the date field last tapped, because onDateSet receives no slot
     * information from the dialog.
     */
    private var index = 0
    private var requiredNumberOfOptions = 0
    private lateinit var date_field_list: List<TextView>
    private lateinit var clear_field_list: List<TextView>
    private lateinit var time_field_list: List<TextView>
    private lateinit var selectedView: TextView
    private lateinit var selectedDate: String
    /**
     * Maps a 0-based slot to its "date time" display string; the whole map is sent to
     * TimeSelectorActivity.
     */
    private lateinit var selectedDateTimeList: HashMap<Int, String>

    /**
     * An option counts as filled only when its text is non-empty and differs from the placeholder,
     * so both an empty time field and a "select time" placeholder read as unfilled.
     */
    private fun checkIfOptionFilled(textView: TextView, string: String):Boolean{
        return (textView.text.isNotEmpty() && textView.text.toString() != string)
    }

    /**
     * Counts slots whose date and time are both filled. For example, with requiredNumberOfOptions
     * 2 and slots 1 and 3 complete, 2 >= 2 shows the button; with 0 required, the button shows
     * even when nothing is filled.
     */
    private fun checkIfShouldShowSubmitButton() {
        var numberOfUsedOptions = 0
        if (checkIfOptionFilled(binding.option1DateText, resources.getString(R.string.choose_date)) &&
            checkIfOptionFilled(binding.txtOption1Time, resources.getString(R.string.select_time))) {
            numberOfUsedOptions++
        }
        if (checkIfOptionFilled(binding.option2DateText, resources.getString(R.string.choose_date))&&
            checkIfOptionFilled(binding.txtOption2Time, resources.getString(R.string.select_time))) {
            numberOfUsedOptions++
        }
        if (checkIfOptionFilled(binding.option3DateText, resources.getString(R.string.choose_date))&&
            checkIfOptionFilled(binding.txtOption3Time, resources.getString(R.string.select_time))) {
            numberOfUsedOptions++
        }
        if (numberOfUsedOptions >= requiredNumberOfOptions) {
            binding.submitButton.visibility = View.VISIBLE
        } else {
            binding.submitButton.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityAppointmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //list of option views
        date_field_list = listOf(binding.option1DateText, binding.option2DateText, binding.option3DateText)
        clear_field_list = listOf(binding.option1ClearButton, binding.option2ClearButton, binding.option3ClearButton)
        time_field_list = listOf(binding.txtOption1Time, binding.txtOption2Time, binding.txtOption3Time)
        selectedDateTimeList = HashMap()

        // bundle, schedulingSettings and deadline_date are assigned only here, so the click
        // handlers and the submit handler depend on the intent carrying these extras.
        if (intent != null && intent.extras != null) {
            bundle = intent.extras!!
            schedulingSettings =
                bundle.getSerializable("schedulingSettings") as ScheduleSettings
            requiredNumberOfOptions = schedulingSettings.requiredNumberOfOptions
            if (requiredNumberOfOptions == 0) {
                binding.instructions.text = getString(R.string.appointment_not_required_instructions)
            }else {
                binding.instructions.text =
                    String.format(getString(R.string.appointment_instructions), requiredNumberOfOptions)
            }
            // The deadline string must match dateFormatFromServer; otherwise parse throws
            // ParseException.
            deadline_date = dateFormatFromServer.parse(schedulingSettings.latestDateAllowedToSchedule.toString())!!
            binding.appointmentDeadlineText.text = dateFormatOut.format(deadline_date)
            // Prefills run before setupPickers attaches listeners, so only user taps reach the
            // listeners.
            setupAutoFillDateAndTime()
        }

        val myToolbar: Toolbar = binding.appointmentToolbar
        setSupportActionBar(myToolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
            supportActionBar!!.title = getString(R.string.appointment_options)
        }
        setupPickers()
        setUpSubmitButton()
    }

    private fun setupPickers() {
        //DatePicker
        date_field_list.forEachIndexed { index, textView ->
            val clearButton = clear_field_list[index]
            datepickerSetOnClickListener(textView, clearButton, index)
        }
        //Time Picker
        time_field_list.forEachIndexed { index, textView ->
            textView.setOnClickListener {
                // Time taps do nothing until the slot has a date; an already chosen time is passed
                // on so the selector can start from it, otherwise an empty string is passed.
                if (checkIfOptionFilled(date_field_list[index],resources.getString(R.string.choose_date))) {
                    if (checkIfOptionFilled(textView,resources.getString(R.string.select_time))) {
                        openAvailableTimeActivity(date_field_list[index],index,textView.text.toString())
                    }else {
                        openAvailableTimeActivity(date_field_list[index],index,"")
                    }
                }
            }
        }
    }

    private fun datepickerSetOnClickListener(initView:TextView, clearButton:TextView, index:Int) {
        initView.setOnClickListener {
            // Remembers which slot and view the dialog is for, since onDateSet writes into
            // selectedView at index.
            this.index = index
            selectedView = initView
            val now = Calendar.getInstance()
            val datePickerDialog = DatePickerDialog.newInstance(
                this@AppointmentActivity,
                now[Calendar.YEAR],  // Initial year selection
                now[Calendar.MONTH],  // Initial month selection
                now[Calendar.DAY_OF_MONTH] // Initial day selection
            )
            // Restricts choices to the range from the current day through the deadline.
            datePickerDialog.minDate = now
            val maxDate = Calendar.getInstance()
            maxDate.time = deadline_date
            datePickerDialog.maxDate = maxDate
            datePickerDialog.show(supportFragmentManager, "Datepickerdialog")
        }
        clearButton.setOnClickListener {
            // Drops the stored date and time only when a real time was chosen, then resets the
            // date to its placeholder and empties and disables the time field, so the slot counts
            // as unfilled.
            if (checkIfOptionFilled(time_field_list[index], getString(R.string.select_time))) {
                selectedDateTimeList.remove(index)
            }
            initView.text = resources.getString(R.string.choose_date)
            enableOrDisableTimeText("", index,false)
            checkIfShouldShowSubmitButton()
        }
    }

    /**
     * Starts from the current calendar and overwrites year, month and day; the time of day is
     * irrelevant because dateFormatOut shows the date only.
     */
    override fun onDateSet(view: DatePickerDialog, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = monthOfYear
        calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
        selectedDate = dateFormatOut.format(calendar.time)
        selectedView.text = selectedDate
        // A new date invalidates any earlier time, so the time field reverts to its placeholder
        // and the slot's stored entry is removed.
        enableOrDisableTimeText(getString(R.string.select_time), index,true)
        selectedDateTimeList.remove(index)
        checkIfShouldShowSubmitButton()
    }

    private fun enableOrDisableTimeText(text: String, index: Int, isEnabled: Boolean) {
        time_field_list[index].text = text
        time_field_list[index].isEnabled = isEnabled
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun openAvailableTimeActivity(selectedDate: TextView, index: Int, time: String) {
        // Turns the display date into an M/d/yyyy key, which drops leading zeros, so a month and
        // day shown as 03/04 become 3/4.
        val formattedDate =
            TSAppSingleton.getFormattedDate(selectedDate.text.toString(),
                "EEE, MM/dd/yyyy", "M/d/yyyy")
        val disabledDate = getDisabledTimesFromDateKey(formattedDate,
            schedulingSettings.disableTimeRanges?.filterNotNull())
        // When getDisabledTimesFromDateKey returns null, no selector is opened.
        disabledDate?.let {
            logNavigation(AppointmentActivity::class.java.simpleName, TimeSelectorActivity::class.java.simpleName)
            val intent = Intent(this, TimeSelectorActivity::class.java)
                .putExtra("vsa_data", disabledDate)
                .putExtra("vsa_selected_date", formattedDate)
                .putExtra("vsa_index", index)
                .putExtra("vsa_selected_time", time)
                .putExtra("vsa_selected_date_time", selectedDateTimeList)
            resultLauncher.launch(intent)
        }
    }

    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    /**
     * Registration must happen before the activity reaches STARTED; doing it at construction
     * satisfies that, and this activity serves as the callback.
     */
    init {
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            this
        )
    }

    /**
     * Results other than RESULT_OK leave every field unchanged.
     */
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val it = result.data
            val time = it?.extras?.get("vsa_data") as String?
            val index = it?.extras?.get("vsa_index") as Int
            time_field_list[index].text = time.toString()
            // Stores the slot's date text and the returned time joined by a space, the same shape
            // used when prefilling.
            selectedDateTimeList[index] =
                "${date_field_list[index].text} ${time}"
            checkIfShouldShowSubmitButton()
        }
    }
    /**
     * Prefills slots from saved options; optionNumber is 1-based, so option 1 fills slot 0 and a
     * number outside 1 to 3 would index past the three lists.
     */
    private fun setupAutoFillDateAndTime() {
        if (schedulingSettings.appointmentOptions != null) {
            schedulingSettings.appointmentOptions!!.forEach {
                val dateTime = it!!.appointmentDateTime
                val index = it.optionNumber - 1
                if (!dateTime.isNullOrBlank()) {
                    // The saved value is parsed without a zone and rewritten into the display date
                    // and an "h:mm a" time such as 9:30 AM.
                    date_field_list[index].text = TSAppSingleton.getFormattedDate(dateTime,
                        "yyyy-MM-dd'T'HH:mm:ss", "EEE, MM/dd/yyyy")
                    val time = TSAppSingleton.getFormattedDate(dateTime,
                        "yyyy-MM-dd'T'HH:mm:ss", "h:mm a")
                    // Prefilled time fields are enabled so the user can change the saved time.
                    enableOrDisableTimeText(time, index,true)
                    val date = date_field_list[index].text.toString()
                    selectedDateTimeList[index] = "${date} ${time}"
                }
            }
            // The button state is computed once, after all saved options are applied.
            checkIfShouldShowSubmitButton()
        }
    }



    private fun setUpSubmitButton() {
        binding.submitButton.setOnClickListener {
            logNavigation(AppointmentActivity::class.java.simpleName, AcceptingActivity::class.java.simpleName)
            // Forwards the incoming order extras unchanged; feeOrPoints becomes -1.0 when the
            // incoming bundle lacks it.
            val intent = Intent(this, AcceptingActivity::class.java)
                .putExtra("assignmentType", bundle.getString("assignmentType"))
                .putExtra("mOrderId", bundle.getInt("mOrderId"))
                .putExtra("address", bundle.getString("address"))
                .putExtra("letterURL", bundle.getString("letterURL"))
                .putExtra("instructions", bundle.getString("instructions"))
                .putExtra("hasPropertySnapshot", bundle.getBoolean("hasPropertySnapshot",false))
                .putExtra("reportDueDate", bundle.getString("reportDueDate"))
                .putExtra("isFee", bundle.getBoolean("isFee"))
                .putExtra("feeOrPoints", bundle.getDouble("feeOrPoints",-1.0))
                .putExtra("appointmentOptions", getAppointmentTimes())
            startActivity(intent)

        }
        // Sets the initial button visibility from the prefilled state.
        checkIfShouldShowSubmitButton()
    }

    /**
     * Numbers only complete slots, counting from 0 without gaps; for example, if slots 1 and 3 are
     * filled they get ids "0" and "1".
     */
    private fun getAppointmentTimes(): ArrayList<AppointmentOption> {
        val appointmentOption = ArrayList<AppointmentOption>()
        var counter = 0
        for (i in 0..2) {
            if (checkIfOptionFilled(date_field_list[i], resources.getString(R.string.choose_date))
                && checkIfOptionFilled(time_field_list[i], resources.getString(R.string.select_time))) {
                // Joins date and time text so the combined string matches the "EEE, MM/dd/yyyy
                // h:mm a" pattern, which is then reformatted into the zoned server pattern.
                val dateTimeString = "${date_field_list[i].text} ${time_field_list[i].text}"
                appointmentOption.add(AppointmentOption(
                    counter.toString(),
                    TSAppSingleton.getFormattedDate(dateTimeString, "EEE, MM/dd/yyyy h:mm a", "yyyy-MM-dd'T'HH:mm:ssZ"),
                    time_field_list[i].text.toString()
                ))
                counter++
            }
        }
        return appointmentOption
    }
}
