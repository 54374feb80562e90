/*
 * Drives the app's scheduling and rescheduling flows under Robolectric by signing in through
 * AppDriver, opening MasterActivity on the Schedule tab and tapping an icon in a list row. It then
 * walks the chain of screens. Each next screen is built from the intent the previous one recorded
 * with the shadow application, and each finished screen's result is handed back to its caller with
 * receiveResult. The checks read the visible texts of a freshly opened Scheduled page, the summary
 * screen or the local calendar database. Calendar permissions are granted before every test, and
 * one test revokes them on purpose.
 */
package com.calsatro.appraisalmobile.scheduling

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.content.pm.PackageManager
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
import com.calsatro.appraisalmobile.database.CalendarDBAdapter
import com.calsatro.appraisalmobile.helpers.ClientConstants
import com.calsatro.appraisalmobile.helpers.CountView
import com.calsatro.appraisalmobile.model.ClientDataModel
import com.google.android.material.bottomnavigation.BottomNavigationView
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboCursor
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.imageio.ImageIO

/** Scheduling and rescheduling an inspection from the Schedule tab, screen by screen as a person does it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp") // tall enough for every row of a list to be laid out
class SchedulingTest {
    /**
     * Application context shared by all helpers; its shadow holds the started-activity queue, the
     * permissions and the content resolver fakes.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs before each test so that flows saving calendar events do not stop to ask for access;
     * the permission test denies these again itself.
     */
    @Before
    fun allowCalendar() = shadowOf(app).grantPermissions(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)

    /** The Schedule tab on [page] (0 "Schedule now", 1 "Scheduled"). */
    private fun scheduleTab(page: Int): MasterActivity {
        // setup() takes the activity through create, start and resume so its views exist before
        // the bottom navigation is used.
        val master = Robolectric.buildActivity(MasterActivity::class.java).setup().get()
        master.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.bottom_nav_schedule_fragment
        AppDriver.settle(500)
        // The pager is looked up only after the tab switch and the settle; page 1 lists scheduled
        // orders, page 0 unscheduled ones.
        master.findViewById<ViewPager>(R.id.viewPager).currentItem = page
        AppDriver.settle()
        return master
    }

    /** The list row that shows [address]. */
    private fun row(screen: Activity, address: String): View {
        // Scans every view under the window, keeping shown TextViews whose text equals address
        // exactly, so a matching row on a hidden page is skipped; first() throws if none matches.
        var view: View = AppDriver.findAll(screen.window.decorView).filterIsInstance<TextView>().first { it.isShown && it.text.toString() == address }
        // Climbs from the text to the view whose parent is the RecyclerView, which is the row
        // item; the cast fails if the text is not inside a RecyclerView.
        while (view.parent !is androidx.recyclerview.widget.RecyclerView) view = view.parent as View
        return view
    }

    /** Starts the screen of class [cls] that the app started last, with the intent it was started with. */
    private fun <T : Activity> launch(cls: Class<T>): Pair<ActivityController<T>, Intent> {
        // Each nextStartedActivity call consumes one recorded intent, so non-matching intents read
        // on the way are gone for later calls; null ends the sequence, and first() then throws.
        val intent = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == cls.name }
        // Building with the recorded intent gives the screen the extras the app sent; the intent
        // is returned too, to serve as the request key in receiveResult.
        return Robolectric.buildActivity(cls, intent).setup() to intent
    }

    private fun <T : Activity> open(cls: Class<T>): Pair<T, Intent> = launch(cls).let { (screen, intent) -> screen.get() to intent }

    /**
     * The same action_send_notes item, with a Button as its action view, serves as the send button
     * on the calendar, compose and summary screens.
     */
    private fun toolbarButton(screen: Activity) =
        screen.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_send_notes).actionView as Button

    /** Picks a date [days] from today and a time in CalendarActivity's pickers. */
    private fun pickDateAndTime(calendar: CalendarActivity, days: Int, hour: Int, minute: Int) {
        calendar.findViewById<View>(R.id.dateContainer).performClick()
        // Adding days rolls over months and years, so two days from the last day of a month lands
        // on the 2nd of the next.
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, days) }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // Calendar.MONTH is zero-based like the picker's month, so it is passed unchanged.
            updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
            getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        }
        calendar.findViewById<View>(R.id.timeContainer).performClick()
        // Settles before reading the latest dialog, so that the dialog read is the time picker the
        // click opened and not the date picker.
        AppDriver.settle(300)
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
            // hour is 24-hour, so 15 and 45 later show as "3:45 PM" on the Scheduled page.
            updateTime(hour, minute)
            getButton(TimePickerDialog.BUTTON_POSITIVE).performClick()
        }
    }

    @Test
    fun unscheduledOrderIsScheduledThroughContactsSchedulingAndTheCalendar() {
        AppDriver.signInQuickly("morgan.staff")
        // The row's calendar icon starts ContactsSchedulingActivity, which open() then picks up
        // from the queue.
        row(scheduleTab(0), "400 Sample St").findViewById<View>(R.id.calendarIcon).performClick()
        val (contacts, _) = open(ContactsSchedulingActivity::class.java)
        contacts.findViewById<View>(R.id.txtScheduleDate).performClick()
        val (calendar, toCalendar) = open(CalendarActivity::class.java)
        pickDateAndTime(calendar, 2, 10, 15)
        toolbarButton(calendar).performClick()
        AppDriver.waitUntil { calendar.isFinishing }
        // Only the calendar's result code is passed on, with an empty Intent; contacts is expected
        // to finish once it sees that result.
        shadowOf(contacts).receiveResult(toCalendar, shadowOf(calendar).resultCode, Intent())
        assertTrue(contacts.isFinishing)

        // A new MasterActivity is built so the Scheduled page reflects the order just saved.
        val scheduled = AppDriver.texts(scheduleTab(1))
        assertTrue(scheduled.toString(), "400 Sample St" in scheduled && "10:15 AM" in scheduled)
    }

    /** Photo [n] as the system photo picker hands it back: a small JPEG behind a content URI. */
    private fun pickedPhoto(n: Int): Uri {
        val uri = Uri.parse("content://media.picker/images/$n")
        // Encodes a 160 by 120 blank RGB image as JPEG, so decoding the picked URI yields a real
        // image.
        val jpeg = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB), "jpg", it) }
        shadowOf(app.contentResolver).apply {
            // The cursor answers display-name queries on the URI with gate<n>.jpg.
            setCursor(uri, RoboCursor().apply { setColumnNames(listOf(OpenableColumns.DISPLAY_NAME)); setResults(arrayOf(arrayOf<Any>("gate$n.jpg"))) })
            registerInputStream(uri, ByteArrayInputStream(jpeg.toByteArray()))
        }
        return uri
    }

    /** Adds photo [n] through the picker to the message that [compose] shows, which pauses for it and then resumes. */
    private fun attachPhoto(compose: ActivityController<ComposeMessageActivity>, n: Int) {
        compose.get().findViewById<View>(R.id.photoBtnId).performClick()
        // Compose is paused while the picker is in front and resumed only after its result is
        // delivered, in the order the system would use.
        compose.pause()
        val (picker, toPicker) = open(ImagePickerActivity::class.java)
        picker.findViewById<View>(R.id.imgGallery).performClick()
        // The gallery button starts the system picker; its recorded intent is answered with
        // RESULT_OK and the fake photo URI.
        shadowOf(picker).receiveResult(shadowOf(app).nextStartedActivity, Activity.RESULT_OK, Intent().setData(pickedPhoto(n)))
        shadowOf(picker).clickMenuItem(R.id.menuItemSubmit)
        // The picker's result code and data go to compose, keyed by the intent compose started it
        // with.
        shadowOf(compose.get()).receiveResult(toPicker, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        compose.resume()
    }

    /** Goes on from the reschedule message [compose] to the calendar, picks a time as [pickDateAndTime] does, and opens the summary. */
    private fun summaryAfterCalendar(compose: Activity, days: Int, hour: Int, minute: Int): RescheduleSummaryActivity {
        // Send on the reschedule message starts CalendarActivity, and send on the calendar then
        // starts RescheduleSummaryActivity.
        toolbarButton(compose).performClick()
        val (calendar, _) = open(CalendarActivity::class.java)
        pickDateAndTime(calendar, days, hour, minute)
        toolbarButton(calendar).performClick()
        return open(RescheduleSummaryActivity::class.java).first
    }

    @Test
    fun scheduledOrderIsRescheduledWithReasonTripFeeAndPhotos() {
        AppDriver.signInQuickly("avery.appraiser")
        row(scheduleTab(1), "301 Placeholder Blvd").findViewById<View>(R.id.tickIcon).performClick()
        shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).clickOnItem(2) // "Reschedule inspection"
        // launch() is used here and not open() because attachPhoto needs the controller to pause
        // and resume compose.
        val (composeScreen, _) = launch(ComposeMessageActivity::class.java)
        val compose = composeScreen.get()
        compose.findViewById<Spinner>(R.id.list_of_type_spinner).setSelection(1) // "Could not access the property": trip fee
        compose.findViewById<CompoundButton>(R.id.requireFeeSwitch).isChecked = true
        attachPhoto(composeScreen, 1)
        val badge = compose.findViewById<CountView>(R.id.badgecountfortripfee)
        // Clears the flag after the first photo, so the assertion below reflects only the redraw
        // caused by the second photo.
        shadowOf(badge).clearWasInvalidated()
        attachPhoto(composeScreen, 2)
        assertTrue("the badge draws its new count", shadowOf(badge).wasInvalidated())
        // Rebuilds the options menu after the spinner, switch and photo changes, before
        // toolbarButton reads the send button.
        compose.invalidateOptionsMenu()

        val summary = summaryAfterCalendar(compose, 3, 15, 45)
        assertTrue(AppDriver.texts(summary).contains("Attached Photos:"))
        toolbarButton(summary).performClick()
        AppDriver.waitUntil { summary.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(summary).resultCode)

        val scheduled = AppDriver.texts(scheduleTab(1))
        assertTrue(scheduled.toString(), "3:45 PM" in scheduled)
    }

    @Test
    fun calendarPermissionAskedAfterTheRescheduleIsSentStillGetsTheEvent() {
        AppDriver.signInQuickly("avery.appraiser")
        val calendarAccess = arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        // Overrides the grant from allowCalendar, so the summary must ask for calendar access when
        // sending.
        shadowOf(app).denyPermissions(*calendarAccess)
        row(scheduleTab(1), "19 Mock Ln").findViewById<View>(R.id.tickIcon).performClick()
        shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).clickOnItem(2) // "Reschedule inspection"
        val (compose, _) = open(ComposeMessageActivity::class.java)
        compose.findViewById<Spinner>(R.id.list_of_type_spinner).setSelection(1)
        AppDriver.settle(300)
        compose.invalidateOptionsMenu()
        val summary = summaryAfterCalendar(compose, 3, 11, 0)
        toolbarButton(summary).performClick()
        // Waits for the permission request; the summary has not finished yet, so the event is
        // still pending.
        AppDriver.waitUntil { shadowOf(summary).lastRequestedPermission != null }
        assertFalse(summary.isFinishing)

        // Grants first, so checks made while handling the result see the permissions as given.
        shadowOf(app).grantPermissions(*calendarAccess)
        // Replies with the same request code the summary used, as the system would.
        summary.onRequestPermissionsResult(shadowOf(summary).lastRequestedPermission.requestCode, calendarAccess,
            intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED))
        assertTrue(summary.isFinishing)
        // 5005 is the order id the test data gives the 19 Mock Ln row; its event must exist once
        // access is granted.
        assertTrue(CalendarDBAdapter(app).allCalendarDetails.any { it._orderId == "5005" })
    }

    @Test
    fun summaryOfARescheduleWithoutANewTimeOpensAtNow() {
        AppDriver.signInQuickly("avery.appraiser")
        // Sets the reschedule state directly on the shared model with a null date, so the summary
        // has no newly chosen time.
        ClientDataModel.getInstance().setRescheduleOrProposeNewDueDate(null, "NOACCESS", "Could not access the property", false, true, "",
            ClientConstants.SCREEN_CODE_RESCHEDULE_INSPECTION)
        ClientDataModel.getInstance().setRescheduleChangedDateTimeBooleanSaveToCalendar(null, true, false)
        // An empty attachedImageList extra gives the summary no photos.
        val summary = Robolectric.buildActivity(RescheduleSummaryActivity::class.java,
            Intent(app, RescheduleSummaryActivity::class.java).putExtra("attachedImageList", HashSet<String>())).setup().get()
        // Same pattern and US locale as the summary's date text, so the comparison does not depend
        // on the device locale.
        val today = SimpleDateFormat("dd MMM yyyy", Locale.US).format(Date())
        assertTrue(AppDriver.texts(summary).toString(), AppDriver.texts(summary).any { today in it })
    }
}
