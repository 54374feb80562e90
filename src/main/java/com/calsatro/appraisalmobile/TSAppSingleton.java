/*
 * Keeps app-wide state in static fields so screens can reach it without holding the Application.
 * onCreate builds the AppContainer first. The token, user, config and auth helpers all read
 * through that container, so none of them may run before onCreate. Token and config objects are
 * parsed from SharedPreferences with Gson on every call, while the health-check data, the last
 * server error and the temporary schedule list live only in memory. Logout runs as clear storage,
 * then broadcast, then a fresh auth task. The details pager is built from whichever
 * ClientDataModel list the caller names.
 */
package com.calsatro.appraisalmobile;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.android.volley.NetworkError;
import com.android.volley.VolleyError;
import com.calsatro.appraisalmobile.activities.CustomPinActivity;
import com.calsatro.appraisalmobile.activities.MaintenanceModeActivity;
import com.calsatro.appraisalmobile.calendar.model.DayEventModel;
import com.calsatro.appraisalmobile.core.token.Token;
import com.calsatro.appraisalmobile.data.ConfigFileData;
import com.calsatro.appraisalmobile.data.HealthCheckData;
import com.calsatro.appraisalmobile.di.AppContainer;
import com.calsatro.appraisalmobile.features.auth.ui.AuthActivity;
import com.calsatro.appraisalmobile.fragments.DetailsFragment;
import com.calsatro.appraisalmobile.helpers.ClientConstants;
import com.calsatro.appraisalmobile.helpers.LoggingHelperKt;
import com.calsatro.appraisalmobile.helpers.baseutils.AppConfig;
import com.calsatro.appraisalmobile.helpers.featureflags.FeatureFlagService;
import com.calsatro.appraisalmobile.model.AppraisalQueueModel;
import com.calsatro.appraisalmobile.model.ClientDataModel;
import com.calsatro.appraisalmobile.restful.TSException;
import com.github.orangegangsters.lollipin.lib.managers.LockManager;
import com.google.gson.Gson;
import com.torlerex.libraries.datamodel.TokenDataModel;
import com.torlerex.libraries.datamodel.UserDataModel;
import com.torlerex.library.tsprofileview.TSProfileSingleton;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The app's Application: builds the AppContainer, starts the profile library on the app's base
 * path, registers the PIN lock screen, and gives the screens static access to the stored token,
 * user and configuration.
 */
public class TSAppSingleton extends com.torlerex.libraries.singleton.TSAppSingleton {

