/*
 * Hosts the More tab and turns view-state changes from MoreViewModel into navigation. The view
 * model is bound to the layout and its viewState is observed. A SwitchView state carrying a
 * MoreViewType picks the destination: three types start activities, three follow navigation
 * actions, and LOGOUT asks for confirmation before calling back into the host through
 * MoreFragmentListener. Each view creation rebinds the model and sets the activity title from the
 * stored user name.
 */
package com.calsatro.appraisalmobile.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.activities.VendorAvailabilityActivity
import com.calsatro.appraisalmobile.activities.VendorProfileActivity
import com.calsatro.appraisalmobile.commons.MoreViewType
import com.calsatro.appraisalmobile.commons.ViewState
import com.calsatro.appraisalmobile.databinding.FragmentMoreBinding
import com.calsatro.appraisalmobile.features.paymenthistory.ui.activity.PaymentHistoryActivity
import com.calsatro.appraisalmobile.helpers.CustomDialogOnClickListener
import com.calsatro.appraisalmobile.helpers.GuiUtils
import com.calsatro.appraisalmobile.helpers.logNavigation
import com.calsatro.appraisalmobile.ui.baseutils.fragments.BaseFragment
import com.calsatro.appraisalmobile.viewmodels.MoreViewModel
import com.calsatro.appraisalmobile.viewmodels.MoreViewModelFactory

class MoreFragment : BaseFragment<FragmentMoreBinding>() {

    /**
     * Assigned only when the host context implements MoreFragmentListener, and used only by the
     * logout confirmation.
     */
    private lateinit var moreFragmentListener: MoreFragmentListener
    private lateinit var viewModel: MoreViewModel
    private lateinit var moreViewBinding: FragmentMoreBinding

    override val fragmentView: Int
        get() = R.layout.fragment_more
    override val isBottomNavVisible: Boolean
        get() = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MoreFragmentListener) {
            moreFragmentListener = context
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Runs as the view is torn down, before a new view re-observes viewState in
        // setupViewModel. The view model outlives the view because it is scoped to the fragment.
        viewModel.setMoreViewState()
    }

    private fun onViewStateChanged(viewState: ViewState) {
        // Only SwitchView states act here: its viewTypes is cast to MoreViewType, and all other
        // states are ignored.
        when (viewState) {
            is ViewState.SwitchView<*> -> onSwitchViewRequested(viewState.viewTypes as MoreViewType)
            else -> {}
        }
    }

    private fun onSwitchViewRequested(moreViewType: MoreViewType) {
        // Activity destinations go through openNewActivity and fragment destinations use
        // navigation action ids through navigateToNextScreen. Every branch except logout first
        // logs the source and destination class names.
        when (moreViewType) {
            MoreViewType.PROFILE -> {
                logNavigation(
                    MoreFragment::class.simpleName,
                    VendorProfileActivity::class.simpleName
                )
                openNewActivity(VendorProfileActivity::class.java)
            }

            MoreViewType.AVAILABILITY -> {
                logNavigation(
                    MoreFragment::class.simpleName,
                    VendorAvailabilityActivity::class.simpleName
                )
                openNewActivity(VendorAvailabilityActivity::class.java)
            }

            MoreViewType.PAYMENT_HISTORY -> {
                logNavigation(
                    MoreFragment::class.simpleName,
                    PaymentHistoryActivity::class.simpleName
                )
                openNewActivity(PaymentHistoryActivity::class.java)
            }

            MoreViewType.SUPPORT -> {
                logNavigation(MoreFragment::class.simpleName, SupportFragment::class.simpleName)
                navigateToNextScreen(R.id.navigate_to_support)
            }

            MoreViewType.SETTINGS -> {
                logNavigation(MoreFragment::class.simpleName, SettingsFragment::class.simpleName)
                navigateToNextScreen(R.id.navigate_to_settings)
            }

            MoreViewType.LEGAL -> {
                logNavigation(MoreFragment::class.simpleName, LegalFragment::class.simpleName)
                navigateToNextScreen(R.id.navigate_to_legal)
            }

            MoreViewType.LOGOUT -> {
                openLogoutDialog()
            }

            else -> {
                // no-op
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        moreViewBinding = viewBinding
        moreViewBinding.lifecycleOwner = this
        setupViewModel()
    }


    private fun openLogoutDialog() {
        GuiUtils.showCustomDialog(requireActivity(),
            requireContext().getString(R.string.logout),
            requireContext().getString(R.string.logout_confirmation),
            false,
            requireContext().getString(R.string.yes),
            requireContext().getString(R.string.no), object :
                CustomDialogOnClickListener {
                override fun onNegativeButtonClick() {
                    // no-op
                }

                override fun onPositiveButtonClick() {
                    // The dialog can still be answered after the fragment has been detached, so
                    // the callback runs only while the fragment is added and has an activity.
                    if (isAdded && activity != null) {
                        moreFragmentListener.callLogoutAPI()
                    }
                }
            }
        )
    }


    private fun setupViewModel() {
        // Scoped to this fragment with a factory that receives the Application, so the same
        // instance is returned on each view creation.
        viewModel = ViewModelProvider(this, MoreViewModelFactory(requireActivity().application)).get(
            MoreViewModel::class.java
        )
        moreViewBinding.moreViewModel = viewModel

        // A UserName of "A" gives "Welcome, A". If userDataModel or UserName is null, Kotlin
        // string concatenation yields "Welcome, null".
        val vendorTitle =
            "Welcome, " + viewModel.userDataModel?.UserName
        requireActivity().title = vendorTitle

        // Tied to viewLifecycleOwner so the observer is removed with the view and no navigation is
        // triggered while the view is gone.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            onViewStateChanged(viewState)
        }
    }
}
