/*
 * Lists the orders of the PIPELINE queue. RestfulSetup.appraisalQueue fetches them and calls back
 * interpretResponse or interpretError on this fragment. A fetch runs on the first resume after the
 * view is created and when the pipeline preference flag is set. Pull to refresh and any child
 * activity returning RESULT_OK also fetch. Each reply is converted into PipelineModel items in
 * masterList and copied into pipelineList, and both lists are shared with the adapter. Search text
 * arrives as fragment results on the activity's fragment manager and is passed to the adapter's
 * filter.
 */
package com.calsatro.appraisalmobile.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.VolleyError
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.TSAppSingleton
import com.calsatro.appraisalmobile.adapters.PipelineAppraisalsAdapter
import com.calsatro.appraisalmobile.data.AppraisalItemData
import com.calsatro.appraisalmobile.databinding.FragmentPipelineAppraisalsBinding
import com.calsatro.appraisalmobile.features.ordermap.domain.toOrderMapPin
import com.calsatro.appraisalmobile.features.ordermap.ui.setMapViewVisibility
import com.calsatro.appraisalmobile.helpers.ClientConstants
import com.calsatro.appraisalmobile.helpers.RecyclerDividerItemDecoration
import com.calsatro.appraisalmobile.model.ClientDataModel
import com.calsatro.appraisalmobile.model.PipelineModel
import com.calsatro.appraisalmobile.model.fillFromAppraisalQueueData
import com.calsatro.appraisalmobile.restful.RestfulSetup
import com.calsatro.appraisalmobile.ui.baseutils.fragments.BaseOrderSearchFragment
import com.calsatro.appraisalmobile.ui.baseutils.fragments.ON_SEARCHING
import com.calsatro.appraisalmobile.ui.baseutils.fragments.SEARCH_BUNDLE_KEY
import com.calsatro.appraisalmobile.ui.baseutils.fragments.SEARCH_CLOSED
import com.calsatro.appraisalmobile.ui.baseutils.fragments.SEARCH_QUERY
import com.calsatro.appraisalmobile.ui.baseutils.fragments.SEARCH_REQUEST_KEY

/**
 * Pipeline list opened from the dashboard: the orders of the PIPELINE queue, with pull to refresh,
 * search and the order map.
 */
