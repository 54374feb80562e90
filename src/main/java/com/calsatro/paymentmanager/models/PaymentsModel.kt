/*
 * Gson-mapped payment entry with appointment time and order id as raw strings, plus its list of
 * services, and implements Serializable.
 */
package com.calsatro.paymentmanager.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class PaymentsModel(
    @SerializedName("SigningAppointmentDateTime")
    val signingAppointmentDateTime: String,
    @SerializedName("OrderDetailId")
    val orderDetailId: String,
    @SerializedName("Services")
    val services: ArrayList<ServicesModel>
):Serializable
