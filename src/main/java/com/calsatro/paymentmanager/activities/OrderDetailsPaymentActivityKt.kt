/*
 * Builds an explicit Intent for OrderDetailsPaymentActivity. It stores the model under the key
 * that the activity reads back with getSerializableExtra.
 */
package com.calsatro.paymentmanager.activities

import android.content.Context
import android.content.Intent
import com.calsatro.paymentmanager.models.PaymentsModel

private const val ARG_PAYMENT_MODEL = "payment_model"

fun Context.orderDetailsPaymentActivityIntent(paymentsModel: PaymentsModel) =
        Intent(this, OrderDetailsPaymentActivity::class.java)
                .putExtra(ARG_PAYMENT_MODEL, paymentsModel)
