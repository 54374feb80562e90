/*
 * Tests an order's journey from the Schedule tab: the order map, the details screen's refresh, the
 * purchase agreement list and the reason sent with a cancellation fee. Each test signs in first,
 * then builds the screens in order: schedule() loads MasterActivity on the Schedule tab, details()
 * taps an address row there, and next() builds the screen that the previous one started, so the
 * new screen gets that intent's extras. tap() presses a details action by sending a touch down and
 * up at the centre of its row. waitFor() moves the main looper's clock on each time it checks, so
 * work posted with a delay also runs.
 */
package com.calsatro.appraisalmobile.orders

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.calsatro.appraisalmobile.AppDriver
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.activities.CancelFeeActivity
import com.calsatro.appraisalmobile.activities.CancelPendingActivity
import com.calsatro.appraisalmobile.activities.DetailsActivity
import com.calsatro.appraisalmobile.activities.MasterActivity
import com.calsatro.appraisalmobile.activities.StatusUpdateActivity
import com.calsatro.appraisalmobile.features.purchaseagreement.presentation.activity.PurchaseAgreementActivity
import com.calsatro.appraisalmobile.helpers.baseutils.AppConfig
import com.calsatro.appraisalmobile.profile.ProfileSession
import com.calsatro.appraisalmobile.restful.RestfulSetup
import com.calsatro.appraisalmobile.restful.TSException
import com.calsatro.appraisalmobile.restful.TSResponse
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration
import java.time.LocalDate

