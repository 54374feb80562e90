/*
 * Checks that the order screens lay out the controls a person taps: Accept and Decline on a new
 * order's details and on the accepting screen, and that Decline opens the message composer.
 * laidOut() moves the main looper's clock on and then looks for a visible text view with a
 * non-zero height. Being present in the layout is therefore not enough.
 */
package com.calsatro.appraisalmobile.orders

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.calsatro.appraisalmobile.AppDriver
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.activities.AcceptingActivity
import com.calsatro.appraisalmobile.activities.ComposeMessageActivity
import com.calsatro.appraisalmobile.activities.DetailsActivity
import com.calsatro.appraisalmobile.activities.MasterActivity
import com.calsatro.appraisalmobile.profile.ProfileSession
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The order screens lay out the controls a person needs: a new order's details and the accept step. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp") // tall enough for every row of a list to be laid out
class OrderScreensShowTheirControlsTest {

    /**
     * Runs before every test, so the new orders list belongs to the signed-in account.
     */
    @Before
    fun signIn() = AppDriver.signInQuickly("avery.appraiser")

    /** Whether [activity] shows [text] on a view that has a size, once frames have been laid out. */
    private fun laidOut(activity: Activity, text: String): Boolean {
        // Moving the clock on lets pending layout passes and frames run before sizes are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        return AppDriver.findAll(activity.window.decorView)
            .any { it is TextView && it.text.toString() == text && it.isShown && it.height > 0 }
    }

    @Test
    fun newOrderDetailsShowAcceptAndDecline() {
        val master = Robolectric.buildActivity(MasterActivity::class.java).setup().get()
        master.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.bottom_nav_new_orders_fragment
        // The new order is found by its number, 5001, which shows once the list has loaded.
        AppDriver.waitUntil { laidOut(master, "5001") }
        ProfileSession.clickText(master.window.decorView, "5001")
        val details = Robolectric.buildActivity(DetailsActivity::class.java, ProfileSession.nextStarted(master, DetailsActivity::class.java)).setup().get()
        // The labels come from string resources, so the check follows whatever text the app uses
        // for them.
        AppDriver.waitUntil { laidOut(details, details.getString(R.string.accept)) && laidOut(details, details.getString(R.string.decline)) }
    }

    @Test
    fun acceptingShowsAcceptAndDeclineAndDeclineOpensTheReasons() {
        val accepting = Robolectric.buildActivity(AcceptingActivity::class.java, Intent()
            .putExtra("assignmentType", "Opportunity").putExtra("mOrderId", 5001).putExtra("address", "12 Example Ave"))
            .setup().get()
        // One 20 ms step of the clock lets the first layout pass give the buttons their size.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        val (accept, decline) = listOf(R.id.acceptOrder, R.id.declineOrder).map { accepting.findViewById<View>(it) }
        // A button that is present but hidden or zero-sized cannot be tapped, so both conditions
        // are required.
        assertTrue(accept.isShown && accept.height > 0 && decline.isShown && decline.height > 0)
        decline.performClick()
        // nextStarted only returns once a ComposeMessageActivity intent has been started, so this
        // line is the assertion.
        ProfileSession.nextStarted(accepting, ComposeMessageActivity::class.java)
    }
}
