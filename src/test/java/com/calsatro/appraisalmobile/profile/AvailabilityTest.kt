package com.calsatro.appraisalmobile.profile

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Looper
import android.widget.EditText
import androidx.viewpager.widget.ViewPager
import com.calsatro.appraisalmobile.AppDriver
import com.calsatro.appraisalmobile.activities.VendorAvailabilityActivity
import com.torlerex.library.tsprofileview.R
import com.torlerex.library.tsprofileview.activities.AddAvailabilityActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class AvailabilityTest {
    private fun pick(activity: Activity, container: Int, daysAhead: Int, hour: Int) {
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, daysAhead) }
        activity.findViewById<android.view.View>(container).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH])
            getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
            updateTime(hour, 0)
            getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun outOfOfficeAddedIsListedOnTheNextRead() {
        ProfileSession.signIn()
        val tabs = Robolectric.buildActivity(VendorAvailabilityActivity::class.java).setup().get()
        AppDriver.findAll(tabs.window.decorView).filterIsInstance<ViewPager>().first().currentItem = 1
        ProfileSession.waitForTexts(tabs, "Vacation")

        shadowOf(tabs).clickMenuItem(R.id.addOOO)
        val request = shadowOf(tabs).nextStartedActivityForResult
        val add = Robolectric.buildActivity(AddAvailabilityActivity::class.java, request.intent).setup().get()
        pick(add, R.id.startsContainer, 30, 9)
        pick(add, R.id.endsContainer, 31, 17)
        add.findViewById<EditText>(R.id.txtReason).setText("Training course")
        shadowOf(add).clickMenuItem(R.id.submit)
        AppDriver.waitUntil { add.isFinishing }

        shadowOf(tabs).receiveResult(request.intent, shadowOf(add).resultCode, null)
        ProfileSession.waitForTexts(tabs, "Training course")
    }
}
