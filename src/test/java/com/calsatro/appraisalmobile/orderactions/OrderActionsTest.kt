/*
 * Exercises actions on single orders against the replacement back end, each through the screen,
 * view model or RestfulSetup request the app itself uses, then reads the result back through
 * another screen or request. A @Before step signs avery.appraiser in through the app's token swap,
 * so every test starts authenticated. Helpers open screens with extras, poll for text while
 * stepping the main looper's clock, and fetch order details, while Answers records RestfulSetup's
 * listener callbacks.
 */
package com.calsatro.appraisalmobile.orderactions

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.calsatro.appraisalmobile.AppDriver
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.TSAppSingleton
import com.calsatro.appraisalmobile.activities.AcceptWithConditionActivity
import com.calsatro.appraisalmobile.activities.CancelFeeActivity
import com.calsatro.appraisalmobile.activities.CancelPendingActivity
import com.calsatro.appraisalmobile.activities.ContactsActivity
import com.calsatro.appraisalmobile.activities.DetailsActivity
import com.calsatro.appraisalmobile.activities.LenderInstructionsActivity
import com.calsatro.appraisalmobile.activities.StatusUpdateActivity
import com.calsatro.appraisalmobile.activities.acceptWithConditionActivity
import com.calsatro.appraisalmobile.data.DetailsData
import com.torlerex.libraries.datamodel.ErrorModel
import com.calsatro.appraisalmobile.features.addstatusupdate.presentation.viewmodel.AddStatusViewModel
import com.calsatro.appraisalmobile.features.appconfig.data.MobileAppConfigRepositoryImpl
import com.calsatro.appraisalmobile.features.auth.data.model.PingLoginExtendedRequest
import com.calsatro.appraisalmobile.features.auth.data.repository.AccountRepositoryImpl
import com.calsatro.appraisalmobile.helpers.baseutils.AppConfig
import com.calsatro.appraisalmobile.helpers.getAppraisalDetailGetInfoRequest
import com.calsatro.appraisalmobile.restful.RestfulSetup
import com.calsatro.appraisalmobile.restful.TSException
import com.calsatro.appraisalmobile.restful.TSResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.LocalDate
import java.util.Base64

