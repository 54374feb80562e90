/*
 * Application subclass that exposes the running Application object statically: onCreate stores the
 * instance, and getInstance throws a RuntimeException if it is called before onCreate has run.
 */
package com.calsatro.appraisalmobile.singleton;

import android.app.Application;

import com.dynatrace.android.callback.Callback;

public class TSClientSingleton extends Application {

    public static final String SENDER_ID = "YOUR_SENDER_ID";

    /**
     * Singleton instance
     */
    private static TSClientSingleton TSInstance;

    /**
     * Gets application class instance
     */
    public static synchronized TSClientSingleton getInstance() {
        if (TSInstance == null) {
            throw new RuntimeException("class is null");
        }
        return TSInstance;
    }

    @Override
    public void onCreate() {
        Callback.onCreate(this);
        super.onCreate();
        // Assigned after super.onCreate, so getInstance keeps throwing until this line has run.
        TSInstance = this;
    }

}
