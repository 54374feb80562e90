/*
 * Shows the lollipin PIN entry screen with an optional fingerprint area, and stops accepting PINs
 * after five counted wrong entries by hiding the keypad. onCreate binds the views, loads the
 * stored failure count and shows the fingerprint row only when the FINGERPRINT_AUTH_ON setting is
 * true. The base lock activity calls onPinFailure and onPinSuccess, which keep the count in the
 * TS_My_Appraisals_Pin_Attempts setting so it survives a restart. onResume rechecks the count, so
 * the locked state is applied again each time the screen comes back. The forgot-PIN dialog wipes
 * the app lock and every setting, then sends the user to login.
 */
package com.calsatro.appraisalmobile.activities;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calsatro.appraisalmobile.R;
import com.calsatro.appraisalmobile.Settings;
import com.calsatro.appraisalmobile.TSAppSingleton;
import com.calsatro.appraisalmobile.helpers.GuiUtils;
import com.github.orangegangsters.lollipin.lib.views.KeyboardView;

import com.dynatrace.android.callback.Callback;
import com.github.orangegangsters.lollipin.lib.managers.AppLockActivity;
import com.github.orangegangsters.lollipin.lib.managers.LockManager;

public class CustomPinActivity extends AppLockActivity {

    /**
     * Set in onCreate; onPinFailure and pinCodeLocked read it, so both depend on onCreate having
     * run first.
     */
    private LockManager<CustomPinActivity> lockManager;
    /**
     * Count of wrong PINs, seeded from the saved setting in onCreate; any value above 4 means the
     * keypad is locked.
     */
    private int prevAttempts = 0;

    @BindView(R.id.pin_code_keyboard_view)
    KeyboardView mKeyboardView;

    @BindView(R.id.fingerPrintRelativeLayout)
    RelativeLayout fingerPrintRelativeLayout;

    @BindView(R.id.snackbarPosition)
    CoordinatorLayout coordinatorLayoutView;

    @BindView(R.id.pin_code_logo_imageview)
    ImageView pin_code_logo_imageview;

    @BindView(R.id.pin_code_fingerprint_textview)
    TextView pin_code_fingerprint_textview;

    @BindView(R.id.pin_code_fingerprint_imageview)
    ImageView pin_code_fingerprint_imageview;