/** The actions on one order, each through the screen or request class the app uses, read back through the app. */
@RunWith(RobolectricTestRunner::class)
class OrderActionsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() = runBlocking {
        MobileAppConfigRepositoryImpl().getAndSaveMobileAppConfig()
        // URL-safe Base64 without padding, as JWT segments are encoded; the middle part of the
        // three-part token below carries only this username claim.
        val claims = Base64.getUrlEncoder().withoutPadding().encodeToString("""{"preferred_username":"avery.appraiser"}""".toByteArray())
        val accounts = AccountRepositoryImpl()
        val token = accounts.swapToken(PingLoginExtendedRequest("h.$claims.s", "ANDROID", "MyAppraisals", "1"))
        accounts.getAndSaveUser(token.access_token)
        TSAppSingleton.getAppContainer().authStateManager.login(token)
    }

    private fun <T : Activity> open(cls: Class<T>, vararg extras: Pair<String, Any>): T {
        val intent = Intent(app, cls)
        // Int values stay Int extras and everything else becomes a String, e.g. "orderId" to 5003
        // is an Int while "mOrderId" to "5007" is the String "5007".
        extras.forEach { (k, v) -> if (v is Int) intent.putExtra(k, v) else intent.putExtra(k, v.toString()) }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * Each poll first advances one frame so newly bound rows are laid out, then matches any shown
     * text containing the wanted text; a missing text ends in waitUntil's timeout.
     */
    private fun waitForText(activity: Activity, text: String) =
        AppDriver.waitUntil { frame(); AppDriver.texts(activity).any { it.contains(text) } }

    /** Lets the clock reach the next frame, so lists lay out their rows. */
    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /**
     * Fetches an order through the app's detail request and polls until the success callback fills
     * data; the error callback throws, so a failed fetch ends the test with that error.
     */
    private fun details(orderId: Int): DetailsData {
        var data: DetailsData? = null
        TSAppSingleton.getInstance().addToRequestQueue(
            getAppraisalDetailGetInfoRequest(orderId.toString(), TSAppSingleton.getTokenObject(), { data = it }) { throw it })
        AppDriver.waitUntil { data != null }
        return data!!
    }

    /** Collects RestfulSetup's answers for one request code. */
    private class Answers : RestfulSetup.RestfulHelper, RestfulSetup.RestfulHelperWithErrorModelResponse {
        /**
         * Success and error are separate flags that only ever get set, so a test must reset them
         * between requests.
         */
        var ok = false
        var error: String? = null
        override fun interpretStringResponse(r: TSResponse, requestCode: Int, status: String) { ok = true }
        override fun interpretError(e: TSException, requestCode: Int, isError: Boolean, status: String) { error = e.message ?: "error" }
        /**
         * An ErrorModel answer can carry an error itself, so hasError decides between the two
         * outcomes.
         */
        override fun interpretResponse(errorModel: ErrorModel) { if (errorModel.hasError) error = errorModel.errorMessage else ok = true }
        override fun interpretError(message: String) { error = message }
    }

    @Test
    fun acceptWithConditionsCannotSendAFeeLoweredBackToTheStandardFee() {
        val screen = Robolectric.buildActivity(AcceptWithConditionActivity::class.java,
            acceptWithConditionActivity(app, "12 Example Ave", 5001, 350, "Opportunity", "")).setup().get()
        // Advances a frame first so pending UI updates run, then reports whether the toolbar's
        // send button is enabled.
        val send = { frame(); (screen.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_send_notes).actionView as Button).isEnabled }
        // The intent carries a fee of 350; the switch and the reason checkbox are set before the
        // fee field is edited.
        screen.findViewById<CompoundButton>(R.id.switchComplexFee).isChecked = true
        frame()
        screen.findViewById<View>(R.id.cbComplexReason).performClick()
        val fee = screen.findViewById<EditText>(R.id.edtComplexFee)
        fee.setText("400")
        // 400 differs from 350, so sending is allowed; typing 350 again equals the intent's fee
        // and must disable sending.
        assertTrue(send())
        fee.setText("350")
        assertFalse(send())
    }

    @Test
    fun detailsShowTheOrderFromTheServer() {
        val screen = open(DetailsActivity::class.java, "assignmentType" to "ASSIGNMENT", "orderId" to 5003)
        waitForText(screen, "7 Demo Rd")
    }

    @Test
    fun sentStatusUpdateShowsInTheOrdersUpdates() {
        val model = AddStatusViewModel()
        model.sendStatusUpdate("1001", "WAITACCESS", "Lockbox code received today.", "5004")
        AppDriver.waitUntil { model.sendStatusUpdateState.value.response != null || model.sendStatusUpdateState.value.error != null }
        assertEquals(null, model.sendStatusUpdateState.value.error)
        val updates = open(StatusUpdateActivity::class.java, "mOrderId" to 5004)
        // The update appears on the pager's second page, index 1, so the pager is switched before
        // waiting for the text.
        AppDriver.findAll(updates.window.decorView).filterIsInstance<androidx.viewpager.widget.ViewPager>().first().currentItem = 1
        waitForText(updates, "Lockbox code received today.")
    }

    @Test
    fun orderMessagesListAndMarkingReadIsKept() {
        fun unread(screen: Activity) = AppDriver.findAll(screen.window.decorView)
            .filter { it.id == R.id.newMessageFrame && it.isShown }
        val screen = open(StatusUpdateActivity::class.java, "mOrderId" to 5003)
        waitForText(screen, "The borrower prefers weekday evenings")
        assertEquals(2, unread(screen).size)
        // Clicks the first message row that contains a visible unread marker, which should mark
        // just that message read.
        AppDriver.findAll(screen.window.decorView).first { row ->
            row.id == R.id.messagingItemRelativeLayout && AppDriver.findAll(row).any { it in unread(screen) }
        }.performClick()
        AppDriver.waitUntil { frame(); unread(screen).size == 1 }
        // A second, new screen for the same order must also show one unread row, so the mark
        // outlived the first screen.
        val again = open(StatusUpdateActivity::class.java, "mOrderId" to 5003)
        waitForText(again, "The borrower prefers weekday evenings")
        assertEquals(1, unread(again).size)
    }

    @Test
    fun proposedDueDateIsStoredAndNoted() {
        val answers = Answers()
        RestfulSetup.restfulSetUpErrorModelListener(app, AppConfig.getBasePath(), answers)
        val date = LocalDate.now().plusDays(12)
        RestfulSetup.submitReportDueDate(5006, "${date}T17:00:00", "ACCESS", arrayOf("WEATHER"))
        AppDriver.waitUntil { answers.ok || answers.error != null }
        assertEquals(null, answers.error)
        waitForText(open(StatusUpdateActivity::class.java, "mOrderId" to 5006), "Report due date change requested")
    }

    @Test
    fun schedulingThenCompletingTheInspectionChangesTheOrder() {
        val answers = Answers()
        RestfulSetup.restfulSetUpHelperListener(app, AppConfig.getBasePath(), answers)
        val day = LocalDate.now().plusDays(3)
        // Schedules order 5003 for three days ahead at 10:00; the result is checked through a
        // fresh details fetch, with the stored date as the failure message.
        RestfulSetup.appraisalDetailInspectionStatus(5003, false, false, false, "", "", "${day}T10:00:00", 879)
        AppDriver.waitUntil { answers.ok || answers.error != null }
        assertEquals(null, answers.error)
        details(5003).PrimaryTransaction.Appraisal.let {
            assertEquals("INSPECTSCHEDULED", it.subStatusCode)
            assertTrue(it.appointmentDate, it.appointmentDate.startsWith("${day}T10:00"))
        }

        // Answers keeps ok from the first request; without this reset the wait below would pass at
        // once.
        answers.ok = false
        // This call on order 5005 sets the second flag and sends no date, and the order must then
        // read INSPECTCOMPLETED.
        RestfulSetup.appraisalDetailInspectionStatus(5005, false, true, false, "", "", "", 9696)
        AppDriver.waitUntil { answers.ok || answers.error != null }
        assertEquals(null, answers.error)
        assertEquals("INSPECTCOMPLETED", details(5005).PrimaryTransaction.Appraisal.subStatusCode)
    }

    @Test
    fun cancellationFeeRequestSettlesTheCancelPendingOrder() {
        // First confirms the order is on the cancel-pending list, so its absence later means it
        // left the list.
        waitForText(open(CancelPendingActivity::class.java), "88 Trial Way")
        val fee = open(CancelFeeActivity::class.java, "mOrderId" to "5007")
        fee.findViewById<android.widget.EditText>(R.id.body).setText("The visit was made before the cancellation.")
        // Rebuilds the options menu so the send button reflects the typed body; settle then lets
        // that rebuild run.
        fee.invalidateOptionsMenu()
        AppDriver.settle(300)
        val toolbar = fee.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        (toolbar.menu.findItem(R.id.action_send_notes).actionView as Button).performClick()
        AppDriver.waitUntil { fee.isFinishing }
        val list = open(CancelPendingActivity::class.java)
        // Absence cannot be polled for, so the list gets a fixed time: 150 rounds of a 20 ms
        // looper step plus a 20 ms settle, about 3 s of each.
        repeat(150) { frame(); AppDriver.settle(20) }
        assertFalse(AppDriver.texts(list).any { it.contains("88 Trial Way") })
    }

    @Test
    fun contactsAndLenderInstructionsShowTheOrdersData() {
        // The ids go as String extras here; each screen passes once a text from the order's data
        // appears.
        waitForText(open(ContactsActivity::class.java, "orderDetailID" to "5004", "streetAddress1" to "301 Placeholder Blvd", "clientName" to "Example Bank"), "Casey")
        waitForText(open(LenderInstructionsActivity::class.java, "orderDetailID" to "5002"), "Include HOA details.")
    }
}
