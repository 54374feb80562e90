/*
 * Lists the orders of the REPORTSDUE queue. It works the same way as the pipeline list, with its
 * own models and preference flag. RestfulSetup.appraisalQueue fetches the queue and calls
 * interpretResponse or interpretError back on this fragment. Each reply fills masterList, and its
 * copy reportsDueList is what the map button, ClientDataModel and the empty check use; the adapter
 * shares both. Reloads happen on the first resume after the view is created and when
 * REPORTS_DUE_LIST_NEEDS_REFRESH is set. Pull to refresh and a RESULT_OK activity result also
 * reload.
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
import com.calsatro.appraisalmobile.adapters.ReportsDueAdapter
import com.calsatro.appraisalmobile.data.AppraisalItemData
import com.calsatro.appraisalmobile.databinding.FragmentReportsDueBinding
import com.calsatro.appraisalmobile.features.ordermap.domain.toOrderMapPin
import com.calsatro.appraisalmobile.features.ordermap.ui.setMapViewVisibility
import com.calsatro.appraisalmobile.helpers.ClientConstants
import com.calsatro.appraisalmobile.helpers.RecyclerDividerItemDecoration
import com.calsatro.appraisalmobile.model.ClientDataModel
import com.calsatro.appraisalmobile.model.ReportsDueModel
import com.calsatro.appraisalmobile.model.fillFromAppraisalQueueData
import com.calsatro.appraisalmobile.restful.RestfulSetup
import com.calsatro.appraisalmobile.ui.baseutils.fragments.BaseOrderSearchFragment
import com.calsatro.appraisalmobile.ui.baseutils.fragments.ON_SEARCHING
import com.calsatro.appraisalmobile.ui.baseutils.fragments.SEARCH_BUNDLE_KEY
import com.calsatro.appraisalmobile.ui.baseutils.fragments.SEARCH_CLOSED
import com.calsatro.appraisalmobile.ui.baseutils.fragments.SEARCH_QUERY
import com.calsatro.appraisalmobile.ui.baseutils.fragments.SEARCH_REQUEST_KEY

/**
 * Queue of the inspected orders whose report is due.
 */
private const val REPORTS_DUE_FILTER_CODE = "REPORTSDUE"

/**
 * Reports due list opened from the dashboard: the inspected orders whose report is due, with pull to
 * refresh, search and the order map.
 */
