package com.calsatro.appraisalmobile.features.auth.ui

private const val MY_APPRAISALS_ANDROID = "MYAPPRAISALSAND"

/**
 * Space-separated OpenID Connect scopes. "openid" is what makes the request return an ID token.
 */
private const val SCOPES = "openid profile email"

const val LOGIN_SCHEME = "appraisals"

const val AUTH0_FEATURE_FLAG = "auth0FeatureFlag"