class PipelineAppraisalListFragment : BaseOrderSearchFragment<FragmentPipelineAppraisalsBinding>(),
    RestfulSetup.AppraisalsQueueRestful, FragmentResultListener {

    /**
     * The list the map button, ClientDataModel and the empty check use. It is filled from
     * masterList after each reply.
     */
    private val pipelineList = ArrayList<PipelineModel>()
    /**
     * Holds the full converted reply and is shared with the adapter next to pipelineList.
     */
    private val masterList = ArrayList<PipelineModel>()
    private lateinit var adapter: PipelineAppraisalsAdapter
    private var isShown = false

    override val fragmentView: Int
        get() = R.layout.fragment_pipeline_appraisals

    override val isBottomNavVisible: Boolean
        get() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed for the search menu to appear; setSearchHint sets its hint text.
        setHasOptionsMenu(true)
        setSearchHint(getString(R.string.pipeline_appraisals))
        adapter = PipelineAppraisalsAdapter(pipelineList, masterList, requireContext(), this)
        viewBinding.pipelineAppraisalsListView.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.pipelineAppraisalsListView.addItemDecoration(RecyclerDividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        viewBinding.pipelineAppraisalsListView.adapter = adapter
        viewBinding.swipeContainer.setOnRefreshListener { pipelineCall() }
        viewBinding.buttonMapView.setOnClickListener {
            findNavController().navigate(R.id.orderMapFragment, bundleOf(
                ClientConstants.FROM_FRAGMENT to "pipeline",
                ClientConstants.FragmentExtras.ORDER_MAP_PINS to ArrayList(pipelineList.map { it.toOrderMapPin() })))
        }
        // The listener sits on the activity's fragment manager, where the search results are
        // published. Because it is tied to viewLifecycleOwner, it is removed when the view is
        // destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(SEARCH_REQUEST_KEY, viewLifecycleOwner, this)
        // Reset so a rebuilt view loads again on its next resume.
        isShown = false
    }

    // In TabPagerActivity's pager every page is resumed, but only the page shown has its menu visible.
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // The isResumed check keeps a page that is not yet resumed from setting the title.
        if (menuVisible && isResumed) requireActivity().setTitle(R.string.pipeline)
    }

    override fun onResume() {
        super.onResume()
        if (isMenuVisible) requireActivity().setTitle(R.string.pipeline)
        // The pipeline flag shares the preference file with the other lists but has its own key.
        val needsRefresh = requireContext().getSharedPreferences("rescheduledonesavingbooleantorefreshtheschedulelist", Context.MODE_PRIVATE)
            .getBoolean(ClientConstants.PreferenceKeys.PIPELINE_LIST_NEEDS_REFRESH, false)
        if (!isShown || needsRefresh) {
            ClientDataModel.getInstance().checkPipelineListNeedsReload(requireContext(), false)
            pipelineCall()
        }
    }

    private fun pipelineCall() {
        if (TSAppSingleton.invalidUserLoginVerification()) {
            TSAppSingleton.startLoginActivityBecauseTokenExpiration(requireContext())
        } else {
            if (!viewBinding.swipeContainer.isRefreshing) viewBinding.pipelineListLayout.showLoading()
            // The filter code selects the queue. The current token is read at call time and passed
            // along.
            RestfulSetup.appraisalQueue(ClientConstants.Restful.PIPELINE_FILTER_CODE, this,
                TSAppSingleton.getTokenObject().access_token)
            // Set once the call is made, not when it succeeds, so a failed load waits for a
            // refresh trigger.
            isShown = true
        }
    }

    override fun interpretResponse(appraisalsQueueResponse: AppraisalItemData) {
        viewBinding.swipeContainer.isRefreshing = false
        masterList.clear()
        // Items keep the server's order. Each one is converted through fillFromAppraisalQueueData.
        appraisalsQueueResponse.items.mapTo(masterList) { PipelineModel().fillFromAppraisalQueueData(it) }
        pipelineList.clear()
        pipelineList.addAll(masterList)
        // pipelineList is reset to the full reply, so any search filter applied earlier is dropped
        // until the next search event.
        adapter.notifyDataSetChanged()
        // DetailsActivity pages through this list by the position of the tapped row.
        ClientDataModel.getInstance().setPipelineList(pipelineList)
        viewBinding.buttonMapView.setMapViewVisibility(pipelineList)
        if (pipelineList.isEmpty()) {
            viewBinding.pipelineListLayout.setBananaPeelMessage(R.string.no_orders)
            viewBinding.pipelineListLayout.setBananaPeelImage(R.drawable.ic_new_orders)
            viewBinding.pipelineListLayout.setBananaPeelImageColor(requireContext(), R.color.PrimaryBlue)
            viewBinding.pipelineListLayout.showBananaPeel()
        } else {
            viewBinding.pipelineListLayout.showContent()
        }
    }

    override fun interpretError(error: VolleyError) {
        viewBinding.swipeContainer.isRefreshing = false
        viewBinding.pipelineListLayout.setBananaPeelMessage(TSAppSingleton.checkWhatsTheErrorMessageFromServer(error, context).message)
        // The warning icon sets this error state apart from the empty-list state, which uses
        // ic_new_orders.
        viewBinding.pipelineListLayout.setBananaPeelImage(R.drawable.ic_warning)
        viewBinding.pipelineListLayout.setBananaPeelImageColor(requireContext(), R.color.PrimaryBlue)
        viewBinding.pipelineListLayout.showBananaPeel()
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (result.getString(SEARCH_BUNDLE_KEY)) {
            // SEARCH_CLOSED filters with an empty string to restore the full list. Any other value
            // is ignored.
            ON_SEARCHING -> adapter.filter(result.getString(SEARCH_QUERY))
            SEARCH_CLOSED -> adapter.filter("")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // requestCode is not checked, so any child activity returning RESULT_OK reloads the list,
        // while other result codes leave it as it is.
        super.onActivityResult(requestCode, resultCode, data)
        // Details (2) and messages (200) may have changed the order, so the queue is read again.
        if (resultCode == Activity.RESULT_OK) pipelineCall()
    }
}
