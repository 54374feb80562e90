/*
 * Shows the full details of the payment stored as selectedItem in a view model shared at activity
 * scope. Once the view exists, it fills in the amount, order number, product and order types,
 * address, status label, status disclaimer and completion date. The payout date row appears only
 * for a paid status that has a payout date. The view binding is held only between onCreateView and
 * onDestroyView.
 */
package com.calsatro.appraisalmobile.features.paymenthistory.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.calsatro.appraisalmobile.TSAppSingleton
import com.calsatro.appraisalmobile.databinding.FragmentPaymentHistoryDetailBinding
import com.calsatro.appraisalmobile.features.paymenthistory.ui.PaymentHistoryViewModel

class PaymentHistoryDetailFragment : Fragment() {
    /**
     * Nulled in onDestroyView so the fragment does not keep the destroyed view tree; the `binding`
     * getter throws if used outside that window.
     */
    private var _binding: FragmentPaymentHistoryDetailBinding? = null
    private val binding get() = _binding!!
    /**
     * Scoped to the host activity, so this state outlives the fragment and is shared with any
     * fragment that uses activityViewModels in the same activity.
     */
    private val paymentHistoryViewModel: PaymentHistoryViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPaymentHistoryDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUI()
    }

    private fun setUI() {
        // If nothing is selected, no field is set and the layout keeps its default contents.
        paymentHistoryViewModel.selectedItem?.let {
            // `append` keeps any text the layout already gives this view and adds the amount after
            // it. This is safe because a fresh binding is inflated for each view.
            binding.txtPaymentAmount.append(it.amountPaid)
            binding.txtOrderNumber.text = it.orderDetailId.toString()
            binding.txtProductType.text = it.orderTypeCode + "\n" + it.productTypeCode
            binding.txtAddress.text =
                it.streetAddress1 + "\n" + it.city + ", " + it.state + " " + it.zip
            val color = ContextCompat.getColorStateList(
                requireContext(),
                it.paymentStatus.colorCode
            )
            binding.txtPaymentStatus.backgroundTintList = color
            binding.txtPaymentStatus.text = it.paymentStatus.value

            // Loads the status's disclaimer string resource as a CharSequence, so any styling in
            // the resource is kept.
            val disclaimerText = getText(it.paymentStatus.disclaimerText)
            binding.txtDisclaimer.text = disclaimerText
            binding.txtOrderCompletionDate.text = TSAppSingleton.getFormattedDate(
                it.dateOrderCompleted,
                "yyyy-MM-dd'T'HH:mm:ss",
                "MMMM d, yyyy"
            )

            // The payout date is shown only when datePaidOut is non-empty and the status text is
            // exactly "Paid". A paid record without a date, or a dated record with any other
            // status, hides the whole row.
            if (it.datePaidOut.isNullOrEmpty() || it.paymentStatus.value != "Paid") {
                showOrHidePaymentDate(View.GONE)
            } else {
                showOrHidePaymentDate(View.VISIBLE)
                binding.txtPaymentDate.text = TSAppSingleton.getFormattedDate(
                    it.datePaidOut,
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "MMMM d, yyyy"
                )
            }
        }
    }

    /**
     * Sets the label, the value and viewPaymentDate to the same visibility so they never get out
     * of step; GONE also gives up their layout space.
     */
    private fun showOrHidePaymentDate(visibility: Int) {
        binding.txtLblPaymentDate.visibility = visibility
        binding.txtPaymentDate.visibility = visibility
        binding.viewPaymentDate.visibility = visibility
    }
}
