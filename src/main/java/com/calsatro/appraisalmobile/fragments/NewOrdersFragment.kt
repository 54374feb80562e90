/*
 * Lists the new orders offered to the appraiser, loaded with a Volley GsonRequest and shown in a
 * RecyclerView. A fetch runs on the first resume after the view is created, and again on a later
 * resume when the neworderNeedsRefresh preference flag is set. Pull to refresh also fetches. The
 * reply is filtered through ClientDataModel's lock check into the list the adapter shares. Then
 * the map button and the empty, error or content state of opportunityQueueListLayout are updated.
 * The map button turns the list as currently shown into order pins.
 */
package com.calsatro.appraisalmobile.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.Request
import com.android.volley.Response
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.TSAppSingleton
import com.calsatro.appraisalmobile.adapters.OpportunityRecyclerAdapter
import com.calsatro.appraisalmobile.databinding.FragmentNewOrdersBinding
import com.calsatro.appraisalmobile.features.ordermap.domain.toOrderMapPin
import com.calsatro.appraisalmobile.features.ordermap.ui.setMapViewVisibility
import com.calsatro.appraisalmobile.helpers.ClientConstants
import com.calsatro.appraisalmobile.helpers.RecyclerDividerItemDecoration
import com.calsatro.appraisalmobile.helpers.baseutils.AppConfig
import com.calsatro.appraisalmobile.model.AcceptancePendingModel
import com.calsatro.appraisalmobile.model.ClientDataModel
import com.calsatro.appraisalmobile.model.OpportunityListModel
import com.calsatro.appraisalmobile.request.GsonRequest
import com.calsatro.appraisalmobile.ui.baseutils.fragments.BaseFragment

/**
 * New Orders tab: the assignments offered to the appraiser (locked ones left out), with pull to
 * refresh and the order map. A row opens the order's details to accept or decline it.
 */
class NewOrdersFragment : BaseFragment<FragmentNewOrdersBinding>() {

    /**
     * The same instance is handed to the adapter, so it is changed in place and the adapter
     * notified, never replaced.
     */
    private val opportunityQueueModelList = ArrayList<AcceptancePendingModel>()
    private lateinit var adapter: OpportunityRecyclerAdapter
    /**
     * Reset in onViewCreated so that a rebuilt view fetches again on its next resume.
     */
    private var isShown = false

    override val fragmentView: Int
        get() = R.layout.fragment_new_orders

    override val isBottomNavVisible: Boolean
        get() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = OpportunityRecyclerAdapter(opportunityQueueModelList, requireActivity())
        viewBinding.opportunityQueueRecycleList.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.opportunityQueueRecycleList.addItemDecoration(RecyclerDividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        viewBinding.opportunityQueueRecycleList.adapter = adapter
        // Pull to refresh uses the same fetch. The full-screen loading state is skipped there
        // because the swipe spinner is already showing.
        viewBinding.swipeContainer.setOnRefreshListener { opportunityQueueAPICall() }
        viewBinding.buttonMapView.setOnClickListener {
            navigateToOrderMap()
        }
        isShown = false
    }

    override fun onResume() {
        super.onResume()
        requireActivity().setTitle(R.string.opportunities_text)
        // The file name and key must match where other screens set this flag. The flag is cleared
        // before the fetch, so one set flag causes one reload.
        val myPref = requireContext().getSharedPreferences("rescheduledonesavingbooleantorefreshtheschedulelist", Context.MODE_PRIVATE)
        if (!isShown || myPref.getBoolean("neworderNeedsRefresh", false)) {
            myPref.edit().putBoolean("neworderNeedsRefresh", false).apply()
            opportunityQueueAPICall()
        }
    }

    private fun navigateToOrderMap() {
        // The pins are copied into an ArrayList, the type OrderMapFragment reads back with
        // getParcelableArrayList.
        findNavController().navigate(R.id.orderMapFragment, bundleOf(
            ClientConstants.FROM_FRAGMENT to "NewOpportunities",
            ClientConstants.FragmentExtras.ORDER_MAP_PINS to ArrayList(opportunityQueueModelList.map { it.toOrderMapPin() })))
    }

    private fun opportunityQueueAPICall() {
        // With an expired login the login screen opens and nothing is fetched. isShown stays
        // false, so the next resume tries again.
        if (TSAppSingleton.invalidUserLoginVerification()) {
            TSAppSingleton.startLoginActivityBecauseTokenExpiration(requireContext())
            return
        }
        if (!viewBinding.swipeContainer.isRefreshing) viewBinding.opportunityQueueListLayout.showLoading()
        val accessToken = TSAppSingleton.getTokenObject().access_token
        // The listeners skip all view work once the fragment's view is gone, so a late reply is
        // dropped.
        val request = object : GsonRequest<OpportunityListModel>(Request.Method.GET,
            AppConfig.getBasePath() + ClientConstants.URLs.OPPORTUNITY_QUEUE_API_URL,
            OpportunityListModel::class.java, HashMap(),
            Response.Listener { if (view != null) showOpportunities(it) },
            Response.ErrorListener { error ->
                if (view == null) return@ErrorListener
                viewBinding.swipeContainer.isRefreshing = false
                viewBinding.opportunityQueueListLayout.setBananaPeelMessage(
                    TSAppSingleton.checkWhatsTheErrorMessageFromServer(error, context).message)
                viewBinding.opportunityQueueListLayout.showBananaPeel()
            }) {
            override fun getHeaders(): Map<String, String> =
                hashMapOf("Authorization" to "bearer $accessToken", "Content-Length" to "0")
        }
        // The name is written in full because the imported TSAppSingleton is a different class
        // with the same simple name.
        com.torlerex.libraries.singleton.TSAppSingleton.getInstance().addToRequestQueue(request)
        // Set when the request is queued, not when it succeeds. A failed load is therefore retried
        // only by pull to refresh or the preference flag, not by the next resume.
        isShown = true
    }

    private fun showOpportunities(opportunityListModel: OpportunityListModel) {
        viewBinding.swipeContainer.isRefreshing = false
        // The old rows are cleared first, so the list holds only the latest reply.
        opportunityQueueModelList.clear()
        // Orders this device has a pending acceptance lock for are left out.
        opportunityQueueModelList.addAll(ClientDataModel.getInstance()
            .checkLockedOpportunityAssignmentList(requireContext(), opportunityListModel.acceptancePendings))
        adapter.notifyDataSetChanged()
        // The map button's visibility follows the filtered list, not the raw reply.
        viewBinding.buttonMapView.setMapViewVisibility(opportunityQueueModelList)
        if (opportunityQueueModelList.isEmpty()) {
            viewBinding.opportunityQueueListLayout.setBananaPeelMessage(R.string.no_orders)
            viewBinding.opportunityQueueListLayout.setBananaPeelImage(R.drawable.ic_new_orders)
            viewBinding.opportunityQueueListLayout.setBananaPeelImageColor(requireContext(), R.color.PrimaryBlue)
            viewBinding.opportunityQueueListLayout.showBananaPeel()
        } else {
            viewBinding.opportunityQueueListLayout.showContent()
        }
    }
}
