/*
 * Loads and shows the messages for one order from the server, and marks single messages as read
 * when the list adapter asks. The order id comes from the fragment arguments set by newInstance.
 * onResume, a swipe refresh (through RefreshOperation) and a tap on the error view each call
 * retrieveMessages. Its Volley callbacks either fill the list through handleResponse or show the
 * error view through handleError. Results go back two ways: the host activity gets current holds
 * through MessageInteracts, and gets the unread count as extras in its own intent, set as the
 * activity result.
 */
package com.calsatro.appraisalmobile.fragments

import android.app.Activity
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.TSAppSingleton
import com.calsatro.appraisalmobile.adapters.MessagingRecyclerAdapter
import com.calsatro.appraisalmobile.data.MessageData
import com.calsatro.appraisalmobile.data.MessagingData
import com.calsatro.appraisalmobile.databinding.FragmentGeneralMessageBinding
import com.calsatro.appraisalmobile.features.auth.ui.AuthActivity
import com.calsatro.appraisalmobile.helpers.GuiUtils
import com.calsatro.appraisalmobile.helpers.LockManager
import com.calsatro.appraisalmobile.helpers.logError
import com.calsatro.appraisalmobile.helpers.logNavigation
import com.calsatro.appraisalmobile.helpers.baseutils.AppConfig
import com.calsatro.appraisalmobile.model.ClientDataModel
import com.calsatro.appraisalmobile.request.GsonRequest
import com.calsatro.appraisalmobile.restful.TSException
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest

import org.json.JSONException
import org.json.JSONObject

/**
 * Also serves as the adapter's RefreshMessageListHelper, so the adapter calls back into
 * callReadMessageAPI, refreshView and returnUnreadMessages.
 */
class GeneralMessageFragment : BaseMessagingFragment(), MessagingRecyclerAdapter.RefreshMessageListHelper {

    /**
     * Created only in onCreate when arguments exist. The same instance is cleared and refilled on
     * every response and handed to each new adapter.
     */
    private var messageList: ArrayList<MessageData>? = null
    private var messageAdapter: MessagingRecyclerAdapter? = null

    private var orderId: Int = 0
    /**
     * Stays false until the first swipe or adapter refresh and is never reset to false afterwards.
     * From then on, every response and error stops the spinner and re-enables swiping.
     */
    private var refreshDone: Boolean = false

    /**
     * Set in onAttach by casting the context, so attaching to a host that does not implement
     * MessageInteracts throws ClassCastException.
     */
    private var interact: MessageInteracts? = null

    private var _binding : FragmentGeneralMessageBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the network callbacks check _binding
     * first because a response can arrive after the view is gone.
     */
    private val binding get() = _binding!!

    /**
     * Implemented by the host activity, which receives the current holds each time a non-empty
     * message list arrives.
     */
    interface MessageInteracts {
        fun getHolds(holdList: List<String>)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        interact = context as MessageInteracts
    }

    companion object {
        @JvmStatic
        fun newInstance(orderId: Int): GeneralMessageFragment {
            val fragment = GeneralMessageFragment()
            val args = Bundle()
            args.putInt("mOrderId", orderId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, orderId keeps 0 and messageList is not created; this branch logs and
        // hands off to GuiUtils.showAlertBoxAndFinish instead.
        if (arguments != null) {
            orderId = arguments!!.getInt("mOrderId")
            refreshDone = false
            messageList = ArrayList()
        } else {
            logError("Error from response on details fragment", null)
            GuiUtils.showAlertBoxAndFinish(
                activity,
                resources.getString(R.string.error_message)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGeneralMessageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        GuiUtils.closeOpenDialogsDuringDestroy()
        super.onDestroy()
    }

    /**
     * Fetching here rather than in onViewCreated means the first load and every return to this
     * screen reload the messages.
     */
    override fun onResume() {
        super.onResume()
        retrieveMessages()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loading state stays until the first callback switches to content or to the error
        // view.
        binding.emptyLayoutView.showLoading()
        binding.messageRecyclerView.addItemDecoration(
            DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL)
        )
        binding.messageRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Pull-to-refresh is only allowed while the list is scrolled to the top
                val topRowVerticalPosition =
                    if (binding.messageRecyclerView.childCount == 0) 0 else binding.messageRecyclerView.getChildAt(
                        0
                    ).top
                // Example: at the top, the first child's top is 0, so swiping is enabled; scrolled
                // so it sits at -40, swiping is disabled. An empty list counts as 0 and keeps
                // swiping enabled.
                binding.swipeRefreshLayout.isEnabled = topRowVerticalPosition >= 0
            }
        })
        binding.swipeRefreshLayout.setColorSchemeResources(
            R.color.SecondaryBlue,
            R.color.TertiaryGreen,
            R.color.TertiaryYellow,
            R.color.TertiaryRed
        )
        binding.swipeRefreshLayout.setOnRefreshListener {
            binding.swipeRefreshLayout.setColorSchemeResources(
                R.color.SecondaryBlue,
                R.color.TertiaryGreen,
                R.color.TertiaryYellow,
                R.color.TertiaryRed
            )
            RefreshOperation().execute()
        }
    }

