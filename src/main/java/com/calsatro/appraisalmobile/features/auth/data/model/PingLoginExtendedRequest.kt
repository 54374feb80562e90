package com.calsatro.appraisalmobile.features.auth.data.model

/**
 * Form of the PingLoginExtended call: the sign-in service's access token plus the device and app
 * fields the login calls always send.
 */
data class PingLoginExtendedRequest(
    val accessToken: String,
    val osCode: String,
    val appName: String,
    val appVersion: String,
)
