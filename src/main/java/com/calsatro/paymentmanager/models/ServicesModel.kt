/*
 * Gson-mapped service line of a payment, holding its cost, name, status, reference number and
 * borrower or seller name, and implements Serializable.
 */
package com.calsatro.paymentmanager.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ServicesModel(
    @SerializedName("ActualCost")
    val actualCost: Double,
    @SerializedName("ServiceName")
    val serviceName: String,
    @SerializedName("AnticipatedPaymentDate")
    val anticipatedPaymentDate: String? = null,
    @SerializedName("ActualPaymentDate")
    val actualPaymentDate: String? = null,
    @SerializedName("SentDate")
    val sentDate: String? = null,
    @SerializedName("Status")
    val status: String,
    @SerializedName("ReferenceNumber")
    val referenceNumber: String,
    @SerializedName("BorrowerSellerName")
    val borrowerSellerName: String?
):Serializable
