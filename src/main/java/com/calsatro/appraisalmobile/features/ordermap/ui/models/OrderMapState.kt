/*
 * Describes one immutable snapshot of the order map screen, which the view model replaces via
 * copy.
 */
package com.calsatro.appraisalmobile.features.ordermap.ui.models

import com.calsatro.appraisalmobile.features.ordermap.data.OrderMapPin
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

/**
 * Selection is kept as current and last, so the earlier pin and marker stay reachable after
 * unselecting; currentLatLng starts at 0,0, not null.
 */
data class OrderMapState(
    val orderMapPins: List<OrderMapPin> = listOf(),
    val errorMessage: String? = null,
    val currentSelectedPosition: Int? = null,
    val orderQueueFragmentName: String? = null,
    val currentSelectedPin: OrderMapPin? = null,
    val lastSelectedPin: OrderMapPin? = null,
    val currentSelectedMarker: Marker? = null,
    val lastSelectedMarker: Marker? = null,
    val currentLatLng: LatLng? = LatLng(0.0, 0.0),
    val isPinsPlaced: Boolean = false,
)
