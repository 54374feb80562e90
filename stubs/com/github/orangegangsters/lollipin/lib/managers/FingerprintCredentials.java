// Stand-in for the fingerprint-login username/password store that the private LolliPin fork keeps on its
// AppLock (the served lollipin 2.0.0 has none); kept in this app's private preferences.
package com.github.orangegangsters.lollipin.lib.managers;

import android.content.Context;
import android.content.SharedPreferences;

public class FingerprintCredentials {
    private static final String USERNAME_KEY = "FINGERPRINT_USERNAME";
    private static final String PASSWORD_KEY = "FINGERPRINT_PASSWORD";

    private final SharedPreferences preferences;

    public FingerprintCredentials(Context context) {
        preferences = context.getSharedPreferences("lollipin_fingerprint_credentials", Context.MODE_PRIVATE);
    }

    public void setUsername(String username, boolean remove) {
        store(USERNAME_KEY, username, remove);
    }

    public void setPassword(String password, boolean remove) {
        store(PASSWORD_KEY, password, remove);
    }

    public String getUsername() {
        return preferences.getString(USERNAME_KEY, "");
    }

    public String getPassword() {
        return preferences.getString(PASSWORD_KEY, "");
    }

    private void store(String key, String value, boolean remove) {
        if (remove) {
            preferences.edit().remove(key).apply();
        } else {
            preferences.edit().putString(key, value).apply();
        }
    }
}
