/*
 * Declares a single inject method taking a PerformanceListActivity; implementations supply its
 * behavior.
 */
package com.torlerex.library.tsprofileview.components

import com.torlerex.library.tsprofileview.activities.PerformanceListActivity

interface TSPerformanceListComponent {
    fun inject(performanceListActivity: PerformanceListActivity)
}
