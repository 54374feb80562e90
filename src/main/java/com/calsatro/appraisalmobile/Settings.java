/*
 * Lazily creates and caches the app-wide "myPrefs" SharedPreferences and a single Editor over it.
 */
package com.calsatro.appraisalmobile;

import android.content.SharedPreferences;

import com.torlerex.libraries.singleton.TSAppSingleton;

public class Settings {

    private static SharedPreferences settings;
    private static SharedPreferences.Editor editor;

    /**
     * Every caller shares this one cached Editor, so edits from different callers pile up until
     * one of them applies or commits.
     */
    public static SharedPreferences.Editor editor() {
        if (editor == null) {
            editor = Settings.settings().edit();
        }
        return editor;
    }

    public static SharedPreferences settings() {
        if (settings == null) {
            settings = TSAppSingleton.getInstance().getSharedPreferences("myPrefs", 0);
        }
        return settings;
    }
}
