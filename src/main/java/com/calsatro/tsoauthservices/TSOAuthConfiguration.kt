/*
 * Holds the settings for an OpenID-style client: endpoint, client identity, request parameters and
 * HTTP options.
 */
package com.calsatro.tsoauthservices

/**
 * Only url and clientID have no default; every property is a var, so it can be changed after
 * construction.
 */
data class TSOAuthConfiguration(
    var url: String,
    var clientID: String,
    var scopes: String = "openid",
    var acrValues: String? = null,
    var redirectURI: String? = null,
    var grantType: String = "authorization_code",
    var responseType: String = "token",
    var responseMode: String = "pi.flow",
    var clientSecret: String? = null,
    var useHTTPS: Boolean = true,
    var httpConnectTimeout: Int = 10000,
    var httpReadTimeout: Int = 20000
)
