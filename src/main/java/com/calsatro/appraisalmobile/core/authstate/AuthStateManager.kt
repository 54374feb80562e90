/*
 * Exposes the current authentication state and lets callers recheck it, log in or log out.
 */
package com.calsatro.appraisalmobile.core.authstate

import com.torlerex.libraries.datamodel.TokenDataModel
import kotlinx.coroutines.flow.StateFlow

interface AuthStateManager {

    val authState: StateFlow<AuthState>

    fun checkAuthState()

    fun login(token: TokenDataModel)

    fun logout()
}
