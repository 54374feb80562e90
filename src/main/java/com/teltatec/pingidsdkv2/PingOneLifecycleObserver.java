/*
 * Reacts each time the app process comes to the foreground by running a fixed chain of g_2 calls
 * against the context captured when the observer was registered.
 */
package com.teltatec.pingidsdkv2;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.JsonObject;
import com.teltatec.pingidsdkv2.safetynet.i_2;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class PingOneLifecycleObserver implements LifecycleObserver {

    private static final Logger log = LoggerFactory.getLogger(PingOneLifecycleObserver.class);
    private final Context context;

    PingOneLifecycleObserver(Context context) {
        this.context = context;
        log.info("flow=[ROOT] message=\"lifecycle observer registered\"");
    }

    /**
     * On each ON_START, helper.c runs, then helper.g. The completion handler for helper.g requests
     * getInfo without checking helper.g's error, and it ignores both the getInfo result and that
     * call's error.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart() {
        log.info("flow=[ROOT] message=\"lifecycle observer triggered\"");
        g_2 helper = new g_2();
        helper.c(context);
        helper.g(context, new PingOne.PingOneSDKCallback() {
            @Override
            public void onComplete(PingOneSDKError error) {
                PingOne.getInfo(context, new PingOne.PingOneGetInfoCallback() {
                    @Override
                    public void onComplete(JsonObject publicJson, PingOneSDKError error) {}
                });
            }
        });

        // helper.E runs only when the totp_state flag is false or absent and i_2.d returns false
        // for the value from j_2.a().C.
        if (!context.getSharedPreferences("pingidsdkv2.prefs", 0).getBoolean("totp_state", false)
                && !i_2.d(j_2.a().C(context))) {
            helper.E(context);
        }
    }
}
