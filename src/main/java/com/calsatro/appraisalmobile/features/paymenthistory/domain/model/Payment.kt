/*
 * Holds one payment record as the repository maps it from the API response.
 */
package com.calsatro.appraisalmobile.features.paymenthistory.domain.model

import java.io.Serializable

/**
 * Only datePaidOut and dateOrderCompleted may be null.
 */
data class Payment(
    val orderDetailId: Int,
    val orderTypeCode: String,
    val paymentStatus: PaymentStatus,
    val streetAddress1: String,
    val streetAddress2: String,
    val city: String,
    val state: String,
    val zip: String,
    val datePaidOut: String?,
    val dateOrderCompleted: String?,
    val amountPaid: String,
    val productTypeCode: String
): Serializable
