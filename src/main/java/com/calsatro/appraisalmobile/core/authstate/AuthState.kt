/*
 * Whether a user is signed in, carrying the token when they are.
 */
package com.calsatro.appraisalmobile.core.authstate

import com.torlerex.libraries.datamodel.TokenDataModel

sealed class AuthState {
    object Unauthenticated : AuthState()

    data class Authenticated(val token: TokenDataModel) : AuthState()
}
