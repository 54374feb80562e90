// Stand-in for Dynatrace OneAgent's com.dynatrace.android.agent.conf.UserPrivacyOptions (not served): options are not kept.
package com.dynatrace.android.agent.conf;

public final class UserPrivacyOptions {
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * The level is dropped; OneAgent's builder carries it into the options built.
         */
        public Builder withDataCollectionLevel(DataCollectionLevel dataCollectionLevel) {
            return this;
        }

        public Builder withCrashReportingOptedIn(boolean crashReportingOptedIn) {
            return this;
        }

        public UserPrivacyOptions build() {
            return new UserPrivacyOptions();
        }
    }
}