/** An order's details opened from the Schedule tab (a row or the order map): refresh, purchase agreement; and a cancellation fee's reason. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class OrderDetailsTest {

    /**
     * Runs before every test, so each screen built below belongs to a signed-in account.
     */
    @Before
    fun signIn() = AppDriver.signInQuickly("avery.appraiser")

    /** Lets the clock run too (delayed posts, frames) until [done]. */
    private fun waitFor(screen: Activity, done: () -> Boolean) = AppDriver.waitUntil {
        // Moving the main looper's clock on by 20 ms on each check runs delayed posts and frame
        // callbacks. Without it, a condition that depends on work queued for later would never
        // become true.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        done()
    }

    /**
     * This is a substring match over every text on the screen, so "9:30 AM" also matches inside a
     * longer line such as a date and time.
     */
    private fun shows(activity: Activity, text: String) = AppDriver.texts(activity).any { text in it }

    /**
     * setup() takes the new activity through create, start, resume and visible, so callers get a
     * screen that is already laid out.
     */
    private fun <T : Activity> next(from: Activity, screen: Class<T>): T =
        Robolectric.buildActivity(screen, ProfileSession.nextStarted(from, screen)).setup().get()

    /** Opens the Schedule tab, each of its pages shown once so that both load. */
    private fun schedule(): MasterActivity {
        val master = Robolectric.buildActivity(MasterActivity::class.java).setup().get()
        // Setting selectedItemId runs the bottom navigation's selection listener, just as a tap on
        // the tab would.
        master.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.bottom_nav_schedule_fragment
        // Lets the tab's fragment finish attaching, so its ViewPager exists before the next line
        // looks it up.
        AppDriver.settle()
        master.findViewById<ViewPager>(R.id.viewPager).apply { currentItem = 1; AppDriver.settle(); currentItem = 0 }
        return master
    }

    /** Taps the Schedule tab row of [address] (on either page, as earlier tests left the order) and returns its details. */
    private fun details(address: String): DetailsActivity {
        val master = schedule()
        // The row only appears once the list has loaded, so the click waits for it.
        waitFor(master) { shows(master, address) }
        // clickText climbs from the matching text up to the nearest ancestor that has a click
        // listener, and clicks that.
        ProfileSession.clickText(master.window.decorView, address)
        // The details screen counts as ready once it shows the same address.
        return next(master, DetailsActivity::class.java).also { details -> waitFor(details) { shows(details, address) } }
    }

    /** Taps the details' action showing [label]; the action grid listens to touches, not clicks. */
    private fun tap(details: Activity, label: String) {
        val grid = details.findViewById<RecyclerView>(R.id.detailsList)
        // Only rows that are currently laid out are searched. first() throws if none of them
        // contains a text equal to label.
        val item = (0 until grid.childCount).map(grid::getChildAt)
            .first { row -> AppDriver.findAll(row).any { (it as? TextView)?.text?.toString() == label } }
        // The same timestamp serves as both down time and event time, so the two events form a
        // single instant tap.
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // item.x and item.y are relative to the grid, which is also the coordinate space of
            // the grid's own touch events. For example, a row at x = 0 that is 200 wide is tapped
            // at x = 100.
            grid.dispatchTouchEvent(MotionEvent.obtain(time, time, action, item.x + item.width / 2f, item.y + item.height / 2f, 0))
        }
    }

    @Test
    fun orderMapPinsTheScheduledOrdersAndAPinOpensItsDetails() {
        val master = schedule()
        // Page 1 of the Schedule pager holds the scheduled orders, and those are the ones the map
        // pins.
        master.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        // getGlobalVisibleRect excludes views that exist but are off screen, such as the rows on
        // the pager's hidden page.
        fun onScreen(id: Int) = AppDriver.findAll(master.window.decorView).filter { it.id == id && it.getGlobalVisibleRect(Rect()) }
        waitFor(master) { onScreen(R.id.appraisalAddr).isNotEmpty() }
        // These are the scheduled addresses actually on screen, which the pins must match.
        val scheduled = onScreen(R.id.appraisalAddr).map { (it as TextView).text.toString() }
        // single() also checks that exactly one map button is visible.
        onScreen(R.id.buttonMapView).single().performClick()
        AppDriver.settle()
        // The map renderer's stand-in (README) draws each marker as a pin described by its title.
        val pins = AppDriver.findAll(master.findViewById(R.id.mapContainer)).filter { it.contentDescription != null }
        // Both lists are sorted, so the order of the pins is ignored, but duplicates and missing
        // pins still fail the test.
        assertEquals(scheduled.sorted(), pins.map { it.contentDescription.toString() }.sorted())
        pins.first().performClick()
        AppDriver.settle()
        // Tapping a pin opens a dialog, and its "View order details" entry starts DetailsActivity.
        ProfileSession.clickText(ShadowDialog.getLatestDialog().window!!.decorView, "View order details")
        val details = next(master, DetailsActivity::class.java)
        // The pin's description is the order's address, so the details screen must show that same
        // text.
        waitFor(details) { shows(details, pins.first().contentDescription.toString()) }
    }

    @Test
    fun refreshShowsTheOrderAsChangedMeanwhile() {
        // 301 Placeholder Blvd is a scheduled order, as listed on the Schedule tab.
        val details = details("301 Placeholder Blvd")
        // Meanwhile the inspection moves to 9:30 (through the app's own request, as from another device).
        var moved = false
        // This listener only records that the request succeeded. An error fails the test with the
        // message of the exception.
        RestfulSetup.restfulSetUpHelperListener(details, AppConfig.getBasePath(), object : RestfulSetup.RestfulHelper {
            override fun interpretStringResponse(response: TSResponse, requestCode: Int, status: String) { moved = true }
            override fun interpretError(e: TSException, requestCode: Int, isError: Boolean, status: String) = throw AssertionError(e.message)
        })
        // Sends the status change for order 5004 with today's date at 09:30, through the same
        // request the app itself uses.
        RestfulSetup.appraisalDetailInspectionStatus(5004, false, false, false, "", "", "${LocalDate.now()}T09:30:00", 879)
        val refresh = details.findViewById<View>(R.id.jobDetailRefreshButton)
        // The refresh button is waited for only after the change has been accepted, so the screen
        // below is already out of date.
        waitFor(details) { moved && refresh.isShown }
        // Before the refresh, the screen must still show the old time, which proves it does not
        // update itself.
        assertFalse(shows(details, "9:30 AM"))
        refresh.performClick()
        waitFor(details) { shows(details, "9:30 AM") }
    }

    @Test
    fun purchaseAgreementListsTheOrdersDocumentsAndOpensOne() {
        val details = details("7 Demo Rd")
        // Purchase Agreement is one of the actions in the details grid, so it is pressed by touch.
        tap(details, "Purchase Agreement")
        val agreements = next(details, PurchaseAgreementActivity::class.java)
        AppDriver.settle()
        val rows = agreements.findViewById<RecyclerView>(R.id.recyclerView)
        // childCount counts laid-out rows only. The tall h2000dp screen lets both documents be
        // laid out.
        assertEquals(2, rows.childCount)
        rows.getChildAt(0).performClick() // the newest: the addendum, document 6302
        AppDriver.waitUntil {
            // generateSequence drains the started intents until there are none left; any() stops
            // at the first share chooser, which appears once the document has been saved.
            generateSequence { shadowOf(agreements).nextStartedActivity }.any { it.action == Intent.ACTION_CHOOSER }
        }
        // The saved file is named after document 6302 and must start with the PDF header "%PDF".
        assertTrue(File(agreements.filesDir, "6302 - Purchase Agreement.pdf").readText().startsWith("%PDF"))
    }

    @Test
    fun cancellationFeeSendsTheReasonChosen() {
        // The cancel-pending queue is opened directly, without an intent.
        val queue = Robolectric.buildActivity(CancelPendingActivity::class.java).setup().get()
        waitFor(queue) { shows(queue, "14 Sample Ct") }
        // Only the row container whose texts mention 14 Sample Ct is taken, so the button clicked
        // is the one for that order.
        AppDriver.findAll(queue.window.decorView).first { row -> row.id == R.id.cancelPendingRelativeLayout && AppDriver.findAll(row).any { (it as? TextView)?.text?.contains("14 Sample Ct") == true } }
            .findViewById<View>(R.id.cancelPending).performClick()
        AppDriver.settle(300)
        // The cancel button opens a list dialog of choices.
        val choices = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // first() throws if no choice reads "Fee required".
        val feeRequired = (0 until choices.count).first { choices.getItemAtPosition(it).toString() == "Fee required" }
        // The child index equals the item's position only while every item is laid out from the
        // top, which the short list and tall screen ensure.
        choices.performItemClick(choices.getChildAt(feeRequired), feeRequired, choices.getItemIdAtPosition(feeRequired))
        val fee = next(queue, CancelFeeActivity::class.java)
        val reasons = fee.findViewById<Spinner>(R.id.list_of_type_spinner)
        // The last reason first (it used to be out of range), then the one sent.
        for (reason in listOf("Work completed", "Trip fee")) {
            // Passing false to setSelection skips the animation. Each reason's index is looked up
            // by its text, so the spinner's order does not matter.
            reasons.setSelection((0 until reasons.count).first { reasons.getItemAtPosition(it) == reason }, false)
            AppDriver.settle(300)
        }
        // Rebuilds the options menu before the send action is looked up in the toolbar.
        fee.invalidateOptionsMenu()
        AppDriver.settle(300)
        (fee.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_send_notes).actionView as Button).performClick()
        // The fee screen finishing marks that the request was sent.
        AppDriver.waitUntil { fee.isFinishing }
        // Order 5011 is one of the cancel-pending orders, and its status updates list the fee
        // request.
        val messages = Robolectric.buildActivity(StatusUpdateActivity::class.java, Intent(fee, StatusUpdateActivity::class.java).putExtra("mOrderId", 5011)).setup().get()
        // The message names the last reason chosen, so "Trip fee" must win over the earlier "Work
        // completed".
        waitFor(messages) { shows(messages, "Trip fee Requested") }
    }
}
