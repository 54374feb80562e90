/*
 * Holds the payment history screen state in a state flow and fills it from the repository.
 * Construction only seeds a 31-day date range ending now. Nothing is fetched until
 * getPaymentHistory runs; it reads the stored range, collects the repository flow in a coroutine,
 * and routes each outcome through handlePaymentHistoryOutcome into loading, payment or error
 * state. Only one fetch job is kept, and each call replaces it.
 */
package com.calsatro.appraisalmobile.features.paymenthistory.ui

import androidx.core.util.Pair
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsatro.appraisalmobile.features.paymenthistory.data.repository.PaymentHistoryRepositoryImpl
import com.calsatro.appraisalmobile.features.paymenthistory.domain.model.Payment
import com.calsatro.appraisalmobile.features.paymenthistory.domain.repository.PaymentHistoryRepository
import com.calsatro.appraisalmobile.features.paymenthistory.domain.usecase.DateRangeLengthValidationUseCase
import com.calsatro.appraisalmobile.features.paymenthistory.ui.model.PaymentHistoryState
import com.calsatro.appraisalmobile.helpers.getDateFromTime
import com.calsatro.appraisalmobile.model.Outcome
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Date

class PaymentHistoryViewModel(
    private val paymentHistoryRepository: PaymentHistoryRepository = PaymentHistoryRepositoryImpl(),
    val dateRangeLengthValidationUseCase: DateRangeLengthValidationUseCase = DateRangeLengthValidationUseCase(),
) : ViewModel() {
    var selectedItem: Payment? = null

    private val _paymentHistoryState = MutableStateFlow(PaymentHistoryState())
    val paymentHistoryState: StateFlow<PaymentHistoryState> = _paymentHistoryState.asStateFlow()

    /**
     * Keeps the running fetch coroutine so that the next getPaymentHistory call can cancel it
     * before starting another.
     */
    private var getPaymentHistoryJob: Job? = null

    /**
     * Each branch copies only the fields it names. The rest of the state, such as an earlier error
     * or earlier payments, stays as it was.
     */
    internal fun handlePaymentHistoryOutcome(outcome: Outcome<List<Payment>, String>) {
        when (outcome) {
            is Outcome.Loading -> {
                _paymentHistoryState.update {
                    it.copy(
                        isLoading = true,
                    )
                }
            }

            is Outcome.Success -> {
                _paymentHistoryState.update {
                    it.copy(
                        isLoading = false,
                        payments = outcome.data,
                    )
                }
            }

            is Outcome.Error -> {
                // A null error message still gives the screen a non-null error text.
                val error = outcome.error ?: "Something went wrong"
                _paymentHistoryState.update {
                    it.copy(
                        isLoading = false,
                        error = error,
                    )
                }
            }
        }
    }

    /**
     * collectLatest hands each outcome to the state handler as soon as it arrives. This suspends
     * until the repository flow completes or the job is cancelled.
     */
    private suspend fun loadPaymentHistoryWithDateRange(dateRange: Pair<String, String>) {
        paymentHistoryRepository
            .getPaymentHistory(
                vendorId = null,
                dateRange = dateRange,
            ).collectLatest { outcome ->
                handlePaymentHistoryOutcome(outcome)
            }
    }

    /**
     * Only stores the range and does not fetch; a caller must call getPaymentHistory afterwards to
     * load data for it. Passing null clears the range, so the next fetch requests no range.
     */
    fun setDateRange(dateRange: Pair<String, String>? = null) {
        _paymentHistoryState.update { state ->
            state.copy(
                dateRange = dateRange,
            )
        }
    }

    fun checkDateRangeValidation(pair: Pair<Long, Long>) =
        dateRangeLengthValidationUseCase.invoke(pair)

    /**
     * Returns the range in epoch milliseconds, starting 31 × 86,400,000 = 2,678,400,000 ms before
     * the current instant and ending at that instant.
     */
    fun getLast31DatesRange(): Pair<Long, Long> {
        val currentDate = Date()
        val last31DatesMillis =
            Date(currentDate.time - (1000L * 60L * 60L * 24L * 31))
        return Pair(last31DatesMillis.time, currentDate.time)
    }

    init {
        // Sets the default range before any fetch, so the first getPaymentHistory call already has
        // a range to send.
        loadLast31DaysData()
    }

    private fun loadLast31DaysData() {
        val last31DatesRange = getLast31DatesRange()
        // Both ends are formatted with the same pattern, giving the date strings the repository
        // takes as its range.
        val dateFrom = getDateFromTime(last31DatesRange.first, "yyyy-MM-dd")
        val dateTo = getDateFromTime(last31DatesRange.second, "yyyy-MM-dd")
        setDateRange(Pair(dateFrom, dateTo))
    }

    fun getPaymentHistory() {
        // Cancels an earlier launch so a previous collection cannot keep running alongside the
        // new one.
        getPaymentHistoryJob?.cancel()
        getPaymentHistoryJob =
            viewModelScope.launch {
                // The range is read when the coroutine runs, so a range set after this point needs
                // another getPaymentHistory call.
                val dateRange = paymentHistoryState.value.dateRange

                if (dateRange != null) {
                    loadPaymentHistoryWithDateRange(dateRange)
                } else {
                    // With no stored range, the repository gets null for both filters.
                    paymentHistoryRepository
                        .getPaymentHistory(
                            vendorId = null,
                            dateRange = null,
                        ).collectLatest { outcome ->
                            handlePaymentHistoryOutcome(outcome)
                        }
                }
            }
    }

    override fun onCleared() {
        super.onCleared()

        viewModelScope.launch {
            getPaymentHistoryJob?.cancelAndJoin()
            getPaymentHistoryJob = null
        }
    }
}
