/*
 * A parcelable push request that can be approved or denied. Each action reports an optional Error
 * through a callback.
 */
package com.calsatro.tsoauthservices.interfaces

import android.content.Context
import android.os.Parcelable
import com.calsatro.tsoauthservices.models.Error

interface Notification: Parcelable {
    fun onApproveRequest(context: Context, onResult: (Error?) -> Unit)
    fun onDenyRequest(context: Context, onResult: (Error?) -> Unit)
}
