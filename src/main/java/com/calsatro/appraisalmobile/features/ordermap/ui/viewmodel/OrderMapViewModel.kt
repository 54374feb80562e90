/*
 * Keeps the order map screen's state in a StateFlow: pins are loaded first, a tapped marker then
 * selects a pin by list index, and unselecting shifts that selection into the last-selected
 * fields.
 */
package com.calsatro.appraisalmobile.features.ordermap.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.calsatro.appraisalmobile.features.ordermap.data.OrderMapPin
import com.calsatro.appraisalmobile.features.ordermap.ui.models.OrderMapState
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class OrderMapViewModel : ViewModel() {

    /**
     * Only this class writes the state; observers read it through the read-only state.
     */
    private val _state = MutableStateFlow(OrderMapState())
    val state = _state.asStateFlow()


    fun initializeMapView(pins: List<OrderMapPin>, fromFragment: String?) {
        _state.update { it.copy(orderMapPins = pins, orderQueueFragmentName = fromFragment) }
    }

    fun setSelectedPinFromMarker(
        marker: Marker,
        orderMapId: Int,
        currentLocationLatLng: LatLng?,
    ): OrderMapPin {
        // orderMapId is used as a position in orderMapPins, so pins must be loaded first and the
        // index must lie within 0 until the pin count, or get throws.
        val selectedPin = state.value.orderMapPins.get(orderMapId)
        _state.update {
            it.copy(
                currentSelectedPin = selectedPin,
                currentSelectedMarker = marker,
                currentLatLng = currentLocationLatLng
            )
        }
        return selectedPin
    }

    fun unselectCurrentPin() {
        // Both are read before update so they can move into the last-selected fields; with nothing
        // selected, both last fields become null.
        val currentSelectedMarker = state.value.currentSelectedMarker
        val currentSelectedPin = state.value.currentSelectedPin
        _state.update {
            it.copy(
                currentSelectedPin = null,
                lastSelectedPin = currentSelectedPin,
                currentSelectedMarker = null,
                lastSelectedMarker = currentSelectedMarker
            )
        }
    }
}
