/*
 * Lets the user propose two appointment slots for an appraisal and hands a prefilled message to an
 * email or SMS app. onCreate reads the contact details from the launching intent, labels three
 * date buttons from getDates and wires the click handlers. Tapping a date button and then picking
 * a time fills the preferred slot, while the contact-date container opens a date picker followed
 * by a time picker for the second slot. Both time results arrive in setTime, which uses
 * isSecondaryTime to decide which text to fill. enableDisableNextButton is rerun after each
 * change, and onCreateMessageClick builds the message from both slot texts and launches the
 * matching app.
 */
package com.calsatro.appraisalmobile.activities

import android.app.DatePickerDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.DatePicker
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.TSAppSingleton
import com.calsatro.appraisalmobile.databinding.ActivitySchedulingOptionsBinding
import com.calsatro.appraisalmobile.helpers.OnTimeSelectedListener
import com.calsatro.appraisalmobile.helpers.TimePickerFragment
import com.calsatro.appraisalmobile.helpers.logError
import com.calsatro.appraisalmobile.helpers.logEvents
import com.calsatro.appraisalmobile.helpers.logNavigation

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * setTime, from OnTimeSelectedListener, is the only place where the two slot texts get a time.
 */
class SchedulingOptionsActivity : BaseActionBarActivity(),
    OnTimeSelectedListener {

    private lateinit var binding: ActivitySchedulingOptionsBinding
    /**
     * Set only on the text path, from the contactNumber extra, and used as the recipient of the
     * sms URI.
     */
    private var contactNumber: String? = null
    private var contactName: String? = null
    private var clientName: String? = null
    private var inspectionAddress: String? = null
    private var emailAddress: String? = null
    /**
     * Taken from the isText extra; false, which is also the result when the extra is absent,
     * routes the message to email.
     */
    private var isText = false
    private var appraiserName: String? = null
    /**
     * Set once any of the three date buttons is tapped and never cleared; onPreferredTimeClick
     * will not open the time picker until it is true.
     */
    private var isDateSelected = false

    /**
     * The three preferred-date flags track which button is highlighted;
     * setSelectedButtonBackgrounds sets them so at most one is true, and onCreateMessageClick maps
     * that one to the Day value that gets logged.
     */
    private var preferredDateToday = false

    private var preferredDateTomorrow = false

    private var preferredDateDayAfter = false

    /**
     * Text of the tapped date button with newlines turned to spaces; setTime slices it, so it must
     * keep the "EEE MMM dd" layout.
     */
    private var selectedPreferredDate: String? = null
    /**
     * Holds the contact date chosen in the date picker, formatted by getStringFromDate; null until
     * the first pick.
     */
    private var selectedDate: String? = null
    /**
     * Calendars handed to the time picker, primary for the preferred slot and secondary for the
     * contact-date slot; both are created in onCreate.
     */
    private lateinit var timeCalendarPrimary: Calendar
    private lateinit var timeCalendarSecondary: Calendar
    /**
     * Tells setTime which slot an incoming time belongs to: true fills preferedTimeselector, false
     * fills contactDateSelectorTextView. It is set after the picker is shown, and that ordering
     * holds because the time arrives later, on user input.
     */
    private var isSecondaryTime = false
    /**
     * Rebuilt on every tap of the contact-date container, so each opening starts from the current
     * selectedDate or today.
     */
    private var datePickerDialog: DatePickerDialog? = null
    /**
     * Event parameters: map carries the email or text choice for Text_Type_Selected, and
     * selectedDayMap carries the chosen day for Day_Selected. Both are created in onCreate, which
     * the later !! uses depend on.
     */
    private var map: HashMap<String, String>? = null
    private var selectedDayMap: HashMap<String, String>? = null
    /**
     * Builds a fresh date picker, shows it and refreshes the create-message button state.
     */
    private fun dateContainerClick() {
        initDatePickerDialog()
        datePickerDialog!!.show()
        enableDisableNextButton()
    }

    /**
     * The create-message button is enabled only with a highlighted date button and non-empty text
     * in both slot views. When enabled it gets a PrimaryBlue tint and white text; when disabled,
     * the white rounded background and grey text. A non-empty placeholder from R.string.timetext
     * passes this check, and onCreateMessageClick checks for it separately.
     */
    private fun enableDisableNextButton() {
        val isDateSelected = isPreferredDateSelected()
        if (isDateSelected && "" != binding.preferedTimeselector.text.toString() && "" != binding.contactDateSelectorTextView.text.toString())
        {
            binding.createMessageButton.backgroundTintList = ContextCompat.getColorStateList(this, R.color.PrimaryBlue)
            binding.createMessageButton.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
            binding.createMessageButton.isEnabled = true
        }
        else{
            binding.createMessageButton.background = ResourcesCompat.getDrawable(resources, R.drawable.button_roundedboarder_white, null)
            binding.createMessageButton.setTextColor(ResourcesCompat.getColor(resources, R.color.SecondaryGrey, null))
            binding.createMessageButton.isEnabled = false
        }
    }

    /**
     * Parses dateTime with the given pattern under Locale.US. A null input and a ParseException,
     * which is logged, both give null, so callers need their own fallback.
     */
    private fun getDateFromString(dateTime: String?, dateFormat: String?): Date? {
        var date: Date? = null
        if (dateTime != null) {
            val dateFormatter = SimpleDateFormat(dateFormat, Locale.US)
            try {
                date = dateFormatter.parse(dateTime)
            } catch (e: ParseException) {
                logError(e.message)
            }
        }
        return date
    }

    /**
     * Returns four weekday labels starting from today in "EEE MMM dd" form. For example, starting
     * on a Friday the list is Fri, Sat, Mon, Tue, because the step from Saturday is two days. Four
     * are built so setPreferredDateText can shift by one and still fill three buttons.
     */
    private fun getDates(): Array<String?> {
        val weekdays = arrayOfNulls<String>(4)
        val cal = Calendar.getInstance()
        cal.time = Date()

        // Locale.US keeps day and month names at three letters regardless of device language.
        // setTime slices this text by fixed offsets.
        val sdf = SimpleDateFormat("EEE MMM dd", Locale.US)
        for (i in 0..3) {
            Log.d(TAG, sdf.format(cal.time))
            weekdays[i] = sdf.format(cal.time)
            // After a Saturday the following Sunday is skipped
            if(cal.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) cal.add(Calendar.DAY_OF_MONTH, 2)
            else cal.add(Calendar.DAY_OF_MONTH, 1)

        }
        return weekdays
    }

    /**
     * Builds a mailto URI. The address is appended as is, while subject and body pass through
     * Uri.encode so that spaces, newlines and ampersands in the message cannot break the query
     * string. isAddressAvailable picks the body variant.
     */
    private fun getEmailMessageString(isAddressAvailable: Boolean): String {
        val sb = StringBuilder()

        sb.append("mailto:").append(this@SchedulingOptionsActivity.emailAddress).append("?subject=")
            .append(Uri.encode("Time to Schedule your Appraisal Now!"))
            .append("&body=")
        if (isAddressAvailable) {
            sb.append(Uri.encode(getMessageStringWithAddress()))
        } else sb.append(Uri.encode(getMessageStringWithoutAddress()))

        return sb.toString()
    }

    /**
     * Message with the inspection address: a greeting with the contact, appraiser and client
     * names, the scheduling text around the address, the preferred slot as option 1 and the
     * contact-date slot as option 2, then the closing text. A null name or address is concatenated
     * as the word null.
     */
    private fun getMessageStringWithAddress(): String {
        return "Hi " + this.contactName + "! This is " + this.appraiserName + ", your appraiser working with " +
                this.clientName + getString(R.string.appraisalSchedulingText) + " " +
                this.inspectionAddress + " " + getString(R.string.appraisalSchedulingTextRemaing) + "\n\n" +
                "1) " + binding.preferedTimeselector.text + "\n" +
                "2) " + binding.contactDateSelectorTextView.text + "\n\n" +
                getString(R.string.postappraisalSchedulingText)
    }

    /**
     * Same message without the address, using the no-address scheduling text instead.
     */
    private fun getMessageStringWithoutAddress(): String {
        return "Hi " + this.contactName + "! This is " + this.appraiserName + ", your appraiser working with " +
                this.clientName + getString(R.string.appraisalSchedulingTextNoAddress) + " " +
                getString(R.string.appraisalSchedulingTextRemaing) + "\n\n" +
                "1) " + binding.preferedTimeselector.text + "\n" +
                "2) " + binding.contactDateSelectorTextView.text + "\n\n" +
                getString(R.string.postappraisalSchedulingText)
    }

    /**
     * Formats a date as "EEE, MMM dd", for example "Mon, Jan 05", with no year.
     */
    private fun getStringFromDate(dateTime: Date): String {
        return SimpleDateFormat("EEE, MMM dd", Locale.US).format(dateTime)
    }

    /**
     * Starts from the current date, or from selectedDate when that parses as MM/dd/yyyy. Choosing
     * a date stores it, opens the time picker on timeCalendarSecondary and clears isSecondaryTime
     * so that setTime fills the contact-date view.
     */
    private fun initDatePickerDialog() {
        val calendarInstance = Calendar.getInstance()
        val date =
            getDateFromString(selectedDate, "MM/dd/yyyy")
        if (date != null) {
            calendarInstance.time = date
        }
        datePickerDialog = DatePickerDialog(
            this,
            { datePicker: DatePicker?, year: Int, month: Int, day: Int ->
                calendarInstance[Calendar.YEAR] = year
                calendarInstance[Calendar.MONTH] = month
                calendarInstance[Calendar.DAY_OF_MONTH] = day
                val selectDate = calendarInstance.time
                // The chosen date is stored as "EEE, MMM dd", for example "Mon, Jan 05". setTime
                // appends it after the time.
                this@SchedulingOptionsActivity.selectedDate =
                    getStringFromDate(selectDate)
                val timePicker = TimePickerFragment(this@SchedulingOptionsActivity.timeCalendarSecondary)
                timePicker.show(
                    this@SchedulingOptionsActivity.supportFragmentManager,
                    "timePicker"
                )
                // retainInstance keeps this fragment instance across configuration changes such as
                // rotation.
                timePicker.retainInstance = true
                this@SchedulingOptionsActivity.isSecondaryTime = false
            },
            calendarInstance[Calendar.YEAR],
            calendarInstance[Calendar.MONTH],
            calendarInstance[Calendar.DAY_OF_MONTH]
        )
        enableDisableNextButton()
    }

    // Whether the current time is past noon
    private fun isAfterFive(): Boolean {
        // The cutoff is today at 12:00:00.000 local time; any later instant returns true, and
        // exactly noon returns false.
        val cal1: Calendar = Calendar.getInstance()
        cal1[Calendar.HOUR_OF_DAY] = 12
        cal1[Calendar.MINUTE] = 0
        cal1[Calendar.SECOND] = 0
        cal1[Calendar.MILLISECOND] = 0

        val cal2 = Calendar.getInstance()

        return (cal2.after(cal1))
    }

    /**
     * True when one of the three date buttons is highlighted.
     */
    private fun isPreferredDateSelected(): Boolean {
        return (preferredDateToday
                || preferredDateTomorrow
                || preferredDateDayAfter)
    }

    private fun onContactDateClick(view: View) {
        dateContainerClick()
    }

    /**
     * Opens the time picker for the preferred slot on timeCalendarPrimary and sets isSecondaryTime
     * so that setTime writes preferedTimeselector; if no date button has been tapped, a toast is
     * shown instead.
     */
    private fun onPreferredTimeClick(view: View) {
        if (isDateSelected) {
            val timePicker = TimePickerFragment(this.timeCalendarPrimary)
            timePicker.show(supportFragmentManager, "timePicker")
            timePicker.retainInstance = true
            isSecondaryTime = true
        } else {
            Toast.makeText(this, "Select a date please.", Toast.LENGTH_LONG)
                .show()
        }
    }

    /**
     * Each date button handler stores its label, highlights itself and resets the preferred time
     * to the placeholder, so a time whose text names an earlier day has to be picked again.
     */
    private fun onDateOneClick(view: View) {
        // Newlines are turned into spaces so the text matches the "EEE MMM dd" shape that setTime
        // slices.
        selectedPreferredDate = binding.preferedDateOne.text.toString().replace("\n", " ")
        setSelectedButtonBackgrounds(true, false, false)
        isDateSelected = true
        binding.preferedTimeselector.text = getString(R.string.timetext)
    }

    private fun onDateTwoClick(view: View) {
        selectedPreferredDate = binding.preferedDateTwo.text.toString().replace("\n", " ")
        setSelectedButtonBackgrounds(false, true, false)
        isDateSelected = true
        binding.preferedTimeselector.text = getString(R.string.timetext)
    }

    private fun onDateThreeClick(view: View) {
        selectedPreferredDate = binding.preferedDateThree.text.toString().replace("\n", " ")
        setSelectedButtonBackgrounds(false, false, true)
        isDateSelected = true
        binding.preferedTimeselector.text = getString(R.string.timetext)
    }

    /**
     * The placeholder check runs first and returns, so nothing is logged or sent until a preferred
     * time is picked. The day branches are exclusive because at most one flag is true; if none is
     * true, Day keeps its previous value.
     */
    private fun onCreateMessageClick(view: View) {

        when {
            binding.preferedTimeselector.text == getString(R.string.timetext) -> {
                Toast.makeText(this, "Please select preferred time.", Toast.LENGTH_LONG).show()
                return
            }
            preferredDateToday -> {
                selectedDayMap!!["Day"] = SELECTED_PREFERRED_DAY_TODAY
            }
            preferredDateTomorrow -> {
                selectedDayMap!!["Day"] = SELECTED_PREFERRED_DAY_TOMORROW
            }
            preferredDateDayAfter -> {
                selectedDayMap!!["Day"] = SELECTED_PREFERRED_DAY_DAYAFTER
            }
        }
        // Any non-null inspectionAddress, even an empty one, selects the message with the address.
        if (!isText) openEmailActivityWithMessage(inspectionAddress != null) else openTextingActivityWithMessage(
            inspectionAddress != null
        )
    }

    /**
     * Launches ACTION_SENDTO with the mailto URI. Both analytics events are logged before
     * startActivity. The activity finishes only after a successful launch; when no app handles
     * mailto, the error is logged, a toast is shown and the screen stays open.
     */
    private fun openEmailActivityWithMessage(isAddressAvailable: Boolean) {
        val mailString: String = getEmailMessageString(isAddressAvailable)
        logNavigation(SchedulingOptionsActivity::class.simpleName, "Email")
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse(
            mailString
        )
        try {
            map!!["Schedule_Option_Text_Type"] ="EMAIL"
            logEvents(
                "Text_Type_Selected", map
            )
            logEvents(
                "Day_Selected", selectedDayMap
            )

            startActivity(intent)
            finish()
        } catch (ex: ActivityNotFoundException) {
            logError(ex.message)
            Toast.makeText(
                this,
                getString(R.string.no_email_error),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Opens an sms URI for contactNumber with the message in the sms_body extra. Events are logged
     * first; if no app can handle the intent, a dialog reports it and the activity stays open.
     */
    private fun openTextingActivityWithMessage(isAddressAvailable: Boolean) {
        try {
            map!!["Schedule_Option_Text_Type"] = "TEXT"
            logEvents(
                "Text_Type_Selected", map
            )
            logEvents(
                "Day_Selected", selectedDayMap
            )
            logNavigation(SchedulingOptionsActivity::class.simpleName, "Sms")
            // Uri.fromParts encodes the number as the scheme-specific part of the URI.
            val smsIntent = Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", contactNumber, null))

            if (isAddressAvailable) {
                smsIntent.putExtra("sms_body", getMessageStringWithAddress())
            } else smsIntent.putExtra("sms_body", getMessageStringWithoutAddress())
            startActivity(smsIntent)
            finish()
        } catch (ex: ActivityNotFoundException) {
            MaterialAlertDialogBuilder(this)
                .setMessage(getString(R.string.error_texting_app_not_found))
                .show()
        }
    }

    /**
     * With no extras nothing is read, so isText stays false and every contact field stays null.
     * Text mode reads contactNumber and email mode reads emailAddress; both read clientName and
     * inspectionAddress, and the disclaimer text follows the mode.
     */
    private fun setIntentExtras() {
        if (this.intent != null && this.intent.extras != null) {
            this.contactName = this.intent.extras!!.getString("contactName")
            isText = this.intent.extras!!.getBoolean("isText")
            if (isText) {
                binding.emailTextDisclaimer.text = getString(R.string.scheduling_dates_text_prompt)
            } else binding.emailTextDisclaimer.text =
                getString(R.string.scheduling_dates_email_prompt)
            if (isText) {
                contactNumber = this.intent.extras!!.getString("contactNumber")
                clientName = this.intent.extras!!.getString("clientName")
                inspectionAddress = this.intent.extras!!.getString("inspectionAddress")
            } else {
                emailAddress = this.intent.extras!!.getString("emailAddress")
                clientName = this.intent.extras!!.getString("clientName")
                inspectionAddress = this.intent.extras!!.getString("inspectionAddress")
            }
        }
    }

    /**
     * Before noon the buttons show today and the next two entries from getDates; after noon they
     * start one entry later. For example, on a Saturday afternoon they show Mon, Tue, Wed, because
     * index 1 is already past Sunday.
     */
    private fun setPreferredDateText() {

        var d1: String?
        var d2: String?
        var d3: String?
        val weekdays = getDates()
        if(isAfterFive()){
            d1 = weekdays[1].toString()
            d2 = weekdays[2].toString()
            d3 = weekdays[3].toString()
        }
        else{
            d1 = weekdays[0].toString()
            d2 = weekdays[1].toString()
            d3 = weekdays[2].toString()
        }
        binding.preferedDateOne.text = d1
        binding.preferedDateTwo.text = d2
        binding.preferedDateThree.text = d3
    }

    /**
     * Sets the three flags from the arguments and restyles the buttons: the chosen one gets the
     * rounded border filled PrimaryBlue with white text, and the others get a white fill with
     * SecondaryBlack text. The casts require both border drawables to load as GradientDrawable.
     * When all three arguments are false, only the flags change; there is no restyle and no button
     * refresh.
     */
    private fun setSelectedButtonBackgrounds(
        dateOneButton: Boolean,
        dateTwoButton: Boolean,
        dateThreeButton: Boolean
    ) {
        preferredDateToday = dateOneButton
        preferredDateTomorrow = dateTwoButton
        preferredDateDayAfter = dateThreeButton
        if (dateOneButton) {
            binding.preferedDateOne.setBackgroundResource(R.drawable.button_roundedboarder)
            (binding.preferedDateOne.background as GradientDrawable).setColor(
                resources.getColor(
                    R.color.PrimaryBlue
                )
            )
            binding.preferedDateTwo.setBackgroundResource(R.drawable.button_roundedboarder_white)
            (binding.preferedDateTwo.background as GradientDrawable).setColor(
                resources.getColor(R.color.white)
            )
            binding.preferedDateThree.setBackgroundResource(R.drawable.button_roundedboarder_white)
            (binding.preferedDateThree.background as GradientDrawable).setColor(
                resources.getColor(R.color.white)
            )
            binding.preferedDateOne.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
            binding.preferedDateTwo.setTextColor(
                ResourcesCompat.getColor(resources, R.color.SecondaryBlack, null)
            )
            binding.preferedDateThree.setTextColor(
                ResourcesCompat.getColor(resources, R.color.SecondaryBlack, null)
            )
            enableDisableNextButton()
        } else if (dateTwoButton) {
            binding.preferedDateOne.setBackgroundResource(R.drawable.button_roundedboarder_white)
            (binding.preferedDateOne.background as GradientDrawable).setColor(
                resources.getColor(R.color.white)
            )
            binding.preferedDateTwo.setBackgroundResource(R.drawable.button_roundedboarder)
            (binding.preferedDateTwo.background as GradientDrawable).setColor(
                resources.getColor(R.color.PrimaryBlue)
            )
            binding.preferedDateThree.setBackgroundResource(R.drawable.button_roundedboarder_white)
            (binding.preferedDateThree.background as GradientDrawable).setColor(
                resources.getColor(R.color.white)
            )
            binding.preferedDateOne.setTextColor(
                ResourcesCompat.getColor(resources, R.color.SecondaryBlack, null)
            )
            binding.preferedDateTwo.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
            binding.preferedDateThree.setTextColor(
                ResourcesCompat.getColor(resources, R.color.SecondaryBlack, null)
            )
            enableDisableNextButton()
        } else if (dateThreeButton) {
            binding.preferedDateOne.setBackgroundResource(R.drawable.button_roundedboarder_white)
            (binding.preferedDateOne.background as GradientDrawable).setColor(
                resources.getColor(R.color.white)
            )
            binding.preferedDateTwo.setBackgroundResource(R.drawable.button_roundedboarder_white)
            (binding.preferedDateTwo.background as GradientDrawable).setColor(
                resources.getColor(R.color.white)
            )
            binding.preferedDateThree.setBackgroundResource(R.drawable.button_roundedboarder)
            (binding.preferedDateThree.background as GradientDrawable).setColor(
                resources.getColor(R.color.PrimaryBlue)
            )
            binding.preferedDateOne.setTextColor(
                ResourcesCompat.getColor(resources, R.color.SecondaryBlack, null)
            )
            binding.preferedDateTwo.setTextColor(
                ResourcesCompat.getColor(resources, R.color.SecondaryBlack, null)
            )
            binding.preferedDateThree.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
            enableDisableNextButton()
        }
    }

    /**
     * Order matters here: the binding must be inflated before setIntentExtras writes the
     * disclaimer, and the maps and calendars must exist before any click handler can reach them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySchedulingOptionsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Every control starts with the white rounded background; setSelectedButtonBackgrounds and
        // enableDisableNextButton restyle them later.
        binding.preferedDateOne.setBackgroundResource(R.drawable.button_roundedboarder_white)
        binding.preferedDateTwo.setBackgroundResource(R.drawable.button_roundedboarder_white)
        binding.preferedDateThree.setBackgroundResource(R.drawable.button_roundedboarder_white)
        binding.createMessageButton.setBackgroundResource(R.drawable.button_roundedboarder_white)
        binding.contactDateContainer.setBackgroundResource(R.drawable.button_roundedboarder_white)
        binding.preferedTimeContainer.setBackgroundResource(R.drawable.button_roundedboarder_white)
        map = HashMap<String, String>()
        selectedDayMap = HashMap<String, String>()

        val userModel = TSAppSingleton.getUserInfoObject()
        timeCalendarPrimary = Calendar.getInstance()
        timeCalendarSecondary = Calendar.getInstance()

        // appraiserName comes from the stored user info and stays null without it.
        if (userModel != null && userModel.DisplayName != null) appraiserName = userModel.DisplayName

        setIntentExtras()
        setSupportActionBar(binding.toolbar.toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        setPreferredDateText()

        binding.contactDateContainer.setOnClickListener { view: View ->
            onContactDateClick(view)
        }

        binding.preferedTimeContainer.setOnClickListener { view: View ->
            onPreferredTimeClick(view)
        }

        binding.preferedDateOne.setOnClickListener { view ->
             onDateOneClick(view)
        }

        binding.preferedDateTwo.setOnClickListener { view ->
            onDateTwoClick(view)
        }

        binding.preferedDateThree.setOnClickListener { view ->
            onDateThreeClick(view)
        }
        binding.createMessageButton.setOnClickListener { view ->
            onCreateMessageClick(view)

        }
    }

    /**
     * The toolbar's Up arrow behaves like Back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            android.R.id.home -> {
                super.onBackPressed()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Converts the picker's 24-hour value to 12-hour text. For example, hour 13 and minute 5 give
     * "1:05" plus the pm string, hour 0 gives 12 with am, and hour 12 stays 12 with pm. The
     * preferred slot then appends the day and date, such as "Mon, Jan 05", and the contact slot
     * appends selectedDate as stored.
     */
    override fun setTime(hour: Int, minute: Int) {
        val meridianTitle: String
        meridianTitle = if (hour < HALF_DAY_HOURS) getString(R.string._am) else if (hour == FULL_DAY_HOURS) getString(
            R.string._am
        ) else getString(R.string._pm)
        var twelveHourFormat = hour
        if (twelveHourFormat > HALF_DAY_HOURS) twelveHourFormat -= HALF_DAY_HOURS else if (twelveHourFormat == 0) twelveHourFormat =
            HALF_DAY_HOURS
        val time: String = "$twelveHourFormat:" + pad(minute) + meridianTitle
        if (isSecondaryTime) {
            // The !! relies on this path opening only through onPreferredTimeClick, after a date
            // button has set selectedPreferredDate.
            val day = selectedPreferredDate!!.substring(0, 3)
            // With the preferred date "Mon Jan 05" (format "EEE MMM dd"), characters 0..3 give
            // "Mon" and characters 4..10 give "Jan 05". These offsets only hold for three-letter
            // day and month names separated by single spaces.
            val date = selectedPreferredDate!!.substring(PREFERRED_DATE_SUBSTRING_START, PREFERRED_DATE_SUBSTRING_END)
            binding.preferedTimeselector.text = "$time $day, $date"
            enableDisableNextButton()
        } else {
            // selectedDate is already in "EEE, MMM dd" form, for example "Mon, Jan 05".
            binding.contactDateSelectorTextView.text = ("$time $selectedDate")
            enableDisableNextButton()
        }
    }

    companion object {
        private const val TAG = "SchedulingOptionsActivity"
        private const val FULL_DAY_HOURS = 24
        private const val HALF_DAY_HOURS = 12
        private const val MAX_NUMBERS_NEEDING_PADDING = 10
        private const val PREFERRED_DAY_TODAY = 1
        private const val PREFERRED_DAY_TOMORROW = 2
        private const val PREFERRED_DAY_AFTER_TOMORROW = 3
        private const val PREFERRED_DATE_SUBSTRING_START = 4
        private const val PREFERRED_DATE_SUBSTRING_END = 10
        /**
         * Values logged under the Day key of Day_Selected, one for each date button.
         */
        private const val SELECTED_PREFERRED_DAY_TODAY = "TODAY"
        private const val SELECTED_PREFERRED_DAY_TOMORROW = "TOMORROW"
        private const val SELECTED_PREFERRED_DAY_DAYAFTER = "DAYAFTER"

        private const val PREFERRED_DAYS_MAX = 3


        /**
         * Builds two-digit minute text: 5 becomes "05", while 10 and above are unchanged.
         */
        private fun pad(c: Int): String {
            return if (c >= MAX_NUMBERS_NEEDING_PADDING) c.toString() else "0$c"
        }
    }
}
