package com.calsatro.appraisalmobile

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import auth0.UniversalLogin
import com.calsatro.appraisalmobile.activities.DialogActivity
import com.calsatro.appraisalmobile.features.auth.data.model.PingLoginExtendedRequest
import com.calsatro.appraisalmobile.features.auth.data.repository.AccountRepositoryImpl
import com.calsatro.appraisalmobile.features.appconfig.data.MobileAppConfigRepositoryImpl
import kotlinx.coroutines.runBlocking
import server.BackendServer

/** Runs the app's replacement back end once per JVM and points the app at it, and drives the app's screens. */
object AppDriver {
    /**
     * Started once and never stopped here, so later tests share the same server and its data.
     */
    private var server: BackendServer? = null

    @JvmStatic
    fun startBackend(port: Int = Integer.getInteger("backend.port", 0)) {
        if (server == null) {
            server = BackendServer.start(port, "stubs/server/data.json")
            // Set after the start so the URL carries the port the server reports, even when 0 was
            // requested.
            System.setProperty("appraisal.api.url", "http://127.0.0.1:${server!!.port()}")
        }
    }

    /** Lets the main looper and the network threads run until [done] holds, or fails after [seconds]. */
    fun waitUntil(seconds: Int = 20, done: () -> Boolean) {
        // For example, 20 seconds gives a deadline 20,000 ms ahead.
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Idling runs the main looper's pending work, and the sleep gives the network threads
            // time between checks.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Lets the app run for [millis], as a person waiting for a screen to load. */
    fun settle(millis: Long = 2000) {
        val end = System.currentTimeMillis() + millis
        // Runs through waitUntil's default 20 seconds, so a settle longer than that fails with
        // "timed out".
        waitUntil { System.currentTimeMillis() > end }
    }

    /**
     * Answers the sign-in stand-in's dialog on [auth] with [user] and waits for the app's answer. Where the app asks
     * whether a different user logs in on this phone (DialogActivity), hands that screen to [look], answers with the
     * button [answer] (Yes unless told) and returns whether it asked.
     */
    fun signIn(auth: Activity, user: String, look: (Activity) -> Unit = {}, answer: Int = R.id.yesButton): Boolean {
        // Waits for a framework AlertDialog specifically, not just any dialog.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true && ShadowDialog.getLatestDialog() is android.app.AlertDialog }
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        // The user goes into the first EditText, and this throws NoSuchElementException when the
        // dialog has none.
        findAll(dialog.window!!.decorView).filterIsInstance<EditText>().first().setText(user)
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        // The sign-in ends in either a started activity or a shown message.
        waitUntil { shadowOf(auth).peekNextStartedActivity() != null || latestMessage() != null }
        // Any other activity, or a message, returns false and leaves the intent unconsumed.
        val asked = shadowOf(auth).peekNextStartedActivity()?.takeIf { it.component?.className == DialogActivity::class.java.name } ?: return false
        // Consumes the DialogActivity intent, so the next peek sees what the app starts after the
        // answer.
        shadowOf(auth).nextStartedActivity
        val confirm = Robolectric.buildActivity(DialogActivity::class.java, asked).setup().get().also(look)
        confirm.findViewById<View>(answer).performClick()
        // Hands the confirm screen's result code back to the auth activity as its activity result.
        shadowOf(auth).receiveResult(asked, shadowOf(confirm).resultCode, null)
        // Only after Yes does it wait for the app's next step.
        if (answer == R.id.yesButton) waitUntil { shadowOf(auth).peekNextStartedActivity() != null || latestMessage() != null }
        return true
    }

    /** Signs [user] in without the screens, through the app's own token swap as AuthViewModel does. */
    fun signInQuickly(user: String) = runBlocking {
        // The app config is fetched and saved before the token swap.
        MobileAppConfigRepositoryImpl().getAndSaveMobileAppConfig()
        val accounts = AccountRepositoryImpl()
        val token = accounts.swapToken(PingLoginExtendedRequest(UniversalLogin.credentialsFor(user, "openid").accessToken, "15", "MYAPPRAISALSAND", "1"))
        accounts.getAndSaveUser(token.access_token)
        TSAppSingleton.getAppContainer().authStateManager.login(token)
    }

    /** The message of the dialog shown last, of either AlertDialog kind, while it shows. */
    fun latestMessage(): String? =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
            ?.findViewById<TextView>(android.R.id.message)?.text?.toString()?.takeIf { it.isNotBlank() }

    /**
     * Depth-first with each parent before its children, which gives the layout order texts relies
     * on.
     */
    fun findAll(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { findAll(g.getChildAt(it)) } } ?: emptyList())

    /** The texts the screen shows, in layout order. */
    fun texts(activity: Activity): List<String> =
        findAll(activity.window.decorView).filter { it.isShown }.filterIsInstance<TextView>()
            .map { it.text.toString().trim() }.filter { it.isNotEmpty() }
}
