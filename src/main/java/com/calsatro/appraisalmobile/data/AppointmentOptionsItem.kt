/*
 * One appointment option read from JSON, with its number and its date and time kept as strings,
 * and implementing Serializable.
 */
package com.calsatro.appraisalmobile.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AppointmentOptionsItem : Serializable {
    @SerializedName("AppointmentDateTime")
    var appointmentDateTime: String? = null

    @SerializedName("AppointmentTime")
    var appointmentTime: String? = null

    @SerializedName("OptionNumber")
    var optionNumber = 0

    @SerializedName("AppointmentDateWithTime")
    var appointmentDateWithTime: String? = null
}
