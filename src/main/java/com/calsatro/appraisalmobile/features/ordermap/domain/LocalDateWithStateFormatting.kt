/*
 * Parses server timestamps into dates with their state; Java callers see these functions in class
 * LocalDateWithStateKt.
 */
@file:JvmName("LocalDateWithStateKt")

package com.calsatro.appraisalmobile.features.ordermap.domain

import com.calsatro.appraisalmobile.features.ordermap.data.compareTodayAndReturnDateState

import java.time.LocalDate
import java.time.format.DateTimeFormatter

fun String.formatServerTimeToLocalDateWithDateState(): LocalDateWithState {
    val inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
    // Keeps only the date part; input with fractional seconds or an offset throws
    // DateTimeParseException.
    val date = LocalDate.parse(this, inputFormatter)
    val dateState = date.compareTodayAndReturnDateState()
    return LocalDateWithState(date, dateState)
}
