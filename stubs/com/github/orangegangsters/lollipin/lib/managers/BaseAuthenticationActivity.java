// Stand-in for BaseAuthenticationActivity of the private LolliPin fork (the served lollipin 2.0.0 has none):
// an activity that listens for a fingerprint while setFingerPrintListening(true) is in force.
package com.github.orangegangsters.lollipin.lib.managers;

import android.app.Activity;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import com.github.orangegangsters.lollipin.lib.R;

public abstract class BaseAuthenticationActivity extends Activity {
    private CancellationSignal cancellationSignal;

    public abstract void onAuthenticated();

    public abstract void onAuthenticationFailed(CharSequence error);

    public abstract void onError(CharSequence error);

    public abstract void showForgotDialog();

    public abstract void onPinSuccess(int attempts);

    public abstract void onPinFailure(int attempts, int type);

    @SuppressWarnings({"deprecation", "MissingPermission"})
    public void setFingerPrintListening(boolean listening) {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
        if (!listening) {
            return;
        }
        FingerprintManager fingerprintManager = (FingerprintManager) getSystemService(Context.FINGERPRINT_SERVICE);
        if (fingerprintManager == null || !fingerprintManager.isHardwareDetected()
                || !fingerprintManager.hasEnrolledFingerprints()) {
            onError(getString(R.string.pin_code_fingerprint_not_recognized));
            return;
        }
        cancellationSignal = new CancellationSignal();
        fingerprintManager.authenticate(null, cancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                onAuthenticated();
            }

            @Override
            public void onAuthenticationFailed() {
                BaseAuthenticationActivity.this.onAuthenticationFailed(
                        getString(R.string.pin_code_fingerprint_not_recognized));
            }

            @Override
            public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                BaseAuthenticationActivity.this.onAuthenticationFailed(helpString);
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                if (errorCode != FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                    onError(errString);
                }
            }
        }, null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        setFingerPrintListening(false);
    }
}
