/*
 * Runs the launch checks in order and then sends the user to the maintenance screen, login, EULA
 * or dashboard. onCreate records launch flags, drops stored credentials when the
 * exited-before-login flag is set, and registers this activity as the listener for both the REST
 * helper and the login library. It starts the chain only when Play Services is available or once a
 * Play Services dialog is acknowledged. Each callback starts the next step: the health check
 * result leads to the OS cutoff warning and the version check, the version result leads to the app
 * config request unless an update is prompted, the config result leads to a user-info request with
 * code 988 when a token exists, and that request's string response leads to navigatingToNextPage.
 * Errors from either listener end in the login screen, a blocking dialog or the in-place error
 * view.
 */
package com.calsatro.appraisalmobile.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calsatro.appraisalmobile.R;
import com.calsatro.appraisalmobile.Settings;
import com.calsatro.appraisalmobile.TSAppSingleton;
import com.calsatro.appraisalmobile.data.ConfigFileData;
import com.calsatro.appraisalmobile.data.DashboardData;
import com.calsatro.appraisalmobile.data.VersionCheckData;
import com.calsatro.appraisalmobile.helpers.EmptyLayoutView;
import com.calsatro.appraisalmobile.helpers.LockManager;
import com.calsatro.appraisalmobile.helpers.PendoUtilClassKt;
import com.calsatro.appraisalmobile.helpers.baseutils.AppConfig;
import com.calsatro.appraisalmobile.restful.RestfulGsonSetup;
import com.calsatro.appraisalmobile.restful.TSException;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.torlerex.libraries.datamodel.TokenDataModel;
import com.torlerex.libraries.login.Login;

import com.dynatrace.android.agent.conf.DataCollectionLevel;
import com.dynatrace.android.agent.Dynatrace;

import java.util.Calendar;

import org.json.JSONObject;

public class SplashActivity extends Activity implements Login.InterpretResponses, RestfulGsonSetup.RestfulHelper {

    private static final int REQUEST_CODE_ENABLE = 11;

    @BindView(R.id.error_handling)
    EmptyLayoutView mEmptyLayoutView;

