/*
 * Gathers the scheduling rules read from JSON: option counts, the allowed date window, disabled
 * and exception time ranges, an offset, hour limits, and visibility and required flags.
 */
package com.calsatro.appraisalmobile.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ScheduleSettings : Serializable {
    @SerializedName("AppointmentOptions")
    var appointmentOptions: List<AppointmentOptionsItem?>? = null
    @SerializedName("TotalNumberOfOptions")
    var totalNumberOfOptions: Int = 0
    @SerializedName("DisableTimeRanges")
    var disableTimeRanges: List<DisableTimeRangesItem?>? = null
    @SerializedName("ScheduleExceptionDayRanges")
    var scheduleExceptionDayRanges: List<ScheduleExceptionDayRangesItem?>? = null
    @SerializedName("LatestDateAllowedToSchedule")
    var latestDateAllowedToSchedule: String? = null
    @SerializedName("EarliestDateAllowedToSchedule")
    var earliestDateAllowedToSchedule: String? = null
    /**
     * Ints and booleans keep 0 or false when their key is absent.
     */
    @SerializedName("RequiredNumberOfOptions")
    var requiredNumberOfOptions: Int = 0
    @SerializedName("VendorOffset")
    var vendorOffset: Int = 0
    @SerializedName("TcpaEndHour")
    var tcpaEndHour: Int = 0
    @SerializedName("TcpaStartHour")
    var tcpaStartHour: Int = 0
    @SerializedName("IsSchedulingVisible")
    var isSchedulingVisible: Boolean = false
    @SerializedName("IsSchedulingRequired")
    var isIsSchedulingRequired: Boolean = false

    /**
     * Sets the same flag as the generated setIsSchedulingRequired setter.
     */
    fun setSchedulingRequired(schedulingRequired: Boolean) {
        isIsSchedulingRequired = schedulingRequired
    }
}