    /**
     * onPreExecute runs on the main thread, resetting the view before the fetch. doInBackground
     * only enqueues the Volley request, which returns at once. The messages arrive later through
     * the request callbacks, which is why onPostExecute does nothing.
     */
    private inner class RefreshOperation : AsyncTask<String, Void, String>() {
        override fun onPreExecute() {
            refreshDone = true
            binding.swipeRefreshLayout.isRefreshing = true
            binding.swipeRefreshLayout.isEnabled = false
            // Detaching the adapter leaves the RecyclerView blank while the list is emptied;
            // handleResponse attaches a new adapter when data arrives.
            binding.messageRecyclerView.adapter = null
            messageList!!.clear()
        }

        override fun doInBackground(vararg params: String): String {
            retrieveMessages()
            return "Executed"
        }

        override fun onPostExecute(result: String) {}
    }

    /**
     * When the login check fails, it navigates to login and sends no request. Otherwise it sends a
     * GET, e.g. orderId 42 gives base path +
     * "/api/v1/AppraisalMessaging/GetMessagesForOrder?orderDetailId=42".
     */
    private fun retrieveMessages() {
        // Read once here and captured by getHeaders, so the request carries the token as it was
        // when retrieveMessages ran.
        val accessToken = TSAppSingleton.getTokenObject()
        if (TSAppSingleton.invalidUserLoginVerification()) {
            logNavigation(
                GeneralMessageFragment::class.simpleName,
                AuthActivity::class.simpleName
            )
            TSAppSingleton.startLoginActivityBecauseTokenExpiration(context)
        } else {
            // Left empty; the GET carries everything in the URL.
            val params: Map<String, String> = HashMap()
            val retrieveMessagesUrl = AppConfig.getBasePath().plus(
                "/api/v1/AppraisalMessaging/GetMessagesForOrder"
            )
            val getMessageForOrderUrl = retrieveMessagesUrl.plus(
                "?orderDetailId=".plus(
                    orderId
                )
            )

            val retrieveMessageForOrderRequest: GsonRequest<MessagingData> =
                object :
                    GsonRequest<MessagingData>(
                        Request.Method.GET,
                        getMessageForOrderUrl,
                        MessagingData::class.java,
                        params,
                        { messages ->
                            if (isAdded && _binding != null) {
                                // Content is shown first, then the spinner is stopped, then
                                // handleResponse runs, which may still switch to the empty-list
                                // view.
                                binding.emptyLayoutView.showContent()
                                cancelRefreshLoadingView()
                                handleResponse(messages)
                            }
                        }, { error ->
                            if (isAdded && _binding != null) {
                                handleError(error)
                            }
                        }) {
                    override fun getHeaders(): Map<String, String> {
                        val tokenHeaders = HashMap<String, String>()
                        tokenHeaders["Authorization"] =
                            "bearer ".plus(accessToken.access_token)
                        tokenHeaders["Content-Length"] = "0"
                        return tokenHeaders
                    }
                }

            // Volley reads the first argument as the initial timeout in milliseconds, so each
            // attempt waits 15 s before the default number of retries with the default backoff.
            retrieveMessageForOrderRequest.retryPolicy = DefaultRetryPolicy(
                SECOND_UNTIL_RETRY,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            )
            // Fully qualified because the imported TSAppSingleton is a different class; the
            // request queue lives on this library singleton.
            com.torlerex.libraries.singleton.TSAppSingleton.getInstance()
                .addToRequestQueue(retrieveMessageForOrderRequest)
        }
    }

