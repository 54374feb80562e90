/*
 * Shows the details of a late report (address, reason and new due date) and lets the user pick a
 * reason, choose a due date and submit. State lives in a view model scoped to the host activity,
 * so values chosen on the reason screen reach this fragment when it returns. Observers of that
 * view model fill the text rows, and a reason or due-date change refreshes the options menu so the
 * submit item's enabled state is checked again. The shared calendar and minDate link three steps:
 * the report due date observer sets them, the date picker opens on them, and onDateSet turns the
 * chosen day back into a timestamp string.
 */
package com.calsatro.appraisalmobile.latereportupdate.presentation.fragments

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.TSAppSingleton
import com.calsatro.appraisalmobile.databinding.FragmentLateReportDetailsBinding
import com.calsatro.appraisalmobile.helpers.getDateFromString
import com.calsatro.appraisalmobile.helpers.logNavigation
import com.calsatro.appraisalmobile.helpers.showMaterialDatePickerDialog
import com.calsatro.appraisalmobile.latereportupdate.domain.models.LateReportUpdateEvent
import com.calsatro.appraisalmobile.latereportupdate.domain.viewmodels.LateReportUpdateViewModel
import java.util.Calendar
import java.util.Locale

class LateReportDetailsFragment : Fragment(), DatePickerDialog.OnDateSetListener {

    private lateinit var lateReportDetailsBinding: FragmentLateReportDetailsBinding
    /**
     * Created in onCreateView, so it exists before any observer or click listener registered in
     * onViewCreated uses it.
     */
    private lateinit var calendar: Calendar
    /**
     * Zero means the report due date has not been parsed yet; setupDatePicker checks for that
     * value.
     */
    private var minDate: Long = 0

    private val lateReportUpdateViewModel by activityViewModels<LateReportUpdateViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        lateReportDetailsBinding =
            FragmentLateReportDetailsBinding.inflate(inflater, container, false)
        calendar = Calendar.getInstance(Locale.US)
        setHasOptionsMenu(true)
        return lateReportDetailsBinding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_late_report_details, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        lateReportDetailsBinding.textViewAddressValue.text = lateReportUpdateViewModel.address.value
        lateReportUpdateViewModel.selectedDueDate.observe(viewLifecycleOwner) {
            lateReportDetailsBinding.textViewDueDateValue.text =
                TSAppSingleton.getFormattedDate(
                    it,
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "EEE, MMM dd, yyyy '@' h:mm a")
        }
        // The report due date sets both the picker's starting day and its earliest selectable day.
        // If parsing returns null, the calendar and minDate keep their current values.
        lateReportUpdateViewModel.reportDueDate.observe(viewLifecycleOwner) {
            val reportDueDate = getDateFromString(it, "yyyy-MM-dd'T'HH:mm:ss")
            reportDueDate?.let { date ->
                calendar.time = date
                minDate = calendar.timeInMillis
            }
        }
    }

    private fun setupListeners() {
        lateReportDetailsBinding.constraintLayoutReason.setOnClickListener {
            logNavigation(LateReportDetailsFragment::class.java.simpleName,
                LateReportReasonFragment::class.java.simpleName)
            findNavController().navigate(
                LateReportDetailsFragmentDirections.actionLateReportDetailsFragmentToLateReportReasonFragment()
            )
        }
        lateReportDetailsBinding.constraintLayoutDueDate.setOnClickListener {
            setupDatePicker()
        }
        // Each emitted reason redraws the reason row as "main reason" and "sub reason" through a
        // string template.
        lateReportUpdateViewModel.selectedReason.observe(viewLifecycleOwner) { reason ->
            requireActivity().invalidateOptionsMenu()
            lateReportDetailsBinding.textViewReasonValue.setTextColor(resources.getColor(
                R.color.SecondaryBlack,
                null))
            lateReportDetailsBinding.textViewReasonValue.text =
                resources.getString(R.string.subheader_subreason_template,
                    reason.mainReason.value,
                    reason.subReason.value)
        }
        // selectedDueDate also has a second observer in onViewCreated, which shows the same value
        // reformatted for display.
        lateReportUpdateViewModel.selectedDueDate.observe(viewLifecycleOwner) {
            requireActivity().invalidateOptionsMenu()
            lateReportDetailsBinding.textViewDueDateValue.setTextColor(resources.getColor(
                R.color.SecondaryBlack,
                null))
            lateReportDetailsBinding.textViewDueDateValue.text = it
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        val item = menu.findItem(R.id.menuItemSubmit)
        // The flag must already hold a value when the menu is prepared, or the non-null assertion
        // throws.
        item.isEnabled = lateReportUpdateViewModel.isShowingSubmitButton.value!!
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.menuItemSubmit) {
            // Asks the view model to show a progress dialog before sending the submit event, so
            // the dialog is up while the report is submitted.
            lateReportUpdateViewModel.onLateReportUpdateEvent(
                LateReportUpdateEvent.ShowOrHideProgressDialog(
                    0
                )
            )
            lateReportUpdateViewModel.onLateReportUpdateEvent(LateReportUpdateEvent.SubmitLateReport)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun setupDatePicker() {
        val datePickerDialog =
            showMaterialDatePickerDialog(requireContext(), calendar, this)
        // Without a known report due date, fall back to the calendar's current time
        datePickerDialog.datePicker.minDate = if (minDate != 0L) minDate else calendar.timeInMillis
        datePickerDialog.show()
    }

    /**
     * DatePicker months are zero-based like Calendar.MONTH, so they can be set directly. Hour,
     * minute and second stay as they were in the calendar, coming from the report due date or the
     * time the calendar was created.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        // Date.toString() produces the "EEE MMM dd HH:mm:ss zzz yyyy" pattern, which is converted
        // here to the "yyyy-MM-dd'T'HH:mm:ss" format that the report due date uses.
        lateReportUpdateViewModel.onLateReportUpdateEvent(
            LateReportUpdateEvent.DateSelected(
                TSAppSingleton.getFormattedDate(
                    calendar.time.toString(),
                    "EEE MMM dd HH:mm:ss zzz yyyy",
                    "yyyy-MM-dd'T'HH:mm:ss"
                )
            )
        )
    }
}
