// Stand-in for com.google.firebase:firebase-analytics (not served): events are not sent anywhere.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * Events are dropped, unlike Firebase Analytics, which logs them.
     */
    public void logEvent(String name, Bundle params) {
    }

    /**
     * The id is ignored; Firebase Analytics attaches it to later events.
     */
    public void setUserId(String id) {
    }
}
