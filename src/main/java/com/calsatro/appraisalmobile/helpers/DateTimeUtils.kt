/*
 * Date helpers for converting between Date, String and epoch milliseconds, and for comparing a
 * date with today.
 */
package com.calsatro.appraisalmobile.helpers

import java.time.LocalDate
import java.time.ZoneId
import java.util.TimeZone
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Compares calendar days only, in the device time zone: a negative result means the given day is
 * before today, zero means today, and a positive result means a later day.
 */
fun compareCurrentDateWithGivenDate(givenDate: Date): Int {
    val currentDate = LocalDate.now()
    val dateTime = givenDate.toInstant().atZone(
        ZoneId.systemDefault()
    ).toLocalDate()
    return dateTime.compareTo(currentDate)
}

/**
 * Returns null when the date is null.
 */
fun formatDate(givenDate: Date?, dateFormat: String?): String? {
    return givenDate?.let {
        SimpleDateFormat(dateFormat, Locale.US).format(it)
    }
}

/**
 * Returns null when the input is null or does not match the format; a parse failure is logged and
 * not thrown.
 */
fun getDateFromString(dateTime: String?, dateFormat: String?): Date? {
    var date: Date? = null
    dateTime?.let {
        val df = SimpleDateFormat(dateFormat, Locale.US)
        try {
            date = df.parse(it)
        } catch (e: ParseException) {
            logError("Parsing exception ${e.message}", "")
        }
    }
    return date
}

fun getDateFromTime(milliSeconds: Long, dateFormat: String?): String {
    val formatter = SimpleDateFormat(dateFormat, Locale.getDefault())
    // Formats in UTC whatever the device zone is, so 0 with "yyyy-MM-dd" always gives
    // "1970-01-01".
    formatter.timeZone = TimeZone.getTimeZone(UTC_TIMEZONE)
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = milliSeconds
    return formatter.format(calendar.time)
}

private const val UTC_TIMEZONE = "UTC"
