/*
 * Formats dates in Locale.US with SimpleDateFormat, either from a Date or by parsing a string with
 * one pattern and printing it with another. It also defines the patterns passed to these
 * functions. Each call builds its own formatters, so no formatter instance is shared between
 * calls.
 */
package com.calsatro.paymentmanager.dateutils

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

const val DATE_PATTERN = "MM-dd-yyyy"
const val MONTH_DATE_YEAR_FORMAT = "MMM dd yyyy"	// June 25 2019, MMM is 3 letter abbreviation for month name. Here it is 'Jun' as in February is 'Feb'
const val DAY_SHORT_NAME_FORMAT = "dd"                                 // 25
const val MONTH_SHORT_NAME_FORMAT = "MMM"	// Jun
const val WEEKDAY_MONTH_DATE_YEAR = "EEE, MMM dd yyyy"	// Tue, Jun 25 2019
/**
 * XXX matches an ISO 8601 zone offset such as -05:00 or Z.
 */
const val YEAR_DATE_MONTH_TIME_OFFSET_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"
const val YEAR_MONTH_DAY_OFFSET_HOUR_MINUTE_SECOND_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SS"
const val DATE_TIME_OFFSET_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"	// 2019-05-09T18:08:00
const val SHORT_HOUR_MINUTE_AMPM_FORMAT = "h:mm a"

fun dateFormatter(sourceDate: Date, sourceDatePattern: String): String {
    // Locale.US keeps month and weekday names such as Jun and Tue in English regardless of the
    // device locale.
    val toFormat = SimpleDateFormat(sourceDatePattern, Locale.US)
    return toFormat.format(sourceDate)
}

fun getFormattedDateStringFromString(dateToBeFormatted: String, fromPattern: String, toPattern: String): String {
    val inFormat: DateFormat = SimpleDateFormat(fromPattern, Locale.US)
    val outFormat: DateFormat = SimpleDateFormat(toPattern, Locale.US)
    // parse throws ParseException if the start of the string cannot be read with fromPattern. For
    // example, "05-09-2019" read with DATE_PATTERN and printed with MONTH_DATE_YEAR_FORMAT gives
    // "May 09 2019".
    val date = inFormat.parse(dateToBeFormatted)
    return outFormat.format(date)
}
