/*
 * Shows one alert's title, text, optional image and link, and opens the link in an embedded
 * WebView. onCreate reads the alert, config and acknowledgement flag from intent extras and builds
 * the component that injects the presenter through setPresenter. It then binds the views and, when
 * flagged, asks the presenter to acknowledge the alert. Back navigation finishes only after the
 * WebView history and the WebView itself are cleared, and returns the alert id when
 * acknowledgement was requested.
 */
package com.zensarel.messagingcenter.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import com.zensarel.messagingcenter.models.AcknowledgeAlertModel
import com.zensarel.messagingcenter.models.AlertModel
import com.zensarel.messagingcenter.models.MessagingCenterConfig
import com.github.orangegangsters.lollipin.lib.PinCompatActivity
import com.torlerex.libraries.tserrormanager.exception.TsErrorException
import com.torlerex.libraries.tsfirebaselib.TSFirebase
import com.calsatro.appraisalmobile.R
import com.torlerex.library.tsprofileview.helpers.getBitmapFromByteArray
import com.zensarel.messagingcenter.di.AcknowledgeAlertModule
import com.zensarel.messagingcenter.di.DaggerAcknowledgeAlertComponent
import app.messaging.AcknowledgeAlertPresenter
import java.io.File
import javax.inject.Inject

class MessageDetailActivity : PinCompatActivity(), AcknowledgeAlertPresenter.AcknowledgeView {

    private val TAG = "MessageDetailActivity"

    private lateinit var alertModel: AlertModel
    private lateinit var messagingCenterConfig: MessagingCenterConfig
    /**
     * Null until onCreate reads the extras, and checks use == true, so null behaves as false.
     */
    private var needsAcknowledgement: Boolean? = null

    private var presenter: AcknowledgeAlertPresenter? = null


    /**
     * Image and link views are made visible only when their data is present, and an empty base64
     * string is treated like a missing image.
     */
    private fun bindAlert(alert: AlertModel) {
        findViewById<TextView>(R.id.messageDetailTitle).text = alert.AlertTitle
        findViewById<TextView>(R.id.messageDetailBody).text = alert.AlertText
        alert.AlertImageBase64?.apply {
            if (!this.isEmpty()) {
                findViewById<ImageView>(R.id.messageDetailImage).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.messageDetailImage).setImageBitmap(
                    Base64.decode(this, Base64.DEFAULT).getBitmapFromByteArray()
                )
            }
        }
        // Inside apply, this is the link URL, so the click opens AlertLink while the view shows
        // AlertLinkFriendlyName.
        alert.AlertLink?.apply {
            findViewById<TextView>(R.id.messageDetailLink).visibility = View.VISIBLE
            findViewById<TextView>(R.id.messageDetailLink).text = alert.AlertLinkFriendlyName
            findViewById<TextView>(R.id.messageDetailLink).setOnClickListener {
                showWebPage(this)
            }
        }
    }

    private fun showWebPage(link: String) {
        findViewById<WebView>(R.id.messageDetailWebView).visibility = View.VISIBLE
        findViewById<WebView>(R.id.messageDetailWebView).loadUrl(link)
        // A WebViewClient keeps later link taps inside this WebView rather than handing them to
        // another app.
        findViewById<WebView>(R.id.messageDetailWebView).webViewClient =
            WebViewClient()
    }

    /**
     * Success and failure log the same event name and differ only in the string-resource value,
     * and the failure is also written to logcat.
     */
    override fun showError(exception: TsErrorException) {
        TSFirebase.logEventForAnalytics(
            "messaging_center_alert_acknowledged",
            getString(R.string.acknowledgeError)
        )
        Log.e(TAG, exception.errorMessage, exception)
    }

    override fun onAcknowledged() {
        TSFirebase.logEventForAnalytics(
            "messaging_center_alert_acknowledged",
            getString(R.string.acknowledgeSuccess)
        )
    }

    /**
     * The caller gets RESULT_OK with the alert id under "alert_id_extra" only when acknowledgement
     * was requested; otherwise no result is set before finishing.
     */
    fun finishWithResult() {
        if (needsAcknowledgement == true) {
            val returnIntent = Intent()
            returnIntent.putExtra("alert_id_extra", alertModel.AlertId)
            setResult(Activity.RESULT_OK, returnIntent)
        }
        finish()
    }

    override fun onBackPressed() {
        if (findViewById<WebView>(R.id.messageDetailWebView).canGoBack()) {
            findViewById<WebView>(R.id.messageDetailWebView).goBack()
        } else {
            if (findViewById<WebView>(R.id.messageDetailWebView).visibility == View.VISIBLE) {
                findViewById<WebView>(R.id.messageDetailWebView).visibility = View.GONE
            } else {
                finishWithResult()
                super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.message_detail)
        setSupportActionBar(findViewById(R.id.messageDetailToolbar))
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setTitle(getString(R.string.alertDetailTitle))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // apply returns the non-null Bundle, so the throw is reached only when the intent has no
        // extras. Inside the block, this is the Bundle, hence this@MessageDetailActivity.
        intent.extras?.apply {

            // Each cast throws if its extra is missing or of another type, while a missing
            // acknowledgement flag reads as false.
            alertModel = intent.getSerializableExtra("alert_extra") as AlertModel
            messagingCenterConfig = intent.getSerializableExtra("config_extra") as MessagingCenterConfig
            needsAcknowledgement = intent.getBooleanExtra("needs_acknowledgement_extra", false)

            // Injects the presenter into this activity.
            DaggerAcknowledgeAlertComponent.builder()
                .acknowledgeAlertModule(
                    AcknowledgeAlertModule(
                        this@MessageDetailActivity,
                        messagingCenterConfig,
                        File(cacheDir, "responses")
                    )
                )
                .build()
                .inject(this@MessageDetailActivity)

            // Replaces the alertDetailTitle set above: typeCode "APPNOTWEB" selects appNotWebTitle
            // and any other value selects webTitle.
            if (messagingCenterConfig.typeCode == "APPNOTWEB") {
                supportActionBar?.setTitle(getString(R.string.appNotWebTitle))
            } else {
                supportActionBar?.setTitle(getString(R.string.webTitle))
            }
        } ?: throw UnsupportedOperationException("You must pass the Alert Model and the config object in the arguments.")

        // Injection inside the extras block must already have called setPresenter, and the local
        // non-null copy is used below.
        val presenter = this.presenter ?: throw UnsupportedOperationException("The presenter on MessageDetailActivity was null.")

        bindAlert(alertModel)

        // Sends the alert id with the config's userName, and the outcome arrives via
        // onAcknowledged or showError.
        if(needsAcknowledgement == true){
            presenter.acknowledgeAlert(AcknowledgeAlertModel(alertModel.AlertId, messagingCenterConfig.userName))
        }

        findViewById<TextView>(R.id.messageDetailBack).setOnClickListener {
            onBackPressed()
        }
    }


    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    /**
     * Called by the component's inject() in onCreate.
     */
    @Inject
    fun setPresenter(presenter: AcknowledgeAlertPresenter) {
        this.presenter = presenter
    }
}
