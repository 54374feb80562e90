/*
 * Holds a view and a token and builds a fee adjustments presenter from them, with a new Gson on
 * each call.
 */
package com.calsatro.feemanager.di.modules

import com.calsatro.feemanager.viewpresenter.FeeAdjustmentsPresenter
import com.google.gson.Gson

class FeeAdjustmentsModule (val view: FeeAdjustmentsPresenter.IFeeAdjustmentsView, val token: String) {
    fun feeAdjustmentsPresenter(): FeeAdjustmentsPresenter {
        return FeeAdjustmentsPresenter(view, token, Gson())
    }
}
