/*
 * Static helpers around two groups of preferences. settings() and tripFeeImageSettings() fetch
 * their SharedPreferences from TSProfileSingleton on first use, and the two editor methods build
 * on them, so the singleton must be ready before any of the four is first called. A separate set
 * of methods keeps a string set as a JSON array under one key of the default preferences for a
 * given Context.
 */
package com.torlerex.library.tsprofileview.models;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.torlerex.library.tsprofileview.TSProfileSingleton;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Settings holds cached instances of SharedPreferences and their editors, so they are looked up
 * only once.
 */
public class Settings {

    private static SharedPreferences settings;
    private static SharedPreferences.Editor editor;

    private static SharedPreferences tripFeeImageSettings;
    private static SharedPreferences.Editor tripFeeImageEditor;

    /**
     * One editor is cached and handed to every caller, so changes that one caller stages are
     * written by whichever caller next applies or commits it.
     */
    public static SharedPreferences.Editor editor() {
        if (editor == null)
            editor = settings().edit();
        return editor;
    }

    /**
     * Returns null when the key is absent or the stored text is not a JSON array. In the second
     * case the key is also removed, so the next read sees it as absent. Duplicates collapse: a
     * stored [a, a, b] gives a set of two, while [] gives an empty set, not null.
     */
    public static Set<String> getStringSet(Context context) {
        String json = PreferenceManager.getDefaultSharedPreferences(context).getString("1004", null);
        if (json == null) {
            return null;
        } else {
            try {
                JSONArray array = new JSONArray(json);
                Set<String> set = new HashSet<>();
                for (int i = 0; i < array.length(); i++) {
                    set.add(array.getString(i));
                }
                return set;
            } catch (JSONException e) {
                e.printStackTrace();
                PreferenceManager.getDefaultSharedPreferences(context)
                        .edit()
                        .remove("1004")
                        .apply();
                return null;
            }
        }
    }

    public static void putStringCollection(Context context, Collection<String> target) {
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(context)
                .edit();
        // A null collection clears the key. An empty one stores [] and reads back as an empty set.
        if (target == null) {
            editor.remove("1004")
                    .apply();
        } else {
            editor.putString("1004", new JSONArray(target).toString())
                    .apply();
        }
    }

    public static SharedPreferences settings() {
        if (settings == null)
            settings = TSProfileSingleton.getTsProfileInstance().getApplicationPreferences();
        return settings;
    }

    public static SharedPreferences.Editor tripFeeImageEditor() {
        if (tripFeeImageEditor == null)
            tripFeeImageEditor = tripFeeImageSettings().edit();
        return tripFeeImageEditor;
    }

    /**
     * Clears the same default-preferences key that the string-set methods use, and does nothing
     * when it is unset.
     */
    public static void RemoveTripFeeImageCache(Context context) {
        if (PreferenceManager
                .getDefaultSharedPreferences(context)
                .getString("1004", null) != null) {
            PreferenceManager
                    .getDefaultSharedPreferences(context)
                    .edit()
                    .remove("1004")
                    .apply();
        }
    }

    public static SharedPreferences tripFeeImageSettings() {
        if (tripFeeImageSettings == null)
            tripFeeImageSettings = TSProfileSingleton.getTsProfileInstance().getDocumentImagePreferences();
        return tripFeeImageSettings;
    }
}
