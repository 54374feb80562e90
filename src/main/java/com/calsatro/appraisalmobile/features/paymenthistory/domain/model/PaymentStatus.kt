/*
 * Maps backend payable-item status codes to four display states, each with a label, a color
 * resource and a disclaimer string resource.
 */
package com.calsatro.appraisalmobile.features.paymenthistory.domain.model

import com.calsatro.appraisalmobile.R
import java.util.Locale

/**
 * NA reuses Pending's orange color and pending disclaimer and differs only in its label.
 */
enum class PaymentStatus(val value: String, val colorCode: Int, val disclaimerText: Int) {
    Pending("Pending", R.color.payment_history_orange, R.string.pending_transaction_disclaimer_text),
    Cancel("Canceled", R.color.payment_history_red,R.string.canceled_transaction_disclaimer_text),
    Complete("Paid", R.color.payment_history_green,R.string.paid_transaction_disclaimer_text),
    NA("N/A", R.color.payment_history_orange, R.string.pending_transaction_disclaimer_text);

    companion object
    {
        // Matching ignores case through uppercasing with Locale.ROOT, so "pmtIssued" becomes
        // PMTISSUED and maps to Complete. Any code not listed returns NA.
        fun getPaymentStatusFromStatusCode(payableItemStatusCode: String): PaymentStatus{
            return when(payableItemStatusCode.uppercase(Locale.ROOT)){
                "HOLD" -> Pending
                "PENDING" -> Pending
                "COMPLETE" -> Complete
                "PMTINPROCESS" -> Pending
                "PMTCANCEL" -> Cancel
                "PMTISSUED" -> Complete
                "CANCEL" -> Cancel
                else -> NA
            }
        }
    }
}
