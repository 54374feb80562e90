/*
 * Pairs a text color with a background color for drawing one badge.
 */
package com.calsatro.appraisalmobile.features.ordermap.data

data class BadgeColor(
    val textColor: Int,
    val backgroundColor: Int
)
