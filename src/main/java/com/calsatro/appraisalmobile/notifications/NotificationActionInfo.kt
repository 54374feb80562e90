/*
 * Describes one notification action button: its action string, label resource, receiver class and
 * request code.
 */
package com.calsatro.appraisalmobile.notifications

data class NotificationActionInfo(
    val action: String,
    val actionTextResId: Int,
    val intentReceiverClass: Class<*>,
    val requestCode: Int
)
