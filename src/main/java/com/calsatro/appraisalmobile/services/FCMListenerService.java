/*
 * Receives Firebase Cloud Messaging data messages, turns each into a high-priority notification,
 * and stores newly issued registration tokens. handleMessage copies order fields from the JSON
 * array under "data" into instance fields, bumps a persisted notification id, and picks a target
 * activity from the screen code and login state. It wraps that target in a back-stack
 * PendingIntent. It can also apply a custom sound from a resource array and, for
 * inspection-confirmation messages, add Yes and No actions. Messages without "data" are dropped.
 */
package com.calsatro.appraisalmobile.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;

import com.calsatro.appraisalmobile.R;
import com.calsatro.appraisalmobile.Settings;
import com.calsatro.appraisalmobile.TSAppSingleton;
import com.calsatro.appraisalmobile.activities.DetailsActivity;
import com.calsatro.appraisalmobile.activities.MasterActivity;
import com.calsatro.appraisalmobile.activities.StatusUpdateActivity;
import com.calsatro.appraisalmobile.features.auth.ui.AuthActivity;
import com.calsatro.appraisalmobile.helpers.LoggingHelperKt;
import com.calsatro.appraisalmobile.receiver.InspectionConfirmationReceiverKt;
import com.calsatro.tslogevent.Level;
import com.calsatro.tslogevent.TSLog;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FCMListenerService extends FirebaseMessagingService {

	private static final String TAG = "FCMListenerService";

	public final static String EXTRA_SCREENCODE = "screencode";
	public final static String EXTRA_SC_NEW_ORDER = "neworderlistfromgcm";
	public final static String EXTRA_CONTENT_TITLE = "contenttitle";
	public final static String EXTRA_CONTENT_DESCRIPTION = "contentdescription";
	public final static String EXTRA_TICKER_TEXT = "tickertext";
	public final static String NOTIFICATION_SOUND = "sound";
	private final static String KEY = "Name";
	public final static String VALUE = "Value";
	public final static String ORDER_ID = "OId";
	public final static String APPRAISAL_VENDOR_SERVICE_ID = "AvsId";
	public static final String PRODUCT_TYPE_CODE = "ProductTypeCode";
	public static final String CONFIRMATION_DATE = "ConfirmationDate";
	public final static String SCREEN_CODE_ORDER_DETAIL = "SC_OD";
	public static final String TITLE_INSPECTION_CONFIRMATION = "Confirm inspection status";
	/**
	 * These are instance fields, so a value parsed from an earlier message stays set when a later
	 * message's array lacks that key.
	 */
	private String orderId;
	private String appraisalVendorServiceId;
	private String productTypeCode;
	private String confirmationDate;

	/**
	 * Expects objects such as {"Name":"OId","Value":"123"}, and each known Name fills its field
	 * while unknown names are skipped. A missing Value falls back to "0" for the two ids and to ""
	 * otherwise. On a JSONException the error is logged with the raw data, and fields parsed
	 * before the failure keep their values.
	 */
	private void fetchDataFromJsonArray(String jsonArray) {
		try {
			JSONArray jsonArray2 = new JSONArray(jsonArray);
			for (int i = 0; i < jsonArray2.length(); i++) {
				JSONObject bidObj = (JSONObject) jsonArray2.get(i);
				if (bidObj.getString(KEY).equals(ORDER_ID)) {
					orderId = bidObj.optString(VALUE, "0");
				} else if (bidObj.getString(KEY).equals(APPRAISAL_VENDOR_SERVICE_ID)) {
					appraisalVendorServiceId = bidObj.optString(VALUE, "0");
				} else if (bidObj.getString(KEY).equals(PRODUCT_TYPE_CODE)) {
					productTypeCode = bidObj.optString(VALUE, "");
				} else if (bidObj.getString(KEY).equals(CONFIRMATION_DATE)) {
					confirmationDate = bidObj.optString(VALUE, "");
				}
			}

		} catch (JSONException e) {
			HashMap<String, String> insights = new HashMap<>();
			insights.put("Data", jsonArray);
			insights.put("Message", e.getMessage());
			LoggingHelperKt.logError("JSONException while fetching data from json\"", "", insights);
		}
	}

	/**
	 * Collects the resource ids of the select_sounds array, then returns the id at soundNum, or -1
	 * when soundNum is out of range; for example, 5 with three entries gives -1. The TypedArray is
	 * recycled before the lookup.
	 */
	private int findSuitableSound(int soundNum) {
		TypedArray typedArray = getResources().obtainTypedArray(R.array.select_sounds);
		int[] sound_raw = new int[typedArray.length()];
		for (int i = 0; i < sound_raw.length; i++) {
			sound_raw[i] = typedArray.getResourceId(i, -1);
		}
		typedArray.recycle();
		if (soundNum >= 0 && soundNum < sound_raw.length) {
			return sound_raw[soundNum];
		}
		return -1;
	}

	/**
	 * Called when message notification is received.
	 *
	 * @param message message received from Firebase Cloud Messaging
	 */
	private void handleMessage(RemoteMessage message) {
		Map data = message.getData();

		String jsonArray = (String) data.get("data");
		// Without a "data" entry no notification is shown and the stored id counter is not
		// advanced.
		if (jsonArray == null) {
			return;
		}
		fetchDataFromJsonArray(jsonArray);

		String tickerText = (String) data.get(EXTRA_TICKER_TEXT);
		String contentDescription = (String) data.get(EXTRA_CONTENT_DESCRIPTION);
		String contentTitle = (String) data.get(EXTRA_CONTENT_TITLE);
		String screenCode = (String) data.get(EXTRA_SCREENCODE);
		String notificationSound = (String) data.get(NOTIFICATION_SOUND);
		AtomicInteger nextNotificationID;
		// Persisted counter: the first message reads -1 and stores 0, the next stores 1, and so
		// on, so ids keep increasing across restarts.
		int notificationID = Settings.settings().getInt("atomicNotificationID", -1);
		nextNotificationID = new AtomicInteger(notificationID);
		nextNotificationID.getAndIncrement();
		Settings.editor().putInt("atomicNotificationID", nextNotificationID.intValue()).apply();

		Intent intentDetail;
		PendingIntent pendingIntent;
		boolean appExitedBeforeLogin = Settings.settings().getBoolean("ts_appraisals_app_exited_before_logging_in", false);
		// Branch order matters. Exiting before login overrides every screen code: it logs the user
		// out and routes to AuthActivity.
		if (appExitedBeforeLogin) {
			TSAppSingleton.getAppContainer().getAuthStateManager().logout();
			intentDetail = new Intent(FCMListenerService.this, AuthActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		} else if (orderId != null && SCREEN_CODE_ORDER_DETAIL.equals(screenCode)) {
			// The data URI carries the order id and current time, so intents for different orders
			// or moments differ under Intent.filterEquals.
			intentDetail = new Intent(FCMListenerService.this, DetailsActivity.class).setData(
					new Uri.Builder().scheme("data").appendQueryParameter("text", orderId).appendQueryParameter("time", String
							.valueOf(System.currentTimeMillis())).build()).putExtra("orderdetailidfromgcm", orderId)
					.putExtra("notification_id", nextNotificationID.intValue()).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		} else if (orderId != null && (screenCode != null && screenCode.equals("SC_UNREAD_MESSAGELIST"))
				&& appraisalVendorServiceId != null) {
			// Both ids must be numeric strings, or parseInt throws; the "0" default from parsing
			// becomes 0.
			int mOrderId = Integer.parseInt(orderId);
			int mAppraisalVendorServiceId = Integer.parseInt(appraisalVendorServiceId);
			intentDetail = new Intent(FCMListenerService.this, StatusUpdateActivity.class).setData(
					new Uri.Builder().scheme("data").appendQueryParameter("text", orderId).appendQueryParameter("time", String
							.valueOf(System.currentTimeMillis())).build()).putExtra("mOrderId", mOrderId)
					.putExtra("productTypeCode", productTypeCode).putExtra("orderConfirmationDate", confirmationDate)
					.putExtra("from_notification", true)
					.putExtra("mAppraisalVendorServiceId", mAppraisalVendorServiceId).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		} else if (orderId != null && (screenCode != null && screenCode.equals("SC_NEWORDER"))) {
			intentDetail = new Intent(FCMListenerService.this, MasterActivity.class).setData(
					new Uri.Builder().scheme("data").appendQueryParameter("text", orderId).appendQueryParameter("time", String
							.valueOf(System.currentTimeMillis())).build()).putExtra(EXTRA_SC_NEW_ORDER, true)
					.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		} else if (orderId != null && screenCode != null && screenCode.equals("SC_DB")) {
			// SC_DB messages pass the description text along as the order-cancelled alert.
			intentDetail = new Intent(FCMListenerService.this, MasterActivity.class)
					.putExtra("TSI__ACTIVITY_VISIBLE", false).putExtra("orderCancelledExists", true).putExtra("orderCancelledAlert", contentDescription).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		} else {
			// Fallback for any other screen code, or when no order id was parsed.
			intentDetail = new Intent(FCMListenerService.this, MasterActivity.class)
					.putExtra("TSI__ACTIVITY_VISIBLE", false).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}

		final TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);

		// Parent activities declared for AuthActivity are placed beneath the target, forming the
		// back stack the notification opens into.
		stackBuilder.addParentStack(AuthActivity.class);

		stackBuilder.addNextIntent(intentDetail);

		NotificationManager mNotificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
		// API 31 and later require an explicit mutability flag. FLAG_UPDATE_CURRENT with request
		// code 0 replaces the extras of a matching earlier PendingIntent, and FLAG_ONE_SHOT allows
		// it to be sent once.
		if (Build.VERSION.SDK_INT >= 31) {
			pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
		} else {
			pendingIntent = stackBuilder.getPendingIntent(
					0,
					PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
		}

		// This channel id must match the channel created before notify below.
		NotificationCompat.Builder builder =
				new NotificationCompat.Builder(FCMListenerService.this, "com.calsatro.myappraisals.android.notificationchannel")
						.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
						.setSmallIcon(R.drawable.ic_notification)
						.setContentTitle(contentTitle)
						.setTicker(tickerText)
						.setStyle(new NotificationCompat.BigTextStyle().bigText(contentDescription))
						.setContentText(contentDescription)
						.setColor(ContextCompat.getColor(this, R.color.PrimaryBlue))
						.setDefaults(Notification.DEFAULT_ALL);
		// The sound value must be an integer string, or parseInt throws. A valid index yields a
		// raw-resource URI and keeps only the light and vibrate defaults; an invalid index keeps
		// all defaults.
		if (notificationSound != null) {
			int soundNum = -1;
			soundNum = findSuitableSound(Integer.parseInt(notificationSound));
			if (soundNum != -1) {
				Uri notificationSoundURI = Uri.parse("android.resource://" + getPackageName() + "/" + soundNum);
				// From API 26 a channel's sound applies instead of setSound, so the tone is also
				// played directly here.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					Ringtone ringtone = RingtoneManager.getRingtone(getApplicationContext(), notificationSoundURI);
					ringtone.play();
				}
				builder.setSound(notificationSoundURI).setDefaults(Notification.DEFAULT_LIGHTS | Notification.DEFAULT_VIBRATE);
			} else {
				builder.setDefaults(Notification.DEFAULT_ALL);
			}
		}
		builder.setPriority(NotificationCompat.PRIORITY_HIGH)
				.setContentIntent(pendingIntent)
				.setAutoCancel(true);

		// Only order-detail messages with this exact title get actions. Yes sends a confirmation
		// broadcast, while No reuses the content intent that opens the target screen.
		if (SCREEN_CODE_ORDER_DETAIL.equals(screenCode) && TITLE_INSPECTION_CONFIRMATION.equals(contentTitle)) {
			Intent yesIntent = InspectionConfirmationReceiverKt.inspectionConfirmationReceiverIntent(this, orderId, nextNotificationID.intValue(), true);
			Intent noIntent = InspectionConfirmationReceiverKt.inspectionConfirmationReceiverIntent(this, orderId, nextNotificationID.intValue(), false);
			PendingIntent pendingYesIntent;
			if (Build.VERSION.SDK_INT >= 31) {
				// A random request code keeps each Yes PendingIntent from matching and overwriting
				// an earlier one.
				pendingYesIntent = PendingIntent.getBroadcast(this, new SecureRandom().nextInt(), yesIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
			} else {
				pendingYesIntent = PendingIntent.getBroadcast(this, new SecureRandom().nextInt(), yesIntent, PendingIntent.FLAG_UPDATE_CURRENT);
			}
			builder.addAction(R.drawable.ic_notification_yes, getString(R.string.yes), pendingYesIntent);
			builder.addAction(R.drawable.ic_notification_no, getString(R.string.no), pendingIntent);
			builder.setAutoCancel(true);
			Notification notification = builder.build();
			notification.flags = Notification.FLAG_AUTO_CANCEL;
		}

		if (mNotificationManager != null) {
			// Creating a channel that already exists does not change its importance, so repeating
			// this per message is harmless.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				NotificationChannel channel = new NotificationChannel("com.calsatro.myappraisals.android.notificationchannel", "Appraisal Notifications", NotificationManager.IMPORTANCE_HIGH);
				mNotificationManager.createNotificationChannel(channel);
			}
			// The counter value is the notification id, so each message gets its own notification
			// instead of replacing the previous one.
			mNotificationManager.notify(nextNotificationID.intValue(), builder.build());
		}
	}

	@Override
	public void onMessageReceived(RemoteMessage remoteMessage) {
		handleMessage(remoteMessage);
	}

	@Override
	public void onNewToken(String s) {
		super.onNewToken(s);
		TSLog.write(Level.DEBUG, TAG, "Token received");
		// Stores the new token and marks the device as not registered, so the flag no longer
		// reflects the old token.
		Settings.editor().putString("ts_gcm_registration_id", s)
				.putBoolean("deviceIsRegistered", false).apply();
	}
}
