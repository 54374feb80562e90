/*
 * Builds the launch intent for PerformanceListActivity and defines the extra keys that the
 * activity reads.
 */
package com.torlerex.library.tsprofileview.activities

import android.content.Context
import android.content.Intent

fun Context.performanceListActivityIntent(vendorId: String): Intent {
    // Only the vendor id is put in the intent.
    return Intent(this, PerformanceListActivity::class.java).apply {
        putExtra(VENDOR_ID, vendorId)
    }
}

const val TOKEN = "token"

const val VENDOR_ID = "vendorId"
