/*
 * The reasons come from the stored config file: decline reasons for code 3 and
 * inspection-not-complete reasons for every other code. Picking a reason in the spinner sets
 * selectedReason and reshapes the form, and checkToEnableButton checks again after each change
 * whether Send may be used. Send does one of three things: it posts a decline, posts the
 * inspection status, or stores the reschedule choices in ClientDataModel and opens
 * CalendarActivity. Photos from ImagePickerActivity are kept as a set of paths. For an incomplete
 * inspection they are uploaded after the status call succeeds, and that path ends in
 * finishWithResult.
 */
package com.calsatro.appraisalmobile.activities

import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.TSAppSingleton
import com.calsatro.appraisalmobile.data.ConfigFileData
import com.calsatro.appraisalmobile.data.ErrorInfo
import com.calsatro.appraisalmobile.databinding.ActivityComposeMessageBinding
import com.calsatro.appraisalmobile.helpers.ClientConstants
import com.calsatro.appraisalmobile.helpers.GuiUtils
import com.calsatro.appraisalmobile.helpers.MultiPartAPIResponseListener
import com.calsatro.appraisalmobile.helpers.baseutils.AppConfig
import com.calsatro.appraisalmobile.helpers.callUploadImageAPI
import com.calsatro.appraisalmobile.helpers.logEvents
import com.calsatro.appraisalmobile.helpers.logNavigation
import com.calsatro.appraisalmobile.helpers.prepareFilesForMultiPartRequest
import com.calsatro.appraisalmobile.model.ClientDataModel
import com.calsatro.appraisalmobile.model.SelectedImageModel
import com.calsatro.appraisalmobile.restful.RestfulSetup
import com.calsatro.appraisalmobile.restful.TSException
import com.calsatro.appraisalmobile.restful.TSResponse
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Reason form for three order actions, chosen by the ScreenCode extra: decline an order (3), report
 * an inspection that was not completed (11) and reschedule an inspection (12). Decline and not
 * completed are sent from here; a reschedule continues to CalendarActivity for the new date.
 */
class ComposeMessageActivity : BaseActionBarActivity(), RestfulSetup.RestfulHelper, MultiPartAPIResponseListener {

    /**
     * One shape for both config lists; inspection reasons keep the defaults, so they never show a
     * question, an instruction or the date row.
     */
    private class ReasonItem(
        val key: String,
        val value: String,
        val isTextRequired: Boolean,
        val hasTripFee: Boolean,
        val question: String? = null,
        val instruction: String? = null,
        val promptForDate: Boolean = false,
    )

    private lateinit var binding: ActivityComposeMessageBinding
    private var screenCode = 0
    private var reasons: List<ReasonItem> = listOf()
    /**
     * Null until a real reason is picked; both the send handler and checkToEnableButton depend on
     * it.
     */
    private var selectedReason: ReasonItem? = null
    /**
     * Null until the menu is prepared, so checks made before that change nothing on screen.
     */
    private var sendButton: Button? = null
    private var dialog: ProgressDialog? = null
    /**
     * The picker's full result, handed back to the picker when it opens again.
     */
    private var attachedImageList: ArrayList<SelectedImageModel>? = null
    /**
     * Distinct image paths; this set drives the badge, the upload and the calendar extra.
     */
    private var setRetrieving: HashSet<String>? = null
    /**
     * Empty until a date is picked; an empty value blocks Send for reasons that prompt for a date.
     */
    private var proposedDate: String = ""
    private var orderId = 0

