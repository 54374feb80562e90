/*
 * Lists the user's alerts and opens one on tap. onCreate reads the config from the intent, builds
 * a MessagingCenter so the shared service component exists, and creates the presenter. onResume
 * asks for the notifications each time the screen returns, and showNotifications rebuilds the list
 * with unread alerts first. A tap passes the alert, the config and whether it was unread to
 * MessageDetailActivity.
 */
package com.zensarel.messagingcenter.activities

import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.messaging.NotificationsPresenter
import com.google.gson.Gson
import com.torlerex.libraries.tserrormanager.exception.TsErrorException
import com.zensarel.messagingcenter.MessagingCenter
import com.zensarel.messagingcenter.models.AlertModel
import com.zensarel.messagingcenter.models.MessagingCenterConfig
import com.zensarel.messagingcenter.models.NotificationCount
import com.zensarel.messagingcenter.models.Notifications

/**
 * Notification center: unread alerts first, then the history. Opening an unread alert asks for
 * its acknowledgement in MessageDetailActivity.
 */
class MessageListActivity : AppCompatActivity(), NotificationsPresenter.NotificationsView {

    private lateinit var config: MessagingCenterConfig
    private lateinit var presenter: NotificationsPresenter
    private lateinit var listView: ListView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listView = ListView(this)
        setContentView(listView)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The cast throws if the extra is missing or of another type, so whoever starts this
        // screen must supply a MessagingCenterConfig.
        config = intent.getSerializableExtra(CONFIG_EXTRA) as MessagingCenterConfig
        // The instance is discarded; it is built only for its init block, which replaces the
        // shared component with one for this config.
        MessagingCenter(application, config)
        presenter = NotificationsPresenter(this, config, Gson())
    }

    override fun onResume() {
        super.onResume()
        // Fetching here rather than in onCreate also refreshes the list after returning from the
        // detail screen.
        presenter.fetchNotifications(NOTIFICATIONS_REQUEST_CODE)
    }

    override fun showNotifications(notifications: Notifications) {
        val unread = notifications.UnreadNotifications.orEmpty()
        // Positions below unread.size are unread. With 2 unread and 3 history items, positions 0
        // and 1 need acknowledgement and positions 2 to 4 do not.
        val alerts = unread + notifications.NotificationHistory.orEmpty()
        // A missing title shows as an empty row, so positions still line up with alerts.
        listView.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, alerts.map { it.AlertTitle ?: "" })
        listView.setOnItemClickListener { _, _, position, _ ->
            startActivity(
                Intent(this, MessageDetailActivity::class.java)
                    .putExtra("alert_extra", alerts[position])
                    .putExtra(CONFIG_EXTRA, config)
                    .putExtra("needs_acknowledgement_extra", position < unread.size)
            )
        }
    }

    override fun showError(exception: TsErrorException) {
        Toast.makeText(this, exception.errorMessage ?: exception.message, Toast.LENGTH_LONG).show()
    }

    override fun showNotificationCount(notificationCount: NotificationCount, badgeTextView: TextView) {
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private companion object {
        const val CONFIG_EXTRA = "config_extra"
        const val NOTIFICATIONS_REQUEST_CODE = 2002
    }
}
