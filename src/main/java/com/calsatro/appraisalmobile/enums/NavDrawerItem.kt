/*
 * Lists the navigation drawer entries, including the log-in and log-out actions.
 */
package com.calsatro.appraisalmobile.enums

enum class NavDrawerItem {
    DASHBOARD,
    APPOINTMENTS,
    CANCEL_PENDING,
    UNREAD_MESSAGES,
    NEW_ORDERS,
    PROFILE,
    AVAILABILITY,
    SUPPORT,
    SETTINGS,
    LEGAL,
    LOG_IN,
    LOG_OUT
}