    /**
     * Does nothing until a refresh has set refreshDone, so the first automatic load never touches
     * the swipe layout's state.
     */
    private fun cancelRefreshLoadingView() {
        if (refreshDone) {
            binding.swipeRefreshLayout.isRefreshing = false
            binding.swipeRefreshLayout.isEnabled = true
        }
    }

    /**
     * Turns the VolleyError into a TSException, logs its message or a fallback, and shows it on
     * the error view. errorType 7 additionally flags the client lists for reload.
     * setOnClickListener replaces any earlier listener, so repeated errors leave a single retry
     * action.
     */
    private fun handleError(error: VolleyError?) {
        val tsException = TSAppSingleton.checkWhatsTheErrorMessageFromServer(error, context)
        logError(
            tsException.message
                ?: "Error from response on general message fragment",
            null
        )
        binding.emptyLayoutView.setBananaPeelMessage(tsException.message)
        cancelRefreshLoadingView()
        binding.emptyLayoutView.showBananaPeel()
        if (tsException.errorType == 7) {
            handleGeneralException()
        }
        binding.emptyLayoutView.setOnClickListener { retrieveMessages() }
    }

    private fun handleGeneralException() {
        // Each of the four ClientDataModel checks is passed the context and true.
        ClientDataModel.getInstance().checkPipelineListNeedsReload(context, true)
        ClientDataModel.getInstance().checkWhetherWeNeedRefreshInTheList(context, true)
        ClientDataModel.getInstance().checkWhetherWeNeedRefreshInTheReportsList(context, true)
        ClientDataModel.getInstance().checkWhetherWeNeedRefreshInTheUnScheduleList(context, true)
    }

    /**
     * A non-empty message list replaces the old contents and gets a fresh adapter. Holds are
     * forwarded only when present.
     */
    private fun handleResponse(messagingData: MessagingData?) {
        // The == true comparison treats a null message list the same as an empty one.
        if (messagingData != null && messagingData.messages?.isNotEmpty() == true) {
            messageList?.clear()
            messageList!!.addAll(messagingData.messages)
            val holds = messagingData.currentHolds
            if (holds != null) {
                interact!!.getHolds(holds)
            }
            messageAdapter = MessagingRecyclerAdapter(
                messageList!!,
                requireContext(),
                this
            )
            binding.messageRecyclerView.adapter = messageAdapter
        } else {
            binding.emptyLayoutView.setBananaPeelMessage(getString(R.string.no_messages))
            binding.emptyLayoutView.setBananaPeelImage(R.drawable.ic_chat)
            binding.emptyLayoutView.setBananaPeelImageColor(activity, R.color.PrimaryBlue)
            binding.emptyLayoutView.showBananaPeel()
            // Writes into the activity's own intent and sets it as the result, so the caller sees
            // 0 unread messages with requestCode 2. Unlike returnUnreadMessages, no orderId extra
            // is added here.
            val intent = requireActivity().intent
            intent.putExtra(
                "messagesUnread",
                0
            )
            intent.putExtra(
                "requestCode", REQUEST_CODE_UNREAD_MESSAGE
            )
            activity!!.setResult(Activity.RESULT_OK, intent)
        }
    }

