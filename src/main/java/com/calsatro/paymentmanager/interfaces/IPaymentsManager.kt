/*
 * Declares payment operations: computing a start date from a current date and a day count,
 * fetching vendor payments for a string date range, splitting a payment list into pending and paid
 * lists, and handing all three lists to the dashboard tabs.
 */
package com.calsatro.paymentmanager.interfaces

import com.calsatro.paymentmanager.models.PaymentsModel

import java.util.ArrayList
import java.util.Date

interface IPaymentsManager {

    /**
     * Returns Date?, so callers must handle a null result.
     */
    fun getStartDate(currentStartDate: Date, daysAgo: Int): Date?
    fun getVendorPayments(serviceType: String, startDate: String, endDate: String)
    /**
     * Always returns a non-null list, which may be empty.
     */
    fun getPendingPaymentsList(vendorPaymentsList: ArrayList<PaymentsModel>): ArrayList<PaymentsModel>
    /**
     * The non-null return type rules out null here as well.
     */
    fun getPaidPaymentsList(vendorPaymentsList: ArrayList<PaymentsModel>): ArrayList<PaymentsModel>
    fun setPaymentsDashboardTabs(
        paymentsList: ArrayList<PaymentsModel>, pendingPaymentsList: ArrayList<PaymentsModel>,
        paidPaymentsList: ArrayList<PaymentsModel>
    )

    fun incrementDaysCounter():Int
}
