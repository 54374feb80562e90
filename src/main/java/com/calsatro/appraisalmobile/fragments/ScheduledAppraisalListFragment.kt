/*
 * Lists the orders in the INSPECT_SCHEDULED state, fetched through RestfulSetup.appraisalQueue,
 * with pull to refresh and the order map. Its views are bound into nullable fields in onCreateView
 * and released in onDestroyView. Because of this, the queue callbacks return early once
 * mEmptyLayoutView is null. Each reply fills masterList, which is copied into scheduleList; the
 * adapter shares both. scheduleList is also handed to ClientDataModel and the map button. The
 * adapter can also switch the loading state through showLoadingScreen.
 */
package com.calsatro.appraisalmobile.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.ButterKnife
import butterknife.Unbinder
import com.android.volley.VolleyError
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.TSAppSingleton
import com.calsatro.appraisalmobile.adapters.ScheduledAppraisalsAdapter
import com.calsatro.appraisalmobile.data.AppraisalItemData
import com.calsatro.appraisalmobile.features.ordermap.domain.toOrderMapPin
import com.calsatro.appraisalmobile.features.ordermap.ui.setMapViewVisibility
import com.calsatro.appraisalmobile.helpers.ClientConstants
import com.calsatro.appraisalmobile.helpers.EmptyLayoutView
import com.calsatro.appraisalmobile.helpers.RecyclerDividerItemDecoration
import com.calsatro.appraisalmobile.model.ClientDataModel
import com.calsatro.appraisalmobile.model.ScheduleModel
import com.calsatro.appraisalmobile.model.fillFromAppraisalQueueData
import com.calsatro.appraisalmobile.restful.RestfulSetup

/**
 * "Scheduled" page of the Schedule tab: the orders with a scheduled inspection, with pull to
 * refresh and the order map; BaseScheduleFragment filters it from its search. The views are bound
 * by ButterKnife (ScheduledAppraisalListFragment_ViewBinding).
 */
