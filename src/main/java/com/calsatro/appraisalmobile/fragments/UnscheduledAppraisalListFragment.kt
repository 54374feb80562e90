/*
 * Loads the unscheduled order queue and shows it as a list. unScheduleCall checks the login token,
 * shows the loading view unless a swipe refresh is running, and asks RestfulSetup.appraisalQueue
 * for the queue, passing this fragment as the callback. interpretResponse rebuilds masterList and
 * unScheduleList from the reply, refreshes the adapter, hands the list to ClientDataModel and
 * switches the EmptyLayoutView between the rows and the empty state; interpretError shows the
 * server's message instead. A load starts on the first resume of each view, on a resume while the
 * saved refresh flag is set, on a swipe, and after any activity result of RESULT_OK.
 */
package com.calsatro.appraisalmobile.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.VolleyError
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.TSAppSingleton
import com.calsatro.appraisalmobile.adapters.UnscheduledAppraisalsAdapter
import com.calsatro.appraisalmobile.data.AppraisalItemData
import com.calsatro.appraisalmobile.databinding.FragmentUnscheduledAppraisalsBinding
import com.calsatro.appraisalmobile.features.ordermap.domain.toOrderMapPin
import com.calsatro.appraisalmobile.features.ordermap.ui.setMapViewVisibility
import com.calsatro.appraisalmobile.helpers.ClientConstants
import com.calsatro.appraisalmobile.helpers.RecyclerDividerItemDecoration
import com.calsatro.appraisalmobile.model.ClientDataModel
import com.calsatro.appraisalmobile.model.UnScheduleModel
import com.calsatro.appraisalmobile.model.fillFromAppraisalQueueData
import com.calsatro.appraisalmobile.restful.RestfulSetup

/**
 * Queue of the accepted orders whose inspection is not scheduled yet.
 */
private const val UNSCHEDULED_FILTER_CODE = "UNSCHEDULED"

/**
 * "Schedule now" page of the Schedule tab: the accepted orders still to be scheduled, with pull to
 * refresh and the order map; BaseScheduleFragment filters it from its search.
 */
class UnscheduledAppraisalListFragment : Fragment(), RestfulSetup.AppraisalsQueueRestful {

    private var _binding: FragmentUnscheduledAppraisalsBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; outside that window the !! throws,
     * which is why the network callbacks read _binding and return when it is null.
     */
    private val binding get() = _binding!!
    /**
     * Rows passed to the adapter, to ClientDataModel and to the map button; refilled in place
     * after each load.
     */
    private val unScheduleList = ArrayList<UnScheduleModel>()
    /**
     * Every row of the last reply; unScheduleList starts each load as a full copy of it.
     */
    private val masterList = ArrayList<UnScheduleModel>()
    private lateinit var adapter: UnscheduledAppraisalsAdapter
    /**
     * Set once a request has been sent; reset in onViewCreated so that each new view loads its
     * queue on its first resume.
     */
    private var isShown = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentUnscheduledAppraisalsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = UnscheduledAppraisalsAdapter(unScheduleList, masterList, requireContext(), this)
        binding.rvUnscheduledList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvUnscheduledList.addItemDecoration(RecyclerDividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        binding.rvUnscheduledList.adapter = adapter
        // A swipe calls the same loader; isRefreshing is already true then, so the loading view is
        // not shown over the swipe indicator.
        binding.swipeContainer.setOnRefreshListener { unScheduleCall() }
        binding.buttonMapView.setOnClickListener {
            // The pins are built from unScheduleList at the moment of the tap, so the map shows
            // the rows in that list rather than necessarily all of masterList.
            findNavController().navigate(R.id.orderMapFragment, bundleOf(
                ClientConstants.FROM_FRAGMENT to "unschedule",
                ClientConstants.FragmentExtras.ORDER_MAP_PINS to ArrayList(unScheduleList.map { it.toOrderMapPin() })))
        }
        isShown = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // The flag reads false when the preference file holds no value, so after the first load a
        // resume reloads only while the flag is true.
        val needsRefresh = requireContext().getSharedPreferences("rescheduledonesavingbooleantorefreshtheschedulelist", Context.MODE_PRIVATE)
            .getBoolean("unschedulelistnedsrefresh", false)
        if (!isShown || needsRefresh) {
            ClientDataModel.getInstance().checkWhetherWeNeedRefreshInTheUnScheduleList(requireContext(), false)
            unScheduleCall()
        }
    }

    private fun unScheduleCall() {
        // With an invalid login the login screen is opened and no request goes out; isShown stays
        // false, so the next resume tries again.
        if (TSAppSingleton.invalidUserLoginVerification()) {
            TSAppSingleton.startLoginActivityBecauseTokenExpiration(requireContext())
        } else {
            if (!binding.swipeContainer.isRefreshing) binding.emptyLayout.showLoading()
            RestfulSetup.appraisalQueue(UNSCHEDULED_FILTER_CODE, this, TSAppSingleton.getTokenObject().access_token)
            isShown = true
        }
    }

    override fun interpretResponse(appraisalsQueueResponse: AppraisalItemData) {
        // The reply can come after the page was swiped away and its view destroyed.
        val binding = _binding ?: return
        binding.swipeContainer.isRefreshing = false
        // Both lists are cleared and refilled rather than replaced, so the instances handed to the
        // adapter in onViewCreated stay the ones that change.
        masterList.clear()
        appraisalsQueueResponse.items.mapTo(masterList) { UnScheduleModel().fillFromAppraisalQueueData(it) }
        unScheduleList.clear()
        unScheduleList.addAll(masterList)
        adapter.notifyDataSetChanged()
        // DetailsActivity pages through this list by the position of the tapped row.
        ClientDataModel.getInstance().setUnScheduleList(unScheduleList)
        binding.buttonMapView.setMapViewVisibility(unScheduleList)
        if (unScheduleList.isEmpty()) {
            binding.emptyLayout.setBananaPeelMessage(R.string.no_orders)
            binding.emptyLayout.setBananaPeelImage(R.drawable.ic_new_orders)
            binding.emptyLayout.setBananaPeelImageColor(requireContext(), R.color.PrimaryBlue)
            binding.emptyLayout.showBananaPeel()
        } else {
            binding.emptyLayout.showContent()
        }
    }

    override fun interpretError(error: VolleyError) {
        val binding = _binding ?: return
        // Only the empty layout changes here; both lists keep the rows of the last successful
        // load.
        binding.swipeContainer.isRefreshing = false
        binding.emptyLayout.setBananaPeelMessage(TSAppSingleton.checkWhatsTheErrorMessageFromServer(error, context).message)
        binding.emptyLayout.setBananaPeelImage(R.drawable.ic_warning)
        binding.emptyLayout.setBananaPeelImageColor(requireContext(), R.color.PrimaryBlue)
        binding.emptyLayout.showBananaPeel()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // requestCode is not checked, so RESULT_OK from any activity started by this fragment
        // triggers a reload.
        super.onActivityResult(requestCode, resultCode, data)
        // Scheduling (200) and details (2) may have changed the order, so the queue is read again.
        if (resultCode == Activity.RESULT_OK) unScheduleCall()
    }
}
