/*
 * Declares a @Singleton-scoped interface that supplies a TSRestfulService and injects members into
 * a VendorPaymentsPresenter.
 */
package com.calsatro.paymentmanager.di.components

import com.calsatro.paymentmanager.viewpresenter.VendorPaymentsPresenter
import com.torlerex.libraries.tsrestful.services.TSRestfulService
import javax.inject.Singleton

@Singleton
interface NetworkComponent {
    fun getTSRestfulService(): TSRestfulService
    fun inject(vendorPaymentsPresenter: VendorPaymentsPresenter)
}
