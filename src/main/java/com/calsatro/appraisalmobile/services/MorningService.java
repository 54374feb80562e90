/*
 * Fetches dashboard counts from the appraisal server and turns them into one morning notification.
 * GSONObjectResponse queues a GET on the shared request queue. On success, the listener parses
 * three string counts into fields, morningAlert builds the text into the message field, and
 * buildNotification posts it. On a request error, the service stops itself, cancels the alarm
 * through MorningBroadcastReceiver and writes a flag into the MorningAlertPrefs preferences. The
 * count fields and message are state shared across these steps, so morningAlert depends on the
 * counts having been set first.
 */
package com.calsatro.appraisalmobile.services;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.calsatro.appraisalmobile.R;
import com.calsatro.appraisalmobile.data.DashboardData;
import com.calsatro.appraisalmobile.features.auth.ui.AuthActivity;
import com.calsatro.appraisalmobile.helpers.baseutils.AppConfig;
import com.calsatro.appraisalmobile.receiver.MorningBroadcastReceiver;
import com.calsatro.appraisalmobile.request.GsonRequest;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.torlerex.libraries.singleton.TSAppSingleton;

import java.util.HashMap;
import java.util.Map;

public class MorningService extends Service {


    /**
     * Name of the preferences file where stopMorningServiceAndAlarm writes the morningalert flag.
     */
    public static final String MORNING_ALERT_PREFS_NAME = "MorningAlertPrefs";

int mStartMode;       // indicates how to behave if the service is killed
IBinder mBinder;      // interface for clients that bind
boolean mAllowRebind; // indicates whether onRebind should be used


    /**
     * These fragments carry their own leading and trailing spaces, so plain concatenation needs no
     * extra spacing: 2 + TODAY_APPOINTMENTS gives "2 appointments today ".
     */
    private static final String TODAY_APPOINTMENTS = " appointments today ";
    private static final String REPORTS_DUE = " reports due today ";
    private static final String UNSCHEDULE = " UnScheduled appointments ";
    private static final String YOU_HAVE = "You have ";
    /**
     * Written by morningAlert and read by buildNotification as both the short and the expanded
     * notification text.
     */
    String message;
    int todayAppointmentCount;
    int reportsDueCount;
    int unScheduleCount;
    /**
     * Sum of the three counts, set in onResponse; for example, 2, 1 and 3 give 6.
     */
    int totalCount;
    private MorningBroadcastReceiver alarm;

