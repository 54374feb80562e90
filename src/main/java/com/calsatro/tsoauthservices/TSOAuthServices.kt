/*
 * Runs a multi-step login flow: a caller starts it with credentials and a LoginDelegate, and every
 * request goes to AuthenticationCore with this object passed as the callback. Each
 * AuthenticationState that reaches onStateChanged either triggers the next request directly or
 * hands a prompt to the delegate. The delegate's answers return through the public step methods,
 * such as selectDevice, sendOtp and finishPairing. All steps share one mutable RequestParams,
 * setting its action and fields before each call, and they read config, so
 * startLoginProcessWithConfig must run first. The access token is kept in memory and mirrored into
 * the KeyValueStore.
 */
package com.calsatro.tsoauthservices

import android.content.Context

import com.calsatro.keyvaluestore.KeyValueStore
import com.calsatro.tslogevent.Level
import com.calsatro.tslogevent.TSLog
import com.calsatro.tsoauthservices.interfaces.AuthenticationCallback
import com.calsatro.tsoauthservices.interfaces.AuthenticationCore
import com.calsatro.tsoauthservices.interfaces.LoginDelegate
import com.calsatro.tsoauthservices.interfaces.Notification
import com.calsatro.tsoauthservices.interfaces.TokenManager
import com.calsatro.tsoauthservices.models.AuthenticationState
import com.calsatro.tsoauthservices.models.OtpDevice
import com.calsatro.tsoauthservices.models.RequestParams
import com.google.firebase.messaging.RemoteMessage

/**
 * Single store key for the access token; getToken reads it and setTokenToStore writes it.
 */
private const val PREF_KEY_TOKEN = "token"
/**
 * Error codes given to onError for a completion without a token and for a status no branch
 * handles.
 */
private const val TOKEN_NOT_AVAILABLE = "TokenNotAvailable"
private const val TAG = "TSOAuthServices"
private const val STATE_NOT_IMPLEMENTED = "StateNotImplemented"

