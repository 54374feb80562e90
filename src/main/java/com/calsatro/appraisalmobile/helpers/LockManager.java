package com.calsatro.appraisalmobile.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

/**
 * Small store for the order locks kept between screens (strings, longs and lists of ids) in the
 * default shared preferences.
 */
public class LockManager {

    private static final String LIST_SEPARATOR = ",";
    private final SharedPreferences preferences;

    public LockManager(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Empty when the key is not stored (ScheduledAppraisalsAdapter hands the value on as a non-null string).
     */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        // apply() writes to disk in the background; the new value can be read at once.
        preferences.edit().putString(key, value).apply();
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    /**
     * Null when the key is not stored.
     */
    public ArrayList<String> getList(String key) {
        String joined = preferences.getString(key, null);
        // Items are split on commas, so an item must not contain one. A stored empty string comes
        // back as an empty list, not null.
        return joined == null ? null : new ArrayList<>(Arrays.asList(TextUtils.split(joined, LIST_SEPARATOR)));
    }

    public void putList(String key, ArrayList<String> list) {
        // An empty list is stored as an empty string.
        preferences.edit().putString(key, TextUtils.join(LIST_SEPARATOR, list)).apply();
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    public Map<String, ?> getAll() {
        return preferences.getAll();
    }
}