class ReportsDueListFragment : BaseOrderSearchFragment<FragmentReportsDueBinding>(),
    RestfulSetup.AppraisalsQueueRestful, FragmentResultListener {

    /**
     * Both lists are shared with the adapter. reportsDueList is refilled from masterList after
     * each reply.
     */
    private val reportsDueList = ArrayList<ReportsDueModel>()
    private val masterList = ArrayList<ReportsDueModel>()
    private lateinit var adapter: ReportsDueAdapter
    private var isShown = false

    override val fragmentView: Int
        get() = R.layout.fragment_reports_due

    override val isBottomNavVisible: Boolean
        get() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed for the search menu to appear; the hint is the screen's name.
        setHasOptionsMenu(true)
        setSearchHint(getString(R.string.reports_due))
        adapter = ReportsDueAdapter(reportsDueList, masterList, requireContext(), this)
        viewBinding.reportsDueListView.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.reportsDueListView.addItemDecoration(RecyclerDividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        viewBinding.reportsDueListView.adapter = adapter
        viewBinding.swipeContainer.setOnRefreshListener { reportsDueCall() }
        viewBinding.buttonMapView.setOnClickListener {
            findNavController().navigate(R.id.orderMapFragment, bundleOf(
                ClientConstants.FROM_FRAGMENT to "reportsDue",
                ClientConstants.FragmentExtras.ORDER_MAP_PINS to ArrayList(reportsDueList.map { it.toOrderMapPin() })))
        }
        // Registered on the activity's fragment manager, where search results are published. Tied
        // to viewLifecycleOwner, so it ends with the view.
        requireActivity().supportFragmentManager.setFragmentResultListener(SEARCH_REQUEST_KEY, viewLifecycleOwner, this)
        // Reset so a rebuilt view fetches again on its next resume.
        isShown = false
    }

    // In TabPagerActivity's pager every page is resumed, but only the page shown has its menu visible.
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // The title is set only when this page becomes the visible one while already resumed.
        if (menuVisible && isResumed) requireActivity().setTitle(R.string.reports_due)
    }

    override fun onResume() {
        super.onResume()
        if (isMenuVisible) requireActivity().setTitle(R.string.reports_due)
        // The flag lives in the shared preference file under this list's own key.
        val needsRefresh = requireContext().getSharedPreferences("rescheduledonesavingbooleantorefreshtheschedulelist", Context.MODE_PRIVATE)
            .getBoolean(ClientConstants.PreferenceKeys.REPORTS_DUE_LIST_NEEDS_REFRESH, false)
        if (!isShown || needsRefresh) {
            ClientDataModel.getInstance().checkWhetherWeNeedRefreshInTheReportsList(requireContext(), false)
            reportsDueCall()
        }
    }

    private fun reportsDueCall() {
        if (TSAppSingleton.invalidUserLoginVerification()) {
            TSAppSingleton.startLoginActivityBecauseTokenExpiration(requireContext())
        } else {
            // The full-screen loading state is skipped while the swipe spinner is showing, so only
            // one indicator is visible.
            if (!viewBinding.swipeContainer.isRefreshing) viewBinding.reportsdueListLayout.showLoading()
            // The filter code is the file-level REPORTS_DUE_FILTER_CODE rather than a
            // ClientConstants value.
            RestfulSetup.appraisalQueue(REPORTS_DUE_FILTER_CODE, this,
                TSAppSingleton.getTokenObject().access_token)
            // Set when the call is made. A failed load is therefore not repeated on the next
            // resume.
            isShown = true
        }
    }

    override fun interpretResponse(appraisalsQueueResponse: AppraisalItemData) {
        viewBinding.swipeContainer.isRefreshing = false
        masterList.clear()
        // Conversion keeps the server's order of items.
        appraisalsQueueResponse.items.mapTo(masterList) { ReportsDueModel().fillFromAppraisalQueueData(it) }
        reportsDueList.clear()
        reportsDueList.addAll(masterList)
        // Because reportsDueList is reset to the full reply, a search filter applied earlier no
        // longer applies.
        adapter.notifyDataSetChanged()
        // DetailsActivity pages through this list by the position of the tapped row.
        ClientDataModel.getInstance().setReportsDueList(reportsDueList)
        // The map button's visibility follows the new list.
        viewBinding.buttonMapView.setMapViewVisibility(reportsDueList)
        if (reportsDueList.isEmpty()) {
            viewBinding.reportsdueListLayout.setBananaPeelMessage(R.string.no_orders)
            viewBinding.reportsdueListLayout.setBananaPeelImage(R.drawable.ic_new_orders)
            viewBinding.reportsdueListLayout.setBananaPeelImageColor(requireContext(), R.color.PrimaryBlue)
            viewBinding.reportsdueListLayout.showBananaPeel()
        } else {
            viewBinding.reportsdueListLayout.showContent()
        }
    }

    override fun interpretError(error: VolleyError) {
        viewBinding.swipeContainer.isRefreshing = false
        // The message comes from TSAppSingleton's reading of the Volley error. The warning icon
        // distinguishes this from the empty state.
        viewBinding.reportsdueListLayout.setBananaPeelMessage(TSAppSingleton.checkWhatsTheErrorMessageFromServer(error, context).message)
        viewBinding.reportsdueListLayout.setBananaPeelImage(R.drawable.ic_warning)
        viewBinding.reportsdueListLayout.setBananaPeelImageColor(requireContext(), R.color.PrimaryBlue)
        viewBinding.reportsdueListLayout.showBananaPeel()
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (result.getString(SEARCH_BUNDLE_KEY)) {
            // A null query from the bundle is passed to the filter as it is. SEARCH_CLOSED
            // restores the list with an empty string.
            ON_SEARCHING -> adapter.filter(result.getString(SEARCH_QUERY))
            SEARCH_CLOSED -> adapter.filter("")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // requestCode is not checked, so any RESULT_OK from a child activity triggers a reload.
        super.onActivityResult(requestCode, resultCode, data)
        // Details (2) and messages (200) may have changed the order, so the queue is read again.
        if (resultCode == Activity.RESULT_OK) reportsDueCall()
    }
}
