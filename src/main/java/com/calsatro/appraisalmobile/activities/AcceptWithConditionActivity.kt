/*
 * Collects an accept-with-conditions request and posts it to the server. The intent from
 * acceptWithConditionActivity carries the address, order, fee, assignment type and due date.
 * onCreate passes the fee, order and due date to the fragment and shows the address as the
 * subtitle. Each fragment result replaces isSendEnabled and requestItems and rebuilds the menu,
 * whose Send button works only when both allow it. Send picks the endpoint by assignment type, and
 * the reply either returns to MasterActivity or shows an alert.
 */
package com.calsatro.appraisalmobile.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Button
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.acceptwithconditions.domain.models.AcceptWithConditionsDto
import com.calsatro.appraisalmobile.databinding.ActivityAcceptWithConditionBinding
import com.calsatro.appraisalmobile.fragments.acceptwithcondition.AcceptWithConditionFragment
import com.calsatro.appraisalmobile.helpers.GuiUtils
import com.calsatro.appraisalmobile.helpers.baseutils.AppConfig
import com.calsatro.appraisalmobile.helpers.logEvents
import com.calsatro.appraisalmobile.helpers.logNavigation
import com.calsatro.appraisalmobile.model.ClientDataModel
import com.calsatro.appraisalmobile.restful.RestfulSetup
import com.torlerex.libraries.datamodel.ErrorModel

private const val ADDRESS_EXTRA = "address"
private const val ORDER_ID_EXTRA = "ORDER_ID"
private const val STANDARD_FEE_EXTRA = "STANDARD_FEE"
private const val ASSIGNMENT_TYPE_EXTRA = "assignmentType"
private const val DUE_DATE_EXTRA = "DUE_DATE"
/**
 * Fragment results posted under this key drive the Send button.
 */
private const val REQUEST_KEY = "accept_with_condition_request_key"

/**
 * Builds the only intent this screen reads; its keys must match the constants above.
 */
fun acceptWithConditionActivity(
    context: Context,
    address: String,
    orderId: Int,
    initialAppraiserFee: Int,
    assignmentType: String,
    dueDate: String,
): Intent = Intent(context, AcceptWithConditionActivity::class.java)
    .putExtra(ADDRESS_EXTRA, address)
    .putExtra(ORDER_ID_EXTRA, orderId)
    .putExtra(STANDARD_FEE_EXTRA, initialAppraiserFee)
    .putExtra(ASSIGNMENT_TYPE_EXTRA, assignmentType)
    .putExtra(DUE_DATE_EXTRA, dueDate)

/**
 * Hosts AcceptWithConditionFragment, which reports whether the form is complete and the request
 * it makes; Send posts that request and, once accepted, returns to the dashboard.
 */
class AcceptWithConditionActivity : BaseActionBarActivity(), RestfulSetup.RestfulHelperWithErrorModelResponse {

    private lateinit var binding: ActivityAcceptWithConditionBinding
    // Both start empty, so Send stays disabled until the fragment's first result.
    private var isSendEnabled = false
    private var requestItems: AcceptWithConditionsDto? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAcceptWithConditionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.accept_with_conditions)
        supportActionBar?.subtitle = intent.getStringExtra(ADDRESS_EXTRA)

        // Only on a first create; after recreation the FragmentManager restores the fragment, and
        // replacing it again would drop its state.
        if (savedInstanceState == null) {
            val fragment = AcceptWithConditionFragment()
            fragment.arguments = bundleOf(
                STANDARD_FEE_EXTRA to intent.getIntExtra(STANDARD_FEE_EXTRA, 0),
                ORDER_ID_EXTRA to intent.getIntExtra(ORDER_ID_EXTRA, 0),
                DUE_DATE_EXTRA to intent.getStringExtra(DUE_DATE_EXTRA),
            )
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container_view, fragment).commit()
        }
        // Registered on every create with this activity as the lifecycle owner, so results arrive
        // again after recreation; a result without "REQUEST_ITEMS" sets requestItems to null,
        // which disables Send even when the flag is true.
        supportFragmentManager.setFragmentResultListener(REQUEST_KEY, this) { _, result ->
            isSendEnabled = result.getBoolean("is_showing_send_button")
            requestItems = result.getParcelable("REQUEST_ITEMS")
            // Makes the system call onPrepareOptionsMenu, which recolours and enables the button.
            invalidateOptionsMenu()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.notes, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The menu item uses a Button action view, so clicks are handled on the view rather than
        // through onOptionsItemSelected.
        val sendButton = menu.findItem(R.id.action_send_notes).actionView as Button
        val enabled = isSendEnabled && requestItems != null
        sendButton.setBackgroundColor(
            ResourcesCompat.getColor(resources, if (enabled) R.color.SecondaryBlue else R.color.SecondaryGrey, null)
        )
        sendButton.isEnabled = enabled
        sendButton.setOnClickListener { sendRequest() }
        return super.onPrepareOptionsMenu(menu)
    }

    private fun sendRequest() {
        // A tap with no request does nothing.
        val request = requestItems ?: return
        logEvents("User tapped on send from accept with conditions")
        binding.loading = true
        // Direct assignments and opportunities go to different server actions; any other or
        // missing type is sent as not an assignment.
        val isAssignment = intent.getStringExtra(ASSIGNMENT_TYPE_EXTRA) == getString(R.string.assignment_type_direct)
        // This activity must be registered as the listener before the call so that
        // interpretResponse or interpretError receives the reply.
        RestfulSetup.restfulSetUpErrorModelListener(this, AppConfig.getBasePath(), this)
        RestfulSetup.acceptOpportunityAssignmentWithCondition(isAssignment, request)
    }

    override fun interpretResponse(errorModel: ErrorModel) {
        binding.loading = false
        if (errorModel.hasError) {
            // hasError means the server refused the request even though the call itself succeeded.
            GuiUtils.showAlertBox(this, errorModel.errorMessage)
        } else {
            // Marks the pipeline list for reload so the dashboard shows the changed order.
            ClientDataModel.getInstance().checkPipelineListNeedsReload(this, true)
            logNavigation(AcceptWithConditionActivity::class.simpleName, MasterActivity::class.simpleName)
            // CLEAR_TOP returns to an existing MasterActivity and closes the screens above it.
            startActivity(Intent(this, MasterActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            finish()
        }
    }

    override fun interpretError(message: String?) {
        binding.loading = false
        // Falls back to the generic error text when the listener passes no message.
        GuiUtils.showAlertBox(this, message ?: getString(R.string.error_has_occurred))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
