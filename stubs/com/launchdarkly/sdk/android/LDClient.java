// Stand-in for the LaunchDarkly Android SDK's LDClient (launchdarkly-android-client-sdk, not served):
// no flag service is reached, so every variation is the caller's default.
package com.launchdarkly.sdk.android;

import android.app.Application;

import com.launchdarkly.sdk.LDUser;

import java.io.Closeable;

public class LDClient implements Closeable {
    private static LDClient instance;

    /**
     * The config, user and wait time are ignored and nothing is awaited, whereas the LaunchDarkly
     * SDK blocks up to startWaitSeconds for flags.
     */
    public static synchronized LDClient init(Application application, LDConfig config, LDUser user,
            int startWaitSeconds) {
        if (instance == null) {
            instance = new LDClient();
        }
        return instance;
    }

    public static synchronized LDClient get() throws LaunchDarklyException {
        if (instance == null) {
            throw new LaunchDarklyException("LDClient.get() was called before init()!");
        }
        return instance;
    }

    public void identify(LDUser user) {
    }

    public boolean boolVariation(String flagKey, boolean defaultValue) {
        return defaultValue;
    }

    public String stringVariation(String flagKey, String defaultValue) {
        return defaultValue;
    }

    public int intVariation(String flagKey, int defaultValue) {
        return defaultValue;
    }

    public double doubleVariation(String flagKey, double defaultValue) {
        return defaultValue;
    }

    @Override
    public void close() {
        synchronized (LDClient.class) {
            instance = null;
        }
    }
}
