/*
 * Derives map display values for orders: a date's state relative to today, the rounded miles
 * between two points, and a badge from a sub-status code.
 */
package com.calsatro.appraisalmobile.features.ordermap.data

import com.calsatro.appraisalmobile.helpers.roundOffDecimal
import com.google.android.gms.maps.model.LatLng
import java.time.LocalDate
import com.google.maps.android.SphericalUtil

fun LocalDate.compareTodayAndReturnDateState(): DateState {
    // Uses the device's local date and default time zone.
    val currentDate = LocalDate.now()
    return when {
        this.isBefore(currentDate) -> DateState.PAST
        this.isAfter(currentDate) -> DateState.FUTURE
        else -> DateState.TODAY
    }
}

fun LatLng.getDistanceToLatLngInMiles(latLng2: LatLng): Double {
    // A zero latitude on either point counts as a missing location and returns 0.0.
    if (this.latitude != 0.0 && latLng2.latitude != 0.0) {
        // For example, 3218 meters / 1609 gives 2.0 miles before rounding.
        return (SphericalUtil.computeDistanceBetween(this, latLng2) / 1609).roundOffDecimal() // converting to miles
    }
    return 0.0 // invalid location
}

/**
 * Unmatched codes fall back to IN_REVIEW, and ASSIGNED and UNASSIGNED both give NEW.
 */
fun String.subStatusCodeToOrderBadge() = when (this) {
    "ACCEPTED" -> OrderBadge.UNSCHEDULED
    "REPORTRECEIVED" -> OrderBadge.IN_REVIEW
    "INSPECTCOMPLETED" -> OrderBadge.AWAITING_REPORT
    "ASSIGNED" -> OrderBadge.NEW
    "INSPECTSCHEDULED" -> OrderBadge.SCHEDULED
    "UNASSIGNED" -> OrderBadge.NEW
    "REPORTNOTACCEPT" -> OrderBadge.CORRECTIONS_NEEDED
    "CANCELPENDING" -> OrderBadge.IN_REVIEW
    else -> OrderBadge.IN_REVIEW
}
