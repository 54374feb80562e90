// Stand-in for Dynatrace OneAgent's com.dynatrace.android.agent.conf.DataCollectionLevel (not served).
package com.dynatrace.android.agent.conf;

public enum DataCollectionLevel {
    OFF, PERFORMANCE, USER_BEHAVIOR
}
