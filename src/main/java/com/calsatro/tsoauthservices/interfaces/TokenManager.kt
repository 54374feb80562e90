/*
 * Wraps a push-authentication provider. It returns a mobile payload directly and uses callbacks to
 * process an ID token, register a device push token and turn a Firebase RemoteMessage into a
 * Notification or null.
 */
package com.calsatro.tsoauthservices.interfaces

import android.content.Context
import com.calsatro.tsoauthservices.models.Error
import com.google.firebase.messaging.RemoteMessage

interface TokenManager {
    fun generateMobilePayload(context: Context): String
    fun processIdToken(context: Context, idToken: String?, onSuccess: () -> Unit, onError: (Error) -> Unit)
    fun setDeviceToken(context: Context, token: String, onError: (Error) -> Unit)
    fun processRemoteNotification(context: Context, remoteMessage: RemoteMessage, onResult: (Notification?) -> Unit)
}
