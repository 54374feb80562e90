/*
 * UI state AuthFragment renders; the login button starts disabled until AuthViewModel enables it.
 */
package com.calsatro.appraisalmobile.features.auth.ui.models

data class AuthFragmentState(
    val isPasswordExpired: Boolean = false,
    val daysUntilPasswordExpiresMessage: String? = null,
    val username: String? = null,
    val isLoginButtonEnabled: Boolean = false,
)