    @Override
    public void onCreate() {
        // The service is being created
        Toast.makeText(this, "Service Created!! ", Toast.LENGTH_SHORT).show();
        Log.d("Created", "onCreate");
    }
    /**
     * Returns mStartMode unchanged and ignores the intent, flags and startId.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The service is starting, due to a call to startService()
        return mStartMode;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // A client is binding to the service with bindService()
        return mBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // All clients have unbound with unbindService()
        return mAllowRebind;
    }
    @Override
    public void onRebind(Intent intent) {
        // A client is binding to the service with bindService(),
        // after onUnbind() has already been called

    }
    @Override
    public void onDestroy() {
        // The service is no longer used and is being destroyed

    }
    /**
     * Posts message as a notification whose tap opens AuthActivity. Because the id 12345 is fixed,
     * each call replaces the earlier notification instead of stacking a new one.
     */
    private void buildNotification() {
        final Intent notificationIntent = new Intent(this, AuthActivity.class);

        // Request code 0 with FLAG_UPDATE_CURRENT reuses any matching pending intent and updates
        // its extras rather than creating a second one.
        final PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        builder.setSmallIcon(R.drawable.ic_launcher_foreground)
                .setContentTitle("My Notification Title")
                .setContentText(message)
                .setAutoCancel(true)
                .setDefaults(-1)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message));

        builder.setContentIntent(pendingIntent);

        final NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        nm.notify(12345, builder.build());
    }

    /**
     * Picks a message from whichever counts are non-zero. When all three are non-zero, the last
     * branch mentions all three counts. When all are zero, the message states all three zero
     * counts.
     */
    private void morningAlert() {

        // Example: with counts 2, 0 and 3, the first five tests fail and reportsDueCount == 0
        // matches, giving "You have 2 appointments today and 3 UnScheduled appointments ". Every
        // branch ends in buildNotification, so each call posts exactly one notification.
        String todayAppointmentText = todayAppointmentCount + TODAY_APPOINTMENTS;
        String dueReportsText = reportsDueCount + REPORTS_DUE;
        String unScheduledText = unScheduleCount + UNSCHEDULE;
        if (todayAppointmentCount == 0 && unScheduleCount == 0 && reportsDueCount == 0) {
            message = YOU_HAVE + todayAppointmentText + "and " + dueReportsText + "and " + unScheduledText;
            buildNotification();
        } else if ((todayAppointmentCount == 0 && reportsDueCount == 0)) {
            message = YOU_HAVE + unScheduledText;
            buildNotification();
        } else if (todayAppointmentCount == 0 && unScheduleCount == 0) {
            message = YOU_HAVE + dueReportsText;
            buildNotification();
        } else if (reportsDueCount == 0 && unScheduleCount == 0) {
            message = YOU_HAVE + todayAppointmentText;
            buildNotification();
        } else if (todayAppointmentCount == 0) {
            message = YOU_HAVE + dueReportsText + "and " + unScheduledText;
            buildNotification();
        } else if (reportsDueCount == 0) {
            message = YOU_HAVE + todayAppointmentText + "and " + unScheduledText;
            buildNotification();
        } else {
            message = YOU_HAVE + todayAppointmentText + "and " + dueReportsText + "and " + unScheduledText;
            buildNotification();
        }
    }

    /**
     * Builds and queues the dashboard GET. The result arrives later on the listeners below, not as
     * a return value.
     */
    public void GSONObjectResponse() {
        String url = AppConfig.getBasePath() + "/api/v1/appraisaldashboard/getinfo";
        Request<DashboardData> myReq = new GsonRequest<DashboardData>(
                Request.Method.GET,
                url,
                DashboardData.class,
                new HashMap<>(),
                createMyReqSuccessListener(),
                createMyReqErrorListener()) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Length", "0");
                return headers;
            }
        };
        // The first attempt waits 15000 ms. Volley then adds 15000 × 1 to the timeout for the
        // single retry, making it 30000 ms, so about 45 s can pass before the error listener runs.
        myReq.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1f));
        // Uses the app-wide Volley queue from TSAppSingleton, so the request keeps running after
        // this method returns.
        TSAppSingleton.getInstance().addToRequestQueue(myReq);
    }

    /**
     * Stores the three counts and their sum. Integer.parseInt throws on a null or non-numeric
     * field. It then calls morningAlert.
     */
    public Response.Listener<DashboardData> createMyReqSuccessListener() {
        return new Response.Listener<DashboardData>() {
            @Override
            public void onResponse(DashboardData response) {
                todayAppointmentCount = Integer.parseInt(response.TodaysAppCount);
                reportsDueCount = Integer.parseInt(response.ReportsDueCount);
                // PendingAppDateCount supplies the count that the message labels as unscheduled
                // appointments.
                unScheduleCount = Integer.parseInt(response.PendingAppDateCount);
                totalCount = todayAppointmentCount + reportsDueCount + unScheduleCount;
                morningAlert();
            }
        };
    }

    public Response.ErrorListener createMyReqErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Any non-null error, including a timeout after the one retry, tears down the
                // service and alarm; no further attempt is made.
                if (error != null) stopMorningServiceAndAlarm();
            }
        };
    }

    /**
     * Stops this service, creates a fresh MorningBroadcastReceiver only to call CancelAlarm, then
     * records morningalert as true.
     */
    private void stopMorningServiceAndAlarm() {
        Intent intent = new Intent(MorningService.this, MorningService.class);
        stopService(intent);
        alarm = new MorningBroadcastReceiver();
        alarm.CancelAlarm(this);
        // Mode 0 is MODE_PRIVATE. commit writes synchronously, so the flag is stored before this
        // method returns.
        SharedPreferences Mod_Pref_memos = getSharedPreferences(MORNING_ALERT_PREFS_NAME, 0);
        SharedPreferences.Editor editor = Mod_Pref_memos.edit();
        editor.putBoolean("morningalert", true);
        editor.commit();
    }
}
