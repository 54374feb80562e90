/*
 * Handles the broadcast from an inspection notification action. It reads the order id,
 * notification id and completion flag from the intent and removes the notification. When the flag
 * is true, it either stores an unread marker and clears stored credentials, or reports the
 * inspection status for the order through RestfulSetup. The receiver registers itself as the
 * RestfulSetup callback, so errors arrive in interpretError and are logged there. The extra keys
 * must match the ones written by inspectionConfirmationReceiverIntent.
 */
package com.calsatro.appraisalmobile.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.calsatro.appraisalmobile.Settings
import com.calsatro.appraisalmobile.TSAppSingleton
import com.calsatro.appraisalmobile.helpers.logError
import com.calsatro.appraisalmobile.helpers.removeNotification
import com.calsatro.appraisalmobile.helpers.baseutils.AppConfig
import com.calsatro.appraisalmobile.restful.RestfulSetup
import com.calsatro.appraisalmobile.restful.TSException
import com.calsatro.appraisalmobile.restful.TSResponse

class InspectionConfirmationReceiver : BroadcastReceiver(), RestfulSetup.RestfulHelper {
    /**
     * These fields hold the values from the latest onReceive call.
     */
    private var context: Context? = null
    private var notificationId: Int? = null
    private var orderId: String? = null

    override fun onReceive(
        context: Context?,
        intent: Intent?,
    ) {
        this.context = context
        // The listener is registered before any request is made, so the status call below reports
        // back to this receiver.
        RestfulSetup.restfulSetUpHelperListener(context, AppConfig.getBasePath(), this)
        this@InspectionConfirmationReceiver.orderId = intent?.getStringExtra("orderdetailidfromgcm")
        // A missing extra gives 0, so notificationId is null only when the intent itself is null.
        notificationId = intent?.getIntExtra("notification_id", 0)
        val isInspectionCompleted =
            intent?.getBooleanExtra(
                "inspection_completed?",
                false,
            )

        if (context != null) {
            // The notification is removed whether or not the inspection is completed; for example,
            // notification 5 is dismissed even when the flag is false.
            this@InspectionConfirmationReceiver.notificationId?.let {
                removeNotification(
                    context,
                    it,
                )
            }
        }

        // Comparing with true treats a null intent or a missing flag as not completed.
        if (isInspectionCompleted == true) {
            // In this branch no request is sent. The preference flag is set and the token and user
            // objects are removed instead.
            if (TSAppSingleton.invalidUserLoginVerification()) {
                Settings
                    .editor()
                    .putBoolean(
                        "unread_through_gcm_when_user_is_logged_out",
                        true,
                    ).apply()
                TSAppSingleton.removeTokenObjectAndUserObject(context)
            } else {
                orderId?.let {
                    // toInt throws NumberFormatException when the order id is not a decimal
                    // integer; "123", for example, becomes 123.
                    RestfulSetup.appraisalDetailInspectionStatus(
                        it.toInt(),
                        false,
                        true,
                        false,
                        "",
                        "",
                        "",
                        9696,
                    )
                }
            }
        }
    }

    override fun interpretStringResponse(
        response: TSResponse?,
        requestCode: Int,
        orderDetailsId: String?,
    ) {
    }

    override fun interpretError(
        exception: TSException?,
        requestCode: Int,
        isLocked: Boolean,
        mOrderDetailId: String?,
    ) {
        // Only the message and order id are logged, and a null exception passes a null message.
        logError(exception?.message, mOrderDetailId)
    }
}
