/*
 * Shows a list of payments for a chosen date range, driven by the activity-scoped
 * PaymentHistoryViewModel's state. onCreateView starts collecting that state into updateUi, and
 * onViewCreated wires the date-range tap and asks for the history. A picked range is checked by
 * the view model, then stored and fetched again; a rejected range shows a dialog and then reopens
 * the picker. updateUi blocks touches while loading, switches between the list and the no-data
 * texts, shows the range label, and keeps at most one error dialog open.
 */
package com.calsatro.appraisalmobile.features.paymenthistory.ui.fragments

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.TSAppSingleton
import com.calsatro.appraisalmobile.databinding.FragmentPaymentHistoryListBinding
import com.calsatro.appraisalmobile.features.paymenthistory.domain.model.Payment
import com.calsatro.appraisalmobile.features.paymenthistory.ui.PaymentHistoryViewModel
import com.calsatro.appraisalmobile.features.paymenthistory.ui.adapter.PaymentHistoryListAdapter
import com.calsatro.appraisalmobile.features.paymenthistory.ui.model.PaymentHistoryState
import com.calsatro.appraisalmobile.helpers.showDatePickerRange
import com.calsatro.appraisalmobile.helpers.getDateFromString
import com.calsatro.appraisalmobile.helpers.getDateFromTime
import com.calsatro.appraisalmobile.helpers.GuiUtils
import kotlinx.coroutines.launch

class PaymentHistoryListFragment : Fragment() {

    private var _binding: FragmentPaymentHistoryListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so the detail screen reaches the same instance and reads
     * selectedItem from it.
     */
    private val paymentHistoryViewModel: PaymentHistoryViewModel by activityViewModels()
    /**
     * Holds the open error dialog so repeated error emissions do not stack dialogs; it is reset
     * when the dialog's button is pressed.
     */
    private var errorAlertDialog: AlertDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPaymentHistoryListBinding.inflate(inflater, container, false)
        // Tied to the view lifecycle, so collection is cancelled when the view is destroyed and
        // starts again on recreation, first with the current state value.
        viewLifecycleOwner.lifecycleScope.launch {
            paymentHistoryViewModel.paymentHistoryState.collect { uiState ->
                updateUi(uiState)
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.clDateRange.setOnClickListener {
            // Both ends come from the stored "yyyy-MM-dd" strings; if either is missing or cannot
            // be parsed, the tap does nothing.
            val dateRangeStart = getDateFromString(
                paymentHistoryViewModel.paymentHistoryState.value.dateRange?.first,
                "yyyy-MM-dd")
            val dateRangeEnd = getDateFromString(
                paymentHistoryViewModel.paymentHistoryState.value.dateRange?.second,
                "yyyy-MM-dd")
            if (dateRangeStart != null && dateRangeEnd != null) {
                showMaterialDatePickerDialog(
                    dateRangeStart.time,
                    dateRangeEnd.time
                )
            }
        }
        super.onViewCreated(view, savedInstanceState)
        // Runs every time the view is created, including on return from the detail screen.
        paymentHistoryViewModel.getPaymentHistory()
    }

    private fun setAdapter(paymentHistory: List<Payment>) {
        // A new adapter is built on each non-empty payments emission; a row click stores that
        // payment in the shared view model before navigating.
        val adapter = PaymentHistoryListAdapter(
            paymentHistory,
        ) {
            paymentHistoryViewModel.selectedItem = it
            findNavController().navigate(
                PaymentHistoryListFragmentDirections.actionPaymentHistoryListFragmentToPaymentHistoryDetailFragment()
            )
        }
        binding.rvPaymentHistory.adapter = adapter
    }

    private fun showMaterialDatePickerDialog(startDate: Long, endDate: Long) {
        val title: String = requireContext().getString(R.string.select_dates)
        showDatePickerRange(
            title, childFragmentManager, startDate, endDate,
        ) {
            // Turns the picked epoch millis into "yyyy-MM-dd" strings, the same format the click
            // listener parses back out of the state.
            val startDate = getDateFromTime(it.first, "yyyy-MM-dd")
            val endDate = getDateFromTime(it.second, "yyyy-MM-dd")

            // Validation gets the raw millis pair; only a passing range is stored and fetched.
            if (paymentHistoryViewModel.checkDateRangeValidation(it)) {
                paymentHistoryViewModel.setDateRange(Pair(startDate, endDate))
                paymentHistoryViewModel.getPaymentHistory()
            } else {
                GuiUtils.showCustomDialogWithNeutralButton(
                    requireActivity(),
                    getString(R.string.calsatro),
                    getString(R.string.payment_history_outside_date_range_message),
                    false,
                    getString(R.string.ok)
                ) {
                    // Reopens the picker after the user dismisses the message, so another range
                    // can be chosen.
                    showMaterialDatePickerDialog(it.first, it.second)
                }
            }
        }
    }

    private fun showOrHideNoDataAvailableScreen(
        noDataAvailableViewVisibility: Int,
        recyclerViewVisibility: Int
    ) {
        binding.txtNoData.visibility = noDataAvailableViewVisibility
        binding.txtNoDataSubText.visibility = noDataAvailableViewVisibility
        binding.rvPaymentHistory.visibility = recyclerViewVisibility
    }

    /**
     * Called for each state emission, so every branch must also set views back when its condition
     * no longer holds.
     */
    internal fun updateUi(uiState: PaymentHistoryState) {
        if (uiState.isLoading) {
            // FLAG_NOT_TOUCHABLE stops the whole window from taking touches while loading; the
            // else branch clears it.
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
            binding.progressBar.visibility = View.VISIBLE
        } else {
            requireActivity().window
                .clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            binding.progressBar.visibility = View.GONE
        }

        // A null list leaves the list and no-data views as they were, while an empty list shows
        // the no-data texts.
        uiState.payments?.let {
            if (it.isNotEmpty()) {
                showOrHideNoDataAvailableScreen(View.GONE, View.VISIBLE)
                setAdapter(it)
            } else {
                showOrHideNoDataAvailableScreen(View.VISIBLE, View.GONE)
            }
        }

        uiState.dateRange?.let {
            // The days label is shown only when the stored range equals today's default
            // last-31-days range, compared as "yyyy-MM-dd" strings.
            val currentDateRange = paymentHistoryViewModel.getLast31DatesRange()
            val currentStartDate =
                getDateFromTime(currentDateRange.first, "yyyy-MM-dd")
            val currentEndDate =
                getDateFromTime(currentDateRange.second, "yyyy-MM-dd")
            if (currentStartDate == it.first &&
                currentEndDate == it.second
            ) {
                binding.txtLblDays.visibility = View.VISIBLE
            } else {
                binding.txtLblDays.visibility = View.GONE
            }
            // Converts each stored "yyyy-MM-dd" end to MM/dd/yyyy for display.
            val dashboardResultsDateFormatted = TSAppSingleton.getFormattedDate(
                it.first,
                "yyyy-MM-dd",
                "MM/dd/yyyy"
            )
            val dashboardResultsDateEndFormatted = TSAppSingleton.getFormattedDate(
                it.second,
                "yyyy-MM-dd",
                "MM/dd/yyyy"
            )
            binding.txtDateRange.text =
                "$dashboardResultsDateFormatted - $dashboardResultsDateEndFormatted"
        }

        uiState.error?.let {
            // Detaching the adapter hides rows left over from an earlier result.
            binding.rvPaymentHistory.adapter = null
            // A new dialog is shown only when none is open.
            if (errorAlertDialog == null) {
                errorAlertDialog = GuiUtils.showCustomDialogWithOnlyPositiveButton(
                    requireActivity(),
                    getString(R.string.calsatro),
                    getString(R.string.error_message),
                    true,
                    getString(R.string.ok)
                ) {
                    errorAlertDialog = null
                }
            }
        }
    }
}
