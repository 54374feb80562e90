/*
 * Shows the purchase agreement documents passed in through the fragment arguments, newest first,
 * and opens the one the user taps. getInstance serializes the array into the arguments bundle,
 * onViewCreated reads it back, sorts it by createdDate descending and hands it to the adapter,
 * whose click callback calls openPurchaseAgreement. A null document id shows an error dialog that
 * finishes the host activity on OK. Any other id swaps in OpenPurchaseAgreementFragment on the
 * back stack. The binding is only usable between onCreateView and onDestroyView.
 */
package com.calsatro.appraisalmobile.features.purchaseagreement.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.databinding.FragmentPurchaseAgreementListBinding
import com.calsatro.appraisalmobile.features.purchaseagreement.data.model.NetworkOrderDocument
import com.calsatro.appraisalmobile.features.purchaseagreement.presentation.activity.PurchaseAgreementActivity
import com.calsatro.appraisalmobile.features.purchaseagreement.presentation.adapter.PurchaseAgreementListAdapter
import com.calsatro.appraisalmobile.helpers.logNavigation
import com.google.android.material.dialog.MaterialAlertDialogBuilder

private const val PURCHASE_AGREEMENT_DOCS = "PURCHASE_AGREEMENT_DOCS"

/**
 * The private constructor pushes callers to getInstance, which attaches the documents bundle that
 * onViewCreated expects.
 */
class PurchaseAgreementListFragment private constructor() : Fragment() {

    private var _binding: FragmentPurchaseAgreementListBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null then.
     */
    private val binding get() = _binding!!

    private fun openPurchaseAgreement(orderDocumentId: Int?) {
        if (orderDocumentId == null) {
            MaterialAlertDialogBuilder(requireContext()).setTitle(getString(R.string.something_went_wrong))
                .setMessage(getString(R.string.no_document_found))
                .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                    dialog.dismiss()
                    // Closing the activity ends the whole flow, because there is no document to
                    // show.
                    requireActivity().finish()
                }.show()
        } else {
            logNavigation(
                PurchaseAgreementActivity::class.simpleName,
                OpenPurchaseAgreementFragment::class.simpleName
            )
            OpenPurchaseAgreementFragment.getInstance(orderDocumentId).also {
                // The detail screen replaces this list in the same container and is tagged with
                // its class name; addToBackStack means Back returns to the list.
                parentFragmentManager.beginTransaction().replace(
                    R.id.fragmentContainerView, it, it::class.java.simpleName
                ).addToBackStack(null).commit()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPurchaseAgreementListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment stays alive on the back stack after its view is destroyed, so the binding
        // is dropped here to stop it holding the old views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments, no adapter is set and the list stays empty.
        arguments?.let {
            // The array is read back under the same key getInstance stored it with.
            val purchaseAgreementDocuments =
                it.getSerializable(PURCHASE_AGREEMENT_DOCS) as Array<NetworkOrderDocument>
            PurchaseAgreementListAdapter(
                purchaseAgreementDocuments.sortedByDescending { document -> document.createdDate }
            ) { document ->
                openPurchaseAgreement(document.orderDocumentId)
            }.also { adapter -> binding.recyclerView.adapter = adapter }
        }
    }

    companion object {
        fun getInstance(purchaseAgreementDocuments: Array<NetworkOrderDocument>): PurchaseAgreementListFragment =
            PurchaseAgreementListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(PURCHASE_AGREEMENT_DOCS, purchaseAgreementDocuments)
                }
            }
    }
}
