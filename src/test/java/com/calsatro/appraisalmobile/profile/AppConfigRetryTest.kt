/*
 * Simulates a back end that cannot be reached at start-up, then checks that the retry dialog loads
 * the config once the back end is up. The test points the app's API URL at a free local port with
 * nothing listening, clears the cached Retrofit so the new URL is read, and expects the internet
 * error with Login disabled. It then starts a back end on that same port and presses retry. The
 * finally block restores the URL and clears the cache again, so later tests build their client
 * from the real address.
 */
package com.calsatro.appraisalmobile.profile

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.calsatro.appraisalmobile.AppDriver
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.features.auth.ui.AuthActivity
import com.calsatro.appraisalmobile.providers.RetrofitProvider
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import server.BackendServer
import java.net.ServerSocket

/**
 * Runs under Robolectric with no sign-in, because the config must load before anyone can log in.
 */
@RunWith(RobolectricTestRunner::class)
class AppConfigRetryTest {
    @Test
    fun unreachableBackEndShowsRetryDialogAndRetryLoadsTheConfig() {
        // Saved so that the finally block can put it back.
        val backend = System.getProperty("appraisal.api.url")
        // Port 0 asks the system for a free port. use() closes the socket again, leaving that port
        // with nothing listening.
        val port = ServerSocket(0).use { it.localPort }
        // Stays null until the server starts, so finally only stops a server that exists.
        var revived: BackendServer? = null
        // The app reads the base path once, into RetrofitProvider's cached Retrofit.
        RetrofitProvider.retrofits = null
        // Set after the cache is cleared, so the next client is built against the dead port.
        System.setProperty("appraisal.api.url", "http://127.0.0.1:$port")
        try {
            val auth = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
            // The config request fails to connect, and the app reports the internet error.
            AppDriver.waitUntil { AppDriver.latestMessage() == auth.getString(R.string.internet_error) }
            val login = auth.findViewById<View>(R.id.buttonLogin)
            // Login stays disabled while the config is missing.
            assertFalse(login.isEnabled)

            // The back end comes up on the very port the app is already using.
            revived = BackendServer.start(port, "stubs/server/data.json")
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            // Retrying loads the config, which enables Login.
            AppDriver.waitUntil { login.isEnabled }
        } finally {
            revived?.stop()
            System.setProperty("appraisal.api.url", backend)
            // Clearing the cache again makes the next test build its client from the restored URL.
            RetrofitProvider.retrofits = null
        }
    }
}
