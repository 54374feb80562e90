/*
 * Keeps a view and a token, and on each call builds a new VendorPaymentsPresenter from them with a
 * fresh Gson.
 */
package com.calsatro.paymentmanager.di.components.modules

import com.calsatro.paymentmanager.viewpresenter.VendorPaymentsPresenter
import com.google.gson.Gson

class VendorPaymentsModule(val view: VendorPaymentsPresenter.IVendorPaymentsView, val token: String) {

    fun vendorPaymentsPresenter(): VendorPaymentsPresenter =
            VendorPaymentsPresenter(view, token, Gson())
}
