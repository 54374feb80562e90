/*
 * Shows a fingerprint login screen that first requires the user to accept a disclaimer taken from
 * the app's config data, and reports the outcome to the calling activity. onCreate sets the
 * layout, loads config, binds views through ButterKnife and shows a disclaimer dialog that cannot
 * be cancelled. Accepting it sets disclaimerAccepted and turns on fingerprint listening; onResume
 * reapplies that flag, so listening is off until acceptance. Successful authentication finishes
 * with RESULT_OK, while declining, back and the loginNormalButton all finish with RESULT_CANCELED;
 * failures and errors are shown in the fingerprint text view.
 */
package com.calsatro.appraisalmobile.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calsatro.appraisalmobile.R;
import com.calsatro.appraisalmobile.TSAppSingleton;
import com.calsatro.appraisalmobile.data.ConfigFileData;
import com.calsatro.appraisalmobile.helpers.LoadingView;

import com.github.orangegangsters.lollipin.lib.managers.BaseAuthenticationActivity;

public class AuthenticationActivity extends BaseAuthenticationActivity
{

    /**
     * These view fields are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.fingerprintLayout)
    LinearLayout fingerprintLayout;
    @BindView(R.id.loginNormalButton)
    Button       loginNormalButton;
    @BindView(R.id.loadingText)
    TextView     loadingText;
    @BindView(R.id.pin_code_fingerprint_textview)
    TextView     pinCodeFingerprintTextview;
    static LoadingView waveProgressbar;
    private ConfigFileData configFileData;
    /**
     * Per-instance and not written to the saved state, so a recreated activity starts at false and
     * shows the disclaimer again from onCreate.
     */
    private boolean disclaimerAccepted;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Has to come before findViewById and ButterKnife.bind, since both search this layout.
        setContentView(R.layout.dialog_fingerprint_auth);

        // The progress view is kept in a static field; it is replaced on each create and cleared
        // when this activity instance is destroyed.
        waveProgressbar = findViewById(R.id.waveProgressbar);

        configFileData = TSAppSingleton.getConfigFileDataObject(this);
        // Binding must precede the setText call below, which uses pinCodeFingerprintTextview.
        ButterKnife.bind(this);

        pinCodeFingerprintTextview.setText(getResources().getString(R.string.fingerprint));

        waveProgressbar.setVisibility(View.GONE);

        // Runs on every create, so the disclaimer is shown again whenever the activity is
        // recreated.
        disclaimerDialog();

    }

    private void disclaimerDialog()
    {
        // setup a dialog window
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // setCancelable(false) blocks back and outside taps, so the dialog closes only through
        // Accept or Decline; its message text comes from configFileData.Disclaimer.
        builder.setMessage(configFileData.Disclaimer).setTitle(R.string.calsatro).setCancelable(false)
                .setPositiveButton(R.string.accept, new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int id)
                    {
                        TSAppSingleton.logEvents("Fingerprint Authentication Page: Disclaimer Dialog: Accept Button Pressed");
                        disclaimerAccepted = true;
                        // Listening starts only from here or from onResume after this flag is
                        // true.
                        setFingerPrintListening(true);
                    }
                }).setNegativeButton(R.string.decline, new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int id)
            {
                TSAppSingleton.logEvents("Fingerprint Authentication Page: Disclaimer Dialog: Decline Button Pressed");
                // Declining goes through onBackPressed, which finishes with RESULT_CANCELED.
                onBackPressed();
            }
        });

        // create the alert dialog and show it
        builder.create().show();
    }

    private void finishWithResult(int result)
    {
        // The result is set before finish so the caller receives it.
        setResult(result);
        finish();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Listening stays off on resume until the disclaimer has been accepted.
        setFingerPrintListening(disclaimerAccepted);
    }

    @Override
    protected void onDestroy()
    {
        // Clears the static only when it still holds this instance's view, so destroying an older
        // instance cannot wipe a view set by a newer one.
        if (waveProgressbar != null && waveProgressbar == findViewById(R.id.waveProgressbar))
        {
            waveProgressbar = null;
        }
        super.onDestroy();
    }

    @Override
    public void onAuthenticated()
    {
        finishWithResult(RESULT_OK);
    }

    /**
     * The error text from the base class replaces the fingerprint prompt and is shown in white.
     */
    @Override
    public void onAuthenticationFailed(CharSequence error)
    {
        pinCodeFingerprintTextview.setText(error);
        pinCodeFingerprintTextview.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
    }


    @Override
    public void onError(CharSequence error)
    {
        // Errors use the same display as failed attempts.
        onAuthenticationFailed(error);
    }

    /**
     * Finishes with RESULT_CANCELED, the same result as back and Decline.
     */
    @OnClick(R.id.loginNormalButton)
    public void onClick()
    {
        finishWithResult(RESULT_CANCELED);
    }

    /**
     * A tap on this area only shows a hint toast; it does not start or change listening.
     */
    @OnClick(R.id.fingerprintLayout)
    public void onFingerprintClick()
    {
        Toast.makeText(this, R.string.fingerprint_touch_message, Toast.LENGTH_LONG).show();
    }


    @Override
    public void setFingerPrintListening(boolean fingerPrintListening)
    {
        super.setFingerPrintListening(fingerPrintListening);
    }

    /**
     * super is not called; back always ends the activity through finishWithResult with
     * RESULT_CANCELED.
     */
    @Override
    public void onBackPressed()
    {
        finishWithResult(RESULT_CANCELED);

    }

    /**
     * These base-class callbacks are implemented with empty bodies, so they have no effect on this
     * screen.
     */
    @Override
    public void showForgotDialog()
    {
    }

    @Override
    public void onPinSuccess(int opt)
    {
    }

    @Override
    public void onPinFailure(int exceed, int opt)
    {
    }
}
