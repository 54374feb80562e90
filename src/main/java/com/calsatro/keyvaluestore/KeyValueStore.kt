package com.calsatro.keyvaluestore

/**
 * Abstracts away shared preferences implementation: typed reads with a fallback, writes and
 * removals by key.
 */
interface KeyValueStore {
    fun contains(key: String): Boolean
    fun getBoolean(key: String, fallback: Boolean): Boolean
    fun getFloat(key: String, fallback: Float): Float
    fun getInt(key: String, fallback: Int): Int
    fun getLong(key: String, fallback: Long): Long
    /**
     * For strings alone, both the fallback and the stored value may be null.
     */
    fun getString(key: String, fallback: String?): String?
    fun putBoolean(key: String, value: Boolean)
    fun putFloat(key: String, value: Float)
    fun putInt(key: String, value: Int)
    fun putLong(key: String, value: Long)
    fun putString(key: String, value: String?)
    fun remove(key: String)
    fun removeAll()
}
