/*
 * Tests the vendor availability screens: a default weekly schedule whose saved slots read back,
 * and an out-of-office list that shows a newly added entry. pick() drives the date dialog and then
 * the time dialog that follows it. mondaySlot() opens Availability, waits until no dialog is
 * showing, selects Monday and scrolls to the row for an hour. Each test signs in itself before any
 * screen is built. The last test ends the session on the back end first, then expects the default
 * schedule's 401 alert.
 */
package com.calsatro.appraisalmobile.profile

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.calsatro.appraisalmobile.AppDriver
import com.calsatro.appraisalmobile.activities.VendorAvailabilityActivity
import com.torlerex.library.tsprofileview.R
import com.torlerex.library.tsprofileview.activities.AddAvailabilityActivity
import com.torlerex.libraries.tserrormanager.ErrorConstant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class AvailabilityTest {
    /**
     * Clicking the container opens a DatePickerDialog, and confirming it opens a TimePickerDialog,
     * so the two dialogs must be handled in this order.
     */
    private fun pick(activity: Activity, container: Int, daysAhead: Int, hour: Int) {
        // Adding to DAY_OF_YEAR rolls over month and year ends. For example, 30 days from the 15th
        // of a 31-day month lands on the 14th of the next month.
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, daysAhead) }
        activity.findViewById<android.view.View>(container).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // Calendar.MONTH counts from zero, as updateDate expects.
            updateDate(day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH])
            getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            // Idling runs the date listener, which opens the time dialog read next.
            shadowOf(Looper.getMainLooper()).idle()
        }
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
            // The time is always set on the hour.
            updateTime(hour, 0)
            getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Opens Availability on its default schedule, once loaded, at Monday; returns the slot row of [time]. */
    private fun mondaySlot(time: String): Pair<Activity, View> {
        val tabs = Robolectric.buildActivity(VendorAvailabilityActivity::class.java).setup().get()
        // The condition also holds when no dialog has been shown at all, since a null dialog is
        // not showing.
        AppDriver.waitUntil { ShadowDialog.getLatestDialog()?.isShowing != true }
        tabs.findViewById<View>(R.id.static_week_monday).performClick()
        // Rows are found by their hour label text, such as "09:00 AM".
        return tabs to ProfileSession.row(tabs, R.id.default_timeslotsListRecyclerview) { it.findViewById<TextView>(R.id.default_hourLabelId).text == time }
    }

    /**
     * The event label tells a slot that is taken apart from a free one.
     */
    private fun View.slotState() = findViewById<TextView>(R.id.default_eventlabelId).text.toString()

    @Test
    fun defaultScheduleShowsTheStoredDaysAndASavedSlotReadsBack() {
        ProfileSession.signIn()
        val (tabs, stored) = mondaySlot("09:00 AM")
        // 09:00 AM on Monday is already stored, so it reads as an added event.
        assertEquals(tabs.getString(R.string.event_added), stored.slotState())

        // The edit menu item makes the slots editable.
        shadowOf(tabs).clickMenuItem(R.id.editProfile)
        ProfileSession.row(tabs, R.id.default_timeslotsListRecyclerview) { it.findViewById<TextView>(R.id.default_hourLabelId).text == "04:00 PM" }
            .findViewById<View>(R.id.default_availabilitylayoutId).performClick()
        shadowOf(tabs).clickMenuItem(R.id.saveProfile)
        // The save confirmation appears only after the back end has answered.
        AppDriver.waitUntil { AppDriver.latestMessage() == tabs.getString(R.string.alert_save_default_schedule) }

        // A fresh screen loads from the back end, so this reads back what was saved.
        val (_, added) = mondaySlot("04:00 PM")
        assertEquals(tabs.getString(R.string.event_added), added.slotState())
    }

    @Test
    fun outOfOfficeAddedIsListedOnTheNextRead() {
        ProfileSession.signIn()
        val tabs = Robolectric.buildActivity(VendorAvailabilityActivity::class.java).setup().get()
        // Page 1 of the pager is the out-of-office list.
        AppDriver.findAll(tabs.window.decorView).filterIsInstance<ViewPager>().first().currentItem = 1
        ProfileSession.waitForTexts(tabs, "Vacation")

        shadowOf(tabs).clickMenuItem(R.id.addOOO)
        // The add screen is started for a result, and that request's intent is reused to build the
        // screen.
        val request = shadowOf(tabs).nextStartedActivityForResult
        val add = Robolectric.buildActivity(AddAvailabilityActivity::class.java, request.intent).setup().get()
        pick(add, R.id.startsContainer, 30, 9)
        // The absence runs from 9:00 thirty days ahead to 17:00 thirty-one days ahead.
        pick(add, R.id.endsContainer, 31, 17)
        add.findViewById<EditText>(R.id.txtReason).setText("Training course")
        shadowOf(add).clickMenuItem(R.id.submit)
        // Submitting finishes the add screen once it is done.
        AppDriver.waitUntil { add.isFinishing }

        // Hands the add screen's result code back to the list, with no data, which triggers a
        // reload.
        shadowOf(tabs).receiveResult(request.intent, shadowOf(add).resultCode, null)
        ProfileSession.waitForTexts(tabs, "Training course")
    }

    @Test
    fun sessionEndedByTheBackEndIsReportedOnTheDefaultSchedule() {
        val token = ProfileSession.signIn()
        // The back end ends the session, as a sign-out on another device does.
        (URL(System.getProperty("appraisal.api.url") + "/api/v1/Account/Logout").openConnection() as HttpURLConnection).apply {
            requestMethod = "POST"
            setRequestProperty("Authorization", "bearer $token")
            // The response code must be 200, showing the token was ended.
            assertEquals(200, responseCode)
        }
        // The screen is built after logout, so its requests carry a token that is no longer valid.
        Robolectric.buildActivity(VendorAvailabilityActivity::class.java).setup()
        // The default schedule's own alert, beside the out-of-office tab's.
        fun alert() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().firstOrNull { it.isShowing }
        AppDriver.waitUntil { alert() != null }
        val alert = alert()!!
        // The alert shows the 401 error message.
        assertEquals(ErrorConstant.ErrorMessage401, alert.findViewById<TextView>(android.R.id.message).text.toString())
        alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
        // Idling lets the dismissal run before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(alert.isShowing)
    }
}
