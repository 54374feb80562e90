package com.calsatro.appraisalmobile.activities

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.VolleyError
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.TSAppSingleton
import com.calsatro.appraisalmobile.adapters.ContactSchedulingAdapter
import com.calsatro.appraisalmobile.data.OrderContactsData
import com.calsatro.appraisalmobile.databinding.ActivityContactSchedulingBinding
import com.calsatro.appraisalmobile.databinding.LeftMessageDialogBinding
import com.calsatro.appraisalmobile.features.addstatusupdate.presentation.activity.AddStatusUpdateActivity
import com.calsatro.appraisalmobile.helpers.ClientConstants
import com.calsatro.appraisalmobile.helpers.GuiUtils
import com.calsatro.appraisalmobile.helpers.baseutils.AppConfig
import com.calsatro.appraisalmobile.helpers.logNavigation
import com.calsatro.appraisalmobile.model.ClientDataModel
import com.calsatro.appraisalmobile.model.LeftMessageModel
import com.calsatro.appraisalmobile.presenters.ContactsSchedulingActivityPresenter
import com.calsatro.appraisalmobile.restful.RestfulSetup
import com.calsatro.appraisalmobile.restful.TSException
import com.calsatro.appraisalmobile.restful.TSResponse

/**
 * Scheduling hub of an accepted order: its contacts (call, text, e-mail), "schedule date" (opens
 * CalendarActivity), "left a message" and "scheduling issues".
 */
