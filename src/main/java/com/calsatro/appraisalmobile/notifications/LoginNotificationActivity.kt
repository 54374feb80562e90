/*
 * Shows approve and deny buttons for a login push notification carried in the launch intent, and
 * hands the chosen answer to LoginNotificationHelper.
 */
package com.calsatro.appraisalmobile.notifications

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.calsatro.appraisalmobile.databinding.ActivityLoginNotificationBinding
import com.calsatro.tslogevent.Level
import com.calsatro.tslogevent.TSLog
import com.calsatro.tsoauthservices.interfaces.Notification

private const val TAG = "LoginNotificationActivity"

class LoginNotificationActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLoginNotificationBinding

    /**
     * Each button starts the request and closes the activity at once; no onDone is passed, so
     * finish does not wait for the helper's callback.
     */
    private fun setupViews(loginNotificationHelper: LoginNotificationHelper) {
        binding.buttonApprove.setOnClickListener {
            loginNotificationHelper.approveRequest()
            finish()
        }
        binding.buttonDeny.setOnClickListener {
            loginNotificationHelper.denyRequest()
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Same extra key the notification actions receiver reads; without a notification no
        // buttons are wired and the activity closes after logging a warning.
        val notification = intent.getParcelableExtra<Notification>("extra_login_push_notification")
        if (notification == null) {
            TSLog.write(Level.WARN, TAG, "Notification from intent extras is null")
            finish()
            return
        }
        val loginNotificationHelper = LoginNotificationHelper(
            this,
            notification
        )
        setupViews(loginNotificationHelper)
    }
}
