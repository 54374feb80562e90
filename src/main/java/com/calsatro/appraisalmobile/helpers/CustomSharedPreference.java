package com.calsatro.appraisalmobile.helpers;

import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

/**
 * This mirrors the SharedPreferences API so that an alternative store can stand in behind the same
 * calls.
 */
public interface CustomSharedPreference {

    /**
     * Callback invoked when a shared preference is changed.
     */
    interface OnSharedPreferenceChangeListener {
        /**
         * Called when a shared preference is changed, added, or removed.
         *
         * @param sharedPreferences The {@link SharedPreferences} that received
         *            the change.
         * @param key The key of the preference that was changed, added, or
         *            removed.
         */
        void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
                                       String key);
    }

    /**
     * Interface used for modifying values in the preferences.
     */
    interface Editor {
        /**
         * Set a String value in the preferences editor.
         * 
         * @param key The name of the preference to modify.
         * @param value The new value for the preference.
         */
        Editor putString(String key, String value);

        /**
         * Set a Set<String> value in the preferences editor.
         *
         * @param key The name of the preference to modify.
         * @param values The set of new values for the preference.
         */
        Editor putStringSet(String key, Set<String> values);

        /**
         * Set an int value in the preferences editor.
         * 
         * @param key The name of the preference to modify.
         * @param value The new value for the preference.
         */
        Editor putInt(String key, int value);

        /**
         * Set a long value in the preferences editor.
         * 
         * @param key The name of the preference to modify.
         * @param value The new value for the preference.
         */
        Editor putLong(String key, long value);

        /**
         * Set a float value in the preferences editor.
         * 
         * @param key The name of the preference to modify.
         * @param value The new value for the preference.
         */
        Editor putFloat(String key, float value);

        /**
         * Set a boolean value in the preferences editor.
         * 
         * @param key The name of the preference to modify.
         * @param value The new value for the preference.
         */
        Editor putBoolean(String key, boolean value);

        /**
         * Mark in the editor that a preference value should be removed.
         * 
         * @param key The name of the preference to remove.
         */
        Editor remove(String key);

        /**
         * This is an addition beyond the SharedPreferences editor. It removes the entry at the
         * given position of a list stored under the key, and the position is expected to be a
         * valid index.
         */
        Editor removeList(String key, int position);

        /**
         * Mark in the editor to remove <em>all</em> values from the
         * preferences.
         */
        Editor clear();

        /**
         * Commit the preference changes from this Editor.
         *
         * @return Returns true if the new values were successfully written.
         */
        boolean commit();

        /**
         * Apply the preference changes from this Editor.
         */
        void apply();
    }

    /**
     * This returns every stored key with its value; the value types vary by key, so callers must
     * check or cast.
     */
    Map<String, ?> getAll();

    /**
     * Retrieve a String value from the preferences.
     * 
     * @param key The name of the preference to retrieve.
     * @param defValue Value to return if this preference does not exist.
     */
    String getString(String key, String defValue);

    /**
     * Retrieve a set of String values from the preferences.
     *
     * @param key The name of the preference to retrieve.
     * @param defValues Values to return if this preference does not exist.
     */
    Set<String> getStringSet(String key, Set<String> defValues);

    /**
     * Retrieve an int value from the preferences.
     * 
     * @param key The name of the preference to retrieve.
     * @param defValue Value to return if this preference does not exist.
     */
    int getInt(String key, int defValue);

    /**
     * Retrieve a long value from the preferences.
     * 
     * @param key The name of the preference to retrieve.
     * @param defValue Value to return if this preference does not exist.
     */
    long getLong(String key, long defValue);

    /**
     * Retrieve a float value from the preferences.
     * 
     * @param key The name of the preference to retrieve.
     * @param defValue Value to return if this preference does not exist.
     */
    float getFloat(String key, float defValue);

    /**
     * Retrieve a boolean value from the preferences.
     * 
     * @param key The name of the preference to retrieve.
     * @param defValue Value to return if this preference does not exist.
     */
    boolean getBoolean(String key, boolean defValue);

    /**
     * Checks whether the preferences contains a preference.
     * 
     * @param key The name of the preference to check.
     */
    boolean contains(String key);

    /**
     * Create a new Editor for these preferences.
     */
    Editor edit();

    /**
     * Registers a callback to be invoked when a change happens to a preference.
     * 
     * @param listener The callback that will run.
     */
    void registerOnSharedPreferenceChangeListener(
            OnSharedPreferenceChangeListener listener);

    /**
     * Unregisters a previous callback.
     * 
     * @param listener The callback that should be unregistered.
     */
    void unregisterOnSharedPreferenceChangeListener(
            OnSharedPreferenceChangeListener listener);
}
