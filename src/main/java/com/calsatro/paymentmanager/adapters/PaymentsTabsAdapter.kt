/*
 * Supplies the three ViewPager2 pages of the payments screen, building each page's fragment from
 * one of the lists given at construction.
 */
package com.calsatro.paymentmanager.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.calsatro.paymentmanager.fragments.AllPaymentsFragment
import com.calsatro.paymentmanager.fragments.PaidPaymentsFragment
import com.calsatro.paymentmanager.fragments.PendingPaymentsFragment
import com.calsatro.paymentmanager.models.PaymentsModel

import java.util.ArrayList

private const val NUM_OF_TABS = 3

class PaymentsTabsAdapter(
    context: FragmentActivity,
    private var paymentsList: ArrayList<PaymentsModel>,
    private var pendingPaymentsList: ArrayList<PaymentsModel>,
    private var paidPaymentsList: ArrayList<PaymentsModel>
) : FragmentStateAdapter(context) {
    var context = context

    override fun getItemCount(): Int {
        return NUM_OF_TABS
    }

    /**
     * Position 0 gets all payments, 1 the pending ones, and any other position the paid ones;
     * getItemCount limits positions to 0 through 2.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {

            0 -> AllPaymentsFragment.newInstance(paymentsList)
            1 -> PendingPaymentsFragment.newInstance(pendingPaymentsList)
            else -> PaidPaymentsFragment.newInstance(paidPaymentsList)

        }
    }
}
