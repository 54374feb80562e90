package com.calsatro.appraisalmobile.scheduling

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.calsatro.appraisalmobile.AppDriver
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.activities.CalendarActivity
import com.calsatro.appraisalmobile.activities.ComposeMessageActivity
import com.calsatro.appraisalmobile.activities.ContactsSchedulingActivity
import com.calsatro.appraisalmobile.activities.ImagePickerActivity
import com.calsatro.appraisalmobile.activities.MasterActivity
import com.calsatro.appraisalmobile.activities.RescheduleSummaryActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboCursor
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.Calendar
import javax.imageio.ImageIO

/** Scheduling and rescheduling an inspection from the Schedule tab, screen by screen as a person does it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp") // tall enough for every row of a list to be laid out
class SchedulingTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Calendar access is granted up front so scheduling is never held up by a permission prompt.
     */
    @Before
    fun allowCalendar() = shadowOf(app).grantPermissions(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)

    /** The Schedule tab on [page] (0 "Schedule now", 1 "Scheduled"). */
    private fun scheduleTab(page: Int): MasterActivity {
        val master = Robolectric.buildActivity(MasterActivity::class.java).setup().get()
        master.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.bottom_nav_schedule_fragment
        // The list has to load before the pager changes page.
        AppDriver.settle(500)
        master.findViewById<ViewPager>(R.id.viewPager).currentItem = page
        AppDriver.settle()
        return master
    }

    /** The list row that shows [address]. */
    private fun row(screen: Activity, address: String): View {
        var view: View = AppDriver.findAll(screen.window.decorView).filterIsInstance<TextView>().first { it.isShown && it.text.toString() == address }
        // Climbs to the RecyclerView's direct child, the whole row, so row-level views such as
        // calendarIcon can be found.
        while (view.parent !is androidx.recyclerview.widget.RecyclerView) view = view.parent as View
        return view
    }

    /** Opens the screen of class [cls] that the app started last, with the intent it was started with. */
    private fun <T : Activity> open(cls: Class<T>): Pair<T, Intent> {
        // Takes from the application's started activities, dropping those of other classes;
        // first() throws if none match.
        val intent = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == cls.name }
        // The intent is returned too, to hand the screen's result back to the one that started it.
        return Robolectric.buildActivity(cls, intent).setup().get() to intent
    }

    /**
     * The send action's button in the toolbar; calendar, compose and summary screens share this
     * id.
     */
    private fun toolbarButton(screen: Activity) =
        screen.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_send_notes).actionView as Button

    /** Picks a date [days] from today and a time in CalendarActivity's pickers. */
    private fun pickDateAndTime(calendar: CalendarActivity, days: Int, hour: Int, minute: Int) {
        calendar.findViewById<View>(R.id.dateContainer).performClick()
        // Adding to DAY_OF_MONTH rolls over into the next month when needed.
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, days) }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
            getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        }
        calendar.findViewById<View>(R.id.timeContainer).performClick()
        // Lets the time picker open so it is the latest dialog.
        AppDriver.settle(300)
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
            updateTime(hour, minute)
            getButton(TimePickerDialog.BUTTON_POSITIVE).performClick()
        }
    }

    @Test
    fun unscheduledOrderIsScheduledThroughContactsSchedulingAndTheCalendar() {
        // "400 Sample St" is unscheduled for this user.
        AppDriver.signInQuickly("morgan.staff")
        row(scheduleTab(0), "400 Sample St").findViewById<View>(R.id.calendarIcon).performClick()
        val (contacts, _) = open(ContactsSchedulingActivity::class.java)
        contacts.findViewById<View>(R.id.txtScheduleDate).performClick()
        val (calendar, toCalendar) = open(CalendarActivity::class.java)
        // Two days ahead at 10:15, read back below as "10:15 AM".
        pickDateAndTime(calendar, 2, 10, 15)
        toolbarButton(calendar).performClick()
        AppDriver.waitUntil { calendar.isFinishing }
        // Hands the calendar's result back; ContactsSchedulingActivity must finish once it gets
        // it.
        shadowOf(contacts).receiveResult(toCalendar, shadowOf(calendar).resultCode, Intent())
        assertTrue(contacts.isFinishing)

        // A new Schedule tab, so the read comes from a fresh load.
        val scheduled = AppDriver.texts(scheduleTab(1))
        assertTrue(scheduled.toString(), "400 Sample St" in scheduled && "10:15 AM" in scheduled)
    }

    /** A photo the system photo picker hands back: a small JPEG behind a content URI. */
    private fun pickedPhoto(): Uri {
        val uri = Uri.parse("content://media.picker/images/1")
        // A real 160x120 JPEG, so the picked image can be read and decoded.
        val jpeg = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB), "jpg", it) }
        shadowOf(app.contentResolver).apply {
            // One row with a DISPLAY_NAME column, as a query on a picked file returns.
            setCursor(uri, RoboCursor().apply { setColumnNames(listOf(OpenableColumns.DISPLAY_NAME)); setResults(arrayOf(arrayOf<Any>("gate.jpg"))) })
            registerInputStream(uri, ByteArrayInputStream(jpeg.toByteArray()))
        }
        return uri
    }

    @Test
    fun scheduledOrderIsRescheduledWithReasonTripFeeAndPhotos() {
        AppDriver.signInQuickly("avery.appraiser")
        row(scheduleTab(1), "301 Placeholder Blvd").findViewById<View>(R.id.tickIcon).performClick()
        // Item index 2 on the row's action list.
        shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).clickOnItem(2) // "Reschedule inspection"
        val (compose, _) = open(ComposeMessageActivity::class.java)
        compose.findViewById<Spinner>(R.id.list_of_type_spinner).setSelection(1) // "Could not access the property": trip fee
        compose.findViewById<CompoundButton>(R.id.requireFeeSwitch).isChecked = true
        compose.findViewById<View>(R.id.photoBtnId).performClick()
        val (picker, toPicker) = open(ImagePickerActivity::class.java)
        picker.findViewById<View>(R.id.imgGallery).performClick()
        // The gallery intent was started through the application; its reply carries the prepared
        // photo.
        shadowOf(picker).receiveResult(shadowOf(app).nextStartedActivity, Activity.RESULT_OK, Intent().setData(pickedPhoto()))
        shadowOf(picker).clickMenuItem(R.id.menuItemSubmit)
        // The picker's result, photos included, is passed back to the compose screen.
        shadowOf(compose).receiveResult(toPicker, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // Rebuilds the options menu after the result, so the send button is looked up in its
        // current state.
        compose.invalidateOptionsMenu()
        toolbarButton(compose).performClick()

        val (calendar, _) = open(CalendarActivity::class.java)
        // Three days ahead at 15:45, read back as "3:45 PM".
        pickDateAndTime(calendar, 3, 15, 45)
        toolbarButton(calendar).performClick()
        val (summary, _) = open(RescheduleSummaryActivity::class.java)
        assertTrue(AppDriver.texts(summary).contains("Attached Photos:"))
        toolbarButton(summary).performClick()
        AppDriver.waitUntil { summary.isFinishing }
        // The summary finishes with RESULT_OK once the reschedule is sent.
        assertEquals(Activity.RESULT_OK, shadowOf(summary).resultCode)

        val scheduled = AppDriver.texts(scheduleTab(1))
        assertTrue(scheduled.toString(), "3:45 PM" in scheduled)
    }
}
