package com.calsatro.appraisalmobile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.TSAppSingleton
import com.calsatro.appraisalmobile.adapters.SchedulingIssueAdapter
import com.calsatro.appraisalmobile.databinding.FragmentStatusUpdateBinding
import com.calsatro.appraisalmobile.helpers.GuiUtils
import com.calsatro.appraisalmobile.helpers.logError
import com.calsatro.appraisalmobile.helpers.baseutils.AppConfig
import com.calsatro.appraisalmobile.model.ClientDataModel
import com.calsatro.appraisalmobile.model.StatusIssuesModel
import com.calsatro.appraisalmobile.request.GsonRequest
import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.dynatrace.android.callback.Callback

/**
 * This is the detail layout of a status messages.
 */
class StatusUpdateFragment : BaseMessagingFragment(), Response.Listener<StatusIssuesModel>,
    Response.ErrorListener {

    private var _binding: FragmentStatusUpdateBinding? = null

    /**
     * Valid only between onCreateView and view destruction. Using it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private var orderId = 0
    private var mStatusIssues: ArrayList<StatusIssuesModel.AppraisalVendorServiceIssueHistory>? =
        null

    private var refreshDone = false

    companion object {

/**
         * Creates a new status update detail fragment and passes the order id as an argument.
         *
         * @param orderId order id to use for the web service call.
         * @return a StatusUpdateFragment instance.
         */
        @JvmStatic
        fun newInstance(orderId: Int): StatusUpdateFragment {
            val fragment = StatusUpdateFragment()

            val extras = Bundle()
            extras.putInt("mOrderId", orderId)
            fragment.arguments = extras

            return fragment
        }
    }

    /**
    * onCreate method where we check for the arguments and we initialize the variables.
    *
    * @param savedInstanceState saved instance state if the fragment is being re-created from
    * a previous saved state.
    */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments, orderId stays 0. An alert is shown and the activity is finished
        // instead of requesting issues for a bad order.
        if (arguments != null) {
            val extras = requireArguments()
            orderId = extras.getInt("mOrderId")
            // Reset the refresh from last time.
            refreshDone = false
            // mStatusIssues is only set here, so the non-null assertions in onResponse assume
            // arguments were present.
            mStatusIssues = ArrayList()
        } else {
            logError("Correct arguments were not passed to the StatusUpdateFragment", null)
            GuiUtils.showAlertBoxAndFinish(activity, resources.getString(R.string.error_message))
        }
    }

    /**
     * On create view call that sets the view with data.
     *
     * @param inflater           inflater passed in.
     * @param container          container passed in.
     * @param savedInstanceState the saved instance we are recreating, if applicable.
     * @return the view to set.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStatusUpdateBinding.inflate(layoutInflater,container,false)
        binding.emptyLayoutView.showLoading()

        binding.rvStatusUpdate.layoutManager = LinearLayoutManager(context)
        binding.rvStatusUpdate.addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL))

        binding.rvStatusUpdate.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Pull-to-refresh is only allowed while the first visible row sits at or below the
                // top edge. With no children the offset counts as 0, so an empty list can still be
                // refreshed.
                val topRowVerticalPosition =
                    if (binding.rvStatusUpdate.childCount == 0) 0 else binding.rvStatusUpdate.getChildAt(
                        0
                    )
                        .top
                binding.statusUpdateSwipeContainer.isEnabled = topRowVerticalPosition >= 0
            }
        })

        binding.statusUpdateSwipeContainer.setColorSchemeResources(
            R.color.SecondaryBlue, R.color.TertiaryGreen,
                R.color.TertiaryYellow, R.color.TertiaryRed
            )

        binding.statusUpdateSwipeContainer.setOnRefreshListener {
            Callback.onRefresh_enter(); try {
                binding.statusUpdateSwipeContainer.setColorSchemeResources(
                    R.color.SecondaryBlue, R.color.TertiaryGreen,
                    R.color.TertiaryYellow, R.color.TertiaryRed
                )
                refreshOperation()
            }finally { Callback.onRefresh_exit() }

        }

        return binding.root
    }

    /**
     * onDestroy method that close the open dialogs before the app closes down.
     */
    override fun onDestroy() {
        super.onDestroy()

        GuiUtils.closeOpenDialogsDuringDestroy()
    }

    /**
     * {@inheritDoc}
     */
    override fun onErrorResponse(error: VolleyError) {
        // Checking if the fragment has been added to the activity. If not, then we return.
        if (!isAdded) return

        val e = TSAppSingleton.checkWhatsTheErrorMessageFromServer(error, context)
        if (e != null) {
            logError(e.message, null)

            // Error type 7 also marks the pipeline, scheduled, reports and unscheduled lists for
            // reload, so they are fetched again next time.
            if (e.errorType == 7) {
                refreshAllQueues()
            }
        }
        cancelRefreshLoadingView()
        // This runs on every error. It shows the server message when one was found, otherwise the
        // generic unknown-error string.
        showNoResultsMessage(e?.message ?: getString(R.string.unknown_error))
    }

    override fun onResume() {
        super.onResume()
        // Messages are fetched again on every resume, not only on the first display.
        retrieveMessages()
    }

    /**
     * MUST implement refresh feature in super class BaseMessagingFragment.
     */
    override fun refreshView() {
        refreshOperation()
    }

    /**
     * {@inheritDoc}
     */
    override fun onResponse(schedulingIssuesData: StatusIssuesModel?) {
        // Checking if the fragment has been added to the activity. If not, then we return.
        if (!isAdded) return

        if (schedulingIssuesData != null) {
            binding.emptyLayoutView.showContent()
            // An empty result shows the no-issues message and keeps the previous adapter. A
            // refresh has already detached it, so the list appears blank.
            if (schedulingIssuesData.statusIssues.isEmpty()) {
                showNoResultsMessage(getString(R.string.no_scheduling_issues))

            } else {
                // Issues from earlier loads are cleared first, so each response replaces the list
                // instead of adding to it.
                mStatusIssues!!.clear()
                mStatusIssues!!.addAll(schedulingIssuesData.statusIssues)
                // A new adapter is built on every response rather than notifying the old one.
                val adapter = SchedulingIssueAdapter(mStatusIssues!!, requireContext())
                binding.rvStatusUpdate.adapter = adapter
            }

            cancelRefreshLoadingView()
        }
    }

    /**
     * Stops the swipe refresh indicator if a refresh was started.
     */
    private fun cancelRefreshLoadingView() {
        if (refreshDone) {
            binding.statusUpdateSwipeContainer.isRefreshing = false
            binding.statusUpdateSwipeContainer.isEnabled = true
        }
    }

    private fun refreshAllQueues() {
        ClientDataModel.getInstance().checkPipelineListNeedsReload(context, true)
        ClientDataModel.getInstance().checkWhetherWeNeedRefreshInTheList(context, true)
        ClientDataModel.getInstance().checkWhetherWeNeedRefreshInTheReportsList(context, true)
        ClientDataModel.getInstance().checkWhetherWeNeedRefreshInTheUnScheduleList(context, true)
    }

    /**
     * Logic for refreshing feature.
     */
    private fun refreshOperation() {
        // This flag lets cancelRefreshLoadingView stop the spinner. Without it, responses to the
        // plain onResume load would leave the swipe container as it was.
        refreshDone = true
        binding.statusUpdateSwipeContainer.isRefreshing = true
        // The swipe gesture stays disabled until a response or an error comes back, so a second
        // pull cannot queue a duplicate request.
        binding.statusUpdateSwipeContainer.isEnabled = false
        // The adapter is detached before the backing list is cleared, so the RecyclerView never
        // draws rows from a list that has just been emptied.
        binding.rvStatusUpdate.adapter = null
        if (mStatusIssues != null) mStatusIssues!!.clear()
        retrieveMessages()
    }

    /**
     * Method that takes care of contacting the server for the messages.
     */
    private fun retrieveMessages() {
        // When the login is invalid the user is sent to log in and no request is made.
        if (TSAppSingleton.invalidUserLoginVerification()) {
            TSAppSingleton.startLoginActivityBecauseTokenExpiration(context)
            return
        }

        // The map is empty because a GET carries orderDetailId in the query string and sends no
        // body.
        val params: Map<String, String> = HashMap()
        val url =
            AppConfig.getBasePath() + "/api/v1/StatusUpdates/GetStatusIssues?orderDetailId=" + orderId
        val request: GsonRequest<StatusIssuesModel> = object : GsonRequest<StatusIssuesModel>(
            Request.Method.GET,
            url,
            StatusIssuesModel::class.java,
            params,
            this@StatusUpdateFragment,
            this@StatusUpdateFragment
        ) {
            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val tokenObject = TSAppSingleton.getTokenObject()
                val headers = HashMap<String, String>()
                headers["Authorization"] = "bearer " + tokenObject.access_token
                // The GET has no body, so Content-Length is set to zero explicitly.
                headers["Content-Length"] = "0"
                return headers
            }
        }

        // Each attempt waits up to MESSAGE_RETRY_TIME_OUT (15 000 ms) and uses Volley's default
        // retry count and backoff multiplier.
        request.retryPolicy = DefaultRetryPolicy(
            MESSAGE_RETRY_TIME_OUT, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        com.torlerex.libraries.singleton.TSAppSingleton.getInstance().addToRequestQueue(request)
    }

    private fun showNoResultsMessage(message: String) {
        binding.emptyLayoutView.bananaPeelMessage = message
        binding.emptyLayoutView.bananaPeelImage = R.drawable.ic_chat
        binding.emptyLayoutView.setBananaPeelImageColor(activity, R.color.PrimaryBlue)
        binding.emptyLayoutView.showBananaPeel()

        // Tapping the empty view retries the load. It does not set refreshDone, so the swipe
        // spinner state is left alone.
        binding.emptyLayoutView.setOnClickListener { Callback.onClick_enter(it); try {
            retrieveMessages()}finally { Callback.onClick_exit() }
        }
    }

}

/**
 * Timeout for each call. Defaulted to 15 seconds.
 */
private const val MESSAGE_RETRY_TIME_OUT = 15 * 1000
