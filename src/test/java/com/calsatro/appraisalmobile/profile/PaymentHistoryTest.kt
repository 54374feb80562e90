/*
 * Tests payment history: the vendor's payments are listed, narrowing the date range drops the
 * older one, and ranges longer than 31 days are rejected. The first test gets the activity's own
 * view model, sets a new range and asks for the history again. The second test calls the
 * validation directly on a fresh view model.
 */
package com.calsatro.appraisalmobile.profile

import androidx.core.util.Pair
import androidx.lifecycle.ViewModelProvider
import com.calsatro.appraisalmobile.AppDriver
import com.calsatro.appraisalmobile.features.paymenthistory.ui.PaymentHistoryViewModel
import com.calsatro.appraisalmobile.features.paymenthistory.ui.activity.PaymentHistoryActivity
import com.calsatro.appraisalmobile.helpers.getDateFromTime
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Each test signs in itself where it needs the back end; the validation test needs none.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentHistoryTest {
    /**
     * Milliseconds in a day: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private val day = 86_400_000L

    @Test
    fun listsTheVendorsPaymentsForTheChosenDateRange() {
        ProfileSession.signIn()
        val activity = Robolectric.buildActivity(PaymentHistoryActivity::class.java).setup().get()
        // Both payments show in the default range.
        ProfileSession.waitForTexts(activity, "$450.00", "$300.00")

        // A provider scoped to the activity returns the same view model the screen observes, so
        // changes to it show on screen.
        val viewModel = ViewModelProvider(activity)[PaymentHistoryViewModel::class.java]
        val now = System.currentTimeMillis()
        // The range runs from 25 days ago to 10 days ago, formatted as yyyy-MM-dd. The $300.00
        // payment falls inside it and the $450.00 payment does not.
        viewModel.setDateRange(Pair(getDateFromTime(now - 25 * day, "yyyy-MM-dd"), getDateFromTime(now - 10 * day, "yyyy-MM-dd")))
        viewModel.getPaymentHistory()
        AppDriver.waitUntil { AppDriver.texts(activity).let { "$450.00" !in it && "$300.00" in it } }
    }

    @Test
    fun rangesLongerThan31DaysAreRejected() {
        // Validation needs no screen or back end, so a fresh view model is enough.
        val viewModel = PaymentHistoryViewModel()
        // A span of exactly 31 days is accepted.
        assertTrue(viewModel.checkDateRangeValidation(Pair(0L, 31 * day)))
        // One millisecond more is rejected, so the limit includes 31 days.
        assertFalse(viewModel.checkDateRangeValidation(Pair(0L, 31 * day + 1)))
    }
}
