/*
 * Gson-mapped wrapper holding a response's PaymentDetails array as PaymentsModel items.
 */
package com.calsatro.paymentmanager.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class PaymentDetailsResponseModel(
    @SerializedName("PaymentDetails")
    val paymentDetails: ArrayList<PaymentsModel>
):Serializable
