/*
 * Lets the user pick a late-report reason in two levels, using one RecyclerView whose adapter is
 * swapped between main reasons and the sub-reasons of the chosen main reason. Each tap is sent as
 * a ReasonSelected event to a view model shared with the host activity. The isInSubReasonsList
 * flag tells the back callback whether back should return to the main list or go to the activity.
 * The save menu item, enabled from the view model's isShowingSaveButton, sends ReasonsSaved and
 * navigates to the details screen.
 */
package com.calsatro.appraisalmobile.latereportupdate.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.databinding.FragmentLateReportReasonBinding
import com.calsatro.appraisalmobile.helpers.logNavigation
import com.calsatro.appraisalmobile.latereportupdate.domain.models.LateReportUpdateEvent
import com.calsatro.appraisalmobile.latereportupdate.domain.models.Reason
import com.calsatro.appraisalmobile.latereportupdate.domain.viewmodels.LateReportUpdateViewModel
import com.calsatro.appraisalmobile.latereportupdate.presentation.adapters.ReasonAdapter

class LateReportReasonFragment : Fragment() {
    private lateinit var lateReportReasonBinding: FragmentLateReportReasonBinding
    /**
     * Set to true only by setAdapterToSubReasons, and reset to false only by the back callback.
     */
    private var isInSubReasonsList = false

    /**
     * Scoped to the host activity rather than this fragment, so other fragments of that activity
     * get the same instance and its selections.
     */
    private val lateReportUpdateViewModel: LateReportUpdateViewModel by activityViewModels()

    private fun setAdapterToMainReasons() {
        lateReportReasonBinding.textViewReasonValue.text =
            resources.getString(R.string.desc_main_reason)
        // Hides the menu while main reasons are shown, so save is reachable only after a main
        // reason has been picked.
        setHasOptionsMenu(false)
        lateReportReasonBinding.recyclerViewReasons.adapter = ReasonAdapter(
            lateReportUpdateViewModel.getMainReasons(),
            true
        ) {
            lateReportUpdateViewModel.onLateReportUpdateEvent(
                LateReportUpdateEvent.ReasonSelected(it, isMain = true)
            )
            // Replaces the list in place: after the event is sent, the same RecyclerView shows the
            // children of the tapped reason.
            setAdapterToSubReasons(it)
        }
    }

    private fun setAdapterToSubReasons(mainReason: Reason) {
        lateReportReasonBinding.textViewReasonValue.text =
            resources.getString(R.string.desc_sub_reason, mainReason.value)
        isInSubReasonsList = true
        setHasOptionsMenu(true)
        lateReportReasonBinding.recyclerViewReasons.adapter = ReasonAdapter(
            lateReportUpdateViewModel.getSubReasonsFromMainReasonKey(mainReason.key),
            false
        ) {
            // A sub-reason tap only notifies the view model and leaves the current list as it is.
            lateReportUpdateViewModel.onLateReportUpdateEvent(
                LateReportUpdateEvent.ReasonSelected(
                    it,
                    isMain = false
                )
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_late_report_reason, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        lateReportReasonBinding = FragmentLateReportReasonBinding.inflate(
            inflater, container, false
        )
        // The menu is switched on here, but onViewCreated then calls setAdapterToMainReasons,
        // which switches it off again.
        setHasOptionsMenu(true)

        // Back from the sub-reasons list returns to the main reasons list
        activity?.let {
            // Registered with this fragment as lifecycle owner, so the dispatcher drops the
            // callback when the fragment is destroyed.
            it.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (isInSubReasonsList) {
                        isInSubReasonsList = false
                        setAdapterToMainReasons()
                    } else {
                        // Disabling the callback before re-dispatching back keeps it from catching
                        // the same press again, so the activity's normal back handling runs.
                        isEnabled = false
                        activity?.onBackPressed()
                    }
                }
            })
        }
        (lateReportReasonBinding.recyclerViewReasons.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        return lateReportReasonBinding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any other item falls through to the default handling.
        if (item.itemId == R.id.menuItemSave) {
            lateReportUpdateViewModel.onLateReportUpdateEvent(LateReportUpdateEvent.ReasonsSaved)
            logNavigation(
                LateReportReasonFragment::class.simpleName,
                LateReportDetailsFragment::class.simpleName
            )
            findNavController().navigate(
                LateReportReasonFragmentDirections
                    .actionLateReportReasonFragmentToLateReportDetailsFragment()
            )
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Keeps the save item's enabled state in step with isShowingSaveButton. findItem returns
        // null if the inflated menu has no save item, and then nothing changes.
        lateReportUpdateViewModel.isShowingSaveButton.observe(this) { isShowingSaveButton ->
            menu.findItem(R.id.menuItemSave)?.let { menuItemSave ->
                menuItemSave.isEnabled = isShowingSaveButton
            }
        }

        super.onPrepareOptionsMenu(menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lateReportReasonBinding.recyclerViewReasons.layoutManager = LinearLayoutManager(
            requireContext()
        )
        // The layout manager must be set first. Every new view starts on the main reasons list.
        setAdapterToMainReasons()
    }
}
