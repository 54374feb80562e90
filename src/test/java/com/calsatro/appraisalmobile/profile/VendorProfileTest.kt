package com.calsatro.appraisalmobile.profile

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.calsatro.appraisalmobile.AppDriver
import com.calsatro.appraisalmobile.activities.VendorProfileActivity
import com.calsatro.paymentmanager.activities.PaymentsDashboardActivity
import com.calsatro.paymentmanager.activities.paymentsDashboardActivityIntent
import com.calsatro.feemanager.R
import com.torlerex.library.tsprofileview.TSProfileSingleton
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class VendorProfileTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun profileShowsTheVendorsSummary() {
        ProfileSession.signIn()
        val activity = Robolectric.buildActivity(VendorProfileActivity::class.java).setup().get()
        ProfileSession.waitForTexts(activity, "Avery Stone", "50101", "avery.stone@example.com")
    }

    @Test
    fun feesListServiceAreaFeesAndRefuseAFeeOverTheMaximum() {
        val token = ProfileSession.signIn()
        val activity = Robolectric.buildActivity(FeesActivity::class.java, app.feesActivityIntent("1001", token)).setup().get()
        ProfileSession.waitForTexts(activity, "Full Appraisal", "450")

        AppDriver.findAll(activity.window.decorView).first { it.id == R.id.editFeesTextView }.performClick()
        AppDriver.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val error = dialog.findViewById<TextView>(R.id.errorMessagelabel)!!
        dialog.findViewById<EditText>(R.id.feeEditText)!!.setText("601")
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
}
