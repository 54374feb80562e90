/*
 * Argument keys and message used by PaymentDashboardFragment's newInstance and onCreate.
 */
package com.calsatro.paymentmanager.fragments

const val NULL_EXTRA_DETAILS = "You must pass the token and the vendorId in the arguments."

const val ARG_TOKEN = "token"
const val ARG_SERVICE_TYPE = "serviceType"
