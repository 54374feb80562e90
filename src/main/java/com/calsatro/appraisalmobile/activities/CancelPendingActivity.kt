/*
 * Shows the queue of orders waiting on a cancellation decision and lets the user act on each row.
 * The list is loaded with RestfulSetup.appraisalQueue on the first resume, on pull-to-refresh, and
 * after a RESULT_OK from details (code 200). interpretResponse rebuilds the adapter's backing list
 * from the response items and also passes it to ClientDataModel as the pipeline list. Taps are
 * told apart by the tapped view's tag: 1 opens details, 2 asks whether a cancel fee applies, and 3
 * opens messages. Choosing no fee sends CancelAppraisal with code 1, and its success reloads the
 * queue.
 */
package com.calsatro.appraisalmobile.activities

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.TSAppSingleton
import com.calsatro.appraisalmobile.adapters.CancelPendingListAdapter
import com.calsatro.appraisalmobile.data.AppraisalItemData
import com.calsatro.appraisalmobile.databinding.ActivityCancelPendingBinding
import com.calsatro.appraisalmobile.helpers.GuiUtils
import com.calsatro.appraisalmobile.helpers.RecyclerDividerItemDecoration
import com.calsatro.appraisalmobile.helpers.baseutils.AppConfig
import com.calsatro.appraisalmobile.helpers.logEvents
import com.calsatro.appraisalmobile.helpers.logNavigation
import com.calsatro.appraisalmobile.model.CancelPendingModel
import com.calsatro.appraisalmobile.model.ClientDataModel
import com.calsatro.appraisalmobile.restful.RestfulSetup
import com.calsatro.appraisalmobile.restful.TSException
import com.calsatro.appraisalmobile.restful.TSResponse
import com.android.volley.VolleyError
import androidx.preference.PreferenceManager
import java.util.ArrayList

/**
 * Request code for the details screen; a RESULT_OK on it reloads the queue.
 */
const val NEED_REFRESH_REQUEST_CODE = 200
private const val CANCEL_PENDING = "CANCELPENDING"
private const val FEE_REQUIRED = 1
private const val NO_FEE_REQUIRED = 0
private const val UNREAD_MESSAGES_REQUEST_CODE = 1

