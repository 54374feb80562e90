/*
 * Installs a process-wide uncaught exception handler that logs and reports each crash, then passes
 * it to the previous default handler; initialization starts right after installation.
 */
package sdk.pendo.io.crash

import android.util.Log
import sdk.pendo.io.errors.ErrorReporter
import sdk.pendo.io.initialization.Initializer

class CrashHandler() {
    private val defaultHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()
    private val uncaughtHandler: Thread.UncaughtExceptionHandler = object : Thread.UncaughtExceptionHandler {
        override fun uncaughtException(thread: Thread, e: Throwable) {
            Log.e("PendoInternal", "PossibleCrash ${e.message}")
            ErrorReporter.report(e, null, "PossibleCrash")
            // Hand the crash on to the handler that was installed before this one
            defaultHandler?.uncaughtException(thread, e)
        }
    }

    init {
        Thread.setDefaultUncaughtExceptionHandler(uncaughtHandler)
        init()
    }

    private fun init() {
        Initializer.initialize { }
    }

    companion object
}
