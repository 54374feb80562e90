/*
 * Declares a contract that streams payment lists, or a string error, for an optional vendor id and
 * an optional date-string range.
 */
package com.calsatro.appraisalmobile.features.paymenthistory.domain.repository

import androidx.core.util.Pair
import com.calsatro.appraisalmobile.features.paymenthistory.domain.model.Payment
import com.calsatro.appraisalmobile.model.Outcome
import kotlinx.coroutines.flow.Flow

interface PaymentHistoryRepository {
    fun getPaymentHistory(
        vendorId: Int?,
        dateRange: Pair<String, String>?
    ): Flow<Outcome<List<Payment>, String>>
}
