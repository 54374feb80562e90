/*
 * Drives the vendor profile, document, fee and payment screens under Robolectric, each test first
 * signing in through ProfileSession and passing the returned token to any screen that takes one. A
 * test builds an activity, acts on its views, menu items or dialogs, then waits through
 * ProfileSession.waitForTexts or AppDriver.waitUntil for the texts or messages it expects.
 * withBackEndAnswering starts a loopback HTTP server that sends one fixed body for every request,
 * so the last test can check the error shown for replies of the wrong shape. That test points
 * FeeManager at the server, then back to TSProfileSingleton.getBaseURL() when done.
 */
package com.calsatro.appraisalmobile.profile

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.calsatro.appraisalmobile.AppDriver
import com.calsatro.appraisalmobile.TSAppSingleton
import com.calsatro.appraisalmobile.activities.VendorProfileActivity
import com.calsatro.paymentmanager.activities.PaymentsDashboardActivity
import com.calsatro.paymentmanager.activities.paymentsDashboardActivityIntent
import com.calsatro.feemanager.FeeManager
import com.calsatro.feemanager.R
import com.sun.net.httpserver.HttpServer
import com.torlerex.libraries.tserrormanager.ErrorConstant
import com.torlerex.library.tsprofileview.TSProfileSingleton
import com.torlerex.library.tsprofileview.activities.AppraisalAddDocumentActivity
import com.torlerex.library.tsprofileview.activities.DocumentsActivity
import com.torlerex.library.tsprofileview.activities.FeesActivity
import com.torlerex.library.tsprofileview.activities.feesActivityIntent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.BaseCursor
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import com.torlerex.library.tsprofileview.R as ProfileR

@RunWith(RobolectricTestRunner::class)
class VendorProfileTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun profileSummaryIsEditedAndReadBack() {
        ProfileSession.signIn()
        val activity = Robolectric.buildActivity(VendorProfileActivity::class.java).setup().get()
        ProfileSession.waitForTexts(activity, "Avery Stone", "50101", "avery.stone@example.com")

