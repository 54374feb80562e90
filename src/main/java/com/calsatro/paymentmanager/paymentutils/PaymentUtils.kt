package com.calsatro.paymentmanager.paymentutils

import com.calsatro.paymentmanager.models.PaymentsModel
import com.calsatro.paymentmanager.models.ServicesModel

/**
 * A service counts as paid only when its status is exactly "PMTISSUED"; any other value, including
 * lowercase, is unpaid.
 */
fun getEachServicePaymentStatus(service: ServicesModel): Boolean =
        service.status == "PMTISSUED"

/**
 * True only when the order has services and every one of them has its payment issued.
 */
fun getPaymentStatusForOrder(paymentsModel: PaymentsModel): Boolean {
    // Starting false makes an empty service list report not paid.
    var allIssued = false
    paymentsModel.services.forEach {
        allIssued = it.status == "PMTISSUED"
        if (!allIssued) {
            return false
        }
    }
    return allIssued
}
