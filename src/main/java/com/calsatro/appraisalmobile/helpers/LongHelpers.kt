/*
 * Formats a Long of epoch milliseconds as a date string, by default yyyy-MM-dd in the device's
 * default time zone.
 */
package com.calsatro.appraisalmobile.helpers

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Long.parseLongToDateString(
    pattern: String = "yyyy-MM-dd",
    locale: Locale = Locale.US,
): String {
    val date = Date(this)
    val format = SimpleDateFormat(pattern, locale)
    return format.format(date)
}