class CancelPendingActivity : BaseActionBarActivity(), RestfulSetup.AppraisalsQueueRestful,
        RestfulSetup.RestfulHelper, CancelPendingListAdapter.OnItemClickListener {
    private var cancelPendingArrayList: ArrayList<CancelPendingModel>? = null
    private var cancelPendingListAdapter: CancelPendingListAdapter? = null
    private var myPrefs: SharedPreferences? = null
    /**
     * Read from the default shared preferences on every pull; when it is true, the swipe gesture
     * is turned off.
     */
    private var disableRefresh: Boolean = false
    /**
     * Set true on the first pull-to-refresh and only reset in onCreate, so from then on every load
     * end also stops the spinner.
     */
    private var refreshDone: Boolean = false
    /**
     * Only onResume reads it, so a send from another path does not depend on it.
     */
    private var isShown: Boolean = false //Checks if Appraisals request is already triggered.
    private lateinit var binding: ActivityCancelPendingBinding

    /**
     * The Cancel Pending response call.
     */
    private fun cancelPendingCall(
    ) {

        // An expired login goes to the login screen and sends nothing. Otherwise isShown is set
        // after sending, so onResume does not send the request a second time.
        if (TSAppSingleton.invalidUserLoginVerification()) {
            TSAppSingleton.startLoginActivityBecauseTokenExpiration(this)
        } else {
            binding.emptyLayout.showLoading()
            RestfulSetup.appraisalQueue("CANCELPENDING", this,
                    TSAppSingleton.getTokenObject().access_token)

            isShown = true
        }
    }

    /**
     * Cancel down all UI activities for pull down refresh
     */
    private fun cancelRefreshLoadingView() {
        // The swipe view is left alone until a pull-to-refresh has happened, so the first load
        // does not touch it.
        if (refreshDone) {
            binding.swipeContainer.isRefreshing = false
            binding.swipeContainer.isEnabled = true
        }
    }

    /**
     * Get the status regarding the new Messages.
     *
     * [data] carries the "messagesUnread" and "mOrderId" extras.
     */
    private fun handleUnreadMessageCount(data: Intent) {
        // during onActivityResult
        if (data.getIntExtra("messagesUnread", 0) == 0) {
            // Runs only when the messages screen reports zero unread. It finds the row with the
            // returned mOrderId, clears its new-message flag and refreshes that row; the full
            // notify afterwards redraws the list even when no row matched.
            val extras = data.extras
            val mOrderDetailId = extras!!.getInt("mOrderId")
            var position = 0

            for (appraisalQueueModel in cancelPendingArrayList!!) {
                if (appraisalQueueModel.orderDetailId == mOrderDetailId) {
                    appraisalQueueModel.setHasNewMessages(false)
                    cancelPendingListAdapter!!.notifyItemChanged(position)
                    break
                } else {
                    position += 1
                }
            }
            cancelPendingListAdapter!!.notifyDataSetChanged()
        }
    }


    /**
     * Set the values required for successful refresh of UI components
     */
    private fun onRefreshOperation() {
        // The spinner is on and swipe is disabled while loading, so another pull cannot start a
        // second request; cancelRefreshLoadingView undoes both.
        refreshDone = true
        binding.swipeContainer.isRefreshing = true
        binding.swipeContainer.isEnabled = false
        cancelPendingCall()
    }


    /**
     * Initialise Recycler view.
     */
    private fun setupRecyclerView() {
        binding.cancelPendingRecyclerView
            .addItemDecoration(RecyclerDividerItemDecoration(this, 1))
        binding.cancelPendingRecyclerView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(this)
        binding.cancelPendingRecyclerView.layoutManager = layoutManager
        binding.cancelPendingRecyclerView.itemAnimator = DefaultItemAnimator()
        // The adapter holds this same list, so later clear and add calls followed by a notify
        // update what it shows.
        cancelPendingArrayList = ArrayList()
        cancelPendingListAdapter = CancelPendingListAdapter(cancelPendingArrayList!!, this)
        binding.cancelPendingRecyclerView.adapter = cancelPendingListAdapter

        binding.cancelPendingRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Refresh is allowed only while the first row is fully visible, or when the list
                // is empty, which gives -1. Pulling down in the middle of the list therefore
                // scrolls instead. The value is recomputed only when the scroll state changes.
                val topRowVerticalPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                binding.swipeContainer!!.isEnabled = topRowVerticalPosition <= 0
            }
        })
    }

    /**
     * Shows the Alert
     */
    private fun showCancelPendingAlert(orderDetailID: String) {
        val activity = this
        val dialog = AlertDialog.Builder(this)
                .setTitle(R.string.fee_status_alert_title)
                .setCancelable(false)
                .setIcon(R.mipmap.ic_launcher)
                .setItems(R.array.cancel_pending_actions) { unused, which ->
                    when (which) {
                    // Index 0 of cancel_pending_actions is the no-fee choice. It cancels directly
                    // with code 1 and shows loading until interpretStringResponse or
                    // interpretError.
                    0 -> {
                        logEvents("User tapped on NO FEE REQUIRED from cancel pending queue.")
                        binding.emptyLayout.showLoading()
                        RestfulSetup.CancelAppraisal(orderDetailID, 1)
                    }
                    // Index 1 hands the order id to CancelFeeActivity; no result is awaited from
                    // it.
                    1 -> {
                        logEvents("User tapped on FEE REQUIRED from cancel pending queue.")
                        logNavigation(CancelPendingActivity::class.simpleName, CancelFeeActivity::class.simpleName)
                        val cancelFeeActivityIntent = Intent(activity, CancelFeeActivity::class.java)
                        cancelFeeActivityIntent.putExtra("mOrderId", orderDetailID)
                        startActivity(cancelFeeActivityIntent)
                    }
                }
                }
                .create()
        // The back key does not dismiss the dialog because it is not cancelable, but a tap outside
        // does.
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

    /**
     * The error response of the cancel pending queue request.
     *
     */
    override fun interpretError(volleyError: VolleyError) {
        cancelRefreshLoadingView()

        // When the server error has a message, that text is shown; otherwise the empty view keeps
        // its previous message. The warning image is shown in both cases.
        if (TSAppSingleton.checkWhatsTheErrorMessageFromServer(volleyError, this) != null) {
            binding.emptyLayout.setBananaPeelMessage(TSAppSingleton.checkWhatsTheErrorMessageFromServer(volleyError,
                    this).message)
        }
        binding.emptyLayout.setBananaPeelImage(R.drawable.ic_warning)
        binding.emptyLayout.setBananaPeelImageColor(this, R.color.PrimaryBlue)
        binding.emptyLayout.showBananaPeel()
    }

    /**
     * The success response of AppraisalItemData.
     *
     * @param response the AppraisalItemData response which contains a list of AppraisalQueueData items.
     */
    override fun interpretResponse(response: AppraisalItemData) {
        // Clears first so that a reload replaces the rows instead of appending; an empty response
        // shows the no-cancel-pending message instead of the list.
        cancelPendingArrayList?.clear()
        val length = response.items.size
        if (length == 0) {
            binding.emptyLayout.setBananaPeelMessage(R.string.no_cancel_pending)
            binding.emptyLayout.setBananaPeelImage(R.drawable.ic_warning)
            binding.emptyLayout.setBananaPeelImageColor(this, R.color.PrimaryBlue)
            binding.emptyLayout.showBananaPeel()
            cancelRefreshLoadingView()
        } else {
            binding.emptyLayout.showContent()
            for (appraisalQueueData in response.items
            ) {
                val cancelPendingModel = CancelPendingModel()
                cancelPendingModel.streetAddress1 = appraisalQueueData.StreetAddress1
                cancelPendingModel.streetAddress2 = appraisalQueueData.StreetAddress2
                cancelPendingModel.city = appraisalQueueData.City
                cancelPendingModel.zip = appraisalQueueData.Zip
                cancelPendingModel.stateCode = appraisalQueueData.StateCode
                cancelPendingModel.productTypeName = appraisalQueueData.ProductTypeName
                cancelPendingModel.orderDetailId = appraisalQueueData.OrderDetailId
                cancelPendingModel.appointmentDate = appraisalQueueData.AppointmentDate
                cancelPendingModel
                        .setAppointmentDateTime(appraisalQueueData.AppointmentDateTimeOffset)
                cancelPendingModel.transactionTypeName = appraisalQueueData.TransactionTypeName
                cancelPendingModel.setHasNewMessages(appraisalQueueData.HasNewMessages)
                cancelPendingModel.subStatusCode = appraisalQueueData.SubStatusCode
                cancelPendingModel.partnerReferenceNumber = appraisalQueueData.PartnerReferenceNumber
                cancelPendingModel.setIsPreviousVendor(appraisalQueueData.IsPreviousVendor)
                cancelPendingModel.appraisalVendorServiceId = appraisalQueueData.appraisalVendorServiceId
                cancelPendingModel.productTypeCode = appraisalQueueData.productTypeCode
                cancelPendingModel.confirmationDate = appraisalQueueData.confirmationDate
                cancelPendingArrayList!!.add(cancelPendingModel)
            }
            cancelPendingListAdapter!!.notifyDataSetChanged()
            // Passes the rebuilt list to ClientDataModel as the pipeline list.
            ClientDataModel.getInstance().setPipelineList(cancelPendingArrayList)
            cancelRefreshLoadingView()
        }
    }


    /**
     * The success response of CancelPending CallBack.
     *
     * @param response       the TSResponse.
     * @param requestCode    the request code.
     * @param orderDetailsId the order details id.
     */
    override fun interpretStringResponse(response: TSResponse, requestCode: Int, orderDetailsId: String) {
        // Code 1 is the no-fee cancellation. On success the dashboard refresh flag is written to
        // its own preferences file and the queue is reloaded.
        if (requestCode == 1) {

            getSharedPreferences("rescheduledonesavingbooleantorefreshtheschedulelist",
                    Context.MODE_PRIVATE)
                    .edit()
                    .putBoolean("dashboardNeedsRefresh", true)
                    .apply()
            cancelPendingCall()
        }
    }

    /**
     * The OnActivityResult is being called whenever startActivityForResult is called and when we go back from other activities.
     *
     * @param requestCode requestCode is being used when starting activities for result.
     * @param resultCode  only RESULT_OK (-1) is handled.
     * @param data        the data is being used depending on the type of requestCode.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is acted on: code 1 (messages) updates the unread flag, and code 200
        // (details) reloads the queue.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1 -> if (data != null && data.extras != null) {
                    handleUnreadMessageCount(data)
                }
                200 -> cancelPendingCall()
                else -> {
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCancelPendingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        myPrefs = PreferenceManager.getDefaultSharedPreferences(this)
        refreshDone = false
        setupRecyclerView()
        binding.swipeContainer.setColorSchemeResources(R.color.SecondaryBlue,
        R.color.TertiaryGreen,
        R.color.TertiaryYellow,
        R.color.TertiaryRed)
        // Called when the user has indicated their desire to refresh the contents of a View.
        binding.swipeContainer.setOnRefreshListener {
            // Read on every pull. When it is set, the spinner stops, swipe is turned off, and the
            // colours become transparent, so the gesture shows nothing.
            disableRefresh = myPrefs!!.getBoolean("disableRefresh", false)
            if (!disableRefresh) {
                binding.swipeContainer
                    .setColorSchemeResources(R.color.SecondaryBlue, R.color.TertiaryGreen,
                    R.color.TertiaryYellow, R.color.TertiaryRed)
                onRefreshOperation()
            } else {
                binding.swipeContainer.isRefreshing = false
                binding.swipeContainer.isEnabled = false
                binding.swipeContainer
                    .setColorSchemeResources(android.R.color.transparent, android.R.color.transparent,
                            android.R.color.transparent, android.R.color.transparent)
            }
        }
    }

    /**
     * Click event for recycler view item and it's child item
     *
     * @param view     the view.
     * @param position the position.
     */
    override fun onItemClick(view: View?, position: Int) {
        // A view without a tag counts as -1 and matches no branch.
        val viewTag = view?.tag ?: -1
        val cancelPendingModel = cancelPendingArrayList?.get(position)
        if (viewTag == 1) {
            // An orderDetailId of -99 marks a header row, which is not opened.
            val isFakeRowForHeader = if ((cancelPendingModel != null)) {
                (cancelPendingModel.orderDetailId == -99)
            } else
            false
            if (!isFakeRowForHeader) {
                TSAppSingleton.logEvents("User tapped on inspection details from cancel pending queue.")
                logNavigation(CancelPendingActivity::class.simpleName, DetailsActivity::class.simpleName)
                val detailsActivityIntent = Intent(this@CancelPendingActivity, DetailsActivity::class.java)

                detailsActivityIntent.putExtra("position", position)
                detailsActivityIntent.putExtra("orderId", cancelPendingModel?.orderDetailId)
                detailsActivityIntent.putExtra("whichfragment", "cancelpending")
                detailsActivityIntent.putExtra("size", cancelPendingArrayList?.size)
                // Code 200, so that a RESULT_OK from details reloads the queue.
                startActivityForResult(detailsActivityIntent, 200)
            }
        } else if (viewTag == 2) {
            showCancelPendingAlert(cancelPendingModel?.orderDetailId.toString())
        }else if (viewTag == 3) {
            TSAppSingleton.logEvents("User tapped on messages from cancel pending queue.")
            logNavigation(CancelPendingActivity::class.simpleName, StatusUpdateActivity::class.simpleName)
            val intent = Intent(this, StatusUpdateActivity::class.java)
                    .putExtra("mOrderId",cancelPendingModel?.orderDetailId)
                    .putExtra("productTypeCode",cancelPendingModel?.productTypeCode)
                    .putExtra("orderConfirmationDate",cancelPendingModel?.confirmationDate)
                    .putExtra("mAppraisalVendorServiceId",cancelPendingModel?.appraisalVendorServiceId)
            // Code 1, so that the messages screen can report its unread count back.
            startActivityForResult(intent, 1)
        }
    }


    /**
     * The callback for when an item has been selected.
     *
     * @param item the MenuItem.
     * @return the result of the superclass handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Goes back and then still falls through to the superclass instead of returning true.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * Initiates the RestFul for Cancel Pending Queue.
     */
    override fun onResume() {
        super.onResume()
        // Registered again on every resume, so string responses and errors for this screen's
        // requests arrive here.
        RestfulSetup.restfulSetUpHelperListener(this, AppConfig.getBasePath(), this)
        /**
         * if request for cancel pending is already made then don't make that request again
         */
        if (!isShown) {
            cancelPendingCall()
        }
    }

    override fun interpretError(exception: TSException, requestCode: Int, isLocked: Boolean, mOrderDetailId: String) {
        binding.emptyLayout.showContent()
        // Only code 1, the no-fee cancellation, shows a dialog; its title is the order-locked text
        // when isLocked is set, and the generic error otherwise.
        if (requestCode == 1) {
            val message = getString(if(isLocked) R.string.order_locked else R.string.generic_error)
            GuiUtils.showCustomDialogWithNeutralButton(this, message,exception.message,false,getString(R.string.ok), null)
        }
    }
}
