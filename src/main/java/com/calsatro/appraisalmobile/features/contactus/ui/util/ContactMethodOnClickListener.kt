/*
 * Turns a tap on a contact entry into an intent picked by the entry's contact type: open a URL,
 * open the dialer, start an SMS, or open a chooser for an email with the section header as subject
 * and the given details as body. The intent is started from the tapped view's context. If no app
 * can handle it, a dialog shows the error message for that type. The work sits between
 * Callback.onClick_enter and Callback.onClick_exit, and the finally block makes the exit call run
 * even if something throws.
 */
package com.calsatro.appraisalmobile.features.contactus.ui.util

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.StrictMode
import android.view.View
import com.calsatro.appraisalmobile.features.contactus.domain.model.ContactMethod
import com.calsatro.appraisalmobile.features.contactus.domain.model.ContactType
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dynatrace.android.callback.Callback

/**
 * Holds one contact entry, plus a subject and body that are used only for the Email type.
 */
class ContactMethodOnClickListener(
    private val contactMethod: ContactMethod,
    private val sectionHeader: String,
    private val emailDetails: String
) : View.OnClickListener {
    override fun onClick(view: View) {
         Callback.onClick_enter(view)
         try{
            var intent: Intent? = null
            var errorMessage: String? = null

            when (contactMethod.contactType) {
                ContactType.Website -> {
                    intent = Intent(Intent.ACTION_VIEW)
                    // The stored value is parsed as the whole URI, while Phone and Text add their
                    // own scheme.
                    intent.data = Uri.parse(contactMethod.value)
                }
                ContactType.Phone -> {
                    intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:${contactMethod.value}")
                    errorMessage = "An application that can handle calling has not been found."
                }
                ContactType.Text -> {
                    intent = Intent(Intent.ACTION_VIEW)
                    // fromParts builds an sms: URI and encodes the value as its scheme-specific
                    // part, so characters such as spaces are escaped.
                    intent.data = Uri.fromParts("sms", contactMethod.value, null)
                    errorMessage = "An application that can handle texting has not been found."
                }
                ContactType.Email -> {
                    val policy = StrictMode.VmPolicy.Builder().build()
                    StrictMode.setVmPolicy(policy)

                    val sendIntent = Intent(Intent.ACTION_SEND)
                    sendIntent.putExtra(
                        Intent.EXTRA_EMAIL,
                        arrayOf(contactMethod.value)
                    )
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, sectionHeader)
                    sendIntent.putExtra(Intent.EXTRA_TEXT, emailDetails)
                    sendIntent.type = "plain/text"

                    intent = Intent.createChooser(sendIntent, "Send email...")
                }
                else -> {
                    errorMessage = null
                }
            }

            // Any type other than the four handled leaves intent null, so the tap does nothing.
            if (intent != null) {
                try {
                    view.context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    MaterialAlertDialogBuilder(view.context)
                        .setMessage(errorMessage)
                        .show()
                }
            }
        }
        finally {
             Callback.onClick_exit()
         }

    }
}
