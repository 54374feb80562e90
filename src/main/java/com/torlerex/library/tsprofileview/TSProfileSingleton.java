/*
 * Holds one process-wide instance that init builds from an Application and base URL. Building it
 * sets up the REST layer, a fee manager, a network component, two preference files, the app icon
 * and Firebase. Call init before getTsProfileInstance or getBaseURL, because both read the static
 * instance, which stays null until then. The date, dialog and analytics helpers are static and
 * need no instance. The ProfileConfig lives in its own static field, apart from the instance.
 */
package com.torlerex.library.tsprofileview;

import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.calsatro.feemanager.FeeManager;
import com.torlerex.libraries.tsfirebaselib.TSFirebase;
import com.torlerex.libraries.tsrestful.TSRestfulModule;
import com.torlerex.libraries.tsrestful.TSRestfulSingleton;
import com.torlerex.library.tsprofileview.components.DaggerTSNetworkComponent;
import com.torlerex.library.tsprofileview.components.TSNetworkComponent;

import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * {@link #getTSRestfulComponent} provides access to the network component.
 *
 * Additionally provides access to the {@link #getDocumentImagePreferences document image
 * preferences} and the {@link #getApplicationIcon app icon}.
 */
public class TSProfileSingleton {
    private static TSProfileSingleton tsProfileInstance;
    /**
     * Static and separate from tsProfileInstance, so it can be set before or after init and is
     * kept when init runs again.
     */
    private static ProfileConfig profileConfig;
    private Drawable appIcon;
    private SharedPreferences appPreferences;
    private SharedPreferences docImagePreferences;
    /**
     * Network component built with the {@link TSRestfulModule}.
     */
    private TSNetworkComponent tsNetworkComponent;
    private String baseURL;
    private static final String TAG = "TSProfileSingleton";

    /**
     * Always throws; only the private constructor below can build an instance, and init is what
     * calls it.
     */
    public TSProfileSingleton() {
        throw new UnsupportedOperationException(TAG + "'s" +
                " public constructor should not be called.");
    }

    private TSProfileSingleton(Application application, String baseURL) {
        // The responses subfolder of the app cache directory is handed to TSRestfulModule below.
        File cacheFile = new File(application.getCacheDir(), "responses");
        TSRestfulSingleton.init(application);
        // The FeeManager is not stored, so only work done inside its constructor has any lasting
        // effect.
        new FeeManager(application, baseURL);
        tsNetworkComponent = DaggerTSNetworkComponent.builder()
                                 .tSRestfulModule(new TSRestfulModule(cacheFile, baseURL))
                                 .build();
        // Both preference lookups sit inside the try. If the icon lookup throws
        // NameNotFoundException, the preferences stay null and their getters return null.
        try {
            appIcon = application.getPackageManager()
                                 .getApplicationIcon(application.getPackageName());
            appPreferences = application.getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
            docImagePreferences =
                    application.getSharedPreferences("DocumentRenewalImagesKey",
                            Context.MODE_PRIVATE);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Caught PackageManger.NameNotFoundException in private constructor", e);
            appIcon = null;
        }
        // Assigned after the try, so getBaseURL still works when the icon lookup failed.
        this.baseURL = baseURL;
        TSFirebase.firebaseInit(application);
    }

    /**
     * Shallow copy: the new list holds the same element references, and a null list makes addAll
     * throw.
     */
    public static <T> List<T> clone(List<T> list) {
        List<T> ret = new ArrayList<>();
        ret.addAll(list);
        return ret;
    }

    public static String getBaseURL() {
        // Throws a NullPointerException if init has not run yet.
        return tsProfileInstance.baseURL;
    }

    /**
     * Returns null for a null date or for text that fails to parse, e.g. "abc" with pattern
     * "yyyy-MM-dd" logs the error and yields null.
     */
    public static Date getDateFromString(String date, String format) {
        Date result = null;
        if (date != null) {
            // Locale.US makes month and day names parse the same whatever the device locale is.
            DateFormat parseFormatter = new SimpleDateFormat(format, Locale.US);
            try {
                result = parseFormatter.parse(date);
            } catch (ParseException e) {
                Log.e(TAG, e.getMessage());
            }
        }
        return result;
    }

    public static String getFormattedDate(String date, String dictatedFormat, String desiredFormat) {
        // Starts empty, so a null argument or a parse failure returns "" instead of null.
        String toReturn = "";
        if (date != null && dictatedFormat != null && desiredFormat != null) {
            Locale locale = Locale.US;
            DateFormat dateFormat1 = new SimpleDateFormat(dictatedFormat, locale);
            DateFormat dateFormat2 = new SimpleDateFormat(desiredFormat, locale);
            try {
                Date parsed = dateFormat1.parse(date);
                toReturn = dateFormat2.format(parsed);
            } catch (ParseException p) {
                Log.e(TAG, "ParseException in formattedDate", p);
            }
        }
        return toReturn;
    }

    public static ProfileConfig getProfileConfig() {
        return profileConfig;
    }

    public static void setProfileConfig(ProfileConfig config) {
        profileConfig = config;
    }

    /**
     * This helper has no null check, so a null date makes format throw.
     */
    public static String getStringFromDate(Date date, String format) {
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.US);
        return formatter.format(date);
    }

    /**
     * Uses the same class lock as init and returns null before the first init.
     */
    public static synchronized TSProfileSingleton getTsProfileInstance() {
        return tsProfileInstance;
    }

    public static void hideDialog(ProgressDialog dialog) {
        // Skips dialogs that are null or already hidden, so repeated calls are harmless.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static synchronized void init(Application application, String baseURL) {
        // Each call repeats all the constructor's setup and replaces any previous instance.
        tsProfileInstance = new TSProfileSingleton(application, baseURL);
    }

    public static void logEvents(String eventName) {
        // Sends an empty value with the event name, then logs the name at verbose level.
        TSFirebase.logEventForAnalytics(eventName, "");
        Log.v("Profile Module", eventName);
    }

    public static void logEvents(String eventName, Map<String, String> eventValue) {
        TSFirebase.logEventForAnalytics(eventName, eventValue);
        Log.v("Profile Module", eventName);
    }

    public Drawable getApplicationIcon() {
        return appIcon;
    }

    public SharedPreferences getApplicationPreferences() {
        return appPreferences;
    }

    public SharedPreferences getDocumentImagePreferences() {
        return docImagePreferences;
    }

    public TSNetworkComponent getTSRestfulComponent() {
        return tsNetworkComponent;
    }

    /**
     * Replaces the component built in the constructor, so later getTSRestfulComponent calls return
     * this one.
     */
    public void setTsNetworkComponent(TSNetworkComponent tsNetworkComponent) {
        this.tsNetworkComponent = tsNetworkComponent;
    }
}
