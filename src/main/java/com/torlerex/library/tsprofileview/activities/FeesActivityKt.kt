/*
 * Builds the intent that starts FeesActivity, storing the vendor id and token under the same keys
 * that FeesActivity reads back.
 */
@file:JvmName("FeesActivityKt")

package com.torlerex.library.tsprofileview.activities

import android.content.Context
import android.content.Intent

fun Context.feesActivityIntent(vendorId: String, token: String): Intent {
    return Intent(this, FeesActivity::class.java)
        .putExtra(VENDOR_ID_EXTRA, vendorId)
        .putExtra(TOKEN_EXTRA, token)
}

private const val TOKEN_VENDOR_ID_NULL_EMPTY_EXCEPTION_MESSAGE =
    "token and vendorId cannot be null or empty"

private const val VENDOR_ID_EXTRA = "vendorId"
private const val TOKEN_EXTRA = "token"
