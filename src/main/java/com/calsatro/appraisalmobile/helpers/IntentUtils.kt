/*
 * Builds a view intent for an sms: URI addressed to the given number.
 */
package com.calsatro.appraisalmobile.helpers

import android.content.Intent
import android.net.Uri

fun getSendToSMSIntent(smsNumber: String): Intent {
    return Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", smsNumber, null))
}
