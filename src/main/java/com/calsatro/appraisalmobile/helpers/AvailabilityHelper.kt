/*
 * Builds a day of half-hour time slots and switches off the slots that fall inside disabled time
 * ranges. generateCleanAvailability makes the full list, getAllAvailability looks up each disabled
 * range and passes it to setAvailability, and setAvailability uses isTimeInBetween to test each
 * slot. All times are read and written with one shared "h:mm a" US-locale formatter, so slot
 * strings and range strings must both use that format.
 */
package com.calsatro.appraisalmobile.helpers

import com.calsatro.appraisalmobile.data.AvailableTime
import com.calsatro.appraisalmobile.data.DisableTimeRangesItem
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale

private val dateTimeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("h:mm a", Locale.US)

/**
 * Makes slots from 6:00 AM to 9:30 PM inclusive, 30 minutes apart, which gives 32 entries; the
 * first slot is added before the loop because the loop adds only after stepping forward.
 */
fun generateCleanAvailability(): ArrayList<AvailableTime> {
    val availability: ArrayList<AvailableTime> = ArrayList()
    var startTime: LocalTime = LocalTime.of(6, 0 ,0)
    val endTime: LocalTime = LocalTime.of(21 , 30, 0)
    var timeSlot = startTime.format(dateTimeFormatter)
    availability.add(AvailableTime(timeSlot, true, false))
    while (startTime.isBefore(endTime)) {
        startTime = startTime.plusMinutes(30)
        timeSlot = startTime.format(dateTimeFormatter)
        availability.add(AvailableTime(timeSlot, true, false))
    }
    return availability
}

fun getAllAvailability(disableTimeRangesItem: DisableTimeRangesItem): List<AvailableTime> {
    var availabilityList = generateCleanAvailability()
    // Each range is read as index 0 = start and index 1 = end; a range whose times cannot be
    // parsed is logged and skipped, so the other ranges still apply.
    disableTimeRangesItem.value?.forEach { timeSlot ->
        try {
            val startTime = LocalTime.parse(timeSlot[0], dateTimeFormatter)
            val endTime = LocalTime.parse(timeSlot[1], dateTimeFormatter)
            availabilityList = setAvailability(availabilityList, startTime, endTime)
        } catch (e: DateTimeParseException) {
            e.printStackTrace()
        }
    }
    return availabilityList
}

/**
 * Changes the given list in place and returns that same list; a slot already disabled by an
 * earlier range stays disabled.
 */
fun setAvailability(availableTimes: ArrayList<AvailableTime>, startTime: LocalTime, endTime: LocalTime): ArrayList<AvailableTime> {
    for (availableTime in availableTimes) {
        if (availableTime.isEnabled) {
            val time: LocalTime = LocalTime.parse(availableTime.time, dateTimeFormatter)
            val isAvailableTime: Boolean = isTimeInBetween(startTime, endTime, time)
            availableTime.isEnabled = !isAvailableTime
        }
    }
    return availableTimes
}

fun isTimeInBetween(startTime: LocalTime, endTime: LocalTime, availableTime: LocalTime): Boolean {
    // Start is included and end is excluded, so a "9:00 AM" to "10:00 AM" range disables 9:00 and
    // 9:30 but leaves 10:00 open.
    return (availableTime.isAfter(startTime) || startTime == availableTime) && availableTime.isBefore(endTime)
}

/**
 * Returns the first entry whose key matches ignoring case, or null when the list is null or
 * nothing matches.
 */
fun getDisabledTimesFromDateKey(dateKey: String, disableTimeRanges: List<DisableTimeRangesItem>?): DisableTimeRangesItem? {
    disableTimeRanges?.find {
        it.key.equals(dateKey, true)
    } ?.let {
        return it
    }
    return null
}
