package mint.internal;

import java.io.PrintWriter;
import java.io.StringWriter;

/*
 * Uncaught Exception handler class implementation
 * implements Thread.UncaughtExceptionHandler
 * Overrides the default uncaughtException method
 * Generates local crash report
 */
class CrashHandler implements Thread.UncaughtExceptionHandler {

	/**
	 * Receives every crash after the report is stored; it is called without a null check, so it
	 * must not be null.
	 */
	private Thread.UncaughtExceptionHandler defaultHandler;

	public CrashHandler(Thread.UncaughtExceptionHandler defaultHandler) {
		this.defaultHandler = defaultHandler;
	}

	// This overrided method handles the uncaught/unhandled exceptions
	@Override
	public void uncaughtException(Thread thread, Throwable ex) {

		// Generate crash report with stacktrace data
		StringWriter stackTrace = new StringWriter();
		ex.printStackTrace(new PrintWriter(stackTrace));
		// Builds the report text from the full stack trace before anything is sent, so every
		// target gets the same content.
		CrashReport crashReport = new CrashReport((byte) 0, stackTrace.toString(), (byte) 1, null);
		// send report according to the enabled report targets
		for (ReportTarget target : SdkState.targets.getEnabled()) {
			new ReportSender(target, (byte) 1, crashReport.getContent(), null).send();
		}
		// mark the report removable before the forced flush
		crashReport.setRemovable(true);
		// Stores and flushes locally as well as sending, so the report survives if the process
		// dies before delivery.
		Persistence.store(String.valueOf(crashReport.getContent()));
		Persistence.flush();
		// Leaves a marker file so the next start sends a ping whatever the interval.
		PingTracker.requestForcedPing();
		boolean debug = MintConfig.debug;
		// wait before chaining to the previous handler
		try {
			// The three second pause gives the sends, the flush and the marker task time to run
			// before the previous handler ends the process.
			Thread.sleep(3000L);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		// forwards/chains the uncaughtException to the previously defined
		// default handler
		defaultHandler.uncaughtException(thread, ex);
	}
}
