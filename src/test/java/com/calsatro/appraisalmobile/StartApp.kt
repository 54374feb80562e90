package com.calsatro.appraisalmobile

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.calsatro.appraisalmobile.activities.EULAActivity
import com.calsatro.appraisalmobile.features.auth.ui.AuthActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The start (README): runs the app from its launcher with the replacement back end, signs in as -Dstart.user when
 * given, and prints what each screen shows and writes it to target/screens/N-Name.png. Not one of the tests.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private var shot = 0

    private fun show(activity: Activity) {
        AppDriver.settle()
        val root = activity.window.decorView
        // createBitmap throws on a zero width or height, so a window not yet laid out still gets a
        // 1×1 image.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        // A dialog with a message shown over the screen, such as the password-expiry notice.
        val message = AppDriver.latestMessage()
        // The latest dialog is drawn only while there is a message, so a dialog left from an
        // earlier screen is not painted over this one.
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { message != null }
        // Centres the dialog: a 1000-wide screen and an 800-wide dialog shift it by 100. Only the
        // dialog is offset, since the screen is already drawn.
        dialog?.window?.decorView?.let { canvas.translate((root.width - it.width) / 2f, (root.height - it.height) / 2f); it.draw(canvas) }
        // Numbered in the order shown, e.g. 1-AuthActivity.png; mkdirs creates target/screens on
        // the first shot.
        val file = File("target/screens/${++shot}-${activity.javaClass.simpleName}.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== ${activity.javaClass.simpleName} ($file)")
        AppDriver.texts(activity).forEach { println("   $it") }
        message?.let { println("   [dialog] $it") }
    }

    @Test
    fun start() {
        val auth = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        show(auth)
        // Without -Dstart.user only the login screen is shown.
        val user = System.getProperty("start.user") ?: return
        auth.findViewById<View>(R.id.buttonLogin).performClick()
        AppDriver.signIn(auth, user, ::show)
        // If sign-in starts no screen, the login screen is shown again as it ended.
        var intent = shadowOf(auth).nextStartedActivity ?: return show(auth)
        while (true) {
            @Suppress("UNCHECKED_CAST")
            val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            show(screen)
            // As a person would, accept the EULA to go on to the main screen.
            if (screen is EULAActivity) screen.findViewById<View>(R.id.eulaIcon).performClick()
            // Stops when a screen starts nothing, or starts an intent with no component, which
            // cannot be built by class.
            intent = shadowOf(screen).nextStartedActivity?.takeIf { it.component != null } ?: break
        }
    }
}
