/*
 * Wraps one private SharedPreferences file behind KeyValueStore, named fileName or PREF_FILE by
 * default. Getters return the fallback when the key is missing or holds another type, since the
 * ClassCastException that causes is caught. Each write opens its own editor through editAndApply
 * and applies it on its own, so several puts are never grouped into one commit.
 */
package com.calsatro.keyvaluestore

import android.content.Context
import android.content.SharedPreferences

class PrefKeyValueStore(context: Context, fileName: String = PREF_FILE) : KeyValueStore {
    companion object {
        private const val PREF_FILE = "com.calsatro.keyvaluestore.preferences"
    }

    /**
     * Opened through the application context in MODE_PRIVATE, so only this app can read the file.
     */
    private val preferences: SharedPreferences =
            context.applicationContext.getSharedPreferences(fileName, Context.MODE_PRIVATE)

    override fun contains(key: String): Boolean {
        return preferences.contains(key)
    }

    override fun getBoolean(key: String, fallback: Boolean): Boolean {
        // For example, after putInt("a", 1), getBoolean("a", true) throws inside SharedPreferences
        // and returns true.
        return try {
            preferences.getBoolean(key, fallback)
        } catch (e: ClassCastException) {
            fallback
        }
    }

    override fun getFloat(key: String, fallback: Float): Float {
        return try {
            preferences.getFloat(key, fallback)
        } catch (e: ClassCastException) {
            fallback
        }
    }

    override fun getInt(key: String, fallback: Int): Int {
        return try {
            preferences.getInt(key, fallback)
        } catch (e: ClassCastException) {
            fallback
        }
    }

    override fun getLong(key: String, fallback: Long): Long {
        return try {
            preferences.getLong(key, fallback)
        } catch (e: ClassCastException) {
            fallback
        }
    }

    /**
     * The fallback may be null, so callers must handle a null result.
     */
    override fun getString(key: String, fallback: String?): String? {
        return try {
            preferences.getString(key, fallback)
        } catch (e: ClassCastException) {
            fallback
        }
    }

    override fun putBoolean(key: String, value: Boolean) {
        preferences.editAndApply { it.putBoolean(key, value) }
    }

    override fun putFloat(key: String, value: Float) {
        preferences.editAndApply { it.putFloat(key, value) }
    }

    override fun putInt(key: String, value: Int) {
        preferences.editAndApply { it.putInt(key, value) }
    }

    override fun putLong(key: String, value: Long) {
        preferences.editAndApply { it.putLong(key, value) }
    }

    /**
     * A null value makes SharedPreferences remove the key instead of storing a string.
     */
    override fun putString(key: String, value: String?) {
        preferences.editAndApply { it.putString(key, value) }
    }

    override fun remove(key: String) {
        preferences.editAndApply { it.remove(key) }
    }

    /**
     * Clears every key in this file only; other preference files stay as they are.
     */
    override fun removeAll() {
        preferences.editAndApply { it.clear() }
    }

}
