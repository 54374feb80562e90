/*
 * Holds one payment history record as Gson reads it from the API's capitalized JSON keys, and
 * turns it into the domain Payment. Every constructor parameter has a default, so absent keys
 * leave empty strings, -1 numbers or null dates. mapToPayment copies the address and order fields,
 * passes the date strings through unchanged, decodes the status code and formats the cost as text.
 */
package com.calsatro.appraisalmobile.features.paymenthistory.data.model

import com.calsatro.appraisalmobile.features.paymenthistory.domain.model.Payment
import com.calsatro.appraisalmobile.features.paymenthistory.domain.model.PaymentStatus
import com.google.gson.annotations.SerializedName

data class PaymentHistoryResponse(
    @SerializedName("Zip")
    val zip: String = "",
    @SerializedName("PayableItemStatusCode")
    val payableItemStatusCode: String = "",
    @SerializedName("VendorName")
    val vendorName: String = "",
    @SerializedName("OrderTypeCode")
    val orderTypeCode: String = "",
    @SerializedName("AppraisalVendorServiceStatusCode")
    val appraisalVendorServiceStatusCode: String = "",
    @SerializedName("StateCode")
    val stateCode: String = "",
    @SerializedName("OrderDetailId")
    val orderDetailId: Int = -1,
    @SerializedName("VendorNumber")
    val vendorNumber: Int = -1,
    @SerializedName("AppraisalVendorServiceStatusDate")
    val appraisalVendorServiceStatusDate: String? = null,
    @SerializedName("City")
    val city: String = "",
    @SerializedName("ActualCost")
    val actualCost: Double = -1.0,
    @SerializedName("ProductTypeCode")
    val productTypeCode: String = "",
    @SerializedName("StreetAddress2")
    val streetAddress2: String = "",
    @SerializedName("StreetAddress1")
    val streetAddress1: String = "",
    @SerializedName("AppraisalDetailStatusCode")
    val appraisalDetailStatusCode: String = "",
    @SerializedName("OrderDetailStatusDate")
    val orderDetailStatusDate: String? = null,
    @SerializedName("ActualPaymentDate")
    val actualPaymentDate: String? = null,
    @SerializedName("OrderDetailStatusCode")
    val orderDetailStatusCode: String = ""
) {
    /**
     * Rounds to two places in the device's default locale, so 12.5 becomes "12.50" and a missing
     * cost of -1.0 becomes "-1.00". Some locales print a comma as the separator.
     */
    private fun getAmountInTwoDecimals(actualCost: Double): String {
        return String.format("%.2f", actualCost)
    }

    /**
     * Vendor name, vendor number, the appraisal status fields and the order detail status code are
     * not carried over. The payment status comes only from payableItemStatusCode.
     */
    fun mapToPayment(): Payment {
        return Payment(
            orderDetailId = orderDetailId,
            orderTypeCode = orderTypeCode,
            paymentStatus = PaymentStatus.getPaymentStatusFromStatusCode(payableItemStatusCode),
            streetAddress1 = streetAddress1,
            streetAddress2 = streetAddress2,
            city = city,
            state = stateCode,
            zip = zip,
            datePaidOut = actualPaymentDate,
            dateOrderCompleted = orderDetailStatusDate,
            amountPaid = getAmountInTwoDecimals(actualCost),
            productTypeCode = productTypeCode
        )
    }
}
