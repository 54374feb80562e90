/*
 * Turns each order list model (reports due, acceptance pending, scheduled, unscheduled, pipeline)
 * into an OrderMapPin for the order map, and maps a badge label to its text and background colors.
 * Every mapper parses one server date string with formatServerTimeToLocalDateWithDateState, wraps
 * it as a report-due or inspection OrderDate, and takes the pin color from that date's state.
 * Coordinates come from setLatLngFromObject, with LatLng(0.0, 0.0) when missing, and
 * distanceFromCurrent always starts at 0.0. Only pipeline orders derive their badge from data; the
 * others use a fixed badge.
 */
package com.calsatro.appraisalmobile.features.ordermap.domain

import android.content.Context

import androidx.core.content.ContextCompat

import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.data.PropertyGeocode
import com.calsatro.appraisalmobile.features.ordermap.data.BadgeColor
import com.calsatro.appraisalmobile.features.ordermap.data.NewOrderDetails
import com.calsatro.appraisalmobile.features.ordermap.data.OrderBadge
import com.calsatro.appraisalmobile.features.ordermap.data.OrderDate
import com.calsatro.appraisalmobile.features.ordermap.data.OrderMapPin
import com.calsatro.appraisalmobile.features.ordermap.data.subStatusCodeToOrderBadge
import com.calsatro.appraisalmobile.model.AcceptancePendingModel
import com.calsatro.appraisalmobile.model.PipelineModel
import com.calsatro.appraisalmobile.model.ReportsDueModel
import com.calsatro.appraisalmobile.model.ScheduleModel
import com.calsatro.appraisalmobile.model.UnScheduleModel
import com.google.android.gms.maps.model.LatLng

/**
 * Matches on the label string rather than the OrderBadge value, so a label must equal one listed
 * label exactly to get its own colors; each color is resolved through ContextCompat against this
 * Context.
 */
fun Context.getBadgeColor(badgeLabel: String): BadgeColor {
    return when (badgeLabel) {
        OrderBadge.NEW.label -> BadgeColor(
            textColor = ContextCompat.getColor(this, R.color.map_badge_text_royal_blue),
            backgroundColor = ContextCompat.getColor(this, R.color.map_badge_background_light_blue)
        )

        OrderBadge.UNSCHEDULED.label -> BadgeColor(
            textColor = ContextCompat.getColor(this, R.color.map_badge_text_orange),
            backgroundColor = ContextCompat.getColor(this, R.color.map_badge_background_light_orange)
        )

        OrderBadge.SCHEDULED.label -> BadgeColor(
            textColor = ContextCompat.getColor(this, R.color.map_badge_text_purple),
            backgroundColor = ContextCompat.getColor(this, R.color.map_badge_background_light_purple)
        )

        OrderBadge.IN_REVIEW.label -> BadgeColor(
            textColor = ContextCompat.getColor(this, R.color.map_badge_text_dark_gray),
            backgroundColor = ContextCompat.getColor(this, R.color.map_badge_background_light_gray)
        )

        // Uses the same dark gray on light gray pair as IN_REVIEW, so these two badges look alike.
        OrderBadge.AWAITING_REPORT.label -> BadgeColor(
            textColor = ContextCompat.getColor(this, R.color.map_badge_text_dark_gray),
            backgroundColor = ContextCompat.getColor(this, R.color.map_badge_background_light_gray)
        )

        OrderBadge.CORRECTIONS_NEEDED.label -> BadgeColor(
            textColor = ContextCompat.getColor(this, R.color.map_badge_text_red),
            backgroundColor = ContextCompat.getColor(this, R.color.map_badge_background_light_red)
        )

        else -> {
            // Any unrecognized label gets the same blue pair as NEW instead of an error.
            BadgeColor(
                textColor = ContextCompat.getColor(this, R.color.map_badge_text_royal_blue),
                backgroundColor = ContextCompat.getColor(this, R.color.map_badge_background_light_blue)
            )
        }
    }
}

/**
 * Yields a point only when both latitude and longitude are present; if either is null the result
 * is null and every caller substitutes LatLng(0.0, 0.0), so a pin with a half-filled geocode lands
 * at that spot.
 */
private fun setLatLngFromObject(propertyAddressGeocode: PropertyGeocode): LatLng? {
    val lat = propertyAddressGeocode.latitude?.toDouble()
    val lng = propertyAddressGeocode.longitude?.toDouble()
    return if (lat != null && lng != null) {
        LatLng(lat, lng)
    } else {
        null
    }
}

/**
 * Unlike the other mappers, the geocode object itself may be null here, so it is unwrapped with
 * let before conversion; the badge is fixed to AWAITING_REPORT and the date is the report due
 * date.
 */
