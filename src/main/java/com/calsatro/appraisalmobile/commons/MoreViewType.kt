/*
 * Named view types, each tag string spelled the same as its constant.
 */
package com.calsatro.appraisalmobile.commons

enum class MoreViewType(val tag: String) {
    MORE("MORE"),
    PROFILE("PROFILE"),
    AVAILABILITY("AVAILABILITY"),
    PAYMENT_HISTORY("PAYMENT_HISTORY"),
    SETTINGS("SETTINGS"),
    LEGAL("LEGAL"),
    SUPPORT("SUPPORT"),
    LOGOUT("LOGOUT")
}
