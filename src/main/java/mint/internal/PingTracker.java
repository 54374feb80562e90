/*
 * Decides whether a ping may go out, using a last-ping time in the "Mint" shared preferences and a
 * marker file under SdkState.filesPath that forces the next check to pass. requestForcedPing
 * creates the marker in the background; shouldSendPing consumes it, or else compares elapsed time
 * with the configured interval and records the new ping time when it allows one.
 */
package mint.internal;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Responsible for getting last ping time and avoid sending ping if last ping was sent in PING_INTERVAL seconds.
 */
class PingTracker {

	private static final ExecutorHolder executor = new ExecutorHolder();

	protected synchronized static long getLastPingTime(Context context) {
		if (context != null) {
			SharedPreferences sp = context.getSharedPreferences("Mint", Context.MODE_PRIVATE);
			if (sp != null) {
				return sp.getLong("LASTPINGTIME", 0);
			}
		}
		return 0;

	}

	protected static void requestForcedPing() {
		executor.getExecutor().submit(new Runnable() {
			@Override
			public void run() {
				File f = new File(SdkState.filesPath + "/.setForceSendPingOnNextStart");
				if (f == null || !f.exists()) {

					try {

						f.createNewFile();

					} catch (IOException ex) {

						ex.printStackTrace();

					}
				}
			}
		});
	}

	protected synchronized static void saveLastPingTime(Context context) {
		if (context != null) {
			SharedPreferences sp = context.getSharedPreferences("Mint", Context.MODE_PRIVATE);
			if (sp != null) {
				sp.edit().putLong("LASTPINGTIME", System.currentTimeMillis()).apply();
			}
		}
	}

	protected static boolean shouldSendPing(Context context) {

		// The marker check runs on the executor but the caller blocks on future.get, so
		// shouldSendPing returns only after it; an interrupt or task failure counts as no marker.
		Future<Boolean> future = executor.getExecutor().submit(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				File f = new File(SdkState.filesPath + "/.setForceSendPingOnNextStart");
				if (f != null && f.exists()) {
					f.delete();
					return true;
				}
				return false;
			}
		});
		Boolean forcePing = false;
		try {
			forcePing = future.get();
		} catch (InterruptedException | ExecutionException e) {

		}
		if (forcePing)
			return forcePing;

		if (context != null) {
			SharedPreferences sp = context.getSharedPreferences("Mint", Context.MODE_PRIVATE);
			if (sp != null) {
				long lastPingTime = sp.getLong("LASTPINGTIME", 0);
				// pingInterval is in seconds and the times in milliseconds: with an interval of
				// 60, a last ping at 100000 and now 170000, 70000 > 60000, so the ping is allowed
				// and now is saved.
				boolean isPingTimeExpire = (System.currentTimeMillis() - lastPingTime) > (SdkState.SdkConfigInfo.pingInterval.intValue() * 1000);
				if (isPingTimeExpire) {
					saveLastPingTime(context);
				}
				return isPingTimeExpire;
			}
		}

		return true;//if can't know the status of our settings, then allow the ping.
	}
}
