/*
 * Keeps the time the app last stopped and, on a later activity start, turns it into a ping.
 * onAppStopped stores the UTC time in seconds and the session id in default shared preferences;
 * onActivityStarted reads, clears and judges them. Both run on a background executor, and
 * setApplication must come first because every preference access goes through the stored
 * Application.
 */
package mint.internal;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.util.TimeZone;

import java.util.Calendar;

class MinTimeManager {
	private static Application application;
	private static SharedPreferences sharedPreferences;
	private static SharedPreferences.Editor editor;
	private static final ExecutorHolder executor = new ExecutorHolder();

	static void recordSessionStart() {
		storeSessionStart();
	}

	static void flushSavedSession() {
		sendSavedSession();
	}

	static void onActivityStarted(Activity activity) {
		if (activity == null) {
			return;
		}

		executor.getExecutor().submit(new Runnable() {
			@Override
			public void run() {
				SdkState.currentActivityInfo = ActivityInfo.describe(activity);
				MintConfig.updateView(activity.getClass().getName(), null);
				flushSavedSession();
			}
		});
	}

	static void onAppStopped() {
		executor.getExecutor().submit(new Runnable() {
			@Override
			public void run() {
				recordSessionStart();
			}
		});
	}

	private static synchronized void sendSavedSession() {
		SessionInfo sessionInfo = loadSavedSession();
		long last = sessionInfo.timestamp;
		String savedSession = sessionInfo.sessionId;

		// loadSavedSession has already cleared the stored values, so a saved session is handled at
		// most once; a zero timestamp or empty id means nothing was stored.
		if (last == 0 || TextUtils.isEmpty(savedSession)) {
			return;
		}

		long now = Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis() / 1000;
		// The last ping time is kept in milliseconds, so it is divided by 1000 to compare with the
		// saved seconds; a newer ping sends the saved session without the 300-second wait.
		if (PingTracker.getLastPingTime(application.getApplicationContext()) / 1000 > last) {
			PingSender.create(application.getApplicationContext(), last, savedSession).send();
		} else if ((now - last) > 300) {
			PingSender.create(application.getApplicationContext(), last, savedSession).send();
			PingTracker.saveLastPingTime(application.getApplicationContext());
			PingSender.getInstance().setSent(true);
		}
    }

	private static synchronized SessionInfo loadSavedSession() {
		initPreferences(application.getApplicationContext());
		Long lastSessionTimeStamp = sharedPreferences.getLong("LASTMINTTIMESTAMP", 0);
		String lastSessionId = sharedPreferences.getString("LASTMINTTIMESESSIONID", "");
		editor.putLong("LASTMINTTIMESTAMP", 0).putString("LASTMINTTIMESESSIONID", "").apply();
		return new SessionInfo(lastSessionTimeStamp, lastSessionId);
	}

	@SuppressLint("CommitPrefEdits")
	private static synchronized void initPreferences(Context context) {
		if (sharedPreferences == null) {
			sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
		}

		if (editor == null) {
			editor = sharedPreferences.edit();
		}
	}

	static void setApplication(Application application) {
		// Only the first Application is kept; later calls are ignored.
		if (MinTimeManager.application == null) {
			MinTimeManager.application = application;
		}
	}

	private static synchronized void storeSessionStart() {
		initPreferences(application.getApplicationContext());
		long now = Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis() / 1000;
		editor.putLong("LASTMINTTIMESTAMP", now).putString("LASTMINTTIMESESSIONID", SessionIds.getCurrent()).apply();
	}

	private static class SessionInfo {
		long timestamp;
		String sessionId;

		public SessionInfo(long timestamp, String sessionId) {
			this.timestamp = timestamp;
			this.sessionId = sessionId;
		}
	}
}