class ContactsSchedulingActivity : BaseActionBarActivity(), ContactsSchedulingActivityPresenter.View,
    RestfulSetup.RestfulHelper {

    private lateinit var binding: ActivityContactSchedulingBinding
    private lateinit var presenter: ContactsSchedulingActivityPresenter
    private var orderDetailId: String = ""
    private var contacts: List<OrderContactsData> = listOf()
    private var progressDialog: ProgressDialog? = null
    private var leftMessageDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactSchedulingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.contactsListView.layoutManager = LinearLayoutManager(this)

        orderDetailId = intent.getStringExtra("orderDetailID") ?: ""
        val configFile = TSAppSingleton.getConfigFileDataObject()
        // A list handed over by the caller gets the hotline appended here, as the presenter
        // does for a list it loads itself.
        val passedContacts = intent.getSerializableExtra(ClientConstants.CONTACTS_LIST_EXTRA) as ArrayList<OrderContactsData>?
        passedContacts?.add(OrderContactsData().apply {
            emailAddress = configFile.FeedbackSubjectLines[configFile.hotlineIndex].Email
            workPhoneNumber = configFile.FeedbackSubjectLines[configFile.hotlineIndex].Phone
        })
        presenter = ContactsSchedulingActivityPresenter(this, TSAppSingleton.getTokenObject(), configFile, passedContacts)
        presenter.getContactList(orderDetailId)

        binding.txtScheduleDate.setOnClickListener {
            presenter.scheduleDate(
                ClientDataModel.checkToSeeIfTheOrderIsLockedDuringScheduling(
                    this, orderDetailId, intent.getStringExtra(ClientConstants.EXTRA_SUB_STATUS_CODE),
                )
            )
        }
        binding.txtLeftMessage.setOnClickListener { openLeftMessageDialog() }
        binding.txtSchedulingIssues.setOnClickListener {
            logNavigation(ContactsSchedulingActivity::class.simpleName, AddStatusUpdateActivity::class.simpleName)
            startActivity(
                Intent(this, AddStatusUpdateActivity::class.java)
                    .putExtra("mOrderId", orderDetailId.toIntOrNull() ?: 0)
                    .putExtra("productTypeCode", intent.getStringExtra("productTypeCode") ?: PRODUCT_TYPE_CODE)
                    .putExtra("orderConfirmationDate", intent.getStringExtra("orderConfirmationDate") ?: ORDER_CONFIRMATION_DATE)
                    .putExtra("mAppraisalVendorServiceId", intent.getIntExtra("mAppraisalVendorServiceId", 0))
            )
        }
    }

    override fun progressBarVisible(isVisible: Boolean) {
        binding.loadingDetails.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun progressDialogVisible(isVisible: Boolean, message: String?) {
        progressDialog?.dismiss()
        progressDialog = if (isVisible) ProgressDialog.show(this, null, message, true, false) else null
    }

    override fun displayServerError(error: Boolean, errorCode: VolleyError?, exceptionHandler: TSException?) {
        val message = exceptionHandler?.message
            ?: TSAppSingleton.checkWhatsTheErrorMessageFromServer(errorCode, this)?.message
            ?: getString(R.string.error_has_occurred)
        GuiUtils.showAlertBox(this, message)
    }

    override fun openLeftMessageDialog() {
        val contactsToPick = contacts.filter { !it.contactTypeName.isNullOrEmpty() }
        val dialogBinding = LeftMessageDialogBinding.inflate(layoutInflater)
        dialogBinding.leftMessageSpinner.adapter = ArrayAdapter(
            this, R.layout.left_message_spinner_text,
            contactsToPick.map { "${it.firstName ?: ""} ${it.lastName ?: ""} (${it.contactTypeName})" },
        )
        val methods = mapOf(
            dialogBinding.leftMessageHomePhone to "HomePhone",
            dialogBinding.leftMessageMobilePhone to "MobilePhone",
            dialogBinding.leftMessageOfficePhone to "WorkPhone",
            dialogBinding.leftMessageEmail to "Email",
            dialogBinding.leftMessageText to "Text",
        )
        val selected = LinkedHashSet<String>()
        methods.forEach { (row: LinearLayout, method) ->
            row.setOnClickListener {
                row.isSelected = !row.isSelected
                if (row.isSelected) selected.add(method) else selected.remove(method)
                dialogBinding.leftMessageSubmit.isEnabled = selected.isNotEmpty() && contactsToPick.isNotEmpty()
            }
        }
        dialogBinding.leftMessageSubmit.isEnabled = false
        dialogBinding.leftMessageSubmit.setOnClickListener {
            val contact = contactsToPick[dialogBinding.leftMessageSpinner.selectedItemPosition]
            RestfulSetup.restfulSetUpHelperListener(this, AppConfig.getBasePath(), this)
            progressDialogVisible(true, getString(R.string.sending_message))
            RestfulSetup.postLeftMessage(
                LeftMessageModel(
                    orderDetailId, contact.orderContactId,
                    intent.getIntExtra("mAppraisalVendorServiceId", 0), selected.toList(),
                ),
                LEFT_MESSAGE_REQUEST_CODE,
            )
        }
        leftMessageDialog = AlertDialog.Builder(this).setView(dialogBinding.root).show()
    }

    override fun openScheduleDateActivity() {
        ClientDataModel.getInstance().setDateTimeAddressOrderIdFromDetailsPage(
            orderDetailId.toIntOrNull() ?: 0,
            intent.getStringExtra(ClientConstants.EXTRA_ADDRESS_FOR_CALENDAR_ACTIVITY),
            null,
            intent.getLongExtra(ClientConstants.EXTRA_CONVERTED_LONG, 0L),
        )
        logNavigation(ContactsSchedulingActivity::class.simpleName, CalendarActivity::class.simpleName)
        startActivityForResult(
            Intent(this, CalendarActivity::class.java)
                .putExtra(ORDER_ID_FOR_RESCHEDULE_SENT_EXTRA, false)
                .putExtra(ClientConstants.IS_COME_FROM_ACCPETING_EXTRA, false)
                .putExtra(ORIGINAL_REPORT_DUE_DATE_EXTRA, intent.getStringExtra(ClientConstants.EXTRA_ORIGINAL_REPORT_DUE_DATE) ?: ""),
            SCHEDULE_REQUEST_CODE,
        )
    }

    override fun showAlertBoxForLockedOrders() {
        AlertDialog.Builder(this)
            .setTitle(R.string.inspection_locked)
            .setMessage(R.string.order_locked_error_message)
            .setIcon(R.drawable.ic_launcher_foreground)
            .setCancelable(false)
            .setNeutralButton(R.string.ok, null).create().show()
    }

    override fun setContactAdapter(contactsData: List<OrderContactsData>) {
        contacts = contactsData
        binding.contactsListView.adapter = ContactSchedulingAdapter(
            contactsData, this,
            intent.getStringExtra(ClientConstants.CLIENT_NAME_EXTRA) ?: "",
            intent.getStringExtra(ClientConstants.INSPECTION_ADDRESS_EXTRA) ?: "",
        )
    }

    override fun interpretStringResponse(tsResponseFromServer: TSResponse, requestCode: Int, status: String) {
        if (requestCode == LEFT_MESSAGE_REQUEST_CODE) {
            progressDialogVisible(false, null)
            leftMessageDialog?.dismiss()
            setResult(RESULT_OK, Intent())
            GuiUtils.showAlertBox(this, getString(R.string.left_message_sent))
        }
    }

    override fun interpretError(tsException: TSException, requestCode: Int, isError: Boolean, status: String) {
        progressDialogVisible(false, null)
        displayServerError(true, null, tsException)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Once the date is set the order is scheduled, so the caller refreshes.
        if (requestCode == SCHEDULE_REQUEST_CODE && resultCode == RESULT_OK) {
            setResult(RESULT_OK, Intent())
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        GuiUtils.closeOpenDialogsDuringDestroy()
        super.onDestroy()
    }

    companion object {
        private const val SCHEDULE_REQUEST_CODE = 1
        private const val LEFT_MESSAGE_REQUEST_CODE = 363
    }
}
