/*
 * Fetches a purchase agreement document by its order document id, saves the returned binary as a
 * PDF, opens it in a viewer and then removes itself. getInstance stores the id in the arguments.
 * onViewCreated subscribes to the view model's state and then requests the document. updateUI
 * reacts to each emitted state by blocking touches while loading, then handling either a response
 * or an error. The view binding is valid only between onCreateView and onDestroyView.
 */
package com.calsatro.appraisalmobile.features.purchaseagreement.presentation.fragment

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.databinding.FragmentOpenPurchaseAgreementBinding
import com.calsatro.appraisalmobile.features.purchaseagreement.data.model.PurchaseAgreementResponse
import com.calsatro.appraisalmobile.features.purchaseagreement.presentation.utils.openPDF
import com.calsatro.appraisalmobile.features.purchaseagreement.presentation.utils.savePdfFile
import com.calsatro.appraisalmobile.features.purchaseagreement.presentation.viewmodel.OpenPurchaseAgreementViewModel
import com.calsatro.appraisalmobile.helpers.APICallState
import com.calsatro.appraisalmobile.helpers.GuiUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

private const val ORDER_DOCUMENT_ID_ARG = "ORDER_DOCUMENT_ID"
/**
 * The private constructor forces creation through getInstance, so the id argument is present
 * whenever the fragment is built that way.
 */
class OpenPurchaseAgreementFragment private constructor() : Fragment() {

    private var _binding: FragmentOpenPurchaseAgreementBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    private val viewModel: OpenPurchaseAgreementViewModel by viewModels()

    /**
     * A non-null value means an error dialog is already showing, so repeated error states don't
     * stack dialogs; its dismiss callback resets it to null.
     */
    private var errorAlertDialog: AlertDialog? = null

    companion object {
        fun getInstance(orderDocumentId: Int): OpenPurchaseAgreementFragment {
            return OpenPurchaseAgreementFragment().apply {
                arguments = Bundle().apply {
                    putInt(ORDER_DOCUMENT_ID_ARG, orderDocumentId)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOpenPurchaseAgreementBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing the purchaseAgreementState from ViewModel
        lifecycleScope.launch {
            // collectLatest cancels the handling of a previous state when a newer one arrives, so
            // only the most recent state is applied to the UI.
            viewModel.purchaseAgreementState.collectLatest { apiCallState ->
                updateUI(apiCallState)
            }
        }

        // Let's call the get purchase agreement method
        arguments?.let { args ->
            val orderId = args.getInt(ORDER_DOCUMENT_ID_ARG)
            // getInt returns 0 when the key is missing, but the key is always set when the
            // fragment comes from getInstance.
            viewModel.getPurchaseAgreement(orderId)
        }
    }

    private fun updateUI(apiCallState: APICallState<PurchaseAgreementResponse>) {
        // Let's update the progress bar
        if (apiCallState.isLoading) {
            // FLAG_NOT_TOUCHABLE makes the whole window ignore touches while loading, and every
            // non-loading state clears it again.
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
            binding.progressBar.visibility = View.VISIBLE
        } else {
            // Let's enable the screen touch interaction back
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            binding.progressBar.visibility = View.GONE
        }

        // Let's handle the response if present
        apiCallState.response?.let { response ->
            if (!response.documentBinary.isNullOrEmpty()) {
                // Let's save the file into app's file system
                val orderId = arguments?.getInt(ORDER_DOCUMENT_ID_ARG)!!
                val file = requireActivity().savePdfFile(response.documentBinary!!, orderId)

                // Let's open the PDF file into device's PDF viewer, if available.
                requireContext().openPDF(file)

                // Close the activity if this is the only back stack entry, else pop it
                if (parentFragmentManager.backStackEntryCount == 1)
                    // When this is the only back-stack entry, the whole activity is finished
                    // rather than popped.
                    requireActivity().finish()
                else
                    parentFragmentManager.popBackStack()
            } else {
                // Showing the error dialog
                GuiUtils.showCustomDialogWithNeutralButton(
                    requireActivity(), requireContext().getString(R.string.calsatro),
                    requireContext().getString(R.string.something_went_wrong),
                    false, requireContext().getString(R.string.ok)
                ) {}
            }
        }

        // `and` evaluates both sides without short-circuiting. For example, with error set and
        // errorAlertDialog still non-null, no second dialog is shown.
        if ((apiCallState.error != null) and (errorAlertDialog == null)) {
            // Showing the error dialog
            errorAlertDialog = GuiUtils.showCustomDialogWithOnlyPositiveButton(
                requireActivity(), getString(R.string.calsatro),
                getString(R.string.error_message), true, getString(R.string.ok)
            ) { errorAlertDialog = null }
        }
    }
}
