/*
 * Implements KeyValueStore on one EncryptedSharedPreferences file, opened once when the store is
 * built. The master key comes from MasterKeys. That setup can throw IOException or
 * GeneralSecurityException, which is why the constructor declares them. Reads pass straight to the
 * preferences with the caller's fallback, and each write or removal runs one editor operation
 * through editAndApply.
 */
package com.calsatro.keyvaluestore

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import java.io.IOException
import java.security.GeneralSecurityException

/**
 * Abstracts away shared preferences implementation.
 *
 * Stores all values in encrypted shared preferences.
 */
class SecurePrefKeyValueStore @Throws(IOException::class, GeneralSecurityException::class) constructor(
    context: Context,
    fileName: String = PREF_FILE
) : KeyValueStore {

    /**
     * Open up a single instance of [SharedPreferences] per [KeyValueStore]
     */
    private val preferences: SharedPreferences = EncryptedSharedPreferences.create(
        fileName,
        MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
        context.applicationContext,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )

    override fun contains(key: String): Boolean = preferences.contains(key)

    /**
     * If the key holds a value of another type, SharedPreferences throws ClassCastException
     * instead of returning the fallback.
     */
    override fun getBoolean(key: String, fallback: Boolean): Boolean = preferences.getBoolean(key, fallback)

    override fun getFloat(key: String, fallback: Float): Float = preferences.getFloat(key, fallback)

    override fun getInt(key: String, fallback: Int): Int = preferences.getInt(key, fallback)

    override fun getLong(key: String, fallback: Long): Long = preferences.getLong(key, fallback)

    /**
     * With a null fallback this returns null for an absent key; lookups by plain key name work
     * because AES256_SIV encrypts key names deterministically.
     */
    override fun getString(key: String, fallback: String?): String? = preferences.getString(key, fallback)

    override fun putBoolean(key: String, value: Boolean) {
        preferences.editAndApply { putBoolean(key, value) }
    }

    override fun putFloat(key: String, value: Float) {
        preferences.editAndApply { putFloat(key, value) }
    }

    override fun putInt(key: String, value: Int) {
        preferences.editAndApply { putInt(key, value) }
    }

    override fun putLong(key: String, value: Long) {
        preferences.editAndApply { putLong(key, value) }
    }

    /**
     * Under the SharedPreferences editor contract, a null value removes the key rather than
     * storing null.
     */
    override fun putString(key: String, value: String?) {
        preferences.editAndApply { putString(key, value) }
    }

    override fun remove(key: String) {
        preferences.editAndApply { remove(key) }
    }

    /**
     * Clears only the entries in this store's own preferences file.
     */
    override fun removeAll() {
        preferences.editAndApply { clear() }
    }

    companion object {

        /**
         * Default name of the encrypted preferences file
         */
        private const val PREF_FILE = "com.calsatro.keyvaluestore.securepreferences"

    }

}
