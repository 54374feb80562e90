/*
 * Declares the injection entry point that fills a PaymentDashboardFragment's dependencies.
 */
package com.calsatro.paymentmanager.di.components

import com.calsatro.paymentmanager.fragments.PaymentDashboardFragment

interface VendorPaymentsComponent {
    fun inject(paymentsDashboardFragment: PaymentDashboardFragment)
}
