/*
 * Fixed set of order statuses, each with the label text for its badge.
 */
package com.calsatro.appraisalmobile.features.ordermap.data

enum class OrderBadge(val label: String) {
    NEW("New"),
    UNSCHEDULED("Unscheduled"),
    SCHEDULED("Scheduled"),
    IN_REVIEW ("In Review"),
    AWAITING_REPORT ("Awaiting Report"),
    CORRECTIONS_NEEDED ("Corrections Needed")
}
