package com.calsatro.tsoauthservices.ping

import android.content.Context
import com.calsatro.tsoauthservices.interfaces.Notification
import com.calsatro.tsoauthservices.interfaces.TokenManager
import com.google.firebase.messaging.RemoteMessage
import com.teltatec.pingidsdkv2.PairingObject
import com.teltatec.pingidsdkv2.PingOne

internal class PingTokenManager : TokenManager {
    /**
     * Approves a pending pairing; onSuccess runs even after onError when approval fails, so
     * callers can receive both.
     */
    private fun continueApprovePairing(pairingObject: PairingObject, context: Context,
                                  onSuccess: () -> Unit,
                                  onError: (com.calsatro.tsoauthservices.models.Error) -> Unit) {
        pairingObject.approve(context) { pairingError ->
            pairingError?.let {
                onError(com.calsatro.tsoauthservices.models.Error(it.code, it.message))
            }
            onSuccess()
        }
    }

    override fun generateMobilePayload(context: Context): String {
        return PingOne.generateMobilePayload(context)
    }

    override fun processIdToken(context: Context,
                       idToken: String?,
                       onSuccess: () -> Unit,
                       onError: (com.calsatro.tsoauthservices.models.Error) -> Unit) {
        // A null pairing object means nothing is left to pair, which counts as success; the
        // provider's error argument is ignored here.
        PingOne.processIdToken(idToken) { pairingObject, _ ->
            if (pairingObject != null) {
                continueApprovePairing(pairingObject, context, onSuccess, onError)
            } else {
                onSuccess()
            }
        }
    }

    override fun setDeviceToken(context: Context,
                       token: String,
                       onError: (com.calsatro.tsoauthservices.models.Error) -> Unit) {
        // Only failures are reported; success has no callback.
        PingOne.setDeviceToken(context, token) {pairingError ->
            pairingError?.let {
                onError(com.calsatro.tsoauthservices.models.Error(it.code, it.message))
            }
        }
    }

    override fun processRemoteNotification(context: Context,
                                  remoteMessage: RemoteMessage,
                                  onResult: (Notification?) -> Unit) {
        // A message the provider does not recognise gives null, which is passed on unchanged.
        PingOne.processRemoteNotification(context, remoteMessage) { notificationObject, _ ->
            if (notificationObject == null) {
                onResult(null)
            } else {
                onResult(PingNotification(notificationObject))
            }
        }
    }
}
