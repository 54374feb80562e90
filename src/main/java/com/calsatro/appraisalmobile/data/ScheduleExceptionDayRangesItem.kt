/*
 * Pairs a day key with its list of time-range strings, both nullable and Serializable.
 */
package com.calsatro.appraisalmobile.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ScheduleExceptionDayRangesItem : Serializable{
    @SerializedName("TimeRanges")
    var timeRanges : List<String>? = null
    @SerializedName("DayAsKey")
    var dayAsKey : String? = null
}
