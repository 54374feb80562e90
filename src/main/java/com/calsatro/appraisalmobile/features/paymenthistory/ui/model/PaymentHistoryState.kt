/*
 * Immutable UI state for payment history: a loading flag, a nullable payment list, a pair of date
 * strings, and error text.
 */
package com.calsatro.appraisalmobile.features.paymenthistory.ui.model

import androidx.core.util.Pair
import com.calsatro.appraisalmobile.features.paymenthistory.domain.model.Payment

data class PaymentHistoryState(
    val isLoading: Boolean = false,
    val payments: List<Payment>? = null,
    val dateRange: Pair<String, String>? = null,
    val error: String? = null
)