    /**
     * Token read once in onCreate, after the exited-before-login cleanup, so that cleanup is
     * reflected here; navigatingToNextPage uses this snapshot rather than rereading the singleton.
     */
    private TokenDataModel loginData;
    /**
     * Holds only the OS cutoff alert, so onDestroy can dismiss it; the other dialogs in this class
     * are not kept in a field.
     */
    private Dialog mDialog;
    /**
     * EULA version the user last viewed, read from settings with 0 when never stored; it must
     * equal the config's EULA version exactly to skip the EULA screen.
     */
    private int eulaVersionViewed;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Dynatrace.applyUserPrivacyOptions(com.dynatrace.android.agent.conf.UserPrivacyOptions.builder().withDataCollectionLevel(DataCollectionLevel.USER_BEHAVIOR).withCrashReportingOptedIn(true).build());
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        // Constructed only for its setup effect, with this activity passed as the RestfulHelper
        // callback target; the instance itself is not kept.
        new RestfulGsonSetup(this, AppConfig.getBasePath(), this);
        SharedPreferences.Editor editor = Settings.editor();
        editor.putBoolean("TS_FORCE_CLOSED", true);
        editor.apply();
        eulaVersionViewed = Settings.settings().getInt("eulaVersionViewed", 0);
        // Runs before loginData is read below, so the removed token and user are not picked up as
        // a logged-in session.
        if (Settings.settings().getBoolean("ts_appraisals_app_exited_before_logging_in", false)) {
            TSAppSingleton.removeTokenObjectAndUserObject(this);
        }
        // Must be registered before the chain reaches Login.userInfo(988) in
        // gsonConfigFileInterpretResponse, whose outcome comes back through the
        // interpretLoginLibrary methods.
        Login.initializeInterpretResponsesListener(this, AppConfig.getBasePath(), this);
        loginData = TSAppSingleton.getTokenObject(this);
        checkingDayToDeleteTheSharedPrefWhichHasListForStoredLockedOrder();
        // When Play Services is unavailable, the startup chain is not started here; the
        // non-resolvable dialog's OK button or the dismissal of the resolvable error dialog
        // resumes it.
        if (checkPlayServices()) {
            mEmptyLayoutView.showContent();
            checkMaintenanceMode();
        }
    }

    // Clears the stored locked-order reschedule data once the day has changed.
    private void checkingDayToDeleteTheSharedPrefWhichHasListForStoredLockedOrder() {
        Calendar mCalendar = Calendar.getInstance();
        // Builds a day key by joining the day, the zero-based month and the year with no
        // separators, e.g. 5 March 2024 gives "5" + 2 + 2024 = "522024".
        String dateTime = String.valueOf(mCalendar.get(Calendar.DATE)) + mCalendar.get(Calendar.MONTH) + mCalendar.get(Calendar.YEAR);
        SharedPreferences myPrefs = getSharedPreferences("submittoapiforschedulingreschedulingwhenorderislocked", MODE_PRIVATE);
        String sharedDateTime = myPrefs.getString("checkingDayToDeleteTheSharedPrefWhichHasListForStoredLockedOrder", "");
        // There are three cases: with no stored key, today's key is stored and the data is kept;
        // with a matching key, nothing happens; with any other key, today's key is stored and the
        // reschedule entry is removed, so the first launch of each new day clears it.
        if ("".equalsIgnoreCase(sharedDateTime) || sharedDateTime.equalsIgnoreCase(dateTime)) {
            if ("".equalsIgnoreCase(sharedDateTime)) {
                SharedPreferences.Editor editor = myPrefs.edit();
                editor.putString("checkingDayToDeleteTheSharedPrefWhichHasListForStoredLockedOrder", dateTime);
                editor.apply();
            }
        } else {
            SharedPreferences.Editor editor = myPrefs.edit();
            editor.putString("checkingDayToDeleteTheSharedPrefWhichHasListForStoredLockedOrder", dateTime);
            editor.apply();
            LockManager lockManager = new LockManager(this);
            lockManager.remove("passedAppointmentDateForRescheduleFromScheduleFragment");
        }
    }

    public void checkMaintenanceMode() {
        // Checks the cached health-check window first; inside it, the maintenance screen opens
        // with true so that it makes its own health call, and outside it a fresh health check is
        // requested.
        if (isInMaintenanceMode(TSAppSingleton.getHealthCheckDataObject().startTimeInMillis, TSAppSingleton.getHealthCheckDataObject().endTimeInMillis)) {
            enterMaintenanceMode(true);
        } else {
            RestfulGsonSetup.healthCheckApiCall();
        }
    }

    private void enterMaintenanceMode(boolean isNeedToMakeHealthCheckAPiCallInMaintenanceFragment) {
        Intent maintenanceActivityIntent = new Intent(this, MaintenanceModeActivity.class);
        maintenanceActivityIntent.putExtra("NEED_HEALTH_CHECK_API", isNeedToMakeHealthCheckAPiCallInMaintenanceFragment);
        startActivity(maintenanceActivityIntent);
        finish();
    }

    /**
     * Uses the half-open window [startTime, endTime): with start 1000 and end 2000, a current time
     * of 1999 is in maintenance and 2000 is not. A zero start or end means no window, so the
     * result is false.
     */
    public static boolean isInMaintenanceMode(long startTime, long endTime) {
        boolean isInMaintenanceMode = false;
        if (startTime != 0L && endTime != 0L) {
            long currentTime = System.currentTimeMillis();
            if (currentTime >= startTime && currentTime < endTime) {
                isInMaintenanceMode = true;
            }
        }
        return isInMaintenanceMode;
    }

    private void navigatingToNextPage() {
        ConfigFileData configFileData = TSAppSingleton.getConfigFileDataObject(this);
        // Any stored access token counts as a session here; its expiry is not checked in this
        // method.
        if (loginData != null && loginData.access_token != null) {
            Dynatrace.identifyUser(TSAppSingleton.getUserInfoObject(this).UserName);
            PendoUtilClassKt.setPendoVisitor(TSAppSingleton.getUserInfoObject(this));
            Intent intentNext;
            // Goes to the dashboard only when the config exists and its EULA version matches the
            // viewed one; e.g. viewed 0 (never stored) with config version 3, or a null config,
            // goes to EULAActivity.
            if (configFileData != null && (eulaVersionViewed == configFileData.AndroidConfig.getEulaVersion())) {
                intentNext = new Intent(this, DashboardActivity.class);
                intentNext.putExtra("type", 0);
                startActivity(intentNext);
            } else {
                intentNext = new Intent(this, EULAActivity.class);
                startActivity(intentNext);
            }
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
        // Finishes in every branch, so Back does not return to the splash screen.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for REQUEST_CODE_ENABLE, whatever its resultCode, opens the dashboard and
        // closes the splash screen.
        if (requestCode == REQUEST_CODE_ENABLE) {
            startActivity(new Intent(this, DashboardActivity.class));
            finish();
        }
    }

    private void checkForOldOSVersion() {
        ConfigFileData configFileData = TSAppSingleton.getConfigFileDataObject(this);
        // The OS cutoff check only warns: OK on the non-cancelable alert continues to the version
        // check, and without a cutoff the version check runs at once. An empty or null alert text
        // leaves the message blank.
        if (configFileData != null && TSAppSingleton.isOSVersionBelowCutOff(configFileData.AndroidCutoffVersion)) {
            String cutOffAlert = "";
            if (!TextUtils.isEmpty(configFileData.AndroidCutoffVersionAlert)) {
                cutOffAlert = configFileData.AndroidCutoffVersionAlert;
            }
            mDialog = new AlertDialog.Builder(this)
                    .setTitle(R.string.attention)
                    .setMessage(cutOffAlert)
                    .setIcon(R.drawable.ic_launcher)
                    .setCancelable(false)
                    .setNeutralButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            RestfulGsonSetup.versionCheckApiCall();
                        }
                    }).show();

        } else {
            RestfulGsonSetup.versionCheckApiCall();
        }
    }

    private boolean checkPlayServices() {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(this);
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                // Resolvable errors use the Play Services dialog; any dismissal, whether or not
                // the user resolved the problem, continues the chain without checking availability
                // again.
                Dialog errorDialog = googleAPI.getErrorDialog(this, result,
                        9000);
                errorDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        checkMaintenanceMode();
                    }
                });
                errorDialog.show();
            } else {
                // A non-resolvable error only warns, and OK continues the chain, so startup
                // proceeds without Play Services.
                String message = "Device is not supported for Google Play Services. You may not be able to register for notifications on this device.";
                new AlertDialog.Builder(this)
                        .setTitle(R.string.attention)
                        .setMessage(message)
                        .setIcon(R.drawable.ic_launcher)
                        .setCancelable(false)
                        .setNeutralButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                                checkMaintenanceMode();
                            }
                        }).show();
            }
            return false;
        }
        return true;
    }

    @Override
    public void gsonConfigFileInterpretResponse(ConfigFileData configFileDataResponse) {
        // Rereads the token from the singleton instead of using loginData, and ignores the
        // response object, because navigatingToNextPage loads the config from the singleton
        // itself. With a token, user info is fetched first under request code 988.
        if (TSAppSingleton.getTokenObject(this) != null) {
            Login.userInfo(988);
        } else {
            navigatingToNextPage();
        }
    }

    @Override
    public void gsonInterpretResponse(DashboardData dashboardDataResponse) {

    }

    @Override
    public void gsonHealthCheckResponse(boolean setMaintenanceMode, int requestCode) {
        // Passes false so the maintenance screen does not repeat the health check that just
        // answered; checkMaintenanceMode passes true because it has only cached data.
        if (setMaintenanceMode) {
            enterMaintenanceMode(false);
        } else {
            checkForOldOSVersion();
        }
    }

    @Override
    public void gsonVersionCheckResponse(VersionCheckData versionCheckDataResponse, int requestCode) {
        // The constant 1895 is both the version shown in the update message and the value compared
        // with the server's; e.g. Value "1900" prompts an update, while "1895" or lower goes on to
        // the app config request.
        String currentVersion = String.valueOf(1895);
        if (versionCheckDataResponse != null && versionCheckDataResponse.Value != null) {
            // Value must be a decimal integer string; otherwise Integer.parseInt throws
            // NumberFormatException, which is not caught here.
            int latestVersion = Integer.parseInt(versionCheckDataResponse.Value);
            if (1895 < latestVersion) {
                new AlertDialog.Builder(this)
                        .setMessage(String.format(getString(R.string.auto_update_message), currentVersion, versionCheckDataResponse.Value))
                        .setTitle(R.string.calsatro)
                        .setPositiveButton(R.string.ok, null)
                        .setCancelable(false).setIcon(R.drawable.ic_launcher)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            // The dialog is non-cancelable, so this button is the only way out: it
                            // opens the Play Store app, falls back to the web page when no
                            // activity handles market URIs, and then finishes without continuing
                            // the chain.
                            public void onClick(DialogInterface dialog, int which) {
                                final String appPackageName = getPackageName();
                                try {
                                    startActivity(new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("market://details?id=" + appPackageName)));
                                } catch (ActivityNotFoundException anfe) {
                                    startActivity(new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                                }
                                finish();
                            }
                        }).create().show();

            } else {
                RestfulGsonSetup.appConfig();
            }
        } else {
            // A null response or Value skips the update prompt and continues to the app config
            // request.
            RestfulGsonSetup.appConfig();
        }
    }

    @Override
    public void gsonInterpretError(TSException exception, int requestCode) {
        // For request 618, an error enters maintenance mode when the cached maintenance window is
        // active now; otherwise an error message is shown.
        if (requestCode == 618) {
            if (isInMaintenanceMode(TSAppSingleton.getHealthCheckDataObject().startTimeInMillis, TSAppSingleton.getHealthCheckDataObject().endTimeInMillis)) {
                enterMaintenanceMode(false);
            } else {
                displayErrorMessage(exception != null ? exception.getMessage() : getString(R.string.error_has_occurred));
            }
        } else {
            if (exception != null) {
                if (exception.getCode() == 401) {
                    showErrorDialog(getString(R.string.error_message), exception.getMessage());
                } else {
                    displayErrorMessage(exception.getMessage());
                }
            } else {
                displayErrorMessage(getString(R.string.error_has_occurred));
            }
        }
    }

    /**
     * Replaces the content with a warning view. The first tap finds the warning showing, restores
     * the content and removes the listener, so the error is dismissed once and the startup chain
     * is not retried.
     */
    private void displayErrorMessage(String errorMessage) {
        mEmptyLayoutView.setBananaPeelMessage(errorMessage);
        mEmptyLayoutView.setBananaPeelImage(R.drawable.ic_warning);
        mEmptyLayoutView.setBananaPeelImageColor(this, R.color.PrimaryBlue);
        mEmptyLayoutView.showBananaPeel();
        mEmptyLayoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mEmptyLayoutView.isShowingContentView()){
                    mEmptyLayoutView.showBananaPeel();
                } else {
                    mEmptyLayoutView.showContent();
                    mEmptyLayoutView.setOnClickListener(null);
                }
            }
        });
    }

    @Override
    public void interpretLoginLibraryResponse(JSONObject response, int requestCode) {
    }

    @Override
    public void interpretLoginLibraryError(com.torlerex.libraries.login.TSException exception, int requestCode) {
        // Both a request code of 401 and an exception code of 401 count as unauthorized; a failed
        // request 988, the user-info call, also goes to login, and any other error shows its
        // message in place.
        if (requestCode == 401 || exception.getCode() == 401) {
            startLoginActivity();
        } else if (requestCode == 988) {
            startLoginActivity();
        } else {
            displayErrorMessage(exception.getMessage());
        }
    }

    @Override
    public void interpretLoginLibraryStringResponse(String response, int requestCode) {
        // Only request 988 is handled, and the response body is ignored. If the
        // exited-before-login flag is still set, credentials are removed again and login is
        // opened; otherwise navigation proceeds.
        switch (requestCode) {
            case 988:
                if (Settings.settings().getBoolean("ts_appraisals_app_exited_before_logging_in", false)) {
                    TSAppSingleton.removeTokenObjectAndUserObject(this);
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    navigatingToNextPage();
                }
                break;
            default:
                break;
        }
    }

    private void startLoginActivity() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    /**
     * Non-cancelable, so OK and its move to login are the only way out; used for 401 errors from
     * the REST helper.
     */
    private void showErrorDialog(String title, String message) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setIcon(R.drawable.ic_launcher)
                .setCancelable(false)
                .setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startLoginActivity();
                    }
                }).create().show();
    }

    @Override
    protected void onDestroy() {
        // Dismisses the OS cutoff alert if it is still showing, so its window is not leaked when
        // the activity is destroyed.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        super.onDestroy();
    }
}
