// Stand-in for the LaunchDarkly Android SDK's LDConfig (launchdarkly-android-client-sdk, not served).
package com.launchdarkly.sdk.android;

public class LDConfig {
    public static class Builder {
        public Builder mobileKey(String mobileKey) {
            return this;
        }

        public LDConfig build() {
            return new LDConfig();
        }
    }
}
