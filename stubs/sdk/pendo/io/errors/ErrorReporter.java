// Stand-in for the Pendo SDK's internal sdk.pendo.io.errors.ErrorReporter (not served): nothing is reported.
package sdk.pendo.io.errors;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Throwable throwable, String message, String tag) {
    }
}
