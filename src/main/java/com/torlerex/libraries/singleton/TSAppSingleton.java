package com.torlerex.libraries.singleton;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Application base of the Torlerex libraries: it publishes itself through getInstance and holds
 * the one Volley request queue every library call is added to.
 */
public class TSAppSingleton extends Application {

    private static TSAppSingleton mInstance;
    private RequestQueue mRequestQueue;

    public static synchronized TSAppSingleton getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    public RequestQueue getRequestQueue() {
        // Made on first use so the queue's threads start only when a request is sent.
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        getRequestQueue().add(request);
    }
}
