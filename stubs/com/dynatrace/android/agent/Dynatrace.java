// Stand-in for Dynatrace OneAgent's com.dynatrace.android.agent.Dynatrace (not served): nothing is reported.
package com.dynatrace.android.agent;

import com.dynatrace.android.agent.conf.UserPrivacyOptions;

public final class Dynatrace {
    private Dynatrace() {
    }

    public static void applyUserPrivacyOptions(UserPrivacyOptions userPrivacyOptions) {
    }

    public static DTXAction enterAction(String actionName) {
        return new DTXAction() {
        };
    }

    /**
     * OneAgent tags the session with this user; here the name is dropped.
     */
    public static void identifyUser(String user) {
    }

    public static void reportError(String errorName, Throwable throwable) {
    }
}
