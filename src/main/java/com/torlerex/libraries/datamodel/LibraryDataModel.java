/*
 * Lazily created singleton that, on first use, opens the default SharedPreferences of the
 * application context held by TSAppSingleton, then keeps those preferences and one editor for
 * reuse.
 */
package com.torlerex.libraries.datamodel;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.torlerex.libraries.singleton.TSAppSingleton;

/**
 * Custom data model to manage this library
 */

public class LibraryDataModel {
    private static LibraryDataModel model;
    private SharedPreferences.Editor editor;
    private SharedPreferences preferences;

    private LibraryDataModel() {

    }

    /**
     * The editor is cached, so every caller shares one editor and its pending edits until apply or
     * commit.
     */
    private SharedPreferences.Editor getEditor() {
        if (editor == null) {
            editor = getSharedPreferences().edit();
        }
        return editor;
    }

    public static LibraryDataModel getInstance() {
        if (model == null) {
            model = new LibraryDataModel();
        }
        return model;
    }

    private SharedPreferences getSharedPreferences() {
        if (preferences == null) {
            preferences = PreferenceManager.getDefaultSharedPreferences(TSAppSingleton.getInstance().getApplicationContext());
        }
        return preferences;
    }
}
