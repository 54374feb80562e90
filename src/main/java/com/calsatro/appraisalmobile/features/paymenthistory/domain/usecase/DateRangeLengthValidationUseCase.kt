/*
 * Checks whether a millisecond range spans at most a set number of days, 31 by default.
 */
package com.calsatro.appraisalmobile.features.paymenthistory.domain.usecase

import androidx.core.util.Pair

class DateRangeLengthValidationUseCase(
    private val dateRangeMaxLength: Int = 31,
) {
    operator fun invoke(dateRange: Pair<Long, Long>): Boolean {
        val timeDiff =
            dateRangeMaxLength * 1000L * 60L * 60L * 24L
        dateRange.let {
            // A span of exactly 2,678,400,000 ms, which is 31 days, still passes.
            if (it.second - it.first - timeDiff <= 0) {
                return true
            } else {
                return false
            }
        }
    }
}
