package com.torlerex.libraries.login

import com.calsatro.tsoauthservices.interfaces.LoginDelegate
import com.calsatro.tsoauthservices.models.OtpDevice

/**
 * A [LoginDelegate] that intercepts the callbacks and forwards the ones we need to apps.
 */
internal class LoginDelegateInterceptor(
    private val loginDelegate: LoginDelegate,
    private val callbacks: InterceptorCallbacks
) : LoginDelegate {
    /**
     * Every other LoginDelegate callback is passed straight to the wrapped loginDelegate with the
     * same arguments, so the app still drives device, OTP, SMS, push and error handling itself.
     */
    override fun askForDeviceSelection(deviceList: List<OtpDevice>) = loginDelegate.askForDeviceSelection(deviceList)

    override fun askForMobilePairing() = loginDelegate.askForMobilePairing()

    override fun askForOtp(device: OtpDevice) = loginDelegate.askForOtp(device)

    override fun askForSmsNumber(smsNumber: String) = loginDelegate.askForSmsNumber(smsNumber)

    override fun askForSmsOtp() = loginDelegate.askForSmsOtp()

    /**
     * Forwarded unchanged, including shouldLogout, so the wrapped delegate alone decides whether
     * to log out.
     */
    override fun onError(code: String, message: String, shouldLogout: Boolean) = loginDelegate.onError(code, message, shouldLogout)

    override fun onPushRejected() = loginDelegate.onPushRejected()

    override fun onPushTimeout() = loginDelegate.onPushTimeout()

    /**
     * Unlike onTokenReceived below, this one is not intercepted and the wrapped delegate never
     * sees the token.
     */
    override fun onPushWaiting() = loginDelegate.onPushWaiting()

    /**
     * Instead of forwarding this one, use the interceptor for [InterceptorCallbacks.onPingTokenReceived].
     * TODO: check if we should block execution until value is set back (maybe you'd want the
     *  login process to continue anyway?).
     */
    override fun onTokenReceived(receivedToken: String) = callbacks.onPingTokenReceived(receivedToken)
}
