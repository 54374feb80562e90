/*
 * An authentication engine that takes optional request params, a state callback and a
 * configuration, and can be reset.
 */
package com.calsatro.tsoauthservices.interfaces

import com.calsatro.tsoauthservices.TSOAuthConfiguration
import com.calsatro.tsoauthservices.models.RequestParams

internal interface AuthenticationCore {
    fun authenticate(params: RequestParams?, callback: AuthenticationCallback, config: TSOAuthConfiguration)
    fun reset()
}
