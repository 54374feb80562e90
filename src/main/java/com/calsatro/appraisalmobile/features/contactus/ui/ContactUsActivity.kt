/*
 * Shows the Contact Us screen. onCreate builds a diagnostic text block from the stored user info
 * and app version, then wires the call, text and two email rows so a tap hands off to another app
 * through an intent. Both email rows send that block as the message body, and every handoff shows
 * a dialog when no app can handle it. The activity also acts as the contact repository, reading
 * sections from the app config on the I/O dispatcher.
 */
package com.calsatro.appraisalmobile.features.contactus.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.text.Html
import android.text.Spanned
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.TSAppSingleton
import com.calsatro.appraisalmobile.databinding.ActivityContactUsBinding
import com.calsatro.appraisalmobile.features.contactus.domain.model.Contacts
import com.calsatro.appraisalmobile.features.contactus.domain.repository.ContactsListRepository
import com.calsatro.appraisalmobile.helpers.getPackageInfoCompat
import com.calsatro.appraisalmobile.providers.DefaultDispatchers
import com.calsatro.appraisalmobile.providers.DispatcherProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.TimeZone
import kotlinx.coroutines.withContext

class ContactUsActivity : AppCompatActivity(), ContactsListRepository {

    companion object {
        private const val CALL_NUMBER = "555-555-0100"
        private const val CHAT_NUMBER = "+1 555-555-0199"
        private const val PARTNER_MANAGEMENT_EMAIL =
            "appraisers@contact.example"
        private const val ACCOUNTING_EMAIL =
            "vendorpayables@contact.example"
    }

    private lateinit var binding: ActivityContactUsBinding
    private val dispatchers: DispatcherProvider = DefaultDispatchers()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityContactUsBinding.inflate(layoutInflater)

        val emailDetails: String
        setContentView(binding.root)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val userInfoObject = TSAppSingleton.getUserInfoObject()

        val versionName: String =
            packageManager.getPackageInfoCompat(packageName, 0).versionName

        // Both values are null when no user info object is stored, and getEmailDetails then writes
        // empty fields.
        val vendorNumber: Int? = userInfoObject?.EntityNumber
        val userName: String? = userInfoObject?.UserName
        // This is computed once here, so the version, user and time zone in emails reflect the
        // state when the screen was created. The click lambdas below capture this value.
        emailDetails = getEmailDetails(versionName, vendorNumber, userName)

        binding.textViewCallUs.apply {
            text = getSpannedFromHtml(getString(R.string.call_us_at, CALL_NUMBER))
            setOnClickListener {
                // ACTION_DIAL opens the dialer with the number filled in rather than placing the
                // call, so no call permission is needed.
                val intentPhone = Intent(Intent.ACTION_DIAL)
                intentPhone.data = Uri.parse("tel:$CALL_NUMBER")
                try {
                    startActivity(intentPhone)
                } catch (ex: ActivityNotFoundException) {
                    showAppNotFoundError(getString(R.string.calling_application_not_found))
                }
            }
        }
        binding.textViewChatWithUs.apply {
            text = getSpannedFromHtml(getString(R.string.chat_us_at, CHAT_NUMBER))
            setOnClickListener {
                // fromParts builds an sms: URI with the number as its scheme-specific part, so the
                // messaging app opens already addressed.
                val intentTextMessage =
                    Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", CHAT_NUMBER, null))
                try {
                    startActivity(intentTextMessage)
                } catch (ex: ActivityNotFoundException) {
                    showAppNotFoundError(getString(R.string.texting_application_not_found))
                }
            }
        }
        // Both email rows use the same HTML template and differ only in address and subject.
        binding.option2Email.text =
            getSpannedFromHtml(getString(R.string.contact_us_email_template, PARTNER_MANAGEMENT_EMAIL))
        binding.option2Email.setOnClickListener {
            startEmailActivity(
                emailAddress = PARTNER_MANAGEMENT_EMAIL,
                subject = getString(R.string.profile_management_questions),
                emailDetails
            )
        }
        binding.option3Email.text =
            getSpannedFromHtml(getString(R.string.contact_us_email_template, ACCOUNTING_EMAIL))

        binding.option3Email.setOnClickListener {
            startEmailActivity(
                emailAddress = ACCOUNTING_EMAIL,
                subject = getString(R.string.accounting_questions),
                emailDetails
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // The toolbar's up arrow behaves like the back button.
            super.onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // The title is set on every resume, so it is reapplied whenever the screen returns to the
        // foreground.
        title = "Contact Us"
    }

    private fun getEmailDetails(
        appVersionName: String,
        userVendorNumber: Int?,
        username: String?
    ): String {
        // Eight leading newlines place the details below empty lines at the top of the body. A
        // null vendor number or username becomes an empty field. An empty version name is replaced
        // by the not-found label, so "Version: " is followed by a new line holding that label.
        return StringBuilder()
            .append("\n\n\n\n\n\n\n\n")
            .append("\n Vendor Number: ")
            .append(userVendorNumber ?: "")
            .append("\n Version: ")
            .append(if ("" == appVersionName) "\n Version Name Not Found Error: " else appVersionName)
            .append("\n OS API Level: ")
            .append(android.os.Build.VERSION.RELEASE)
            .append("\n Device: ")
            .append(android.os.Build.MODEL)
            .append("\n Username: ")
            .append(username ?: "")
            .append("\n TimeZone: ")
            .append(TimeZone.getDefault().displayName)
            .toString()
    }

    private fun getSpannedFromHtml(text: String): Spanned {
        // FROM_HTML_MODE_LEGACY needs API 24 (N), so older devices fall back to the
        // single-argument overload.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(text)
        }
    }

    private fun showAppNotFoundError(message: String) {
        MaterialAlertDialogBuilder(this).setMessage(message).show()
    }

    private fun startEmailActivity(emailAddress: String, subject: String, emailDetails: String) {
        // This replaces the process-wide VM policy with an empty one, which turns off any VM
        // checks enabled elsewhere before the send intent leaves the app.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        val intent = Intent(Intent.ACTION_SEND)
        // EXTRA_EMAIL expects an array of addresses, hence the one-element array.
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(emailAddress))
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, emailDetails)
        intent.type = "plain/text"
        try {
            // The chooser lets the user pick a mail app. The catch shows a dialog if no activity
            // accepts the intent.
            startActivity(Intent.createChooser(intent, "Send email..."))
        } catch (ex: ActivityNotFoundException) {
            showAppNotFoundError(getString(R.string.email_application_not_found))
        }
    }

    /**
     * This runs on the I/O dispatcher. The config's ContactInformation list is handed to Contacts,
     * which groups it by section header.
     */
    override suspend fun getContacts(): Contacts = withContext(dispatchers.io) {
        val contacts =
            TSAppSingleton.getConfigFileDataObject().ContactInformation
        return@withContext Contacts(contacts)
    }
}
