/*
 * Pairs a parsed calendar date with its DateState relative to today.
 */
package com.calsatro.appraisalmobile.features.ordermap.domain

import com.calsatro.appraisalmobile.features.ordermap.data.DateState

import java.time.LocalDate

data class LocalDateWithState(
    val localDate: LocalDate,
    val dateState: DateState
)
