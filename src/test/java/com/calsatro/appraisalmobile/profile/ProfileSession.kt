package com.calsatro.appraisalmobile.profile

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calsatro.appraisalmobile.AppDriver
import com.calsatro.appraisalmobile.TSAppSingleton
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Sign-in and screen helpers for the profile tests. */
object ProfileSession {
    /**
     * Returns the access token, since some screens take it in their intent.
     */
    fun signIn(user: String = "avery.appraiser"): String {
        AppDriver.signInQuickly(user)
        return TSAppSingleton.getTokenObject().access_token
    }

    /** Waits for the screen [from] starts next of class [to], skipping others, and returns its intent. */
    fun nextStarted(from: Activity, to: Class<*>): Intent {
        var found: Intent? = null
        // Each poll consumes one started intent; those of other classes are dropped and cannot be
        // checked afterwards.
        AppDriver.waitUntil { shadowOf(from).nextStartedActivity?.takeIf { it.component?.className == to.name }?.also { found = it } != null }
        // Set when waitUntil returned true.
        return found!!
    }

    /** Waits until [activity] shows all of [wanted]; on time-out says what it shows instead. */
    fun waitForTexts(activity: Activity, vararg wanted: String, seconds: Int = 20) {
        try {
            AppDriver.waitUntil(seconds) { AppDriver.texts(activity).containsAll(wanted.toList()) }
        } catch (e: IllegalStateException) {
            throw AssertionError("wanted ${wanted.toList()}, screen shows ${AppDriver.texts(activity)}, dialog ${AppDriver.latestMessage()}")
        }
    }

    /** Clicks the row that shows [text], as a person tapping it. */
    fun clickText(root: View, text: String) {
        // The first shown TextView with exactly [text]; throws if there is none.
        var view: View = AppDriver.findAll(root).filterIsInstance<TextView>().first { it.isShown && it.text.toString() == text }
        // Climbs to the nearest ancestor with a click listener, as a tap on the text would reach
        // it.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    /** Scrolls the list [list] of [activity] row by row, as a person would, to the first row that [matches]. */
    fun row(activity: Activity, list: Int, matches: (View) -> Boolean): View {
        val rows = activity.findViewById<RecyclerView>(list)
        for (i in 0 until rows.adapter!!.itemCount) {
            // RecyclerView only binds rows near the viewport, so each position is scrolled to and
            // laid out before its holder is read; unbound positions give null.
            rows.scrollToPosition(i)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            rows.findViewHolderForAdapterPosition(i)?.itemView?.takeIf(matches)?.let { return it }
        }
        throw AssertionError("no such row in ${activity.javaClass.simpleName}")
    }
}
