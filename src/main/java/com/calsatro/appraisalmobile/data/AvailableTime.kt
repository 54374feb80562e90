/*
 * A time label with enabled and selected flags.
 */
package com.calsatro.appraisalmobile.data

data class AvailableTime(
    var time: String,
    var isEnabled: Boolean,
    var isSelected: Boolean
)
