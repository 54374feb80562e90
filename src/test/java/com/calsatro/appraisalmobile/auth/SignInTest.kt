/*
 * Drives sign-in against the replacement back end, mostly through the launcher screen, with
 * AppDriver.signIn answering the sign-in dialog and any different-user confirmation. Other tests
 * sign in through the repositories with AppDriver.signInQuickly and start at MasterActivity. Each
 * step reads the intent Robolectric recorded as the next one started, and reading it removes it,
 * so each intent is read once. The two-user tests run several sign-ins in one app, logging out
 * between them, and check what the app remembers across them.
 */
package com.calsatro.appraisalmobile.auth

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.android.volley.VolleyError
import com.calsatro.appraisalmobile.AppDriver
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.TSAppSingleton
import com.calsatro.appraisalmobile.activities.EULAActivity
import com.calsatro.appraisalmobile.activities.MasterActivity
import com.calsatro.appraisalmobile.core.authstate.AuthState
import com.calsatro.appraisalmobile.data.AppraisalItemData
import com.calsatro.appraisalmobile.features.appconfig.data.MobileAppConfigRepositoryImpl
import com.calsatro.appraisalmobile.features.auth.ui.AuthActivity
import com.calsatro.appraisalmobile.helpers.ClientConstants
import com.calsatro.appraisalmobile.helpers.CustomDialog
import com.calsatro.appraisalmobile.restful.RestfulSetup
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.torlerex.libraries.datamodel.TokenDataModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SignInTest {

    /** How many orders the back end lists under [code], through the app's own queue request. */
    private fun queueSize(code: String): String {
        // Stays null until the queue callback runs; the answer is delivered on the main looper,
        // which AppDriver.waitUntil idles between polls.
        var size: String? = null
        RestfulSetup.appraisalQueue(code, object : RestfulSetup.AppraisalsQueueRestful {
            override fun interpretResponse(appraisalsQueueResponse: AppraisalItemData) {
                size = appraisalsQueueResponse.items.size.toString()
            }

            // Rethrowing makes a failed request end the test with the Volley error instead of
            // leaving size null until waitUntil times out after 20 seconds.
            override fun interpretError(error: VolleyError) = throw error
        }, TSAppSingleton.getTokenObject().access_token)
        AppDriver.waitUntil { size != null }
        return size!!
    }

    @Test
    fun signInReachesHomeWithTheBackEndsCounts() {
        val auth = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        auth.findViewById<View>(R.id.buttonLogin).performClick()
        // signIn takes any confirmation-screen intent itself, so the next intent read here is the
        // one the app starts after sign-in, which must be the EULA.
        AppDriver.signIn(auth, "avery.appraiser")
        val eula = Robolectric.buildActivity(EULAActivity::class.java, shadowOf(auth).nextStartedActivity).setup().get()
        eula.findViewById<View>(R.id.eulaIcon).performClick()
        val next = shadowOf(eula).nextStartedActivity
        assertEquals(MasterActivity::class.java.name, next.component!!.className)

        val master = Robolectric.buildActivity(MasterActivity::class.java, next).setup().get()
        val reportsDue = master.findViewById<TextView>(R.id.textViewReportsDueNumber)
        // Only the reports-due counter is waited on; once it shows text, all three counters are
        // compared with a fresh query of each queue code, e.g. a queue of 4 items must read "4".
        AppDriver.waitUntil { reportsDue.text.isNotEmpty() }
        assertEquals(queueSize("REPORTSDUE"), reportsDue.text.toString())
        assertEquals(queueSize("PIPELINE"), master.findViewById<TextView>(R.id.textViewPipelineNumber).text.toString())
        assertEquals(queueSize("CANCELPENDING"), master.findViewById<TextView>(R.id.textViewCancelPendingNumber).text.toString())
    }

    @Test
    fun unknownUserGetsTheMessageAndStaysOnLogin() {
        val auth = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        auth.findViewById<View>(R.id.buttonLogin).performClick()
        // For an unknown user signIn returns false as soon as the app's message dialog shows,
        // without a confirmation screen.
        AppDriver.signIn(auth, "nobody.here")
        AppDriver.waitUntil { AppDriver.latestMessage() != null }
        assertEquals("No account was found for this sign-in.", AppDriver.latestMessage())
        assertNull(shadowOf(auth).nextStartedActivity)
        assertFalse(auth.isFinishing)
    }

    @Test
    fun traineeGetsTheTraineeMenu() {
        AppDriver.signInQuickly("riley.trainee")
        val master = Robolectric.buildActivity(MasterActivity::class.java).setup().get()
        val menu = master.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).menu
        // The trainee's bottom menu must hold exactly these three items in this order; any extra
        // or reordered item fails the list comparison.
        assertEquals(listOf(R.id.bottom_nav_dashboard_fragment, R.id.bottom_nav_schedule_fragment, R.id.bottom_nav_more_fragment),
            (0 until menu.size()).map { menu.getItem(it).itemId })
    }

    @Test
    fun unauthorizedReplyOnHomeLogsOutToTheLoginScreen() {
        AppDriver.signInQuickly("avery.appraiser")
        val authState = TSAppSingleton.getAppContainer().authStateManager
        // Replaces the good token with one the back end does not know, so the home screen's
        // requests carry a token it cannot accept.
        authState.login(TokenDataModel().apply { access_token = "unknown-token" })
        val master = Robolectric.buildActivity(MasterActivity::class.java).setup().get()
        // Passes once the home screen has started AuthActivity; the checks after it require that
        // the screen is finishing, the auth state is reset and no user is stored.
        AppDriver.waitUntil { shadowOf(master).nextStartedActivity?.component?.className == AuthActivity::class.java.name }
        assertTrue(master.isFinishing)
        assertEquals(AuthState.Unauthenticated, authState.authState.value)
        assertNull(TSAppSingleton.getAppContainer().userManager.getUser())
    }

    /** Signs [user] in from the launcher, as a person would; returns the login screen and whether it asked to confirm a different user. */
    private fun signInFromLauncher(user: String): Pair<ActivityController<AuthActivity>, Boolean> {
        // Keeps the controller, not just the activity, so callers can pause, stop and destroy the
        // screen before the next sign-in.
        val auth = Robolectric.buildActivity(AuthActivity::class.java).setup()
        auth.get().findViewById<View>(R.id.buttonLogin).performClick()
        return auth to AppDriver.signIn(auth.get(), user)
    }

    @Test
    fun anotherUserWhoDeclinesTheConfirmationIsAskedAgainOnTheNextSignIn() {
        val (first, _) = signInFromLauncher("avery.appraiser")
        shadowOf(first.get()).nextStartedActivity
        first.pause().stop().destroy()
        TSAppSingleton.getAppContainer().authStateManager.logout()

        val declined = Robolectric.buildActivity(AuthActivity::class.java).setup()
        declined.get().findViewById<View>(R.id.buttonLogin).performClick()
        // Riley is a different user from avery, so the app asks; answering No must start nothing
        // from the login screen.
        assertTrue(AppDriver.signIn(declined.get(), "riley.trainee", answer = R.id.noButton))
        assertNull(shadowOf(declined.get()).nextStartedActivity)
        declined.pause().stop().destroy()

        // A third sign-in for the same declined user must ask again, so declining did not record
        // riley as this phone's user.
        assertTrue(signInFromLauncher("riley.trainee").second)
    }

    @Test
    fun anotherUserSigningInOnThisPhoneConfirmsAndSeesTheEulaAgain() {
        val (first, _) = signInFromLauncher("avery.appraiser")
        val eulaScreen = Robolectric.buildActivity(EULAActivity::class.java, shadowOf(first.get()).nextStartedActivity).setup().get()
        eulaScreen.findViewById<View>(R.id.eulaIcon).performClick()
        assertEquals(MasterActivity::class.java.name, shadowOf(eulaScreen).nextStartedActivity.component!!.className)
        first.pause().stop().destroy()
        TSAppSingleton.getAppContainer().authStateManager.logout()

        // The same user again gets no confirmation, and the intent goes straight to
        // MasterActivity, so the EULA acceptance held across the logout.
        val (again, askedAgain) = signInFromLauncher("avery.appraiser")
        assertFalse(askedAgain)
        assertEquals(MasterActivity::class.java.name, shadowOf(again.get()).nextStartedActivity.component!!.className)
        again.pause().stop().destroy()
        TSAppSingleton.getAppContainer().authStateManager.logout()

        // A different user is asked to confirm, and after signIn's default Yes the app shows the
        // EULA again for that user.
        val (auth, asked) = signInFromLauncher("riley.trainee")
        assertTrue(asked)
        assertEquals(EULAActivity::class.java.name, shadowOf(auth.get()).nextStartedActivity.component!!.className)
    }

    @Test
    fun loginHelpOpensTheWebsiteWhenTheConfigHasNoHotline() {
        runBlocking { MobileAppConfigRepositoryImpl().getAndSaveMobileAppConfig() }
        // Removing every HOTLINE feedback line is what leaves the help dialog with no hotline to
        // offer.
        val config = TSAppSingleton.getConfigFileDataObject().apply { FeedbackSubjectLines.removeAll { it.FeedbackCode == "HOTLINE" } }
        // Saves the edited config where the app reads it; commit writes synchronously, so the
        // dialog built next sees the change.
        TSAppSingleton.getAppContainer().sharedPreferences.edit().putString(ClientConstants.SharedPreferences.CONFIG_FILE_DATA, Gson().toJson(config)).commit()
        // LoginActivity's help item shows this dialog; that screen's sign-in SDK needs a key store that Robolectric lacks.
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        CustomDialog(screen).show()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.visitTitleSourceButton).performClick()
        assertEquals(Intent.ACTION_VIEW, shadowOf(screen).nextStartedActivity?.action)
    }
}
