// Stand-in for the LaunchDarkly Android SDK's LaunchDarklyException (launchdarkly-android-client-sdk, not served).
package com.launchdarkly.sdk.android;

public class LaunchDarklyException extends Exception {
    public LaunchDarklyException(String message) {
        super(message);
    }
}