    /**
     * Registered as a property initializer, so the launcher exists before the activity starts, as
     * the Activity Result API requires; a cancelled pick keeps the previous photos.
     */
    private val imagePickerResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Duplicate paths collapse in the set: three picks where two share a path give a
                // set of two, and the badge shows 2.
                attachedImageList =
                    result.data?.getSerializableExtra("attachedImageList") as ArrayList<SelectedImageModel>?
                setRetrieving = attachedImageList?.map { it.imagePath.toString() }?.toHashSet()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityComposeMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // A missing extra gives 0, which is treated as an inspection screen, not a decline.
        screenCode = intent.getIntExtra(ClientConstants.EXTRA_SCREEN_CODE, 0)
        val configFileData: ConfigFileData? = TSAppSingleton.getConfigFileDataObject()
        if (screenCode == DECLINE_SCREEN_CODE) {
            title = getString(R.string.decline)
            orderId = intent.getIntExtra("mOrderId", 0)
            // With no stored config the list is empty, so no reason can be chosen and Send stays
            // disabled.
            reasons = configFileData?.AssignmentDeclineReasons.orEmpty().map {
                ReasonItem(it.Key, it.Value, it.IsTextRequired, it.HasTripFee, it.ReasonQuestion, it.InstructionText, it.PromptForDate)
            }
            setupCoverageArea()
        } else {
            title = getString(
                if (screenCode == ClientConstants.SCREEN_CODE_INSPECTION_INCOMPLETE) R.string.inspection_not_completed
                else R.string.reschedule_inspection
            )
            // The reschedule order comes from ClientDataModel, not from the intent.
            orderId = ClientDataModel.getRescheduleOrderId()
            reasons = configFileData?.InspectionNotCompleteReasons.orEmpty().map {
                ReasonItem(it.Key, it.Value, it.IsTextRequired, it.HasTripFee)
            }
        }
        // The TSI row appears only for an incomplete inspection, and the did-not-complete row
        // copies its visibility.
        binding.tsiActionNeededRelativeLayout.visibility =
            if (screenCode == ClientConstants.SCREEN_CODE_INSPECTION_INCOMPLETE) View.VISIBLE else View.GONE
        binding.didnotcompleteReasonsRelativeLayout.visibility = binding.tsiActionNeededRelativeLayout.visibility
        binding.rlOutsideCoverageArea.visibility =
            if (screenCode == DECLINE_SCREEN_CODE) View.VISIBLE else View.GONE
        // These rows start hidden; onReasonSelected shows the ones its reason needs.
        listOf(
            binding.reasonSpinnerRelativeLayout, binding.dateButtonRelativeLayout, binding.txtCancelFeeNotice,
            binding.txtReasonQuestion, binding.requireDateRelativeLayout, binding.requireFeeRelativeLayout,
            binding.feeTextRelativeLayout, binding.tripFeeRelativeLayout, binding.tripFeePhotos,
        ).forEach { it.visibility = View.GONE }

