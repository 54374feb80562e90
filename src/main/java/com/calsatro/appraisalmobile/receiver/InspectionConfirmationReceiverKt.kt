/*
 * Builds the Intent that InspectionConfirmationReceiver reads, storing the order id, notification
 * id and completion flag under the keys it looks up. JvmName sets the Java class name for this
 * function.
 */
@file:JvmName("InspectionConfirmationReceiverKt")

package com.calsatro.appraisalmobile.receiver

import android.content.Context
import android.content.Intent

fun Context.inspectionConfirmationReceiverIntent(
    orderId: String,
    notificationId: Int,
    isInspectionCompleted: Boolean,
): Intent =
    Intent(this, InspectionConfirmationReceiver::class.java)
        .putExtra("orderdetailidfromgcm", orderId)
        .putExtra("notification_id", notificationId)
        .putExtra("inspection_completed?", isInspectionCompleted)
