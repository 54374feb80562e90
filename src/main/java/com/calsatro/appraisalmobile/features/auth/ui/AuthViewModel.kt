package com.calsatro.appraisalmobile.features.auth.ui

/**
 * JWT claim key for the username. It is a namespaced custom claim, so it must match the token
 * exactly.
 */
private const val JWT_TOKEN_SERIALIZED_NAME_FOR_USERNAME =
    "https://ql.custom.openid.com/atlas_username"
