/*
 * Checks which orders appear on each list of MasterActivity, using the fixture orders named on the
 * class, and checks that an accepted offer leaves the new orders list. shown() opens a tab or
 * clicks a dashboard card, lets the screen settle, and joins every text into one string. Each
 * assertion is therefore a substring check, and it passes that string as its message so a failure
 * prints the screen. The last test binds an unscheduled-orders adapter directly to models parsed
 * with Gson, so it can swap a row's order without the back end.
 */
package com.calsatro.appraisalmobile.orders

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.calsatro.appraisalmobile.AppDriver
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.activities.AcceptingActivity
import com.calsatro.appraisalmobile.activities.MasterActivity
import com.calsatro.appraisalmobile.adapters.UnscheduledAppraisalsAdapter
import com.calsatro.appraisalmobile.model.UnScheduleModel
import com.google.gson.Gson
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** avery.appraiser's orders: 5001/5002 new, 5003 accepted, 5004/5005 scheduled, 5006 inspected, 5007/5011 cancel pending,
 * 5008 report received; 5010 belongs to another appraiser. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp") // tall enough for every row of a list to be laid out
class OrderListsTest {

    /**
     * Runs before every test, so each MasterActivity is built for a signed-in account.
     */
    @Before
    fun signIn() = AppDriver.signInQuickly("avery.appraiser")

    /**
     * Each call builds a fresh MasterActivity, which loads its lists again from the back end.
     */
    private fun master() = Robolectric.buildActivity(MasterActivity::class.java).setup().get()

    /** Opens [tab] and returns what the screen shows once it has loaded. */
    private fun shown(master: MasterActivity, tab: Int? = null, card: Int? = null): String {
        // When tab is null, the current tab stays selected. This lets a caller re-read the screen
        // after moving the pager.
        tab?.let { master.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = it }
        // The screen settles first so the card is in the layout before it is looked up and
        // clicked.
        card?.let { AppDriver.settle(); master.findViewById<View>(it).performClick() }
        AppDriver.settle()
        // Joining with newlines keeps each address inside a single text, so a match cannot be made
        // from the end of one text and the start of the next.
        return AppDriver.texts(master).joinToString("\n")
    }

    @Test
    fun newOrdersListsTheOffers() {
        val texts = shown(master(), R.id.bottom_nav_new_orders_fragment)
        assertTrue(texts, "48 Sample St" in texts)
        // Orders from other lists must not be offered as new.
        assertFalse(texts, "7 Demo Rd" in texts || "400 Sample St" in texts)
    }

    @Test
    fun scheduleListsUnscheduledAndScheduledOrders() {
        val master = master()
        // Page 0 of the Schedule pager holds the unscheduled orders.
        val unscheduled = shown(master, R.id.bottom_nav_schedule_fragment)
        assertTrue(unscheduled, "7 Demo Rd" in unscheduled)
        master.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        // No tab is passed, so this only settles and re-reads the screen after the page change.
        val scheduled = shown(master)
        assertTrue(scheduled, "301 Placeholder Blvd" in scheduled && "19 Mock Ln" in scheduled)
        // The order whose report is due and the order that is not listed for this appraiser must
        // appear on neither page.
        assertFalse(unscheduled + scheduled, "5 Fixture Ct" in unscheduled + scheduled || "400 Sample St" in unscheduled + scheduled)
    }

    @Test
    fun reportsDueAndPipelineListTheirOrders() {
        // Reports due and Pipeline are reached through dashboard cards rather than tabs, each on
        // its own fresh MasterActivity.
        val reportsDue = shown(master(), card = R.id.cardViewReportsDue)
        assertTrue(reportsDue, "5 Fixture Ct" in reportsDue)
        assertFalse(reportsDue, "7 Demo Rd" in reportsDue)
        val pipeline = shown(master(), card = R.id.cardViewPipeline)
        // The pipeline spans several stages, so it lists orders from the schedule and from reports
        // due together.
        assertTrue(pipeline, listOf("7 Demo Rd", "19 Mock Ln", "5 Fixture Ct", "23 Specimen Dr").all { it in pipeline })
        assertFalse(pipeline, "88 Trial Way" in pipeline || "400 Sample St" in pipeline)
    }

    @Test
    fun acceptedOrderLeavesNewOrders() {
        // Confirms the offer is listed before it is accepted, so its absence later means
        // something.
        assertTrue("12 Example Ave" in shown(master(), R.id.bottom_nav_new_orders_fragment))
        val accepting = Robolectric.buildActivity(AcceptingActivity::class.java, Intent()
            .putExtra("assignmentType", "Opportunity").putExtra("mOrderId", 5001).putExtra("address", "12 Example Ave"))
            .setup().get()
        // Accepting first asks for calendar permission before it contacts the back end.
        accepting.findViewById<View>(R.id.acceptOrder).performClick()
        // It asks for calendar permission first, then returns to MasterActivity once the back end has accepted.
        AppDriver.waitUntil {
            // The started intents are drained until one of them targets MasterActivity.
            generateSequence { shadowOf(accepting).nextStartedActivity }.any { it.component?.className == MasterActivity::class.java.name }
        }
        // A fresh MasterActivity reloads from the back end, where the order is now accepted.
        assertFalse("12 Example Ave" in shown(master(), R.id.bottom_nav_new_orders_fragment))
    }

    @Test
    fun scheduleNowRowReusedForAPreviousVendorOrderShowsTheBookmark() {
        val master = master()
        // Builds an order from JSON with only the given flag set true, a blank trainee name and a
        // fixed due date.
        fun order(flag: String) = Gson().fromJson("{\"$flag\": true, \"TraineeName\": \"\", \"ReportDueDate\": \"2030-01-07T00:00:00\"}",
            UnScheduleModel::class.java)
        // shown is passed as the adapter's first list itself, so replacing an element below
        // changes what the adapter binds. The second list is a copy.
        val shown = arrayListOf(order("IsSimilarProperty"))
        val adapter = UnscheduledAppraisalsAdapter(shown, ArrayList(shown), master, Fragment())
        // A bare RecyclerView set as the content view gets laid out, so the first row is created
        // and bound.
        val list = RecyclerView(master).apply { layoutManager = LinearLayoutManager(master); this.adapter = adapter }
        master.setContentView(list)
        // Idling the main looper runs the layout, which binds row 0 to the similar-property order.
        shadowOf(Looper.getMainLooper()).idle()
        // A refresh brings another order into the same row, as the Schedule now list does.
        shown[0] = order("IsPreviousVendor")
        adapter.notifyDataSetChanged()
        // After notifyDataSetChanged, this layout rebinds the same row to the previous-vendor
        // order.
        shadowOf(Looper.getMainLooper()).idle()
        val icon = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ImageView>(R.id.bookmarkIcon)
        // createdFromResId names the resource the drawable was loaded from, so an icon left over
        // from the first binding fails the test.
        assertEquals(R.drawable.ic_bookmark, shadowOf(icon.drawable).createdFromResId)
    }
}
