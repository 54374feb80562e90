package com.calsatro.appraisalmobile.helpers

import com.calsatro.appraisalmobile.TSAppSingleton
import com.calsatro.appraisalmobile.core.token.Token
import com.calsatro.appraisalmobile.core.token.TokenManager
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor: Interceptor {

    /**
     * The token manager is read once, when the interceptor is built, so the app container must
     * exist before then.
     */
    private val tokenManager: TokenManager = TSAppSingleton.getAppContainer().tokenManager

    override fun intercept(chain: Interceptor.Chain): Response {

        // Grab the request
        val request = chain.request()

        // Get the token from the TokenManager
        val token = tokenManager.getToken()

        // Extend the Request to add the Authorization header
        val authorizedRequestBuilder = request.newBuilder()

        // Only do this if the token is valid
        if (token is Token.Valid) {
            // Without a valid token the request still goes out, just without the Authorization
            // header.
            authorizedRequestBuilder.addHeader("Authorization", "Bearer ${token.token.access_token}")
        }

        // Proceed with the authorized Request
        return chain.proceed(authorizedRequestBuilder.build())
    }

}