    /**
     * Picks the message at the holder's absoluteAdapterPosition in the given list and POSTs with
     * an empty body. For example, order 42, note 7 gives
     * ".../MarkAsRead?orderDetailId=42&orderNoteId=7".
     */
    override fun callReadMessageAPI(
        mMessageDataList: List<MessageData>,
        viewHolder: MessagingRecyclerAdapter.MessagingViewHolder,
        gradientDrawable: GradientDrawable,
        mTinyDB: LockManager,
    ) {
        // Starts at 0. If the response is not parseable JSON, it stays 0 and the non-1 branch
        // below runs, treating the message as read.
        var errorType: Int = 0
        val messageData = mMessageDataList[viewHolder.absoluteAdapterPosition]
        val readMessageApiUrl =
            AppConfig.getBasePath().plus(
                "/api/v1/AppraisalMessaging/MarkAsRead".plus(
                    "?orderDetailId=".plus(
                        messageData.getOrderDetailId()
                    ).plus(
                        ORDER_NOTE_ID_URL_PARAMS.plus(
                            messageData.getOrderNoteId()
                        )
                    )
                )
            )
        val request = object : StringRequest(
            Request.Method.POST,
            readMessageApiUrl,
            { response: String ->
                if (isAdded) {
                    try {
                        val jsonObject = JSONObject(response)
                        // ErrorType is read from a nested ErrorInfo object when one exists,
                        // otherwise from the top level.
                        errorType = if (jsonObject.has("ErrorInfo")) {
                            val errorObject = jsonObject.getJSONObject("ErrorInfo")
                            errorObject.getInt("ErrorType")
                        } else {
                            jsonObject.getInt("ErrorType")
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        logError(Unit.toString(), "")
                    }
                    // errorType 1 stores the note id in LockManager under a key like "OrderID:42
                    // NoteID:7", greys the badge and keeps the new-message frame visible.
                    if (errorType == 1) {
                        mTinyDB.putLong(
                            "OrderID:" + messageData.getOrderDetailId() + " NoteID:" + messageData.getOrderNoteId(),
                            messageData.getOrderNoteId()
                        )
                        gradientDrawable.setColor(
                            ResourcesCompat.getColor(
                                requireContext().resources,
                                R.color.SecondaryGrey,
                                null
                            )
                        )
                        viewHolder.newMessageFrame.visibility = View.VISIBLE
                    } else {
                        // Any other value hides the frame, marks the message read and lowers the
                        // adapter's unread count by one before reporting it. For example, 3
                        // becomes 2 and returnUnreadMessages(2) runs.
                        viewHolder.newMessageFrame.visibility = View.GONE
                        messageData.setIsUndread(false)
                        var numOfUnreadMessages = messageAdapter?.messageUnread
                        // Requires messageAdapter to be set, which handleResponse does before any
                        // row can trigger this call.
                        numOfUnreadMessages = numOfUnreadMessages!!.minus(1)
                        messageAdapter?.messageUnread = numOfUnreadMessages
                        numOfUnreadMessages = messageAdapter?.messageUnread
                        returnUnreadMessages(numOfUnreadMessages!!)
                    }
                }
            },
            { error: VolleyError ->
                if (isAdded) {
                    logError(
                        error.message
                            ?: "Error from response on general message fragment",
                        null
                    )
                    // On a network failure the badge is turned PrimaryBlue and stays visible. A
                    // toast then shows the server's message, or a generic one when the message is
                    // null.
                    gradientDrawable.setColor(
                        ResourcesCompat.getColor(
                            requireContext().resources,
                            R.color.PrimaryBlue,
                            null
                        )
                    )
                    viewHolder.newMessageFrame.visibility = View.VISIBLE
                    val tsException: TSException? =
                        TSAppSingleton.checkWhatsTheErrorMessageFromServer(error, requireContext())
                    if (tsException?.message != null) {
                        Toast.makeText(
                            requireContext(),
                            tsException.message,
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        Toast.makeText(
                            requireContext(),
                            requireContext().getString(R.string.error_has_occurred),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }) {
            // Unlike retrieveMessages, the token is read when Volley builds the headers, not when
            // the request is created.
            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> = HashMap()
                headers["Authorization"] =
                    "bearer ".plus(TSAppSingleton.getTokenObject().access_token)
                headers["Content-Length"] = "0"
                return headers
            }
        }
        com.torlerex.libraries.singleton.TSAppSingleton.getInstance().addToRequestQueue(request)
    }

    override fun refreshView() {
        // The adapter's refresh goes through the same path as a swipe, so it also sets refreshDone
        // and clears the list first.
        RefreshOperation().execute()
    }

    /**
     * Puts the unread count, requestCode 2 and this fragment's orderId into the activity's intent
     * and sets RESULT_OK. It is skipped when the fragment is no longer added, because
     * requireActivity would throw.
     */
    override fun returnUnreadMessages(messagesUnread: Int) {
        if (isAdded) {
            val intent = requireActivity().intent
            intent.putExtra(
                "messagesUnread",
                messagesUnread
            )
            intent.putExtra(
                "requestCode", REQUEST_CODE_UNREAD_MESSAGE
            )
            intent.putExtra("orderId", orderId)
            requireActivity().setResult(Activity.RESULT_OK, intent)
        }
    }
}

/**
 * Used only as the per-attempt timeout passed to DefaultRetryPolicy, in milliseconds.
 */
private const val SECOND_UNTIL_RETRY = 15000

/**
 * Appended right after the orderDetailId value when building the mark-read URL.
 */
private const val ORDER_NOTE_ID_URL_PARAMS = "&orderNoteId="

/**
 * Top-level and public, unlike the two constants above. Both result paths put it in the
 * "requestCode" extra.
 */
const val REQUEST_CODE_UNREAD_MESSAGE = 2
