package com.torlerex.libraries.login

/**
 * Callbacks from [LoginDelegateInterceptor].
 */
interface InterceptorCallbacks {

    /**
     * When a PING token is received, you should handle it in a different way depending on the
     * application.
     *
     * @param token the token received from PING during authentication.
     */
    fun onPingTokenReceived(token: String)
}