        setupReasons()
        binding.requireFeeSwitch.setOnCheckedChangeListener { _, _ -> showFeeViews() }
        binding.photoBtnId.setOnClickListener { openImageChooserActivity() }
        binding.requireDateButton.setOnClickListener { showDatePicker() }
        // Required text can turn Send on or off, so every edit runs the check again.
        binding.body.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                checkToEnableButton()
            }
        })
    }

    private fun setupReasons() {
        val values = ArrayList<String>()
        // The prompt entry is added only when there is a choice; with one reason, the spinner's
        // first item is that reason.
        if (reasons.size > 1) {
            values.add(getString(R.string.select_reason))
        }
        reasons.forEach { values.add(it.value) }
        binding.listOfTypeSpinner.adapter = ArrayAdapter(this, R.layout.dropdown_item, values)
        binding.listOfTypeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapter: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // With several reasons, position 0 is the "select reason" prompt.
                val index = if (reasons.size > 1) position - 1 else position
                // Reasons A and B give the items [prompt, A, B]; position 0 maps to index -1,
                // where getOrNull returns null, and position 2 maps to B.
                onReasonSelected(reasons.getOrNull(index))
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun onReasonSelected(reason: ReasonItem?) {
        selectedReason = reason
        logEvents("User chose ${reason?.value} from spinner")
        // The background shows whether a real reason is chosen.
        binding.spinnerRelativeLayout.setBackgroundResource(
            if (reason == null) R.drawable.spinner_unselected_background else R.drawable.spinner_selected_background
        )
        binding.body.hint = getString(
            if (reason?.isTextRequired == true) R.string.please_explain_required else R.string.please_explain_optional
        )
        binding.txtReasonQuestion.text = reason?.question
        binding.txtReasonQuestion.visibility = if (reason?.question.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.txtCancelFeeNotice.text = reason?.instruction
        binding.txtCancelFeeNotice.visibility = if (reason?.instruction.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.requireDateRelativeLayout.visibility = if (reason?.promptForDate == true) View.VISIBLE else View.GONE
        binding.requireFeeRelativeLayout.visibility = if (reason?.hasTripFee == true) View.VISIBLE else View.GONE
        // A reason without a trip fee switches the fee off, so a value left from an earlier reason
        // is not sent with the decline or inspection call.
        if (reason?.hasTripFee != true) {
            binding.requireFeeSwitch.isChecked = false
        }
        // Runs after the switch and rows are updated, so both checks see the new reason.
        showFeeViews()
        checkToEnableButton()
    }

    /**
     * The fee switch asks for a proposed fee when declining, and for trip fee photos otherwise.
     */
    private fun showFeeViews() {
        val feeOn = binding.requireFeeSwitch.isChecked
        val declining = screenCode == DECLINE_SCREEN_CODE
        binding.feeTextRelativeLayout.visibility = if (feeOn && declining) View.VISIBLE else View.GONE
        binding.tripFeeRelativeLayout.visibility = if (feeOn && !declining) View.VISIBLE else View.GONE
        binding.tripFeePhotos.visibility = binding.tripFeeRelativeLayout.visibility
    }

    private fun setupCoverageArea() {
        // With a zip breakdown the label shows the zip code; otherwise it shows "county, state"
        // built from two extras.
        val brokenOutByZip = intent.getBooleanExtra(ClientConstants.BROKEN_BY_ZIPCODE, false)
        binding.txtOutsideCoverageAreaLabel.text = if (brokenOutByZip) {
            intent.getStringExtra(ClientConstants.ZIPCODE)
        } else {
            intent.getStringExtra(ClientConstants.COUNTY_NAME) + ", " + intent.getStringExtra(ClientConstants.STATE_CODE)
        }
        // The two choices sit in separate rows, so they are kept exclusive here.
        binding.rlActivateServiceArea.setOnClickListener {
            binding.rbActivateServiceArea.isChecked = true
            binding.rbInactivateServiceArea.isChecked = false
        }
        binding.rlInactivateServiceArea.setOnClickListener {
            binding.rbInactivateServiceArea.isChecked = true
            binding.rbActivateServiceArea.isChecked = false
        }
        // Tapping a radio button goes through its row's handler, which keeps the pair exclusive;
        // neither starts checked, which gives an empty operation code at send.
        binding.rbActivateServiceArea.setOnClickListener { binding.rlActivateServiceArea.performClick() }
        binding.rbInactivateServiceArea.setOnClickListener { binding.rlInactivateServiceArea.performClick() }
    }

    private fun showDatePicker() {
        // Starts at the current time; set(year, month, day) keeps the time of day, so proposedDate
        // carries the time at which the picker was used.
        val calendar = Calendar.getInstance()
        val datePicker = DatePickerDialog(this, { _, year, month, dayOfMonth ->
            calendar.set(year, month, dayOfMonth)
            // The value sent to the server has no time zone, and the label uses month/day/year;
            // Locale.US fixes the digits and layout whatever the device locale.
            proposedDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(calendar.time)
            binding.txtDateDesc.text = SimpleDateFormat("MM/dd/yyyy", Locale.US).format(calendar.time)
            checkToEnableButton()
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        // Days before today cannot be picked.
        datePicker.datePicker.minDate = System.currentTimeMillis() - 1000
        datePicker.show()
    }

    private fun openImageChooserActivity() {
        logNavigation(ComposeMessageActivity::class.simpleName, ImagePickerActivity::class.simpleName)
        // The current selection goes back to the picker so that earlier choices can be kept.
        imagePickerResultLauncher.launch(
            Intent(this, ImagePickerActivity::class.java).putExtra("attachedImageList", attachedImageList)
        )
    }

    /**
     * Send needs a reason, non-blank text when the reason requires text, and a date when it
     * prompts for one; a text-required reason with only spaces typed stays disabled.
     */
    private fun checkToEnableButton() {
        val reason = selectedReason
        val enable = reason != null &&
            (!reason.isTextRequired || binding.body.text.toString().isNotBlank()) &&
            (!reason.promptForDate || proposedDate.isNotEmpty())
        sendButton?.let {
            it.setBackgroundColor(
                ResourcesCompat.getColor(resources, if (enable) R.color.SecondaryBlue else R.color.SecondaryGrey, null)
            )
            it.isEnabled = enable
            // Both flags are set so the Button ignores taps while disabled.
            it.isClickable = enable
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.notes, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The action view is fetched on each prepare, so sendButton always points at the current
        // menu's button.
        sendButton = menu.findItem(R.id.action_send_notes).actionView as Button
        if (screenCode == ClientConstants.SCREEN_CODE_RESCHEDULE_INSPECTION) {
            // A reschedule continues to the calendar, so the button reads Next.
            sendButton!!.text = getString(R.string.next)
        }
        sendButton!!.setOnClickListener { onSendClicked() }
        // Applies the current rules to the fresh button.
        checkToEnableButton()
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Activity results are delivered before onResume, so the badge already counts the photos
        // just picked.
        if (!setRetrieving.isNullOrEmpty()) {
            binding.badgecountfortripfee.setText(setRetrieving?.size.toString())
            binding.badgecountfortripfee.visibility = View.VISIBLE
        } else {
            binding.badgecountfortripfee.visibility = View.GONE
        }
    }

    private fun onSendClicked() {
        // Ignored when no reason is chosen.
        val reason = selectedReason ?: return
        val comments = binding.body.text.toString()
        logEvents("User tapped on send button")
        when (screenCode) {
            // No request is sent from here; the calendar flow completes the reschedule.
            ClientConstants.SCREEN_CODE_RESCHEDULE_INSPECTION -> openCalendar(reason, comments)
            DECLINE_SCREEN_CODE -> {
                RestfulSetup.restfulSetUpHelperListener(this, AppConfig.getBasePath(), this)
                showLoadingMessage(getString(R.string.sending_message))
                // Only the direct assignment type counts as an assignment; any other or missing
                // value does not.
                val isAssignment =
                    intent.getStringExtra("assignmentType") == getString(R.string.assignment_type_direct)
                // Reads whichever coverage choice was made; with none, an empty code is sent.
                val operationCode = when {
                    binding.rbActivateServiceArea.isChecked -> ClientConstants.ACTIVATE_COVERAGE_AREA
                    binding.rbInactivateServiceArea.isChecked -> ClientConstants.DEACTIVATE_COVERAGE_AREA
                    else -> ""
                }
                // The fee text is sent only while the switch is on; otherwise an empty string goes
                // out.
                val proposedFee = if (binding.requireFeeSwitch.isChecked) binding.tripFeeEditTxt.text.toString() else ""
                // The request code returned with the reply selects the branch in
                // interpretStringResponse.
                RestfulSetup.DeclineOpportunityAssignment(
                    isAssignment, orderId.toString(), reason.key, comments, proposedFee,
                    ClientConstants.ACCEPTING_OR_DECLINING_OPPORTUNITY, proposedDate, operationCode,
                )
            }
            else -> {
                RestfulSetup.restfulSetUpHelperListener(this, AppConfig.getBasePath(), this)
                showLoadingMessage(getString(R.string.updating_inspection))
                // The reply comes back under INSPECTION_DID_NOT_COMPLETE, which both
                // interpretStringResponse and interpretError match.
                RestfulSetup.appraisalDetailInspectionStatus(
                    orderId, binding.notCompleteCheckBox.isChecked, false, binding.requireFeeSwitch.isChecked,
                    reason.key, comments, "", ClientConstants.INSPECTION_DID_NOT_COMPLETE,
                )
            }
        }
    }

    private fun openCalendar(reason: ReasonItem, comments: String) {
        val originalReportDueDate = intent.getStringExtra(ClientConstants.EXTRA_ORIGINAL_REPORT_DUE_DATE)
        // Stores the reason, fee choice and comments in ClientDataModel so the calendar flow can
        // submit them later.
        ClientDataModel.getInstance().setRescheduleOrProposeNewDueDate(
            originalReportDueDate, reason.key, reason.value, binding.requireFeeSwitch.isChecked,
            reason.hasTripFee, comments, screenCode,
        )
        logNavigation(ComposeMessageActivity::class.simpleName, CalendarActivity::class.simpleName)
        // The picked paths travel as a Serializable HashSet extra, which is null when no photos
        // were picked.
        val calendarIntent = Intent(this, CalendarActivity::class.java)
            .putExtra(ORDER_ID_FOR_RESCHEDULE_SENT_EXTRA, true)
            .putExtra(ClientConstants.IS_COME_FROM_ACCPETING_EXTRA, false)
            .putExtra(ORIGINAL_REPORT_DUE_DATE_EXTRA, originalReportDueDate ?: "")
            .putExtra("attachedImageList", setRetrieving)
        // The reply code is matched in onActivityResult.
        startActivityForResult(calendarIntent, CALENDAR_REQUEST_CODE)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The summary screen has submitted the reschedule, so this screen is done too.
        if (requestCode == CALENDAR_REQUEST_CODE && resultCode == RESULT_OK) {
            setResult(RESULT_OK, Intent())
            finish()
        }
    }

    override fun interpretStringResponse(tsResponseFromServer: TSResponse, requestCode: Int, status: String) {
        if (requestCode == ClientConstants.ACCEPTING_OR_DECLINING_OPPORTUNITY) {
            hideLoadingMessage()
            // Marks the pipeline for reload so the declined order leaves the dashboard list.
            ClientDataModel.getInstance().checkPipelineListNeedsReload(this, true)
            logNavigation(ComposeMessageActivity::class.simpleName, MasterActivity::class.simpleName)
            startActivity(Intent(this, MasterActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            finish()
        } else if (requestCode == ClientConstants.INSPECTION_DID_NOT_COMPLETE) {
            // The list is refreshed before any upload, so it is updated even if the upload fails
            // later.
            ClientDataModel.getInstance().checkWhetherWeNeedRefreshInTheList(this, true)
            // Photos are uploaded only when the fee switch is on and at least one path is in the
            // set; otherwise the screen closes at once.
            if (binding.requireFeeSwitch.isChecked && !setRetrieving.isNullOrEmpty()) {
                showLoadingMessage(getString(R.string.uploading_image_message))
                callUploadImageAPI(
                    orderId.toString(),
                    prepareFilesForMultiPartRequest(ArrayList(setRetrieving!!.map { File(it) })),
                    this,
                )
            } else {
                finishWithResult()
            }
        }
    }

    override fun interpretError(tsException: TSException, requestCode: Int, isError: Boolean, status: String) {
        hideLoadingMessage()
        // Only an error on the inspection call with isError set records the order in
        // ClientDataModel, together with the sub-status extra from the intent.
        if (requestCode == ClientConstants.INSPECTION_DID_NOT_COMPLETE && isError) {
            ClientDataModel.setOrderLockedDuringInspectionCompleteAndDidNotComplete(
                this, orderId.toString(), intent.getStringExtra(ClientConstants.EXTRA_SUB_STATUS_CODE),
            )
        }
        // Every failed request shows the exception message in this dialog.
        GuiUtils.showCustomDialogWithNeutralButton(
            this, getString(R.string.there_was_an_error), tsException.message, false, getString(R.string.ok), null,
        )
    }

    override fun onSuccessResponse(errorInfo: ErrorInfo) {
        // The upload succeeded after the inspection update was accepted.
        finishWithResult()
    }

    /**
     * The status is already saved, so after the warning the screen still finishes with a result.
     */
    override fun onErrorResponse() {
        hideLoadingMessage()
        GuiUtils.showCustomDialogWithNeutralButton(
            this, getString(R.string.pic_upload_failed), getString(R.string.pic_upload_failed), false,
            getString(R.string.ok),
        ) { finishWithResult() }
    }

    private fun finishWithResult() {
        hideLoadingMessage()
        // The caller reads whether the TSI switch was on.
        setResult(
            RESULT_OK,
            Intent().putExtra(ClientConstants.EXTRA_CALL_TSI_CHECK_BOX_SELECTED, binding.tsiActionNeededSwitch.isChecked),
        )
        finish()
    }

    private fun showLoadingMessage(message: String) {
        // Each call creates a new dialog and keeps only the newest reference, and
        // hideLoadingMessage dismisses only the dialog stored here.
        dialog = ProgressDialog(this).apply {
            setMessage(message)
            setCancelable(false)
            show()
        }
    }

    private fun hideLoadingMessage() {
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        GuiUtils.closeOpenDialogsDuringDestroy()
    }

    companion object {
        /**
         * Decline is matched against this local value rather than a ClientConstants code.
         */
        private const val DECLINE_SCREEN_CODE = 3
        /**
         * Matched in onActivityResult to pick out the calendar's result.
         */
        private const val CALENDAR_REQUEST_CODE = 1
    }
}
