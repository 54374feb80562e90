/*
 * Receives each authentication state change through its single method.
 */
package com.calsatro.tsoauthservices.interfaces

import com.calsatro.tsoauthservices.models.AuthenticationState

internal interface AuthenticationCallback {
    fun onStateChanged(state: AuthenticationState)
}
