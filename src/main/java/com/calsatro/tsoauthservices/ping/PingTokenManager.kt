/*
 * Implements TokenManager by forwarding each call to the PingOne SDK. SDK errors are turned into
 * the module's Error with the same code and message. Processing an ID token is a two-step chain:
 * the SDK parses the token, and if it yields a pairing object the private helper approves it, so
 * onSuccess fires only after approval completes. Registering a device token reports failures only.
 * Remote notifications are wrapped as PingNotification or passed on as null. No state is kept
 * between calls.
 */
package com.calsatro.tsoauthservices.ping

import android.content.Context
import com.calsatro.tsoauthservices.interfaces.Notification
import com.calsatro.tsoauthservices.interfaces.TokenManager
import com.google.firebase.messaging.RemoteMessage
import com.teltatec.pingidsdkv2.PairingObject
import com.teltatec.pingidsdkv2.PingOne

internal class PingTokenManager : TokenManager {
    /**
     * Approves a pending pairing; onSuccess runs only when approval succeeds, otherwise
     * onError is reported.
     */
    private fun continueApprovePairing(pairingObject: PairingObject, context: Context,
                                  onSuccess: () -> Unit,
                                  onError: (com.calsatro.tsoauthservices.models.Error) -> Unit) {
        // Approval runs asynchronously. Exactly one of onError or onSuccess is called for each SDK
        // callback.
        pairingObject.approve(context) { pairingError ->
            if (pairingError != null) {
                onError(com.calsatro.tsoauthservices.models.Error(pairingError.code, pairingError.message))
            } else {
                onSuccess()
            }
        }
    }

    override fun generateMobilePayload(context: Context): String {
        // Returns the SDK's payload synchronously, with no callback.
        return PingOne.generateMobilePayload(context)
    }

    override fun processIdToken(context: Context,
                       idToken: String?,
                       onSuccess: () -> Unit,
                       onError: (com.calsatro.tsoauthservices.models.Error) -> Unit) {
        // A null pairing object means nothing is left to pair, which counts as success,
        // unless the provider reports an error.
        PingOne.processIdToken(idToken) { pairingObject, processError ->
            if (pairingObject != null) {
                // The pairing object is checked first. If the SDK supplies both an object and an
                // error, approval goes ahead and processError is ignored.
                continueApprovePairing(pairingObject, context, onSuccess, onError)
            } else if (processError != null) {
                onError(com.calsatro.tsoauthservices.models.Error(processError.code, processError.message))
            } else {
                onSuccess()
            }
        }
    }

    override fun setDeviceToken(context: Context,
                       token: String,
                       onError: (com.calsatro.tsoauthservices.models.Error) -> Unit) {
        // Success produces no callback, so a caller cannot tell a completed registration from one
        // still pending.
        PingOne.setDeviceToken(context, token) {pairingError ->
            pairingError?.let {
                onError(com.calsatro.tsoauthservices.models.Error(it.code, it.message))
            }
        }
    }

    override fun processRemoteNotification(context: Context,
                                  remoteMessage: RemoteMessage,
                                  onResult: (Notification?) -> Unit) {
        // The SDK's error argument is dropped. A provider failure with no object therefore looks
        // the same to the caller as a message that is not a notification.
        PingOne.processRemoteNotification(context, remoteMessage) { notificationObject, _ ->
            if (notificationObject == null) {
                onResult(null)
            } else {
                // The wrapper lets the result be parceled and approved or denied later through
                // Notification.
                onResult(PingNotification(notificationObject))
            }
        }
    }
}
