/*
 * Holds the current authentication state in a StateFlow and keeps it in step with the stored
 * token. The flow starts as Unauthenticated, and construction then replaces that value through
 * checkAuthState, which reads the token from TokenManager. login saves the token before publishing
 * Authenticated, and logout clears both the token and the user before publishing Unauthenticated.
 */
package com.calsatro.appraisalmobile.core.authstate

import com.calsatro.appraisalmobile.core.token.Token
import com.calsatro.appraisalmobile.core.token.TokenManager
import com.calsatro.appraisalmobile.core.user.UserManager
import com.torlerex.libraries.datamodel.TokenDataModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class AuthStateManagerImpl(
    private val tokenManager: TokenManager,
    private val userManager: UserManager
) : AuthStateManager {

    private val _authState = MutableStateFlow<AuthState>(AuthState.Unauthenticated)
    override val authState = _authState.asStateFlow()

    /**
     * Because the check runs during construction, the first value collectors read reflects the
     * stored token, not the placeholder.
     */
    init {
        checkAuthState()
    }

    override fun checkAuthState() {
        when (val token = tokenManager.getToken()) {
            is Token.Invalid -> _authState.update { AuthState.Unauthenticated }
            is Token.Valid -> _authState.update { AuthState.Authenticated(token.token) }
        }
    }

    override fun login(token: TokenDataModel) {
        tokenManager.saveToken(token)
        _authState.update { AuthState.Authenticated(token) }
    }

    override fun logout() {
        tokenManager.clearToken()
        userManager.clearUser()
        _authState.update { AuthState.Unauthenticated }
    }
}
