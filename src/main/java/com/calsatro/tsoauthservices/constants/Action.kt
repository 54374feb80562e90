/*
 * Holds the action names sent in the authentication flow as compile-time string constants, so
 * every caller in the module uses one spelling.
 */
package com.calsatro.tsoauthservices.constants

internal object Action {
    const val INITIALIZE = "authorization.oauth2"
    const val VALIDATE_OTP = "validateOTP"
    const val RESEND_OTP = "resendOTP"
    const val PAIR_SMS = "pairSMS"
    const val SKIP_SMS = "skipSMS"
    const val CHECK_USERNAME_PASS = "checkUsernamePassword"
    const val AUTHENTICATE = "authenticate"
    const val SELECT_DEVICE = "selectDevice"
    const val CHECK_OTP = "checkOtp"
    const val POLL = "poll"
    const val CONTINUE_AUTHENTICATION = "continueAuthentication"
    const val CANCEL_AUTHENTICATION = "cancelAuthentication"
    const val SELF = "self"
    /**
     * This value is the form-urlencoded media type, not an action name like the others.
     */
    const val TOKEN_EXCHANGE = "application/x-www-form-urlencoded"
}