    @Override
    public int getContentView() {
        return R.layout.activity_custom_pin;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding has to follow super.onCreate, which sets the layout from getContentView;
        // otherwise the @BindView fields used below stay null.
        ButterKnife.bind(this);

        TSAppSingleton.logEvents("Opened_Pin_Activity");

        // The maintenance check runs only when the base class reports lock type 4.
        if(getType() == 4){
            TSAppSingleton.checkMaintenanceMode();
        }
        lockManager = LockManager.getInstance();
        pin_code_logo_imageview.setVisibility(View.INVISIBLE);
        pin_code_fingerprint_textview.setVisibility(View.VISIBLE);
        pin_code_fingerprint_textview.setText(R.string.fingerprint);

        // Reading the saved count here lets onResume lock the keypad at once when five failures
        // were already recorded before the activity was recreated.
        prevAttempts = Settings.settings().getInt("TS_My_Appraisals_Pin_Attempts", 0);

        pin_code_fingerprint_imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enter and exit calls wrap the click for Dynatrace; the finally block makes
                // sure exit runs even if showing the snackbar throws.
                Callback.onClick_enter(v);
                try {
                    GuiUtils.showSnackBar(coordinatorLayoutView,
                            getResources().getString(R.string.fingerprint_touch_message), 0);
                } finally {
                    Callback.onClick_exit();
                }
            }
        });

        if (Settings.settings().getBoolean("FINGERPRINT_AUTH_ON", false)) {
            fingerPrintRelativeLayout.setVisibility(View.VISIBLE);
        } else {
            fingerPrintRelativeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Remaining attempts are 5 minus the failures so far, so prevAttempts 2 gives "You have 3
     * attempt(s) left."; type 0 shows no count, and type 2 starts the message with "Old PIN".
     */
    private void toastNumberOfAttempts(int prevAttempts, int type){
        int result = 5 - prevAttempts;
        if(type == 2){
            GuiUtils.showSnackBar(coordinatorLayoutView,
                    "Old PIN does not match, You have " + result + " attempt(s) left.", 1);
        } else if(type == 0){
            GuiUtils.showSnackBar(coordinatorLayoutView,
                    "PIN does not match", 1);
        } else {
            GuiUtils.showSnackBar(coordinatorLayoutView,
                    "PIN does not match, You have " + result + " attempt(s) left.", 1);
        }
    }

    @Override
    public void onPinFailure(int attempts) {
        int lockType = getType();
        // A failure is counted only when a passcode is set or the lock manager says this screen
        // should not lock; otherwise it is ignored.
        if (lockManager.getAppLock().isPasscodeSet() || !lockManager.getAppLock().shouldLockSceen(this)) {
            // Type 0 never increments or saves the counter and only shows the plain mismatch
            // message.
            if(lockType != 0) {
                prevAttempts++;
                // Trace: a stored count of 4 plus one more failure makes 5, which is above 4, so
                // the keypad is hidden instead of a count message being shown.
                if (prevAttempts > 4) {
                    pinCodeLocked(getResources().getString(R.string.pin_locked));
                } else {
                    toastNumberOfAttempts(prevAttempts, lockType);
                }
                // Saved after every counted failure, the locking one included, so the lock is
                // applied again through onCreate and onResume after a restart.
                Settings.editor().putInt("TS_My_Appraisals_Pin_Attempts", prevAttempts).apply();
            } else {
                toastNumberOfAttempts(prevAttempts, lockType);
            }
        }
    }

    @Override
    public void onPinSuccess(int attempts) {
        // Resets the saved count so the next onCreate starts from zero.
        Settings.editor().putInt("TS_My_Appraisals_Pin_Attempts", 0).apply();
    }

    @Override
    public int getPinLength() {
        return super.getPinLength();
    }

    public void setFingerPrintListening(boolean onOff) {
        // The helper field is inherited from the base activity and is checked for null before
        // either call.
        if (mFingerprintUiHelper != null) {
            if (onOff) mFingerprintUiHelper.startListening(); else mFingerprintUiHelper.stopListening();
        }
    }

    @Override
    public void onError() {
            GuiUtils.showSnackBar(coordinatorLayoutView,
                    getResources().getString(R.string.fingerprint_too_many_attempts), 2);
    }

    @Override
    public Class<? extends AppLockActivity> getCustomAppLockActivityClass() {
        return super.getCustomAppLockActivityClass();
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    protected void onResume() {
        super.onResume();
        // Runs every time the activity resumes, so a count of 5 or more hides the keypad again.
        if (prevAttempts > 4) {
            pinCodeLocked(getResources().getString(R.string.pin_locked));
        }
    }

    /**
     * Hides both the fingerprint row and the keyboard so no PIN or fingerprint can be entered
     * here; fingerprint listening is stopped only when the app lock reports fingerprint auth as
     * enabled.
     */
    private void pinCodeLocked(String message) {
        fingerPrintRelativeLayout.setVisibility(View.GONE);
        if (lockManager.getAppLock().isFingerprintAuthEnabled()) {
            setFingerPrintListening(false);
        }
        mKeyboardView.setVisibility(View.GONE);
        GuiUtils.showSnackBar(coordinatorLayoutView, message, 2);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the base back handling, an intent extra "type" equal to 2 also finishes the
        // activity.
        if (getIntent().getIntExtra("type", 0) == 2) {
            finish();
        }
    }

    private void clearLoginCredentials() {
        // Removes the app lock configuration before the preferences go; clear() then wipes every
        // setting, including the attempt count and the fingerprint flag.
        lockManager.getAppLock().disableAndRemoveConfiguration();
        Settings.editor().putBoolean("FINGERPRINT_AUTH_ON", false).apply();
        Settings.editor().clear().apply();
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (mNotificationManager != null) {
            mNotificationManager.cancelAll();
        }
        // The hand-off to the login screen comes last, after local state and notifications are
        // gone.
        TSAppSingleton.startLoginActivityBecauseTokenExpiration(this);
    }

    @Override
    public void showForgotDialog() {
        // The dialog can't be cancelled, so the user must pick OK, which clears credentials, or
        // the decline button, which only closes it.
        new AlertDialog.Builder(this)
                .setTitle(getResources().getString(R.string.resetpin))
                .setMessage(getResources().getString(R.string.activity_dialog_content))
                .setIcon(R.drawable.ic_launcher)
                .setCancelable(false)
                .setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                clearLoginCredentials();
                            }
                        }
                )
                .setNegativeButton(R.string.activity_dialog_decline, null)
                .create()
                .show();
    }
}