class ScheduledAppraisalListFragment : Fragment(), RestfulSetup.AppraisalsQueueRestful,
    ScheduledAppraisalsAdapter.ScheduledAppraisalAdapterInterface {

    /**
     * Exposed as a plain field so the binding class can assign it. It is null before onCreateView
     * binds it and after onDestroyView unbinds it.
     */
    @JvmField
    var mRecyclerScheduleListView: RecyclerView? = null

    @JvmField
    var swipeLayout: SwipeRefreshLayout? = null

    @JvmField
    var mEmptyLayoutView: EmptyLayoutView? = null

    /**
     * Kept so onDestroyView can release the bindings.
     */
    private var unbinder: Unbinder? = null
    /**
     * Looked up by id by hand rather than bound, so it is also cleared by hand in onDestroyView.
     */
    private var buttonMapView: Button? = null
    private val scheduleList = ArrayList<ScheduleModel>()
    private val masterList = ArrayList<ScheduleModel>()
    private lateinit var adapter: ScheduledAppraisalsAdapter
    private var isShown = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_scheduled_appraisal_list, container, false)
        unbinder = ButterKnife.bind(this, view)
        buttonMapView = view.findViewById(R.id.buttonMapView)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = ScheduledAppraisalsAdapter(scheduleList, masterList, requireActivity(), this, this)
        // The non-null assertions rely on onCreateView having bound the views just before this
        // runs.
        mRecyclerScheduleListView!!.layoutManager = LinearLayoutManager(requireContext())
        mRecyclerScheduleListView!!.addItemDecoration(RecyclerDividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        mRecyclerScheduleListView!!.adapter = adapter
        swipeLayout!!.setOnRefreshListener { scheduleCall() }
        buttonMapView!!.setOnClickListener {
            findNavController().navigate(R.id.orderMapFragment, bundleOf(
                ClientConstants.FROM_FRAGMENT to "schedule",
                ClientConstants.FragmentExtras.ORDER_MAP_PINS to ArrayList(scheduleList.map { it.toOrderMapPin() })))
        }
        // Reset so a rebuilt view fetches again on its next resume.
        isShown = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // unbind clears the bound view fields, which the callbacks below test before touching
        // views.
        unbinder?.unbind()
        unbinder = null
        buttonMapView = null
    }

    override fun onResume() {
        super.onResume()
        // This list's flag sits in the shared preference file under SCHEDULE_LIST_NEEDS_REFRESH.
        val needsRefresh = requireContext().getSharedPreferences("rescheduledonesavingbooleantorefreshtheschedulelist", Context.MODE_PRIVATE)
            .getBoolean(ClientConstants.PreferenceKeys.SCHEDULE_LIST_NEEDS_REFRESH, false)
        if (!isShown || needsRefresh) {
            ClientDataModel.getInstance().checkWhetherWeNeedRefreshInTheList(requireContext(), false)
            scheduleCall()
        }
    }

    private fun scheduleCall() {
        if (TSAppSingleton.invalidUserLoginVerification()) {
            TSAppSingleton.startLoginActivityBecauseTokenExpiration(requireContext())
        } else {
            // When swipeLayout is null the comparison is false, so no loading state is shown.
            if (swipeLayout?.isRefreshing == false) mEmptyLayoutView?.showLoading()
            // The queue is selected by a sub-status code rather than a list filter code.
            RestfulSetup.appraisalQueue(ClientConstants.PipelineModelSubStatusCodes.INSPECT_SCHEDULED, this,
                TSAppSingleton.getTokenObject().access_token)
            // Set when the call is made, so a failed load waits for pull to refresh, the flag or
            // an activity result.
            isShown = true
        }
    }

    override fun showLoadingScreen(showDisableScreen: Boolean) {
        // Lets the adapter cover the list with the loading state (true) or bring the content back
        // (false). It does nothing once the views are unbound.
        if (showDisableScreen) mEmptyLayoutView?.showLoading() else mEmptyLayoutView?.showContent()
    }

    override fun interpretResponse(appraisalsQueueResponse: AppraisalItemData) {
        // The reply can come after the page was swiped away and its views unbound.
        val emptyLayoutView = mEmptyLayoutView ?: return
        swipeLayout?.isRefreshing = false
        masterList.clear()
        // Converted items keep the server's order.
        appraisalsQueueResponse.items.mapTo(masterList) { ScheduleModel().fillFromAppraisalQueueData(it) }
        scheduleList.clear()
        scheduleList.addAll(masterList)
        adapter.notifyDataSetChanged()
        // DetailsActivity pages through this list by the position of the tapped row.
        ClientDataModel.getInstance().setScheduleList(scheduleList)
        // The null-safe call skips the map button once the view has been destroyed.
        buttonMapView?.setMapViewVisibility(scheduleList)
        if (scheduleList.isEmpty()) {
            emptyLayoutView.setBananaPeelMessage(R.string.no_orders)
            emptyLayoutView.setBananaPeelImage(R.drawable.ic_new_orders)
            emptyLayoutView.setBananaPeelImageColor(requireContext(), R.color.PrimaryBlue)
            emptyLayoutView.showBananaPeel()
        } else {
            emptyLayoutView.showContent()
        }
    }

    override fun interpretError(error: VolleyError) {
        // The same guard as interpretResponse drops errors that arrive after the views are
        // unbound.
        val emptyLayoutView = mEmptyLayoutView ?: return
        swipeLayout?.isRefreshing = false
        emptyLayoutView.setBananaPeelMessage(TSAppSingleton.checkWhatsTheErrorMessageFromServer(error, context).message)
        emptyLayoutView.setBananaPeelImage(R.drawable.ic_warning)
        emptyLayoutView.setBananaPeelImageColor(requireContext(), R.color.PrimaryBlue)
        emptyLayoutView.showBananaPeel()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // requestCode is not checked, so any RESULT_OK from a child activity reloads the queue.
        super.onActivityResult(requestCode, resultCode, data)
        // Details (2) and rescheduling (200) may have changed the order, so the queue is read again.
        if (resultCode == Activity.RESULT_OK) scheduleCall()
    }
}
