// Stand-in for Dynatrace OneAgent's com.dynatrace.android.agent.DTXAction (not served): nothing is reported.
package com.dynatrace.android.agent;

public interface DTXAction {
    default void reportValue(String valueName, String value) {
    }

    default void reportValue(String valueName, long value) {
    }

    default void reportValue(String valueName, double value) {
    }

    default void reportValue(String valueName, int value) {
    }

    default void reportError(String errorName, Throwable throwable) {
    }

    /**
     * OneAgent ends the action at this call; here nothing ends.
     */
    default void leaveAction() {
    }
}