class TSOAuthServices internal constructor(
    private val authenticationCore: AuthenticationCore,
    private val tokenManager: TokenManager,
    private val keyValueStore: KeyValueStore
) : AuthenticationCallback {

    /**
     * Set only by startLoginProcessWithConfig; every authenticate call reads it, so a step method
     * called before a login start throws UninitializedPropertyAccessException.
     */
    private lateinit var config: TSOAuthConfiguration
    /**
     * Filled by the MOBILE_PAIRING_REQUIRED state and handed to processIdToken when pairing is
     * approved.
     */
    private var serverPayload: String? = null
    /**
     * Remembered from selectDevice so the OTP prompt shows the chosen device instead of the
     * state's first one.
     */
    private var deviceSelected: OtpDevice? = null
    private var token: String? = null
    /**
     * Carries username, flow id and step data across every request of one flow; logout swaps in a
     * fresh instance.
     */
    private var requestParams = RequestParams()

    // delegate that receives all the authentication process information
    private lateinit var delegate: LoginDelegate

    fun setFirebaseMessagingToken(context: Context, token: String) {
        // Failures are only logged; no delegate is told.
        tokenManager.setDeviceToken(context, token) { error ->
            TSLog.write(Level.ERROR, TAG, "Firebase Token failed. Error: ${error.message}")
        }
    }

    fun startLoginProcessWithConfig(
        context: Context,
        config: TSOAuthConfiguration,
        username: String,
        password: String,
        delegate: LoginDelegate
    ) {
        TSLog.write(Level.DEBUG, TAG, "StartLoginProcessWithConfig called")
        // Clears any earlier flow, stored token and chosen device before the new credentials are
        // filled in.
        logout()
        requestParams.username = username
        requestParams.password = password
        requestParams.mobilePayload = tokenManager.generateMobilePayload(context)

        this.delegate = delegate
        this.config = config
        // The first request goes with null params; the states that follow drive the later steps.
        authenticationCore.authenticate(null, this, config)
    }

    // MARK: AuthenticationCallback
    override fun onStateChanged(state: AuthenticationState) {
        TSLog.write(Level.DEBUG, TAG, "OnStateChanged called with status ${state.status}")

        // Keeps the latest flow id so later requests stay in the same flow; a state without one
        // leaves the old id in place.
        if (state.flowId != null) {
            requestParams.flowId = state.flowId
        }

        when (state.status) {
            "TOKEN_EXCHANGE_COMPLETED" -> {
                // A completion that carries no token is reported as an error that asks for logout.
                state.accessToken?.let {
                    token = it
                    setTokenToStore(it)
                    delegate.onTokenReceived(it)
                } ?: delegate.onError(TOKEN_NOT_AVAILABLE, "Token is not available", true)
            }
            "ERROR_RECEIVED",
            "FAILED" -> {
                delegate.onError(state.errorCode, state.errorMessage, state.shouldLogout())
            }
            "AUTHENTICATION_REQUIRED" -> {
                authenticateStep()
            }
            "DEVICE_SELECTION_REQUIRED" -> {
                delegate.askForDeviceSelection(state.devices)
            }
            "OTP_REQUIRED" -> {
                val deviceSelected = deviceSelected ?: state.devices.first()
                delegate.askForOtp(deviceSelected)
            }
            "USERNAME_PASSWORD_REQUIRED" -> {
                submitUsernamePassword()
            }
            "VALIDATE_OTP" -> {
                delegate.askForSmsOtp()
            }
            "PAIR_SMS" -> {
                delegate.askForSmsNumber(state.smsNumber)
            }
            "PUSH_CONFIRMATION_REJECTED" -> {
                delegate.onPushRejected()
            }
            "PUSH_CONFIRMATION_TIMED_OUT" -> {
                delegate.onPushTimeout()
            }
            "PUSH_CONFIRMATION_WAITING" -> {
                // The poll request is sent before the delegate hears it is still waiting.
                requestParams.action = "poll"
                authenticationCore.authenticate(requestParams, this, config)
                delegate.onPushWaiting()
            }
            "MOBILE_PAIRING_REQUIRED" -> {
                serverPayload = state.serverPayload
                delegate.askForMobilePairing()
            }
            "MOBILE_PAIRING_COMPLETED",
            "MFA_COMPLETED" -> {
                // Both statuses resume the flow with the same action; mobilePairingCompleted feeds
                // a built MOBILE_PAIRING_COMPLETED state into this branch.
                requestParams.action = "continueAuthentication"
                authenticationCore.authenticate(requestParams, this, config)
            }
            "MFA_FAILED" -> {
                delegate.onError(
                    state.status,
                    "An error was returned during the login process. Please try again. Error code: ${state.code}",
                    true
                )
            }
            else -> {
                // Any unlisted status ends with an error that asks for logout.
                delegate.onError(
                    STATE_NOT_IMPLEMENTED,
                    "An unexpected state was returned during the login process: ${state.status}",
                    true
                )
            }
        }
    }

    // MARK: LoginServices

    fun getToken(): String? {
        // Loads lazily from the store when the in-memory copy is null.
        if (token == null) {
            token = keyValueStore.getString(PREF_KEY_TOKEN, null)
        }
        return token
    }

    /**
     * serverPayload and delegate are left untouched.
     */
    fun logout() {
        authenticationCore.reset()
        requestParams = RequestParams()
        setTokenToStore(null)
        deviceSelected = null
    }

    fun processRemoteNotification(
        context: Context,
        remoteMessage: RemoteMessage,
        onResult: (Notification?) -> Unit,
    ) {
        tokenManager.processRemoteNotification(context, remoteMessage, onResult)
    }

    fun resendSmsOtp() {
        requestParams.action = "resendOTP"
        authenticationCore.authenticate(requestParams, this, config)
    }

    fun selectDevice(otpDevice: OtpDevice) {
        requestParams.action = "selectDevice"
        // The device id goes into the request, and the device itself is kept for the OTP prompt.
        requestParams.deviceRef = otpDevice.deviceId
        deviceSelected = otpDevice
        authenticationCore.authenticate(requestParams, this, config)
    }

    fun sendOtp(oneTimePass: String) {
        requestParams.action = "checkOtp"
        requestParams.otp = oneTimePass
        authenticationCore.authenticate(requestParams, this, config)
    }

    fun sendSmsOtp(phoneNumber: String) {
        requestParams.action = "pairSMS"
        requestParams.phoneNumber = phoneNumber
        authenticationCore.authenticate(requestParams, this, config)
    }

    fun skipSmsOtp() {
        requestParams.action = "skipSMS"
        authenticationCore.authenticate(requestParams, this, config)
    }

    fun validateSmsOtp(otp: String) {
        requestParams.action = "validateOTP"
        requestParams.otp = otp
        authenticationCore.authenticate(requestParams, this, config)
    }

    fun cancelLogin() {
        requestParams.action = "cancelAuthentication"
        authenticationCore.authenticate(requestParams, this, config)
    }

    // MARK: MobilePairing

    fun finishPairing(context: Context, didApprove: Boolean) {
        // Approval processes the id token with mobilePairingCompleted as its success callback;
        // refusal calls it directly, so both paths continue the flow.
        if (didApprove) {
            tokenManager.processIdToken(context, serverPayload, ::mobilePairingCompleted) { error ->
                TSLog.write(Level.ERROR, TAG, "Pairing failed. Error: ${error.message}")
                // The delegate may be unset if no login was started; the error is then only
                // logged.
                if (::delegate.isInitialized) {
                    delegate.onError(error.code.toString(), error.message, false)
                }
            }
        } else {
            mobilePairingCompleted()
        }
    }

    // MARK: Private

    private fun submitUsernamePassword() {
        requestParams.action = "checkUsernamePassword"
        authenticationCore.authenticate(requestParams, this, config)
    }

    private fun authenticateStep() {
        requestParams.action = "authenticate"
        authenticationCore.authenticate(requestParams, this, config)
    }

    private fun mobilePairingCompleted() {
        // Reuses the current flow id, so onStateChanged keeps it and sends continueAuthentication.
        AuthenticationState(requestParams.flowId, "MOBILE_PAIRING_COMPLETED").apply {
            addAction("continueAuthentication")
        }.run(::onStateChanged)
    }

    private fun setTokenToStore(token: String?) {
        // Memory and store are updated together, so passing null clears both.
        this.token = token
        keyValueStore.putString(PREF_KEY_TOKEN, token)
    }
}
