// Stand-in for the Pendo SDK's internal sdk.pendo.io.initialization.Initializer (not served): nothing to set up, so it completes at once.
package sdk.pendo.io.initialization;

public final class Initializer {
    private Initializer() {
    }

    public static void initialize(Runnable onInitialized) {
        onInitialized.run();
    }
}