fun ReportsDueModel.toOrderMapPin(): OrderMapPin {
    val parsedDueDate = this.reportDueDate.formatServerTimeToLocalDateWithDateState()
    // addressLine2 joins second street line, city and state code, so "Suite 2", "Springfield" and
    // "IL" give "Suite 2 Springfield, IL"; every mapper uses this format.
    return OrderMapPin(
        orderDetailId = this.orderDetailId,
        latLng = propertyAddressGeocode?.let { setLatLngFromObject(it) } ?: LatLng(0.0, 0.0),
        badge = OrderBadge.AWAITING_REPORT,
        addressLine1 = this.streetAddress1,
        addressLine2 = this.streetAddress2 + " " + this.city + ", " + this.stateCode,
        orderDate = OrderDate.ReportDueDate(parsedDueDate.localDate, parsedDueDate.dateState),
        distanceFromCurrent = 0.0,
        pinColor = parsedDueDate.dateState.color,
    )
}

/**
 * NEW pins are the only ones that carry NewOrderDetails; the raw DueDate string is kept as
 * dueDate next to the parsed date.
 */
fun AcceptancePendingModel.toOrderMapPin(): OrderMapPin {
    // The same DueDate string is parsed here for the pin date and color, so a value the parser
    // rejects throws before NewOrderDetails is built.
    val parsedDueDate = this.DueDate.formatServerTimeToLocalDateWithDateState()
    return OrderMapPin(
        orderDetailId = this.OrderDetailId,
        latLng = setLatLngFromObject(propertyAddressGeocode) ?: LatLng(0.0, 0.0),
        badge = OrderBadge.NEW,
        addressLine1 = this.StreetAddress1,
        addressLine2 = this.StreetAddress2 + " " + this.City + ", " + this.StateCode,
        orderDate = OrderDate.ReportDueDate(parsedDueDate.localDate, parsedDueDate.dateState),
        distanceFromCurrent = 0.0,
        pinColor = parsedDueDate.dateState.color,
        newOrderDetails = NewOrderDetails(
            isBrokenOutByZip = isBrokenOutByZip(),
            assignmentType = this.AssignmentType,
            vendorInstructions = this.VendorInstructions,
            dueDate = this.DueDate,
            initialAppraiserFee = this.InitialAppraiserFee
        ),
    )
}

/**
 * The appointment date, not a due date, drives both the InspectionDate and the pin color;
 * parsedDueDate is only the local name.
 */
fun ScheduleModel.toOrderMapPin(): OrderMapPin {
    val parsedDueDate = this.appointmentDate.formatServerTimeToLocalDateWithDateState()
    return OrderMapPin(
        orderDetailId = this.orderDetailId,
        latLng = setLatLngFromObject(propertyAddressGeocode) ?: LatLng(0.0, 0.0),
        badge = OrderBadge.SCHEDULED,
        addressLine1 = this.streetAddress1,
        addressLine2 = this.streetAddress2 + " " + this.city + ", " + this.stateCode,
        orderDate = OrderDate.InspectionDate(parsedDueDate.localDate, parsedDueDate.dateState),
        distanceFromCurrent = 0.0,
        pinColor = parsedDueDate.dateState.color,
    )
}

/**
 * Same shape as the reports-due mapper, but with the UNSCHEDULED badge and the geocode passed
 * straight to setLatLngFromObject.
 */
fun UnScheduleModel.toOrderMapPin(): OrderMapPin {
    val parsedDueDate = this.reportDueDate.formatServerTimeToLocalDateWithDateState()
    return OrderMapPin(
        orderDetailId = this.orderDetailId,
        latLng = setLatLngFromObject(propertyAddressGeocode) ?: LatLng(0.0, 0.0),
        badge = OrderBadge.UNSCHEDULED,
        addressLine1 = this.streetAddress1,
        addressLine2 = this.streetAddress2 + " " + this.city + ", " + this.stateCode,
        orderDate = OrderDate.ReportDueDate(parsedDueDate.localDate, parsedDueDate.dateState),
        distanceFromCurrent = 0.0,
        pinColor = parsedDueDate.dateState.color,
    )
}

fun PipelineModel.toOrderMapPin(): OrderMapPin {
    // The badge comes from the sub-status code, so pipeline pins can carry any badge
    // subStatusCodeToOrderBadge returns.
    val badge = this.subStatusCode.subStatusCodeToOrderBadge()
    // Compared by label: only a SCHEDULED badge switches to the appointment date and an
    // InspectionDate; every other badge, for example IN_REVIEW, uses the report due date.
    val date: OrderDate = if (badge.label != OrderBadge.SCHEDULED.label) {
        val parsedDueDate = this.reportDueDate.formatServerTimeToLocalDateWithDateState()
        OrderDate.ReportDueDate(parsedDueDate.localDate, parsedDueDate.dateState)
    } else {
        val parsedDueDate = this.appointmentDate.formatServerTimeToLocalDateWithDateState()
        OrderDate.InspectionDate(parsedDueDate.localDate, parsedDueDate.dateState)
    }
    // The pin color is read from whichever date was chosen above, so a scheduled pipeline order is
    // colored by its appointment date.
    return OrderMapPin(
        orderDetailId = this.orderDetailId,
        latLng = setLatLngFromObject(propertyAddressGeocode) ?: LatLng(0.0, 0.0),
        badge = badge,
        addressLine1 = this.streetAddress1,
        addressLine2 = this.streetAddress2 + " " + this.city + ", " + this.stateCode,
        orderDate = date,
        distanceFromCurrent = 0.0,
        pinColor = date.dateState.color,
    )
}
