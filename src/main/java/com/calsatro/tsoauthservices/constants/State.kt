/*
 * Lists the authentication states as compile-time string constants. Each value is spelled exactly
 * like its constant's name, so state text can be compared directly against these. The states cover
 * credentials, device selection, OTP, MFA results, mobile pairing, push confirmation and errors.
 */
package com.calsatro.tsoauthservices.constants

internal object State {
    const val TOKEN_EXCHANGE_COMPLETED = "TOKEN_EXCHANGE_COMPLETED"
    const val COMPLETED = "COMPLETED"
    const val FAILED = "FAILED"
    const val USERNAME_PASSWORD_REQUIRED = "USERNAME_PASSWORD_REQUIRED"
    const val DEVICE_SELECTION_REQUIRED = "DEVICE_SELECTION_REQUIRED"
    const val OTP_REQUIRED = "OTP_REQUIRED"
    /**
     * Not interchangeable with Action.VALIDATE_OTP, whose value is "validateOTP" with different
     * casing.
     */
    const val VALIDATE_OTP = "VALIDATE_OTP"
    const val AUTHENTICATION_REQUIRED = "AUTHENTICATION_REQUIRED"
    const val MFA_COMPLETED = "MFA_COMPLETED"
    const val MFA_FAILED = "MFA_FAILED"
    const val MOBILE_PAIRING_REQUIRED = "MOBILE_PAIRING_REQUIRED"
    const val MOBILE_PAIRING_STARTED = "MOBILE_PAIRING_STARTED"
    const val PUSH_CONFIRMATION_WAITING = "PUSH_CONFIRMATION_WAITING"
    const val PUSH_CONFIRMATION_REJECTED = "PUSH_CONFIRMATION_REJECTED"
    const val PUSH_CONFIRMATION_TIMED_OUT = "PUSH_CONFIRMATION_TIMED_OUT"
    const val MOBILE_PAIRING_COMPLETED = "MOBILE_PAIRING_COMPLETED"
    const val PAIR_SMS = "PAIR_SMS"
    const val ERROR_RECEIVED = "ERROR_RECEIVED"
}
