package com.calsatro.keyvaluestore

import android.content.Context
import java.io.IOException
import java.security.GeneralSecurityException

class KeyValueStoreFactory {
    companion object {
        /**
         * Determines whether a secure preferences store or a plain preferences store is used to store your data.
         * @param context Context
         * @param storeSecurely Boolean
         * @param name String?
         * @return KeyValueStore
         */
        @Throws(IOException::class, GeneralSecurityException::class)
        fun create(context: Context, storeSecurely: Boolean, name: String? = null): KeyValueStore {
            // An empty name counts as no name, so both store kinds then fall back to their own
            // default file.
            return if (storeSecurely) {
                if (name.isNullOrEmpty()) {
                    // Only the secure branch can throw the declared IOException or
                    // GeneralSecurityException.
                    SecurePrefKeyValueStore(context)
                } else {
                    SecurePrefKeyValueStore(context, name)
                }
            } else {
                if (name.isNullOrEmpty()) {
                    PrefKeyValueStore(context)
                } else {
                    PrefKeyValueStore(context, name)
                }
            }
        }
    }
}
