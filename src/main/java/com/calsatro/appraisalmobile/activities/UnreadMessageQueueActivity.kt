package com.calsatro.appraisalmobile.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.Request
import com.android.volley.Response
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.TSAppSingleton
import com.calsatro.appraisalmobile.adapters.MessageRecycleListAdapter
import com.calsatro.appraisalmobile.data.MessageQueueData
import com.calsatro.appraisalmobile.databinding.MessageQueueActivityBinding
import com.calsatro.appraisalmobile.helpers.ClientConstants
import com.calsatro.appraisalmobile.helpers.RecyclerDividerItemDecoration
import com.calsatro.appraisalmobile.helpers.baseutils.AppConfig
import com.calsatro.appraisalmobile.model.ClientDataModel
import com.calsatro.appraisalmobile.model.MessageQueueListModel
import com.calsatro.appraisalmobile.request.GsonRequest

/**
 * Orders that have unread messages (GET GetUnreadMessages). A row opens the order, its badge opens
 * the order's messages; the list reloads on return and on pull-to-refresh.
 */
class UnreadMessageQueueActivity : BaseActionBarActivity() {

    private lateinit var binding: MessageQueueActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MessageQueueActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.unread_messages)

        binding.messageQueueRecycleList.layoutManager = LinearLayoutManager(this)
        binding.messageQueueRecycleList.addItemDecoration(RecyclerDividerItemDecoration(this, 1))
        binding.swipeContainer.setOnRefreshListener { loadMessageQueue() }
        binding.messageQueueListLayout.setOnClickListener { loadMessageQueue() }
        loadMessageQueue()
    }

    private fun loadMessageQueue() {
        if (TSAppSingleton.invalidUserLoginVerification()) {
            TSAppSingleton.startLoginActivityBecauseTokenExpiration(this)
            return
        }
        val tokenObject = TSAppSingleton.getTokenObject()
        if (!binding.swipeContainer.isRefreshing) {
            binding.messageQueueListLayout.showLoading()
        }
        val url = AppConfig.getBasePath() + ClientConstants.URLs.GET_UNREAD_MESSAGES
        val request = object : GsonRequest<MessageQueueData>(
            Request.Method.GET, url, MessageQueueData::class.java,
            Response.Listener { response -> showMessages(response) },
            Response.ErrorListener { error ->
                binding.swipeContainer.isRefreshing = false
                val message = TSAppSingleton.checkWhatsTheErrorMessageFromServer(error, this)?.message
                    ?: getString(R.string.error_has_occurred)
                showBananaPeel(message)
            },
        ) {
            override fun getHeaders(): Map<String, String> {
                return hashMapOf(
                    "Authorization" to "bearer " + tokenObject.access_token,
                    "Content-Length" to "0",
                )
            }
        }
        com.torlerex.libraries.singleton.TSAppSingleton.getInstance().addToRequestQueue(request)
    }

    private fun showMessages(response: MessageQueueData) {
        binding.swipeContainer.isRefreshing = false
        val list = ArrayList(response.messages.orEmpty().map { MessageQueueListModel().buildFromMessageQueueItemsData(it) })
        ClientDataModel.getInstance().setMessageQueueList(list)
        if (list.isEmpty()) {
            showBananaPeel(getString(R.string.no_messages))
        } else {
            binding.messageQueueListLayout.showContent()
            binding.messageQueueRecycleList.adapter = MessageRecycleListAdapter(list, this)
        }
    }

    private fun showBananaPeel(message: String) {
        binding.messageQueueListLayout.bananaPeelMessage = message
        binding.messageQueueListLayout.bananaPeelImage = R.drawable.ic_chat
        binding.messageQueueListLayout.setBananaPeelImageColor(this, R.color.PrimaryBlue)
        binding.messageQueueListLayout.showBananaPeel()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Opening an order or its messages may have read some of them.
        loadMessageQueue()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
