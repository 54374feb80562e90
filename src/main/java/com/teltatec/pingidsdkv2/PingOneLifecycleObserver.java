package com.teltatec.pingidsdkv2;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.l;
import androidx.lifecycle.p;

import com.google.gson.JsonObject;
import com.teltatec.pingidsdkv2.safetynet.i_2;

import i.c.c_2;
import i.c.d_2;

/**
 * Runs SDK upkeep each time the process-wide lifecycle reaches ON_START.
 */
class PingOneLifecycleObserver implements l {

    private static final c_2 log = d_2.i(PingOneLifecycleObserver.class);
    private final Context context;

    PingOneLifecycleObserver(Context context) {
        this.context = context;
        log.n("flow=[ROOT] message=\"lifecycle observer registered\"");
    }

    /**
     * Called on every app foreground, not only the first.
     */
    @p(Lifecycle.b_2.ON_START)
    void onStart() {
        log.n("flow=[ROOT] message=\"lifecycle observer triggered\"");
        g_2 helper = new g_2();
        helper.c(context);
        // The info refresh runs only after this call completes, whatever error it reports; its
        // result is ignored.
        helper.g(context, new PingOne.PingOneSDKCallback() {
            @Override
            public void onComplete(PingOneSDKError error) {
                PingOne.getInfo(context, new PingOne.PingOneGetInfoCallback() {
                    @Override
                    public void onComplete(JsonObject publicJson, PingOneSDKError error) {}
                });
            }
        });

        // Runs only when TOTP state is off and the checked value from j_2 is not accepted by
        // i_2.d.
        if (!context.getSharedPreferences("pingidsdkv2.prefs", 0).getBoolean("totp_state", false)
                && !i_2.d(j_2.a().C(context))) {
            helper.E(context);
        }
    }
}
