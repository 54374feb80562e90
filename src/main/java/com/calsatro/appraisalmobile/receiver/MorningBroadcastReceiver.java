/*
 * Schedules wake-up alarms that broadcast back to this same receiver, and handles them when they
 * fire. SetAlarm sets a daily repeating alarm for 07:59:45 and setOnetimeTimer sets an immediate
 * single alarm; the ONE_TIME extra and request codes 0 and 1 tell the two apart. When either
 * fires, onReceive holds a partial wake lock while it shows a toast with the current time and
 * starts MorningService. CancelAlarm rebuilds PendingIntents that match both alarms and cancels
 * them.
 */
package com.calsatro.appraisalmobile.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.PowerManager;
import android.widget.Toast;

import com.calsatro.appraisalmobile.services.MorningService;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MorningBroadcastReceiver extends BroadcastReceiver {

	/**
	 * Extra key; true marks the one-time alarm, and false or absent marks the daily one.
	 */
	public static final String ONE_TIME = "onetime";

	public void CancelAlarm(Context context) {
		Intent intent = new Intent(context, MorningBroadcastReceiver.class);

		// Same target and request codes as SetAlarm (0) and setOnetimeTimer (1), so this matches
		// their PendingIntents (extras are ignored when matching) and cancels whichever of them
		// was scheduled.
		PendingIntent sender = PendingIntent.getBroadcast(context, 0, intent, 0);
		AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");

		alarmManager.cancel(sender);
		alarmManager.cancel(PendingIntent.getBroadcast(context, 1, intent, 0));
	}

	public void SetAlarm(Context context) {

		AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
		Intent intent = new Intent(context, MorningBroadcastReceiver.class);
		intent.putExtra(ONE_TIME, Boolean.FALSE);
		PendingIntent sender = PendingIntent.getBroadcast(context, 0, intent, 0);
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(System.currentTimeMillis());
		// Only the time of day is replaced, so the first trigger is today's 07:59:45 even when
		// that moment has already passed.
		calendar.set(Calendar.HOUR_OF_DAY, 7);
		calendar.set(Calendar.MINUTE, 59);
		calendar.set(Calendar.SECOND, 45);
		// The interval works out to 1000 * 60 * 60 * 24 = 86,400,000 ms, one day between triggers.
		alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), (1000 * 60 * 60 * 24), sender);
	}

	@Override
	public void onReceive(Context context, Intent intent) {

		PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);

		PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "YOUR TAG");

		// The lock stays held until release at the end of this method, so the CPU stays awake
		// while the toast is shown and the service is started.
		wl.acquire();
		BaseBundle bundle = intent.getExtras();
		StringBuilder msgStr = new StringBuilder();

		// Extras can be absent; a missing flag reads as false, so only the one-time alarm gets the
		// prefix.
		if (bundle != null && bundle.getBoolean(ONE_TIME, Boolean.FALSE)) {

				msgStr.append("One time Timer : ");
		}

		// "hh" with "a" gives a 12-hour clock with an AM/PM marker, e.g. "07:59:45 AM".
		SimpleDateFormat formatter = new SimpleDateFormat("hh:mm:ss a");

		Date currentTime = new Date();

		msgStr.append(formatter.format(currentTime));
		Toast.makeText(context, msgStr, Toast.LENGTH_LONG).show();
		Intent morningService = new Intent(context, MorningService.class);
		context.startService(morningService);
		wl.release();
	}

	public void setOnetimeTimer(Context context) {
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		Intent intent = new Intent(context, MorningBroadcastReceiver.class);
		intent.putExtra(ONE_TIME, Boolean.TRUE);
		// Request code 1 keeps this PendingIntent apart from the repeating alarm's (request
		// code 0), so the daily alarm is not replaced and ONE_TIME stays true.
		PendingIntent pi = PendingIntent.getBroadcast(context, 1, intent, 0);
		// The trigger time is the current time, so the alarm fires right away.
		am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), pi);
	}
}
