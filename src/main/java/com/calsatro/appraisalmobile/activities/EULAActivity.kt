package com.calsatro.appraisalmobile.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.Settings
import com.calsatro.appraisalmobile.TSAppSingleton
import com.calsatro.appraisalmobile.databinding.ActivityEulaBinding
import com.calsatro.appraisalmobile.databinding.EulaOpaqueBgBinding
import com.calsatro.appraisalmobile.helpers.logNavigation

/**
 * Shows the licence agreement from the app configuration. Opened from the Legal page it is only
 * read; otherwise accepting it records the viewed version and goes on to MasterActivity.
 */
class EULAActivity : BaseActionBarActivity() {
    private lateinit var binding: ActivityEulaBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEulaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.setTitle(R.string.legal)

        val configFileData = TSAppSingleton.getConfigFileDataObject()
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                binding.progressBar.visibility = View.GONE
            }
        }
        configFileData?.AndroidConfig?.EULAUrl?.let { binding.webView.loadUrl(it) }

        if (intent.getBooleanExtra("fromLegalPage", false)) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        } else {
            val acceptButton = EulaOpaqueBgBinding.inflate(layoutInflater, binding.toolbar.toolbar, true).eulaIcon
            acceptButton.setText(R.string.accept)
            acceptButton.setOnClickListener {
                Settings.editor().putInt("eulaVersionViewed", configFileData?.AndroidConfig?.eulaVersion ?: 0).apply()
                logNavigation(EULAActivity::class.simpleName, MasterActivity::class.simpleName)
                // The password-expiry notice AuthActivity would have handed MasterActivity comes with the saved token.
                startActivity(Intent(this, MasterActivity::class.java)
                    .putExtra("password_expiring_message", TSAppSingleton.getTokenObject()?.daysUntilPasswordExpiresMessage))
                finish()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
