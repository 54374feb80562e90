// Stand-in for the Pendo SDK's sdk.pendo.io.Pendo (pendoIO, not served): no analytics are sent.
package sdk.pendo.io;

import java.util.Map;

public final class Pendo {
    private Pendo() {
    }

    public static void switchVisitor(String visitorId, String accountId, Map<String, Object> visitorData,
            Map<String, Object> accountData) {
    }

    public static void track(String event, Map<String, Object> properties) {
    }
}