        shadowOf(activity).clickMenuItem(ProfileR.id.editProfile)
        // Rows are found by their txtInfoTitle text, so each key must match a label exactly, colon
        // included; the value is typed into that row's editInfoField.
        mapOf("Email:" to "avery.new@example.com", "Extension:" to "42", "Max Travel Distance (Miles):" to "55", "Mobile Number:" to "5550109999")
            .forEach { (title, value) ->
                ProfileSession.row(activity, ProfileR.id.profileRecyclerView) { it.findViewById<TextView?>(ProfileR.id.txtInfoTitle)?.text == title }
                    .findViewById<EditText>(ProfileR.id.editInfoField).setText(value)
            }
        shadowOf(activity).clickMenuItem(ProfileR.id.saveProfile)
        ProfileSession.waitForTexts(activity, "avery.new@example.com", "42", "55")
        // The mobile number is compared by digits only, so a shown form such as "(555) 010-9999"
        // still filters to "5550109999".
        assertTrue(AppDriver.texts(activity).any { it.filter(Char::isDigit) == "5550109999" })
    }

    @Test
    fun documentWithDateAndPhotoIsSubmittedAndListed() {
        val token = ProfileSession.signIn()
        // This screen gets the token with a "Bearer " prefix, while the fee and payment intents
        // below get it bare.
        val intent = Intent(app, DocumentsActivity::class.java).putExtra("token", "Bearer $token")
            .putParcelableArrayListExtra("DOCUMENT_TYPE_LIST", TSAppSingleton.getConfigFileDataObject().DocumentTypes)
        val documents = Robolectric.buildActivity(DocumentsActivity::class.java, intent).setup()
        ProfileSession.waitForTexts(documents.get(), "Errors and omissions")
        // first throws NoSuchElementException if no view in the window has the submitInsurance id.
        AppDriver.findAll(documents.get().window.decorView).first { it.id == ProfileR.id.submitInsurance }.performClick()
        // Robolectric does not launch started activities by itself, so the intent the click
        // started is taken and its activity built here.
        val add = Robolectric.buildActivity(AppraisalAddDocumentActivity::class.java,
            ProfileSession.nextStarted(documents.get(), AppraisalAddDocumentActivity::class.java)).setup().get()

        // An expiry 90 days after today, kept to build the expected expiration text later.
        val expires = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 90) }
        add.findViewById<View>(ProfileR.id.dateText).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(expires[Calendar.YEAR], expires[Calendar.MONTH], expires[Calendar.DAY_OF_MONTH])
            getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()
        // The gallery's answer: one photo, with its name and bytes.
        val photo = Uri.parse("content://gallery.example/images/1")
        // A 40 by 30 bitmap compressed to JPEG at quality 90 gives real image bytes for the photo.
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(add.contentResolver).registerInputStream(photo, jpeg.toByteArray().inputStream())
        // Whatever column is asked for, the cursor's first row answers "policy.jpg", so that is
        // the name the photo gets.
        shadowOf(add.contentResolver).setCursor(photo, object : BaseCursor() {
            override fun getColumnIndex(columnName: String?) = 0
            override fun moveToFirst() = true
            override fun getString(columnIndex: Int) = "policy.jpg"
            override fun close() {}
        })
        add.findViewById<View>(ProfileR.id.buttonSelectImage).performClick()
        // Answers the picker that buttonSelectImage started with RESULT_OK and the photo's uri;
        // receiveResult matches the result to that started intent.
        shadowOf(add).receiveResult(shadowOf(add).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(photo))
        shadowOf(add).clickMenuItem(ProfileR.id.submit)
        AppDriver.waitUntil { AppDriver.latestMessage() == add.getString(ProfileR.string.document_submission_text) }

        // Pausing and resuming the documents screen comes before waiting for its insurance list to
        // hold two items.
        documents.pause().resume()
        // Formatted as MM/dd/yyyy in the US locale, month and day zero-padded, to match the
        // expiration text of a row.
        val shown = SimpleDateFormat("MM/dd/yyyy", Locale.US).format(expires.time)
        AppDriver.waitUntil { documents.get().findViewById<RecyclerView>(ProfileR.id.insurance_recycler_view).adapter?.itemCount == 2 }
        // The returned row is unused; finding a row whose expiration equals shown is the check.
        ProfileSession.row(documents.get(), ProfileR.id.insurance_recycler_view) { it.findViewById<TextView>(ProfileR.id.expiration).text == shown }
    }

    @Test
    fun feesListServiceAreaFeesAndRefuseAFeeOverTheMaximum() {
        val token = ProfileSession.signIn()
        val activity = Robolectric.buildActivity(FeesActivity::class.java, app.feesActivityIntent("1001", token)).setup().get()
        ProfileSession.waitForTexts(activity, "Full Appraisal", "450")

        // R is imported from com.calsatro.feemanager, so these ids and strings are looked up
        // there, not in ProfileR.
        AppDriver.findAll(activity.window.decorView).first { it.id == R.id.editFeesTextView }.performClick()
        AppDriver.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val error = dialog.findViewById<TextView>(R.id.errorMessagelabel)!!
        dialog.findViewById<EditText>(R.id.feeEditText)!!.setText("601")
        // The checks right after setText expect the dialog to react to the text alone; 601 is
        // refused and 600 accepted, so the limit pinned here is 600.
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(app.getString(R.string.max_fee_disclaimer), error.text.toString())
        assertFalse(dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled)
        dialog.findViewById<EditText>(R.id.feeEditText)!!.setText("600")
        assertEquals(View.GONE, error.visibility)
        assertTrue(dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled)
    }

    @Test
    fun paymentsDashboardListsPayments() {
        val token = ProfileSession.signIn()
        val intent = app.paymentsDashboardActivityIntent(token, "appraisal", TSProfileSingleton.getBaseURL())
        val activity = Robolectric.buildActivity(PaymentsDashboardActivity::class.java, intent).setup().get()
        ProfileSession.waitForTexts(activity, "$ 450.00")
    }

    /** Runs [use] with the address of a back end that answers every call with 200 and [reply], JSON the screen does not expect. */
    private fun withBackEndAnswering(reply: String, use: (String) -> Unit) {
        // Port 0 lets the system pick a free port, read back later from server.address; backlog 0
        // takes the system default.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // The length sent is reply.length, which equals the byte count only for an ASCII reply, as
        // both replies here are.
        server.createContext("/") { it.sendResponseHeaders(200, reply.length.toLong()); it.responseBody.use { body -> body.write(reply.toByteArray()) } }
        server.start()
        try {
            use("http://127.0.0.1:${server.address.port}")
        } finally {
            // Stopping in finally frees the server even when an assertion inside use fails.
            server.stop(0)
        }
    }

    @Test
    fun paymentsAndFeesShowAReplyOfAnotherShapeAsAnError() {
        val token = ProfileSession.signIn()
        withBackEndAnswering("{\"PaymentDetails\": \"none\"}") { url ->
            val intent = app.paymentsDashboardActivityIntent(token, "appraisal", url)
            val activity = Robolectric.buildActivity(PaymentsDashboardActivity::class.java, intent).setup().get()
            AppDriver.waitUntil { ShadowToast.getLatestToast() != null }
            // A reply of the wrong shape must end in the TSErrorResponse toast with the progress
            // bar hidden.
            assertEquals(ErrorConstant.TSErrorResponse, ShadowToast.getTextOfLatestToast())
            assertEquals(View.GONE, activity.findViewById<View>(R.id.progressBar).visibility)
        }
        withBackEndAnswering("{\"ServiceAreas\": \"none\"}") { url ->
            FeeManager(app, url) // as TSProfileSingleton points the fee screens at the back end
            try {
                Robolectric.buildActivity(FeesActivity::class.java, app.feesActivityIntent("1001", token)).setup()
                AppDriver.waitUntil { AppDriver.latestMessage() != null }
                assertEquals(ErrorConstant.TSErrorResponse, AppDriver.latestMessage())
            } finally {
                // Restores the base URL so later code talking to the fee back end uses it again.
                FeeManager(app, TSProfileSingleton.getBaseURL())
            }
        }
    }
}
