/*
 * Bottom sheet that shows the pin currently selected in the parent fragment's OrderMapViewModel:
 * its address, its distance from the user, a date line colored by pin color, and a status badge.
 * It reads the view model state once, when the view is created, and wires close, directions and
 * view-details actions. The details action passes the pin's position in the pin list to the
 * details screen. Closing the sheet by cancel or dismiss clears the selection in the shared view
 * model. The binding is only valid between onCreateView and onDestroyView.
 */
package com.calsatro.appraisalmobile.features.ordermap.ui.fragments

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.databinding.FragmentOrderMapDetailBinding
import com.calsatro.appraisalmobile.features.ordermap.data.DateState
import com.calsatro.appraisalmobile.features.ordermap.data.NewOrderDetails
import com.calsatro.appraisalmobile.features.ordermap.data.OrderBadge
import com.calsatro.appraisalmobile.features.ordermap.data.OrderMapPin
import com.calsatro.appraisalmobile.features.ordermap.data.getDistanceToLatLngInMiles
import com.calsatro.appraisalmobile.features.ordermap.domain.getBadgeColor
import com.calsatro.appraisalmobile.features.ordermap.ui.viewmodel.OrderMapViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.time.format.DateTimeFormatter

class OrderMapDetailFragment : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "OrderMapDetailFragment"
    }

    /**
     * The view model is scoped to the parent fragment, so this sheet must be shown as a child
     * fragment; requireParentFragment throws otherwise.
     */
    private val orderMapViewModel: OrderMapViewModel by viewModels(ownerProducer = { requireParentFragment() })

    private var _binding: FragmentOrderMapDetailBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    // LIFECYCLE FUNCTIONS

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentOrderMapDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Drops the view hierarchy reference before the superclass tears the view down; any
        // binding access after this throws.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUi()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        // Cancel and dismiss both reset the selection, so the view model has no selected pin left
        // over whichever way the sheet closes.
        orderMapViewModel.unselectCurrentPin()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        orderMapViewModel.unselectCurrentPin()
    }

    // INITIALIZATIONS -- BINDERS
    @SuppressLint("SetTextI18n")
    private fun setUi() {
        val currentUserLatLng = orderMapViewModel.state.value.currentLatLng
        // With no selected pin the method returns early, leaving every view at its layout default
        // and attaching no click listeners.
        val selectedPin = orderMapViewModel.state.value.currentSelectedPin ?: return

        // Falls back to 0.0 when the current location is unknown, because the let yields null.
        selectedPin.distanceFromCurrent = currentUserLatLng?.let {
            // The computed distance is written back onto the pin object held in view model state,
            // not onto a copy made here.
            it.getDistanceToLatLngInMiles(selectedPin.latLng)
        } ?: 0.0

        binding.txtAddress.text = selectedPin.addressLine1
        binding.txtAddress2.text = selectedPin.addressLine2
        setDateAndColor(selectedPin)

        // A zero distance, whether from an unknown location or the same spot, hides the row; 2.5
        // instead is formatted into the distance label string.
        if (selectedPin.distanceFromCurrent != 0.0) {
            binding.txtDistance.text = requireContext().getString(R.string.map_distance_label)
                .format(selectedPin.distanceFromCurrent)
        } else {
            binding.txtDistance.visibility = View.GONE
        }

        setBadgeView(binding.txtMapBadge, selectedPin)

        binding.imgClose.setOnClickListener {
            dismiss()
        }

        binding.txtDirections.setOnClickListener {
            // Destination is the pin's "latitude,longitude"; startActivity throws
            // ActivityNotFoundException if no app handles the VIEW intent.
            val navigation =
                Uri.parse("http://maps.google.com/maps?daddr=${selectedPin.latLng.latitude},${selectedPin.latLng.longitude}")
            startActivity(Intent(Intent.ACTION_VIEW, navigation))
        }

        binding.txtViewOrderDetails.setOnClickListener {
            // Index of the selected order in the current pin list, or -1 if it is no longer there;
            // together with size it gives the details screen its paging position.
            val currentPosition = orderMapViewModel.state.value.orderMapPins.indexOfFirst {
                it.orderDetailId == selectedPin.orderDetailId
            }
            val size = orderMapViewModel.state.value.orderMapPins.size
            var bundle: Bundle?
            val newOrderDetails: NewOrderDetails? = selectedPin.newOrderDetails
            // NewOpportunities orders also carry offer fields; if newOrderDetails is null, each of
            // those entries is put in the bundle as null.
            bundle = if (orderMapViewModel.state.value.orderQueueFragmentName == "NewOpportunities") {
                bundleOf(
                    "size" to size,
                    "position" to currentPosition,
                    "whichfragment" to orderMapViewModel.state.value.orderQueueFragmentName,
                    "BROKEN_BY_ZIPCODE" to newOrderDetails?.isBrokenOutByZip,
                    "assignmentType" to newOrderDetails?.assignmentType,
                    "instructions" to newOrderDetails?.vendorInstructions,
                    "reportDueDate" to newOrderDetails?.dueDate,
                    "feeOrPoints" to newOrderDetails?.initialAppraiserFee,
                    "orderId" to selectedPin.orderDetailId,
                )
            } else {
                bundleOf(
                    "size" to size,
                    "position" to currentPosition,
                    "whichfragment" to orderMapViewModel.state.value.orderQueueFragmentName,
                    "orderId" to selectedPin.orderDetailId,
                )
            }
            findNavController().navigate(
                R.id.action_orderMapFragment_to_detailsActivity,
                bundle,
            )
        }
    }

    private fun setBadgeView(txtMapBadge: TextView, orderMapItem: OrderMapPin) {
        txtMapBadge.text = orderMapItem.badge.label
        (txtMapBadge.background as GradientDrawable).apply {
            // mutate gives this view its own drawable state, so recoloring does not leak into
            // other views that share the same background resource.
            mutate()
            val badgeColor = requireContext().getBadgeColor(orderMapItem.badge.label)
            // Stroke width is 3 pixels and uses the badge text color as the outline.
            setStroke(3, badgeColor.textColor)
            setColor(badgeColor.backgroundColor)
            txtMapBadge.setTextColor(badgeColor.textColor)
        }
    }

    @SuppressLint("StringFormatMatches")
    private fun setDateAndColor(orderMapItem: OrderMapPin) {
        // The pattern gives an abbreviated month, a day without zero padding and a four-digit
        // year.
        val dateFormatted = DateTimeFormatter.ofPattern("MMM d, yyyy").format(orderMapItem.orderDate.date)
        val color = orderMapItem.pinColor
        // Condition to change Report Due Date / Inspection Date text color based on Map Pin color
        if (color == DateState.FUTURE.color) {
            binding.txtReportDueDate.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        } else if (color == DateState.TODAY.color) {
            binding.txtReportDueDate.setTextColor(ContextCompat.getColor(requireContext(), R.color.TertiaryGreen))
        } else if (color == DateState.PAST.color) {
            binding.txtReportDueDate.setTextColor(ContextCompat.getColor(requireContext(), R.color.TertiaryRed))
        }

        // Scheduled orders show the inspection date label and all others show the report due date
        // label; the formatted date is appended after a space.
        if (orderMapItem.badge.label == OrderBadge.SCHEDULED.label) {
            binding.txtReportDueDate.text = requireContext().getString(R.string.map_inspection_date_label)
        } else {
            binding.txtReportDueDate.text = requireContext().getString(R.string.map_report_due_date_label)
        }
        binding.txtReportDueDate.append(" $dateFormatted")
        // Index 0 is the start drawable; when one is set it is tinted to the pin color, with
        // pinColor used as a color resource id.
        binding.txtReportDueDate.compoundDrawablesRelative[0]?.apply {
            colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                ContextCompat.getColor(requireContext(), orderMapItem.pinColor),
                BlendModeCompat.SRC_ATOP,
            )
        }
    }
}
