/*
 * Lists the contacts of an order plus one extra entry built from the config file's hotline email
 * and phone. The contacts come from the contactsList intent extra when it is present. Otherwise
 * they are fetched with the detail-info request for orderDetailID while a loader shows, and an
 * error is passed to showAlertBoxAndFinish. The adapter is created only when both the clientName
 * and streetAddress1 extras are present; otherwise the list gets no adapter.
 */
package com.calsatro.appraisalmobile.activities

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager

import com.calsatro.appraisalmobile.TSAppSingleton
import com.calsatro.appraisalmobile.adapters.ContactSchedulingAdapter
import com.calsatro.appraisalmobile.data.ConfigFileData
import com.calsatro.appraisalmobile.data.DetailsData
import com.calsatro.appraisalmobile.data.OrderContactsData
import com.calsatro.appraisalmobile.databinding.ActivityContactsBinding
import com.calsatro.appraisalmobile.helpers.getAppraisalDetailGetInfoRequest
import com.calsatro.appraisalmobile.helpers.GuiUtils
import com.android.volley.VolleyError

import java.util.ArrayList

import com.calsatro.appraisalmobile.R
import com.dynatrace.android.callback.Callback

class ContactsActivity : BaseActionBarActivity() {
    private lateinit var binding: ActivityContactsBinding
    private var orderContactsList: ArrayList<OrderContactsData>? = null
    private var contactSchedulingAdapter: ContactSchedulingAdapter? = null
    private var inspectionAddress: String? = null
    private var clientName: String? = null
    private var configFile: ConfigFileData? = null
    /**
     * Replaced with a fresh object on each setContactList call.
     */
    private var fakeOrderContactsList = OrderContactsData()

    /**
     * Hides the loader, then shows the server's message when one can be read and a generic message
     * otherwise.
     */
    private fun handleErrorResponse(error: VolleyError) {
        binding.loadingDetails.visibility = View.GONE
        //check the actual error message:
        if (TSAppSingleton.checkWhatsTheErrorMessageFromServer(error, this) != null) {
            GuiUtils.showAlertBoxAndFinish(
                this,
                TSAppSingleton.checkWhatsTheErrorMessageFromServer(error, this)
                    .message
            )
        } else {
            GuiUtils.showAlertBoxAndFinish(this, getString(R.string.error_has_occurred))
        }
    }

    /**
     * Needs configFile, loaded in onCreate, and hotlineIndex must be a valid position in
     * FeedbackSubjectLines. The list passed in is kept and grows by the hotline entry.
     */
    private fun setContactList(contactsList: ArrayList<OrderContactsData>) {
        orderContactsList = contactsList
        // Appends the hotline from the config file as an extra contact
        fakeOrderContactsList = OrderContactsData()
        fakeOrderContactsList.emailAddress =
            configFile!!.FeedbackSubjectLines[configFile!!.hotlineIndex].Email
        fakeOrderContactsList.workPhoneNumber =
            configFile!!.FeedbackSubjectLines[configFile!!.hotlineIndex].Phone
        orderContactsList?.add(fakeOrderContactsList)

        contactSchedulingAdapter = if (clientName != null && inspectionAddress != null) {
            ContactSchedulingAdapter(
                orderContactsList, this,
                clientName!!, inspectionAddress!!, false
            )
        } else {
            null
        }
        binding.contactsListView.adapter = contactSchedulingAdapter
        contactSchedulingAdapter?.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.contactsListView.layoutManager = LinearLayoutManager(this)
        configFile = TSAppSingleton.getConfigFileDataObject()
        inspectionAddress = intent.getStringExtra("streetAddress1")
        clientName = intent.getStringExtra("clientName")
        if (intent.hasExtra("contactsList")) {
            orderContactsList =
                intent.getSerializableExtra("contactsList") as ArrayList<OrderContactsData>
        }
        if (orderContactsList == null) {
            val orderDetailID =
                intent.getStringExtra("orderDetailID")
            binding.loadingDetails.visibility = View.VISIBLE
            // Queues the request on the TSAppSingleton from the shared library package, while the
            // token comes from the app's own TSAppSingleton.
            com.torlerex.libraries.singleton.TSAppSingleton.getInstance(
            ).addToRequestQueue(
                getAppraisalDetailGetInfoRequest(
                    orderDetailID, TSAppSingleton.getTokenObject(),
                    { response: DetailsData ->
                        orderContactsList = response.OrderContacts
                        setContactList(orderContactsList!!)
                        binding.loadingDetails.visibility = View.GONE
                    }
                ) { error: VolleyError -> handleErrorResponse(error) }
            )
        } else {
            setContactList(orderContactsList!!)
        }
    }

    override fun onDestroy() {
        // Closes any dialogs GuiUtils still tracks before the superclass is destroyed.
        GuiUtils.closeOpenDialogsDuringDestroy()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The enter and exit hooks wrap the handler; the finally block makes the exit call run on
        // both return paths.
        Callback.onOptionsItemSelected_enter(item)
        try {
            val id = item.itemId
            if (id == android.R.id.home) {
                onBackPressed()
                return true
            }
            return super.onOptionsItemSelected(item)
        } finally {
            Callback.onOptionsItemSelected_exit()
        }
    }
}
