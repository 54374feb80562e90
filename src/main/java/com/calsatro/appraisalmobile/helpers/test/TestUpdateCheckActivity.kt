/*
 * Test double of BaseUpdateCheckActivity that records its two callbacks in public fields, so a
 * test can start a check and inspect the outcome.
 */
package com.calsatro.appraisalmobile.helpers.test

import android.view.View
import com.calsatro.appraisalmobile.features.arversionmanager.BaseUpdateCheckActivity

class TestUpdateCheckActivity: BaseUpdateCheckActivity() {

    var updateCheckCanProceed: Boolean = false

    var updateCheckProgressVisibility = View.GONE

    override fun updateCheckFinished() {
        updateCheckCanProceed = true
    }

    override fun currentUpdateStatus(isUpdating: Boolean) {
        updateCheckProgressVisibility = if (isUpdating) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Exposes the inherited checkForUpdate so tests can trigger it directly.
     */
    fun initiateUpdateCheck() {
        checkForUpdate()
    }

}
