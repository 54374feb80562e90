/*
 * Tests the More tab: a notification setting changed from Settings is stored in the user's info,
 * and logging out returns to AuthActivity with the session cleared. openMore() signs in, builds
 * MasterActivity and selects the More tab. To prove the back end kept the setting, the first test
 * fetches and saves the user again after the toggle.
 */
package com.calsatro.appraisalmobile.profile

import android.app.AlertDialog
import android.widget.CompoundButton
import com.calsatro.appraisalmobile.AppDriver
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.TSAppSingleton
import com.calsatro.appraisalmobile.activities.MasterActivity
import com.calsatro.appraisalmobile.activities.NotificationActivity
import com.calsatro.appraisalmobile.core.authstate.AuthState
import com.calsatro.appraisalmobile.features.auth.data.repository.AccountRepositoryImpl
import com.calsatro.appraisalmobile.features.auth.ui.AuthActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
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
import org.robolectric.shadows.ShadowDialog

/**
 * Each test signs in through openMore().
 */
@RunWith(RobolectricTestRunner::class)
class MoreTabTest {
    private fun openMore(): MasterActivity {
        ProfileSession.signIn()
        val master = Robolectric.buildActivity(MasterActivity::class.java).setup().get()
        // The first BottomNavigationView in the layout is the app's tab bar.
        AppDriver.findAll(master.window.decorView).filterIsInstance<BottomNavigationView>().first()
            .selectedItemId = R.id.bottom_nav_more_fragment
        // Settling gives the More fragment time to attach before its texts are searched.
        AppDriver.settle(500)
        return master
    }

    @Test
    fun notificationToggleFromSettingsIsStoredInTheUserInfo() {
        val master = openMore()
        ProfileSession.clickText(master.window.decorView, master.getString(R.string.action_settings))
        AppDriver.settle(500)
        // The Notifications row starts NotificationActivity, which is then built from that intent.
        master.findViewById<android.view.View>(R.id.constraintLayoutNotificationsLayout).performClick()
        val screen = Robolectric.buildActivity(NotificationActivity::class.java, ProfileSession.nextStarted(master, NotificationActivity::class.java)).setup().get()
        val rna = screen.findViewById<CompoundButton>(R.id.toggleRNANotif)
        // The RNA toggle must start off, so the click below turns it on.
        assertFalse(rna.isChecked)
        rna.performClick()
        // The local user info changes once the toggle's request has been accepted.
        AppDriver.waitUntil { TSAppSingleton.getUserInfoObject().IsSubscribedToRnaNotification }

        // Fetches the user again with the current token and saves it over the local copy, so the
        // next check reads the back end's value. runBlocking is needed because the call suspends.
        runBlocking { AccountRepositoryImpl().getAndSaveUser(TSAppSingleton.getTokenObject().access_token) }
        assertTrue(TSAppSingleton.getUserInfoObject().IsSubscribedToRnaNotification)
    }

    @Test
    fun logoutFromMoreReturnsToAuthWithTheTokenCleared() {
        val master = openMore()
        ProfileSession.clickText(master.window.decorView, master.getString(R.string.logout))
        // Logout first asks for confirmation in an AlertDialog.
        AppDriver.waitUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Confirming starts AuthActivity; nextStarted waits for that intent.
        ProfileSession.nextStarted(master, AuthActivity::class.java)
        // No token is left after logout.
        assertNull(TSAppSingleton.getTokenObject())
        // The shared auth state manager reports Unauthenticated as well.
        assertEquals(AuthState.Unauthenticated, TSAppSingleton.getAppContainer().authStateManager.authState.value)
    }
}
