/*
 * A yes/no dialog screen that marks in Settings that the app was exited before logging in, and
 * clears that mark when either button is pressed. Yes resets the fingerprint, EULA-version, PIN
 * and different_user settings and finishes with RESULT_OK. No finishes with RESULT_CANCELED.
 * Touching outside the dialog does not close it, so it ends only through a button or back.
 */
package com.calsatro.appraisalmobile.activities

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import com.calsatro.appraisalmobile.Settings
import com.calsatro.appraisalmobile.databinding.ActivityDialogBinding
import com.calsatro.appraisalmobile.helpers.logNavigation
import com.dynatrace.android.callback.Callback

class DialogActivity : AppCompatActivity() {

    private lateinit var binding : ActivityDialogBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before the content view is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        binding = ActivityDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        @Suppress("DEPRECATION")
        Settings.editor().putBoolean("ts_appraisals_app_exited_before_logging_in", true).commit()
        setFinishOnTouchOutside(false)

        binding.yesButton.setOnClickListener {
            view -> instrumentedOnCreate0(this, view)
        }

        binding.noButton.setOnClickListener {
            view -> instrumentedOnCreate1(this, view)
        }
    }

    private fun instrumentedOnCreate0(
        activity: DialogActivity,
        view: View?,
    ) {
        Callback.onClick_enter(view)
        try {
            // Resets the stored settings: fingerprint off, EULA version 0, an empty PIN and
            // different_user true. The commits that follow write them out.
            Settings.editor().putBoolean("FINGERPRINT_AUTH_ON", false)
            Settings.editor().putInt("eulaVersionViewed", 0)
            Settings.editor().putString("tsi_pin_code_lock", "")
            Settings.editor().putBoolean("different_user", true)
            @Suppress("DEPRECATION")
            Settings.editor().putBoolean("ts_appraisals_app_exited_before_logging_in", false).commit()

            Settings.editor().putBoolean("FINGERPRINT_AUTH_ON", false)
            Settings.editor().commit()

            logNavigation(DialogActivity::class.simpleName, "BackNavigationResultOk")
            // RESULT_OK tells the caller that the user chose yes.
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        } finally {
            Callback.onClick_exit()
        }
    }

    private fun instrumentedOnCreate1(
        activity: DialogActivity,
        view: View?,
    ) {
        Callback.onClick_enter(view)
        try {
            @Suppress("DEPRECATION")
            Settings.editor().putBoolean("ts_appraisals_app_exited_before_logging_in", false).commit()

            logNavigation(DialogActivity::class.simpleName, "BackNavigationResultCanceled")
            // RESULT_CANCELED tells the caller that the user chose no; only the exit flag was
            // changed.
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
        } finally {
            Callback.onClick_exit()
        }
    }
}
