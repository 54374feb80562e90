package com.calsatro.appraisalmobile.startup

import android.content.Context
import f4.r_2
import i4.h_2
import i4.t_2
import s2.a_2

/**
 * Startup initializer run at app launch.
 */
class DynatraceInitializer : a_2<Unit> {
    // Starts the Dynatrace agent with user-behavior data collection.
    override fun create(context: Context) {
        r_2.a(
            t_2.e().g(h_2.USER_BEHAVIOR).f(true).d(),
        )
    }

    /**
     * No other initializers need to run first.
     */
    override fun dependencies(): MutableList<Class<out a_2<*>>> {
        return mutableListOf()
    }
}
