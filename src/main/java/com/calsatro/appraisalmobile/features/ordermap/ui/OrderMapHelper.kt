/*
 * Returns the order-map flag as a view visibility and hides a map view whose item list is null or
 * empty, otherwise applying that flag.
 */
package com.calsatro.appraisalmobile.features.ordermap.ui

import android.view.View
import com.calsatro.appraisalmobile.TSAppSingleton

fun checkOrderMapFeatureFlag(): Int {
    // A missing flag service makes this comparison false, so the result is GONE.
    return if (TSAppSingleton.getAppContainer().featureFlagService?.get("android-appraisals-order-map", true) == true) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

fun View.setMapViewVisibility(mapItems: List<Any>?) {
    if (mapItems.isNullOrEmpty()) {
        visibility = View.GONE
    } else {
        visibility = checkOrderMapFeatureFlag()
    }
}
