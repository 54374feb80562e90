/*
 * Keeps one lazily built TSOAuthServices wired to the Ping core, the Ping token manager and a
 * SecurePrefKeyValueStore, reached only through sharedInstance.
 */
package com.calsatro.tsoauthservices

import android.content.Context

import com.calsatro.keyvaluestore.SecurePrefKeyValueStore
import com.calsatro.tsoauthservices.ping.PingAuthenticationCore
import com.calsatro.tsoauthservices.ping.PingTokenManager

class TSOAuthSingleton private constructor() {
    companion object {

        private var tsOAuthInstance: TSOAuthServices? = null

        /**
         * Locked so that concurrent first calls build a single instance; the context is used only
         * by the call that builds it.
         */
        @Synchronized
        fun sharedInstance(context: Context): TSOAuthServices {
            if (tsOAuthInstance == null) {
                tsOAuthInstance = TSOAuthServices(
                    authenticationCore = PingAuthenticationCore(),
                    tokenManager = PingTokenManager(),
                    keyValueStore = SecurePrefKeyValueStore(context)
                )
            }
            return tsOAuthInstance!!
        }
    }

    /**
     * Any construction throws, so only the companion is used.
     */
    init {
        throw IllegalStateException("Singleton class")
    }
}
