/*
 * Builds the launch Intent for PaymentsDashboardActivity, putting the three values under the keys
 * its onCreate reads: "AccessToken", "serviceType" and "baseUrl". JvmName fixes the class name
 * that Java callers use for this function.
 */
@file:JvmName("PaymentsDashboardActivityKt")

package com.calsatro.paymentmanager.activities

import android.content.Context
import android.content.Intent

private const val NULL_EXTRA_DETAILS = "You must pass the token, serviceType, and baseUrl as Intent extras."

fun Context.paymentsDashboardActivityIntent(accessToken: String, serviceType: String, baseUrl: String) =
        Intent(this, PaymentsDashboardActivity::class.java)
                .putExtra("AccessToken", accessToken).putExtra("serviceType", serviceType).putExtra("baseUrl", baseUrl)
