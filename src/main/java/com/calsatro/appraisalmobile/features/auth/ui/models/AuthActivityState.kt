/*
 * Busy flags for the auth screens; AuthViewModel treats either one being true as loading.
 */
package com.calsatro.appraisalmobile.features.auth.ui.models

data class AuthActivityState(
    val isLoading: Boolean = false,
    val isUpdating: Boolean = false
)
