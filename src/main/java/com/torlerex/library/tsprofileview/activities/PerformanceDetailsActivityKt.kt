/*
 * Holds the extra key shared by the intent builder and PerformanceDetailsActivity, and the page
 * count used by its pager adapter.
 */
package com.torlerex.library.tsprofileview.activities

import android.content.Context
import android.content.Intent
import com.torlerex.library.tsprofileview.models.performance.PerformanceCountyModel

const val PERFORMANCE_EXTRA = "performance_extra_id"

const val PERFORMANCE_PAGE_COUNT = 3

/**
 * The model is stored as a Serializable extra under PERFORMANCE_EXTRA.
 */
fun Context.performanceDetailsActivityIntent(performance: PerformanceCountyModel): Intent {
    return Intent(this, PerformanceDetailsActivity::class.java)
        .putExtra(
            PERFORMANCE_EXTRA,
            performance
        )
}
