/*
 * Sorts a date into today, past or future, and gives each a color resource.
 */
package com.calsatro.appraisalmobile.features.ordermap.data

import com.calsatro.appraisalmobile.R

enum class DateState(val color: Int) {
    TODAY(R.color.TertiaryGreen),
    PAST(R.color.TertiaryRed),
    FUTURE(R.color.PrimaryBlue),
}
