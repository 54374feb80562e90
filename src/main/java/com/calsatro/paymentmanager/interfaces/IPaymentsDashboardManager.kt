/*
 * Declares how a payments dashboard opens one PaymentsModel's details and loads a payments
 * fragment from a nullable fragment, token and service type.
 */
package com.calsatro.paymentmanager.interfaces

import androidx.fragment.app.Fragment

import com.calsatro.paymentmanager.models.PaymentsModel

interface IPaymentsDashboardManager {
    fun goToDetails(paymentsModel: PaymentsModel)
    fun loadPaymentsFragment(
        existingFragment: Fragment?,
        accessToken: String?,
        serviceType: String?
    )
}
