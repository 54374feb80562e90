/*
 * Formats floats as whole percentages or day counts for display.
 */
package com.torlerex.library.tsprofileview.helpers

const val PERCENTAGE_MULTIPLIER = 100

fun Float.convertToPercentage() = "${(this * PERCENTAGE_MULTIPLIER).toInt()}%"

fun Float.dayFormat() = "$this Days"
