/*
 * Lets the host app react to login progress: a received token, prompts for SMS, OTP, device choice
 * or pairing, push outcomes, and errors with a logout flag.
 */
package com.calsatro.tsoauthservices.interfaces

import com.calsatro.tsoauthservices.models.OtpDevice

interface LoginDelegate {
    fun onTokenReceived(receivedToken: String)
    fun askForSmsOtp()
    fun askForSmsNumber(smsNumber: String)
    fun askForOtp(device: OtpDevice)
    fun askForDeviceSelection(deviceList: List<OtpDevice>)
    fun askForMobilePairing()
    fun onPushWaiting()
    fun onPushRejected()
    fun onPushTimeout()
    fun onError(code: String, message: String, shouldLogout: Boolean)
}
