/*
 * Lets the user pick one time slot for a given date and returns it to the launching screen.
 * onCreate reads the date, a DisableTimeRangesItem, an index, any earlier chosen time and a map of
 * other chosen date-times from the intent extras. setData then builds the slot list, marks the
 * earlier choice and disables slots already taken on the same date. The adapter reports each pick
 * through onTimeSelected, which stores the time and enables the Select button in the menu. That
 * button returns the time and index with RESULT_OK, while back or up returns RESULT_CANCELED.
 */
package com.calsatro.appraisalmobile.activities

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.TSAppSingleton
import com.calsatro.appraisalmobile.adapters.TimeSelectorAdapter
import com.calsatro.appraisalmobile.data.AvailableTime
import com.calsatro.appraisalmobile.data.DisableTimeRangesItem
import com.calsatro.appraisalmobile.databinding.ActivityTimeSelectorBinding
import com.calsatro.appraisalmobile.helpers.getAllAvailability
import com.calsatro.appraisalmobile.helpers.logNavigation

class TimeSelectorActivity : AppCompatActivity(), TimeSelectorAdapter.TimeSelectorListener {

    private lateinit var availableTimes: List<AvailableTime>
    private var badgeView: Button? = null
    /**
     * Read from the extras and sent back unchanged with the result.
     */
    private var index: Int? = null
    /**
     * Preselected slot position handed to the adapter; stays 0 when there is no earlier time.
     */
    private var lastSelectedPosition = 0
    private lateinit var selectedDate: String
    private lateinit var selectedTime: String
    private lateinit var disableTimeRangesItem: DisableTimeRangesItem
    private lateinit var timeSelectorAdapter: TimeSelectorAdapter
    private var selectedDateTime: HashMap<Int, String>? = null

    private var _binding: ActivityTimeSelectorBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityTimeSelectorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Without extras the lateinit fields stay unset, and setupToolbar's read of selectedDate
        // throws UninitializedPropertyAccessException.
        if (intent != null && intent.extras != null) {
            intent.extras?.let {
                disableTimeRangesItem = it.get("vsa_data") as DisableTimeRangesItem
                selectedDate = it.get("vsa_selected_date") as String
                index = it.getInt("vsa_index")
                // A missing value becomes an empty string, which setData treats as no earlier
                // choice.
                selectedTime = it.getString("vsa_selected_time", "").toString()
                // The safe cast yields null when the extra is absent or not a HashMap, and then no
                // slots are disabled.
                selectedDateTime = it.get("vsa_selected_date_time") as? HashMap<Int, String>
            }
        }
        setupToolbar()
        setData()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar.toolbar)
        title = String.format(getString(R.string.select_time_date), selectedDate)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setData() {
        availableTimes = getAllAvailability(disableTimeRangesItem)
        if (selectedTime.trim().isNotEmpty()) {
            availableTimes.find { it.time == selectedTime }?.isSelected = true
            // If the earlier time matches the third slot this gives 2; if no slot matches, find
            // returns null and indexOf(null) gives -1.
            lastSelectedPosition = availableTimes.indexOf(availableTimes.find { it.isSelected })
        }
        // disable already selected required time slots of date
        selectedDateTime?.values?.forEach {
            // Each stored value in "EEE, MM/dd/yyyy h:mm a" form is cut to "M/d/yyyy" so it
            // compares with selectedDate; only entries on this date go on.
            if (TSAppSingleton.getFormattedDate(
                    it,
                    "EEE, MM/dd/yyyy h:mm a",
                    "M/d/yyyy"
                ).equals(selectedDate)
            ) {
                // The same value cut to "h:mm a" locates the matching slot by its time text.
                val availableTime = availableTimes.find { item ->
                    item.time == TSAppSingleton.getFormattedDate(
                        it,
                        "EEE, MM/dd/yyyy h:mm a",
                        "h:mm a"
                    )
                }
                // The slot holding this screen's current time stays enabled so it can be kept;
                // other taken slots on this date are disabled.
                if (availableTime?.time != selectedTime) {
                    availableTime?.isEnabled = false
                }
            }
        }
        timeSelectorAdapter = TimeSelectorAdapter(this, availableTimes, this, lastSelectedPosition)
        binding.rvTimeSelector.adapter = timeSelectorAdapter
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.notes, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            // Returns true without acting; the action view's own click listener does the work.
            R.id.action_send_notes -> {
                true
            } else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.let {
            // The item's action view is used as the Select button; it starts disabled on each menu
            // preparation until onTimeSelected enables it.
            badgeView = it.findItem(R.id.action_send_notes).actionView as Button
            badgeView!!.text = getString(R.string.select)
            enableOrDisableSelectButton(false)
            badgeView!!.setOnClickListener {
                logNavigation(TimeSelectorActivity::class.simpleName, "BackNavigationResultOk")
                val intent = Intent()
                // selectedTime is the latest pick from onTimeSelected, or the earlier time from
                // the extras.
                intent.putExtra("vsa_data", selectedTime)
                    .putExtra("vsa_index", index)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onTimeSelected(selectedTime: String) {
        this.selectedTime = selectedTime
        enableOrDisableSelectButton(true)
    }

    /**
     * Enabled shows SecondaryBlue and disabled shows SecondaryGrey, with isEnabled set to match.
     */
    private fun enableOrDisableSelectButton(isEnable: Boolean) {
        if (badgeView != null && isEnable) {
            badgeView!!.setBackgroundColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.SecondaryBlue,
                    null
                )
            )
            badgeView!!.isEnabled = isEnable
        } else {
            badgeView!!.setBackgroundColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.SecondaryGrey,
                    null
                )
            )
            badgeView!!.isEnabled = isEnable
        }
    }

    /**
     * Up in the toolbar also routes here, so both paths finish with RESULT_CANCELED and an empty
     * intent.
     */
    override fun onBackPressed() {
        val intent = Intent()
        logNavigation(TimeSelectorActivity::class.simpleName, "BackNavigationResultCanceled")
        setResult(RESULT_CANCELED, intent)
        finish()
    }
}
