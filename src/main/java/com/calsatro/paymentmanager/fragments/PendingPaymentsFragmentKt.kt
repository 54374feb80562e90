/*
 * Bundle key for PendingPaymentsFragment's pending list.
 */
package com.calsatro.paymentmanager.fragments

const val ARG_PENDING_LIST = "pending_payments_list"