    /**
     * Set in onCreate; checkMaintenanceMode starts activities from it, so that method needs the
     * Application to exist.
     */
    private static TSAppSingleton instance;
    public static AppContainer appContainer;
    /**
     * Read from appContainer once at startup, so it is the same service the container hands out.
     */
    public static FeatureFlagService featureFlagService;
    /**
     * Cache of the last user read; getUserInfoObject refreshes it and the logout path sets it to
     * null.
     */
    public static UserDataModel userInfoObject;
    /**
     * Pages of the details screen; DetailsActivity clears and refills it for every list it opens.
     */
    public static ArrayList<Fragment> fragments = new ArrayList<>();
    public static boolean shouldShowAvailabilityAlert = true;
    /**
     * Last error built by checkWhatsTheErrorMessageFromServer; isErrorThere returns it until the
     * next failure replaces it, and it is null before any failure.
     */
    private static TSException errorFromServer;
    /**
     * Held in memory only, so after a process restart the maintenance window is gone until
     * setHealthCheckDataObject is called again.
     */
    private static HealthCheckData healthCheckData = new HealthCheckData();
    /**
     * One list for the whole process; the reference is final, so callers holding it see every add,
     * remove and clear.
     */
    private static final ArrayList<DayEventModel> temporaryScheduleList = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Built before anything else reads it; featureFlagService on the next line depends on it.
        appContainer = new AppContainer(this);
        featureFlagService = appContainer.getFeatureFlagService();
        // The profile library gets the same base path that the activities use for their REST
        // calls.
        TSProfileSingleton.init(this, AppConfig.getBasePath());
        LockManager<CustomPinActivity> lockManager = LockManager.getInstance();
        // From here on the PIN lock screen is CustomPinActivity.
        lockManager.enableAppLock(this, CustomPinActivity.class);
    }

    public static AppContainer getAppContainer() {
        return appContainer;
    }

    private static SharedPreferences preferences() {
        return appContainer.getSharedPreferences();
    }

    public static TokenDataModel getTokenObject() {
        // Parsed again on each call; with nothing stored the JSON string is null and Gson returns
        // null, which isUserLoggedOut relies on.
        return new Gson().fromJson(preferences().getString(ClientConstants.SharedPreferences.TOKEN_INFORMATION, null), TokenDataModel.class);
    }

    public static TokenDataModel getTokenObject(Context context) {
        // The context is not used; the result is the same as the no-argument form.
        return getTokenObject();
    }

    public static UserDataModel getUserInfoObject() {
        // Reads through UserManager every time and stores the result in the static cache.
        userInfoObject = appContainer.getUserManager().getUser();
        return userInfoObject;
    }

    public static UserDataModel getUserInfoObject(Context context) {
        return getUserInfoObject();
    }

    public static ConfigFileData getConfigFileDataObject() {
        // Same pattern as getTokenObject: the result is null when no config file data has been
        // stored.
        return new Gson().fromJson(preferences().getString(ClientConstants.SharedPreferences.CONFIG_FILE_DATA, null), ConfigFileData.class);
    }

    public static ConfigFileData getConfigFileDataObject(Context context) {
        return getConfigFileDataObject();
    }

    public static HealthCheckData getHealthCheckDataObject() {
        return healthCheckData;
    }

    public static void setHealthCheckDataObject(HealthCheckData data) {
        healthCheckData = data;
    }

    /**
     * True when no unexpired token is stored; an expired token is cleared by the check.
     */
    public static boolean invalidUserLoginVerification() {
        // Only a Token.Valid result counts as logged in; any other Token subtype makes this true.
        return !(appContainer.getTokenManager().getToken() instanceof Token.Valid);
    }

    public static boolean invalidUserLoginVerification(Context context) {
        return invalidUserLoginVerification();
    }

    public static boolean isUserLoggedOut() {
        // Checks only that token JSON is stored, not whether it has expired, so this can be false
        // while invalidUserLoginVerification is true.
        return getTokenObject() == null;
    }

    /**
     * Clears the stored token and user, then lets the auth state follow what is stored.
     */
    public static void removeTokenObjectAndUserObject(Context context) {
        appContainer.getTokenManager().clearToken();
        appContainer.getUserManager().clearUser();
        // Without this, code that reads the static field directly would still see the old user.
        userInfoObject = null;
        // Runs last so the auth state is computed from the storage that was just emptied.
        appContainer.getAuthStateManager().checkAuthState();
    }

    /**
     * Every open BaseActionBarActivity finishes on this broadcast.
     */
    public static void broadcastEventForLogout(Context context) {
        Intent intent = new Intent();
        // Receivers must filter on exactly this action string.
        intent.setAction("com.torlerex.appraisalmobile.ACTION_LOGOUT");
        context.sendBroadcast(intent);
    }

    public static void startLoginActivityBecauseTokenExpiration(Context context) {
        // Storage is cleared before the broadcast, so activities reacting to it already see a
        // logged-out state.
        removeTokenObjectAndUserObject(context);
        broadcastEventForLogout(context);
        Intent intent = new Intent(context, AuthActivity.class);
        // NEW_TASK lets a non-activity context start the screen, and CLEAR_TASK removes the old
        // back stack so Back cannot return to screens of the expired session.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens the maintenance screen while the stored maintenance window covers the current time.
     */
    public static void checkMaintenanceMode() {
        long now = System.currentTimeMillis();
        // Both ends are inclusive: with start 1000 and end 2000, a now of 1000 or 2000 opens the
        // screen and 2001 does not.
        if (now >= healthCheckData.startTimeInMillis && now <= healthCheckData.endTimeInMillis) {
            Intent intent = new Intent(instance, MaintenanceModeActivity.class);
            // Tells the maintenance screen to call the health-check API.
            intent.putExtra("NEED_HEALTH_CHECK_API", true);
            // Required because instance is the Application context, not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            instance.startActivity(intent);
        }
    }

    /**
     * Reads the server's error message ("ErrorInfo", "ErrorMessage" or "Message") from a failed
     * request; the result is also kept for isErrorThere.
     */
    public static TSException checkWhatsTheErrorMessageFromServer(VolleyError error, Context context) {
        // This default is kept whenever there is no readable body.
        String message = "Error has occurred. Please try again later.";
        // Stays 0 when there is no network response, as with a timeout or a lost connection.
        int code = 0;
        JSONObject body = null;
        if (error != null && error.networkResponse != null) {
            code = error.networkResponse.statusCode;
            try {
                // The body is decoded with the platform default charset; a body that is not a JSON
                // object throws and is handled in the catch below.
                body = new JSONObject(new String(error.networkResponse.data));
                if (body.optJSONObject("ErrorInfo") != null) {
                    // Some replies wrap the details: {"ErrorInfo":{"ErrorMessage":"Bad fee"}}
                    // yields "Bad fee", and the flag fields are then read from the inner object
                    // too.
                    body = body.getJSONObject("ErrorInfo");
                }
                // ErrorMessage wins over Message; with neither present the default message
                // remains.
                message = body.optString("ErrorMessage", body.optString("Message", message));
            } catch (Exception e) {
                // A parse failure keeps the status code and the default message but drops the flag
                // fields.
                body = null;
            }
        } else if (error instanceof NetworkError) {
            // Reached only when there is no network response; any other error type keeps the
            // default message.
            message = "Please check your connection and try again.";
        }
        errorFromServer = new TSException(message);
        errorFromServer.setCode(code);
        if (body != null) {
            errorFromServer.setHasError(body.optBoolean("HasError"));
            // -1 marks an absent ErrorType.
            errorFromServer.setErrorType(body.optInt("ErrorType", -1));
            errorFromServer.setErrorTypeString(body.optString("ErrorTypeString", null));
        }
        return errorFromServer;
    }

    public static TSException isErrorThere() {
        return errorFromServer;
    }

    public static String getFormattedDate(String date, String dictatedFormat, String desiredFormat) {
        return TSProfileSingleton.getFormattedDate(date, dictatedFormat, desiredFormat);
    }

    public static void logEvents(String eventName) {
        LoggingHelperKt.logEvents(eventName);
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // False when there is no active network at all.
        return networkInfo != null && networkInfo.isConnected();
    }

    public static boolean isOSVersionBelowCutOff(int cutOffVersion) {
        // For example, a cutoff of 26 on a device at SDK 24 gives true, and equal versions give
        // false.
        return Build.VERSION.SDK_INT < cutOffVersion;
    }

    /**
     * True when any of the permissions is not granted yet.
     */
    public static boolean shouldRunPermissionCheck(Context context, String[] permissions) {
        // An empty array returns false, so no permission check runs.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * One details page per order of the list the details screen was opened from ("whichfragment");
     * a notification opens the one order it names.
     */
    public static ArrayList<Fragment> getFragments(String whichFragment, String orderIdFromNotification) {
        ArrayList<Fragment> pages = new ArrayList<>();
        // A notification id takes precedence over whichFragment and gives exactly one page, opened
        // with the flag true; a non-numeric id makes Integer.parseInt throw NumberFormatException.
        if (orderIdFromNotification != null) {
            pages.add(DetailsFragment.Companion.newInstance(Integer.parseInt(orderIdFromNotification), true, null));
            return pages;
        }
        ArrayList<?> orders;
        // Any other value, including null, falls through to the pipeline list.
        if ("schedule".equals(whichFragment)) {
            orders = ClientDataModel.getScheduleList();
        } else if ("unschedule".equals(whichFragment)) {
            orders = ClientDataModel.getUnScheduleList();
        } else if ("reportsDue".equals(whichFragment)) {
            orders = ClientDataModel.getReportsDueList();
        } else if ("messagequeue".equals(whichFragment)) {
            orders = ClientDataModel.getMessageQueueList();
        } else {
            orders = ClientDataModel.getPipelineList();
        }
        // A null list gives an empty page list.
        if (orders != null) {
            for (Object order : orders) {
                // Entries of any other type are skipped, so page positions follow only the
                // AppraisalQueueModel entries.
                if (order instanceof AppraisalQueueModel) {
                    pages.add(DetailsFragment.Companion.newInstance(((AppraisalQueueModel) order).getOrderDetailId(), false, null));
                }
            }
        }
        return pages;
    }

    public static ArrayList<DayEventModel> getTemporaryScheduleList() {
        // Returns the live list, not a copy.
        return temporaryScheduleList;
    }

    public static void addTemporaryScheduleModelToList(DayEventModel dayEventModel) {
        temporaryScheduleList.add(dayEventModel);
    }

    public static void removeItemFromTemporaryScheduleList(String orderId) {
        // Removes every entry with that order id, not just the first, and removing through the
        // Iterator avoids ConcurrentModificationException; orderId must not be null because equals
        // is called on it.
        for (Iterator<DayEventModel> iterator = temporaryScheduleList.iterator(); iterator.hasNext(); ) {
            if (orderId.equals(iterator.next().getOrderId())) {
                iterator.remove();
            }
        }
    }

    public static void clearTemporaryScheduleList() {
        temporaryScheduleList.clear();
    }
}
