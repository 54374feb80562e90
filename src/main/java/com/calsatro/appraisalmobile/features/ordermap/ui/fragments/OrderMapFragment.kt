/*
 * Shows the orders passed in the arguments as markers on a Google map. onViewCreated reads the
 * pins and hands them to the view model with the source screen's name. At the same time it asks
 * for the device location, which it keeps in currentLatLng. When the map is ready, placePins reads
 * the pins back from the view model state and adds one marker per pin, tagged with its list index.
 * It fits the camera to all pins once the map has loaded. On a marker tap it passes the marker,
 * its index and the last known location to the view model before opening the detail sheet.
 */
package com.calsatro.appraisalmobile.features.ordermap.ui.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.databinding.FragmentOrderMapBinding
import com.calsatro.appraisalmobile.features.ordermap.data.OrderMapPin
import com.calsatro.appraisalmobile.features.ordermap.ui.viewmodel.OrderMapViewModel
import com.calsatro.appraisalmobile.helpers.ClientConstants
import com.calsatro.appraisalmobile.helpers.getCurrentLocation
import com.calsatro.appraisalmobile.ui.baseutils.fragments.BaseFragment
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.CancellationTokenSource

/**
 * Map of the orders of a queue: one marker per pin passed in ORDER_MAP_PINS. Tapping a marker
 * selects its pin and opens OrderMapDetailFragment as a bottom sheet.
 */
class OrderMapFragment : BaseFragment<FragmentOrderMapBinding>() {

    private val orderMapViewModel: OrderMapViewModel by viewModels()
    /**
     * Shared with the location request and cancelled in onDestroyView, so a pending location
     * lookup ends with the view.
     */
    private val cancellationTokenSource = CancellationTokenSource()
    /**
     * Stays at (0, 0) until a location arrives. A marker tapped before then passes this origin to
     * the view model.
     */
    private var currentLatLng = LatLng(0.0, 0.0)

    override val fragmentView: Int
        get() = R.layout.fragment_order_map
    override val isBottomNavVisible: Boolean
        get() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = requireArguments()
        // A missing extra gives an empty list. placePins then returns at once, so no markers are
        // added and the camera is not moved.
        val pins: List<OrderMapPin> =
            arguments.getParcelableArrayList(ClientConstants.FragmentExtras.ORDER_MAP_PINS) ?: listOf()
        // The source screen's name comes from the same arguments bundle, for example "pipeline"
        // from the pipeline list.
        orderMapViewModel.initializeMapView(pins, OrderMapFragmentArgs.fromBundle(arguments).getFROMFRAGMENT())

        requireContext().getCurrentLocation(
            cancellationTokenSource,
            LocationServices.getFusedLocationProviderClient(requireActivity()),
        ) { location ->
            if (location != null) {
                // A null location keeps whatever value was stored before.
                currentLatLng = LatLng(location.latitude, location.longitude)
            }
        }

        // An existing child map fragment is reused, for example after the view is rebuilt, rather
        // than a second one being added. commitNow runs the transaction at once, so the fragment
        // is in place before getMapAsync.
        val mapFragment = childFragmentManager.findFragmentById(R.id.mapContainer) as SupportMapFragment?
            ?: SupportMapFragment.newInstance().also {
                childFragmentManager.beginTransaction().replace(R.id.mapContainer, it).commitNow()
            }
        mapFragment.getMapAsync { placePins(it) }
    }

    override fun onDestroyView() {
        cancellationTokenSource.cancel()
        super.onDestroyView()
    }

    private fun placePins(map: GoogleMap) {
        // Pins come from the view model state, the list initializeMapView stored, not from the
        // local variable in onViewCreated.
        val pins = orderMapViewModel.state.value.orderMapPins
        if (pins.isEmpty()) {
            return
        }
        val bounds = LatLngBounds.Builder()
        // One buffer is reused for every pin. Only the hue, hsv[0], reaches defaultMarker, so the
        // saturation and brightness of the pin colour are dropped. For example, pure red gives hue
        // 0 and pure blue gives 240.
        val hsv = FloatArray(3)
        pins.forEachIndexed { index, pin ->
            Color.colorToHSV(ContextCompat.getColor(requireContext(), pin.pinColor), hsv)
            // The tag is the pin's list index, which the click listener hands back to the view
            // model. If addMarker returns null, no tag is set.
            map.addMarker(
                MarkerOptions()
                    .position(pin.latLng)
                    .title(pin.addressLine1)
                    .icon(BitmapDescriptorFactory.defaultMarker(hsv[0]))
            )?.tag = index
            bounds.include(pin.latLng)
        }
        // newLatLngBounds with padding needs the map to be laid out first, so the camera moves
        // only once the map has loaded.
        map.setOnMapLoadedCallback {
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), MAP_PADDING))
        }
        map.setOnMarkerClickListener { marker ->
            orderMapViewModel.setSelectedPinFromMarker(marker, marker.tag as Int, currentLatLng)
            OrderMapDetailFragment().show(childFragmentManager, OrderMapDetailFragment.TAG)
            // Returning true consumes the tap, so the map's default marker handling does not run.
            true
        }
    }

    companion object {
        /**
         * Padding in pixels kept between the outermost pins and the map's edges.
         */
        private const val MAP_PADDING = 100
    }
}
