/*
 * Shows the full detail screen for one appraisal order and routes every action the user can take
 * on it. The order is fetched over Volley, copied into fields and a list of DetailsModel rows and
 * tiles, and shown in a three-column grid whose contents depend on the order's sub-status code.
 * Taps on the grid open child activities with numbered request codes, or call RestfulSetup, which
 * reports back through the helper callbacks this fragment registers in onResume. Results from
 * child activities come back through onActivityResult and usually end in a refresh of the hosting
 * DetailsActivity or in flags set on ClientDataModel so other lists reload.
 */
package com.calsatro.appraisalmobile.fragments

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.TSAppSingleton
import com.calsatro.appraisalmobile.activities.acceptWithConditionActivity
import com.calsatro.appraisalmobile.activities.AcceptingActivity
import com.calsatro.appraisalmobile.activities.AppointmentActivity
import com.calsatro.appraisalmobile.activities.CancelFeeActivity
import com.calsatro.appraisalmobile.activities.ComposeMessageActivity
import com.calsatro.appraisalmobile.activities.ContactsActivity
import com.calsatro.appraisalmobile.activities.ContactsSchedulingActivity
import com.calsatro.appraisalmobile.activities.DetailsActivity
import com.calsatro.appraisalmobile.activities.EngagementLetterActivity
import com.calsatro.appraisalmobile.activities.LenderInstructionsActivity
import com.calsatro.appraisalmobile.activities.MasterActivity
import com.calsatro.appraisalmobile.activities.PropertyDetailsActivity
import com.calsatro.appraisalmobile.activities.StatusUpdateActivity
import com.calsatro.appraisalmobile.activities.TraineeAssignmentActivity
import com.calsatro.appraisalmobile.adapters.DetailsAdapter
import com.calsatro.appraisalmobile.data.AppraisalDetailsData
import com.calsatro.appraisalmobile.data.ConfigFileData
import com.calsatro.appraisalmobile.data.DetailsData
import com.calsatro.appraisalmobile.data.OrderContactsData
import com.calsatro.appraisalmobile.data.ScheduleSettings
import com.calsatro.appraisalmobile.data.ScoutData
import com.calsatro.appraisalmobile.database.CalendarDBAdapter
import com.calsatro.appraisalmobile.databinding.FragmentDetailsBinding
import com.calsatro.appraisalmobile.enums.ActionTypes
import com.calsatro.appraisalmobile.enums.AppraisalItemType
import com.calsatro.appraisalmobile.enums.SubStatusCode
import com.calsatro.appraisalmobile.features.auth.ui.AuthActivity
import com.calsatro.appraisalmobile.features.purchaseagreement.data.model.NetworkOrderDocument
import com.calsatro.appraisalmobile.features.purchaseagreement.presentation.activity.PurchaseAgreementActivity
import com.calsatro.appraisalmobile.helpers.getDateFromString
import com.calsatro.appraisalmobile.helpers.GuiUtils
import com.calsatro.appraisalmobile.helpers.logError
import com.calsatro.appraisalmobile.helpers.logEvents
import com.calsatro.appraisalmobile.helpers.RecyclerItemClickListener
import com.calsatro.appraisalmobile.helpers.baseutils.AppConfig
import com.calsatro.appraisalmobile.latereportupdate.presentation.activities.getLateReportUpdateActivityIntent
import com.calsatro.appraisalmobile.model.ClientDataModel
import com.calsatro.appraisalmobile.model.DetailsModel
import com.calsatro.appraisalmobile.restful.RestfulSetup
import com.calsatro.appraisalmobile.restful.TSException
import com.calsatro.appraisalmobile.restful.TSResponse
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.VolleyError
import com.torlerex.libraries.datamodel.TokenDataModel
import com.torlerex.libraries.datamodel.UserDataModel
import com.torlerex.library.tsprofileview.models.Settings

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import java.io.Serializable
import java.util.ArrayList
import java.util.Date
import java.util.HashMap


/**
 * Implements the two RestfulSetup listener interfaces so that schedule-settings, inspection-status
 * and cancel calls report back into interpretResponse, interpretStringResponse and the
 * interpretError overloads. The AdapterView listener is declared too, but grid taps are handled by
 * the RecyclerItemClickListener added in handleOnItemClick.
 */
class DetailsFragment : Fragment(),
    AdapterView.OnItemClickListener,
    RestfulSetup.RestfulHelper,
    RestfulSetup.ScheduleSettingsRestful {
    /**
     * Backing field for view binding. It is non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentDetailsBinding? = null
    /**
     * Throws if read while _binding is null, so it must not be touched before the view exists or
     * after it is destroyed, including from late network callbacks.
     */
    private val binding get() = _binding!!

    /**
     * Hosting activity, captured once in onCreate. It serves as the Context for intents and
     * dialogs, and it is cast to DetailsActivity wherever a refresh or the refresh button is
     * needed.
     */
    private var activity: Activity? = null

    /**
     * Adapter over detailsModelArrayList. onResume builds one if it is still null, and
     * onViewCreated replaces it with one bound to the fresh list.
     */
    private var mAdapter: DetailsAdapter? = null
    /**
     * The grid's data, shared by reference with DetailsAdapter and the span-size lookup. Adapter
     * positions index straight into it, so every click and notify call depends on its order.
     */
    private var detailsModelArrayList: ArrayList<DetailsModel>? = null

    /**
     * Reusable row and tile models, all built once in onViewCreated. They are added to the list by
     * reference, so later lookups such as indexOf(messagesItem) rely on object identity.
     */
    private var scheduleAppointmentItem: DetailsModel? = null
    private var assignTraineeItem: DetailsModel? = null
    private var acceptItem: DetailsModel? = null
    private var acceptWithConditionsItem: DetailsModel? = null
    private var declineItem: DetailsModel? = null
    private var feeRequiredItem: DetailsModel? = null
    private var inspectionStatusItem: DetailsModel? = null
    private var contactsItem: DetailsModel? = null
    private var engagementLetterItem: DetailsModel? = null
    private var propertyDetailsItem: DetailsModel? = null
    private var purchaseAgreementItem: DetailsModel? = null
    private var lenderInstructionsItem: DetailsModel? = null
    private var rescheduleItem: DetailsModel? = null
    private var messagesItem: DetailsModel? = null
    private var lateReportRequestItem: DetailsModel? = null
    private var scoutAppItem: DetailsModel? = null

    /**
     * Order sub-status. setupInspectionDetailsItem sets it from the server response, and setupUI
     * may override it from mAssignmentType. Many click paths dereference it with !!, so it must be
     * set before any click listener is attached.
     */
    private var subStatusCode: SubStatusCode? = null

    /**
     * Order id from the fragment arguments. It is used in request URLs, RestfulSetup calls and
     * most intent extras.
     */
    private var mOrderId = 0
    /**
     * Filled from the current appraisal vendor service in setupInspectionDetailsItem. It stays 0
     * when the order has none.
     */
    private var mAppraisalVendorServiceId = 0
    /**
     * Passed through unchanged to the accept and decline screens as BROKEN_BY_ZIPCODE.
     */
    private var brokenOutByZip = false

    /**
     * Logged-in user taken from TSAppSingleton. Its IsStaff flag picks fee or points for
     * accepting, and its Roles decide whether the trainee tile appears.
     */
    private var userDataModel: UserDataModel? = null

    // fields to save this data for launching calendar/keeping date/time && address
    private var addressString: String? = null
    /**
     * Location parts copied from the response in setDetailData and forwarded to the decline and
     * accept screens.
     */
    private var stateCode: String? = null
    private var zipCode: String? = null
    private var countyName: String? = null
    /**
     * Client name, set while building the inspection details row and passed to the contacts
     * screens.
     */
    private var clientName: String? = null
    /**
     * First street line. setupInspectionDetailsItem assigns it only when the response has no
     * second address line.
     */
    private var streetAddress1: String? = null
    /**
     * Vendor instructions for the lender instructions screen. It starts as an empty string in
     * onCreate and is replaced by the first vendor's instructions when one exists.
     */
    private var lenderInstructionsString: String? = null
    /**
     * Engagement letter URL. It is recomputed on every grid tap: the order's URL for CMS orders,
     * otherwise an empty string.
     */
    private var letterURL: String? = null
    /**
     * Set from the response in setDetailData. It decides whether setupUI adds the
     * accept-with-conditions row.
     */
    private var isAcceptWithConditionsEligible = false
    /**
     * Documents kept only when the feature flag is on and the response has at least one.
     * openPurchaseAgreement shows a "none" dialog while this list is empty.
     */
    private var purchaseAgreementDocuments: List<NetworkOrderDocument> = listOf()

    /**
     * Report due date. It comes from the arguments and defaults to an empty string, which
     * setDetailData replaces with the server's ReportDueDateChange date.
     */
    private var dueDate: String? = null
    /**
     * Vendor instructions from the arguments. When absent, setDetailData fills them from the first
     * appraisal vendor.
     */
    private var mVendorInstructions: String? = null
    /**
     * Fee passed in by the caller. The value -1.0 means none was given: the server fee is then
     * used, and the refresh button is shown after loading.
     */
    private var initialAppraiserFee = 0.0
    /**
     * Points from the first vendor service. Staff users accept with this value instead of a fee.
     */
    private var actualPoints = 0.0
    private var mAssignmentType: String? = null
    /**
     * True when the screen was opened from a notification. After a successful status call the app
     * then goes to MasterActivity instead of returning a result.
     */
    private var mBooleanToCheckWhetherDetailsFromNotificationOrNot = false

    /**
     * Due-date change data needed by the late report screen. It is only stored when the server
     * returned at least one change reason.
     */
    private var mReportDueDateModel: AppraisalDetailsData.ReportDueDateModel? = null

    /**
     * Last error parsed from a failed details request, kept for the error screen message.
     */
    private var exceptionFromServer: TSException? = null

    /**
     * Local calendar store. Events for this order are deleted from it once the inspection-complete
     * call succeeds.
     */
    private var calendarDB: CalendarDBAdapter? = null
    private var configFile: ConfigFileData? = null
    /**
     * Confirmation date from the current vendor service, or a fixed fallback string when absent.
     * It is forwarded to the scheduling and messages screens.
     */
    private var orderConfirmationDate: String? = null
    private var productTypeCode: String? = null

    /**
     * Copied from the response when Accept is tapped, then sent to the accept screens.
     */
    private var hasPropertySnapshot = false

    /**
     * Full one-line address built in setupInspectionDetailsItem. Calendar, scheduling, late report
     * and accept-with-conditions screens use it, and the last two dereference it with !!.
     */
    private var passThisAddressForCalendarActivity: String? = null
    /**
     * Raw appointment date-time string from the response, used for reschedule lock checks and for
     * convertedLong.
     */
    private var passThisAppointmentDateForReschedule: String? = null
    /**
     * Appointment time in epoch milliseconds. It is computed in the success listener, falls back
     * to the current time when the string cannot be parsed, and stays 0 when there is no
     * appointment.
     */
    private var convertedLong: Long = 0
    /**
     * Order id taken from the response for reschedule screens. It normally equals mOrderId.
     */
    private var passThisOrderIdForReschedule: Int = 0
    private var mContactsList: ArrayList<OrderContactsData>? = null

    /**
     * Required by AdapterView.OnItemClickListener but does nothing; RecyclerView taps arrive
     * through the touch listener from handleOnItemClick.
     */
    override fun onItemClick(
        adapterView: AdapterView<*>?,
        view: View,
        position: Int,
        id: Long,
    ) {
    }

    /**
     * Caches the activity and the shared singletons before any view exists, so later callbacks can
     * use them without looking them up again.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity = getActivity()
        calendarDB = CalendarDBAdapter(activity)
        // Starts as empty rather than null, so the lender instructions screen gets a string even
        // when no vendor data arrives.
        lenderInstructionsString = ""
        configFile = TSAppSingleton.getConfigFileDataObject()
        userDataModel = TSAppSingleton.getUserInfoObject()

        // Fills the sub-status codes for which showOrHideScoutQC may add the Scout tile. A
        // DATACOLL order in any other status gets no Scout tile.
        scoutAppAcceptedSubTypes.apply {
            add("INSPECTCOMPLETED")
            add("REPORTNOTACCEPT")
            add("INSPECTSCHEDULED")
            add("ACCEPTED")
            add("CANCELPENDING")
        }
    }

    /**
     * Inflates the binding, sets up the grid and reads the launch arguments. The list itself is
     * created later, in onViewCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Not needed to build the view. The inflated binding root is what gets returned.
        super.onCreateView(inflater, container, savedInstanceState)

        // Inflate the layout for this fragment
        _binding = FragmentDetailsBinding.inflate(inflater, container, false)
        // Resets the flag shared by all instances through the companion object each time a new
        // view is built.
        messagesOpened = false
        // Shows the content state of the empty-list layout, not its loading or error state.
        binding.detailEmptyListLayout.showContent()
        binding.detailsList.setHasFixedSize(true)
        // Three-column grid. Span sizes below decide which items fill a whole row and which sit
        // three to a row.
        val mLayoutManager = GridLayoutManager(activity, 3)
        mLayoutManager.setSpanSizeLookup(
            object : GridLayoutManager.SpanSizeLookup() {
                // Maps each item type to a span. Action and status rows take all 3 columns, while
                // tiles such as Contacts or Messages take 1. For example, with an ACCEPT row
                // followed by four tiles, the layout is one full row, then three tiles, then one
                // tile alone.
                override fun getSpanSize(position: Int): Int {
                    // Indexes the shared list by adapter position, so the list must exist and
                    // match the adapter whenever layout runs.
                    return when (detailsModelArrayList!![position].itemType) {
                        AppraisalItemType.INSPECTION_DETAILS,
                        AppraisalItemType.SCHEDULE,
                        AppraisalItemType.ACCEPT,
                        AppraisalItemType.ACCEPT_WITH_CONDITIONS,
                        AppraisalItemType.DECLINE,
                        AppraisalItemType.CANCEL_PENDING,
                        AppraisalItemType.RESCHEDULE,
                        AppraisalItemType.INSPECTION_STATUS,
                        AppraisalItemType.PROPOSE_DUE_DATE,
                        -> 3
                        else -> 1
                    }
                }
            },
        )
        binding.detailsList.setLayoutManager(mLayoutManager)
        // Arguments are required. These keys match what newInstance writes, and a fragment created
        // without them fails on arguments!!.
        mOrderId = arguments!!.getInt("orderId")
        brokenOutByZip = arguments!!.getBoolean("BROKEN_BY_ZIPCODE")
        // A missing fee falls back to -1.0, the same "not provided" value that newInstance uses as
        // its default.
        initialAppraiserFee = arguments!!.getDouble("feeOrPoints", -1.0)
        dueDate = arguments!!.getString("reportDueDate")
        // The key must match the one written in newInstance exactly, spelling included.
        mBooleanToCheckWhetherDetailsFromNotificationOrNot =
            arguments!!.getBoolean("booleanvauletodetermineifitsfromnotificationornot")
        mAssignmentType = arguments!!.getString("assignmentType")
        mVendorInstructions = arguments!!.getString("instructions")

        return binding.root
    }

    /**
     * Drops the binding so the view can be collected. Any later binding access throws until
     * onCreateView runs again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Runs on every return to the screen. It registers this fragment as the RestfulSetup listener
     * again so callbacks reach this instance, and clears reschedule and date state left in the
     * ClientDataModel singleton by earlier screens.
     */
    override fun onResume() {
        super.onResume()
        // Clears the trip-fee image cache each time the screen resumes.
        Settings.RemoveTripFeeImageCache(activity)
        RestfulSetup.restfulSetUpHelperListener(activity, AppConfig.getBasePath(), this)
        RestfulSetup.restfulSetUpScheduleSettingsListener(activity, AppConfig.getBasePath(), this)
        // Resets the reschedule and calendar-save values so a previous order's choices do not leak
        // into this one.
        ClientDataModel.getInstance()
            .setRescheduleChangedDateTimeBooleanSaveToCalendar(null, false, false)
        ClientDataModel.getInstance()
            .setRescheduleOrProposeNewDueDate(null, null, null, false, false, null, -1)
        // Clears the order id, address, appointment date and millis that
        // openInspectionStatusActivity stores before launching the compose screen.
        ClientDataModel.getInstance().setDateTimeAddressOrderIdFromDetailsPage(0, null, null, 0)

        // Rebuilds the adapter only when none exists. The normal path sets it in onViewCreated,
        // which runs before onResume.
        if (mAdapter == null) {
            detailsModelArrayList!!.clear()
            mAdapter = DetailsAdapter(detailsModelArrayList, requireActivity())
            binding.detailsList.setAdapter(mAdapter)
        }
    }

    /**
     * Starts the details request first, then builds the empty list and every possible row and
     * tile. The Volley response is delivered later on the main thread, so the list and items exist
     * by the time the success listener fills them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only queues the request. The result arrives asynchronously in
        // createScheduleDetailsSuccessListener.
        detailsAPICall()
        detailsModelArrayList = ArrayList()
        // Full-width rows use view_order_details_list_item, and the span lookup gives their types
        // 3 columns. The grid tiles further down use fragment_details_grid_button.
        inspectionStatusItem =
            DetailsModel(
                getString(R.string.inspection_status),
                getString(R.string.inspection_date_subtext),
                R.drawable.ic_assignment,
                R.color.PrimaryBlue,
                AppraisalItemType.INSPECTION_STATUS,
                R.layout.view_order_details_list_item,
                0,
            )
        contactsItem =
            DetailsModel(
                getString(R.string.contacts),
                getString(R.string.contacts_subtext),
                R.drawable.ic_phone,
                R.color.white,
                AppraisalItemType.CONTACTS,
                R.layout.fragment_details_grid_button,
                R.color.TertiaryGreen,
            )
        lenderInstructionsItem =
            DetailsModel(
                getString(R.string.lender_instructions_title),
                getString(R.string.lender_instructions_subtext),
                R.drawable.ic_lender_inst_white,
                0,
                AppraisalItemType.LENDER_INSTRUCTIONS,
                R.layout.fragment_details_grid_button,
                R.color.PrimaryBlue,
            )
        propertyDetailsItem =
            DetailsModel(
                getString(R.string.property_details_title),
                getString(R.string.property_details_subtext),
                R.drawable.ic_home,
                0,
                AppraisalItemType.PROPERTY_DETAILS,
                R.layout.fragment_details_grid_button,
                R.color.TertiaryOrange,
            )
        purchaseAgreementItem =
            DetailsModel(
                getString(R.string.purchase_agreement_title),
                getString(R.string.purchase_agreement_subtext),
                R.drawable.purchase_agreement,
                0,
                AppraisalItemType.PURCHASE_AGREEMENT,
                R.layout.fragment_details_grid_button,
                R.color.purchase_agreement,
            )

        engagementLetterItem =
            DetailsModel(
                getString(R.string.engagement_letter_title),
                getString(R.string.engagement_letter_subtext),
                R.drawable.ic_engagement_letter_white,
                0,
                AppraisalItemType.ENGAGEMENT_LETTER,
                R.layout.fragment_details_grid_button,
                R.color.SecondaryBlack,
            )
        messagesItem =
            DetailsModel(
                getString(R.string.status_updates),
                getString(R.string.messages_subtext),
                R.drawable.ic_chat_bubbles,
                0,
                AppraisalItemType.MESSAGES,
                R.layout.fragment_details_grid_button,
                R.color.SecondaryBlue,
            )
            // Sets the unread-count text colour to match the Messages tile colour.
            messagesItem!!.countTotalTextColor = R.color.SecondaryBlue

        rescheduleItem =
            DetailsModel(
                getString(R.string.reschedule_inspection),
                getString(R.string.inspection_date_subtext),
                R.drawable.ic_calendar,
                R.color.PrimaryBlue,
                AppraisalItemType.RESCHEDULE,
                R.layout.view_order_details_list_item,
                0,
            )
        scheduleAppointmentItem =
            DetailsModel(
                getString(R.string.schedule_dashboard),
                getString(R.string.schedule_dashboard_subtext),
                R.drawable.ic_scheduling_dashboard_icon,
                R.color.PrimaryBlue,
                AppraisalItemType.SCHEDULE,
                R.layout.view_order_details_list_item,
                0,
            )
        acceptItem =
            DetailsModel(
                getString(R.string.accept),
                getString(R.string.accept_subtext),
                R.drawable.ic_check_filled,
                R.color.TertiaryGreen,
                AppraisalItemType.ACCEPT,
                R.layout.view_order_details_list_item,
                0,
            )
        acceptWithConditionsItem =
            DetailsModel(
                getString(R.string.accept_with_conditions),
                getString(R.string.accept_with_conditions_subtext),
                R.drawable.ic_question_mark,
                R.color.TertiaryYellow,
                AppraisalItemType.ACCEPT_WITH_CONDITIONS,
                R.layout.view_order_details_list_item,
                0,
            )
        declineItem =
            DetailsModel(
                getString(R.string.decline),
                getString(R.string.decline_subtext),
                R.drawable.ic_cancel,
                R.color.TertiaryRed,
                AppraisalItemType.DECLINE,
                R.layout.view_order_details_list_item,
                0,
            )
        feeRequiredItem =
            DetailsModel(
                getString(R.string.feeStatus),
                getString(R.string.fee_subtext),
                R.drawable.ic_warning,
                R.color.PrimaryBlue,
                AppraisalItemType.CANCEL_PENDING,
                R.layout.view_order_details_list_item,
                0,
            )

        // Starts enabled. setupInspectionDetailsItem or disableLateReportUpdate later greys it out
        // when no due-date change is allowed.
        lateReportRequestItem =
            DetailsModel(
                getString(R.string.late_report_update),
                getString(R.string.report_due_to_calsatro),
                R.drawable.ic_calendar,
                R.color.TertiaryOrange,
                AppraisalItemType.PROPOSE_DUE_DATE,
                R.layout.view_order_details_list_item,
                0,
            )

        assignTraineeItem =
            DetailsModel(
                getString(R.string.trainees),
                getString(R.string.trainees),
                R.drawable.ic_trainee,
                0,
                AppraisalItemType.ASSIGN_TRAINEE,
                R.layout.fragment_details_grid_button,
                R.color.TertiaryRed,
            )

        // Offered only through showOrHideScoutQC, which checks the sub-status collection and the
        // DATACOLL product type.
        scoutAppItem =
            DetailsModel(
                getString(R.string.scout_button_label),
                getString(R.string.scout_button_label),
                R.drawable.ic_scout_app_button,
                R.color.white,
                AppraisalItemType.SCOUT_APP,
                R.layout.fragment_details_grid_button,
                R.color.TertiaryGreen,
            )

        // Binds a new adapter to the new list. Any adapter made earlier pointed at a different
        // list instance.
        mAdapter = DetailsAdapter(detailsModelArrayList, requireActivity())
        binding.detailsList.setAdapter(mAdapter)
        (activity as DetailsActivity).setRefreshButtonVisible(false)
        requireActivity().setProgressBarIndeterminateVisibility(true)
    }

    /**
     * Inspection status tap. If the order is not locked, it asks whether the inspection at this
     * address was completed and offers three actions. The actions are matched by index to
     * R.array.inspection_complete_actions, so tapping the second entry runs
     * INSPECTION_DID_NOT_COMPLETE_ACTION.
     */
    private fun performInspectionStatusClick(response: DetailsData) {
        if (isOrderUnLocked(
                response.OrderDetailId.toString(),
                subStatusCode!!.subStatusValue,
                response.StreetAddress1,
                response.PrimaryTransaction.Appraisal.appointmentDate,
                response.PerformanceDueDate,
                dueDate,
            )
        ) {
            showAlert(
                getString(R.string.did_not_complete_inspection_text) + " " + addressString + "?",
                convertedLong,
                response,
                subStatusCode!!.subStatusValue,
                R.array.inspection_complete_actions,
                arrayOf<ActionTypes>(
                    ActionTypes.INSPECTION_COMPLETED_ACTION,
                    ActionTypes.INSPECTION_DID_NOT_COMPLETE_ACTION,
                    ActionTypes.INSPECTION_RESCHEDULE_ACTION,
                ),
            )
        }
    }

    /**
     * Reschedule tap. After the lock check, it opens the compose screen with screen code 12 and
     * request code 1, passing the stored reschedule id, address, appointment date and millis.
     */
    private fun openReschedulingActivity(response: DetailsData) {
        if (isOrderUnLocked(
                response.OrderDetailId.toString(),
                subStatusCode!!.subStatusValue,
                response.StreetAddress1,
                response.PrimaryTransaction.Appraisal.appointmentDate,
                response.PerformanceDueDate,
                dueDate,
            )
        ) {
            openInspectionStatusActivity(
                passThisOrderIdForReschedule,
                passThisAddressForCalendarActivity,
                passThisAppointmentDateForReschedule,
                convertedLong,
                false,
                12,
                1,
                dueDate,
            )
        }
    }

    /**
     * Builds the accept-with-conditions intent. The due date is reformatted from the server's ISO
     * pattern to M/d/yyyy, and both the address and the assignment type must be non-null here.
     */
    private fun openAcceptWithConditions(InitialAppraiserFee: Int) {
        val AcceptWithConditionActivity =
            acceptWithConditionActivity(
                requireContext(),
                passThisAddressForCalendarActivity!!,
                mOrderId,
                InitialAppraiserFee,
                mAssignmentType!!,
                TSAppSingleton.getFormattedDate(dueDate, "yyyy-MM-dd'T'HH:mm:ss", "M/d/yyyy"),
            )
        startActivity(AcceptWithConditionActivity)
    }

    /**
     * Opens the property snapshot screen for this order. The tile only exists when the response
     * reported a snapshot.
     */
    private fun openPropertyDetails() {
        logEvents(
            "User tapped on Property Snapshot from details fragment",
        )
        val propertySnapshot =
            Intent(activity, PropertyDetailsActivity::class.java)
                .putExtra("mOrderId", mOrderId)
        startActivity(propertySnapshot)
    }

    /**
     * Checks whether the order is locked for scheduling, inspection status,
     * rescheduling or a proposed due date, and shows an alert when it is.
     *
     * @return true when the order is not locked
     */
    private fun isOrderUnLocked(
        orderDetailID: String,
        subStatusCode: String,
        streetAddress1: String?,
        passThisAppointmentDateForReschedule: String?,
        mPerformanceDueDate: String,
        mReportDueDate: String?,
    ): Boolean {
        // Because && binds tighter than ||, the non-null street address condition only applies to
        // the propose-due-date check. A lock found by the scheduling, inspection-complete or
        // reschedule checks trips the alert on its own.
        if (ClientDataModel.checkToSeeIfTheOrderIsLockedDuringScheduling(
                activity,
                orderDetailID,
                subStatusCode,
            ) ||
            ClientDataModel.checkToSeeIfTheOrderIsLockedDuringInspectionCompleteAndDidNotComplete(
                activity,
                orderDetailID,
                subStatusCode,
            ) ||
            ClientDataModel.checkToSeeIfTheOrderIsLockedDuringReschedule(
                activity,
                orderDetailID,
                passThisAppointmentDateForReschedule,
            ) ||
            ClientDataModel.checkingOrderLockedForProposeDueDate(
                activity,
                orderDetailID,
                mPerformanceDueDate,
                mReportDueDate,
            ) &&
            streetAddress1 != null
        ) {
            val exceptionMessage = getString(R.string.order_locked_error_message)
            val titleMessage = getString(R.string.inspection_locked)
            // Passes false for refresh, so dismissing this alert leaves the screen as it is.
            showAlertBoxForLockedOrders(exceptionMessage, titleMessage, false)
            logError(getString(R.string.inspection_locked), null)
            return false
        }
        return true
    }

    /**
     * Opens lender instructions in order-detail mode with the instructions string; this may be
     * empty when the order has no vendors.
     */
    private fun openLenderInstructionsActivity() {
        logEvents(
            "User tapped on Lender Instructions from details fragment",
        )
        val lenderInstructions =
            Intent(activity, LenderInstructionsActivity::class.java)
                .putExtra("from_order_detail_screen", true)
                .putExtra("lenderInstructions", lenderInstructionsString)
        startActivity(lenderInstructions)
    }

    /**
     * Opens the late report update screen with request code 7. On an OK result, onActivityResult
     * greys out the row and updates the due date shown.
     */
    private fun openLateReportUpdateScreen(orderDetailID: String) {
        logEvents(
            "User tapped on Propose Due Date from details fragment",
        )
        // Both mReportDueDateModel and the address are dereferenced with !!. The model is only set
        // when due-date change reasons exist, and the row is only tappable while isEnabled, which
        // is set together with it.
        startActivityForResult(
            requireContext().getLateReportUpdateActivityIntent(
                mReportDueDateModel!!,
                passThisAddressForCalendarActivity!!,
                orderDetailID,
            ),
            7,
        )
    }

    /**
     * Shows an informational dialog when there is nothing to open. Otherwise it hands every stored
     * document to PurchaseAgreementActivity.
     */
    private fun openPurchaseAgreement() {
        if (purchaseAgreementDocuments.isEmpty()) {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.status)
                .setMessage(R.string.no_purchase_agreements)
                .show()
        } else {
            val purchaseAgreement =
                Intent(requireActivity(), PurchaseAgreementActivity::class.java)
                    .putExtra("purchaseAgreementDocuments", purchaseAgreementDocuments.toTypedArray() as Serializable)
            startActivity(purchaseAgreement)
        }
    }

    /**
     * Opens the engagement letter screen. The URL may be empty for non-CMS orders, and the order
     * id is always sent alongside it.
     */
    private fun openEngagementLetter(mLetterUrl: String?) {
        logEvents(
            "User tapped on Engagement Letter from details fragment",
        )
        val engagementLetter =
            Intent(activity, EngagementLetterActivity::class.java)
                .putExtra("orderID", mOrderId)
                .putExtra("letterURL", mLetterUrl)
        startActivity(engagementLetter)
    }

    /**
     * Opens the contacts list with the server's contact list and the names and ids needed to act
     * on them.
     */
    private fun openContactsActivity() {
        logEvents(
            "User tapped on Contacts from details fragment$mOrderId",
        )
        val contactsActivity =
            Intent(activity, ContactsActivity::class.java)
                .putExtra("contactsList", mContactsList)
                .putExtra("clientName", clientName)
                .putExtra("streetAddress1", streetAddress1)
                .putExtra("mAppraisalVendorServiceId", mAppraisalVendorServiceId)
                .putExtra("mOrderId", mOrderId)

        startActivity(contactsActivity)
    }

    /**
     * Opens scheduling with request code 3, so a successful result refreshes the whole fragment
     * through DetailsActivity.
     */
    private fun openContactsSchedulingActivity() {
        val openContactsSchedulingActivity = Intent(activity, ContactsSchedulingActivity::class.java)
        openContactsSchedulingActivity.putExtra("contactsList", mContactsList)
            .putExtra("orderDetailID", mOrderId.toString())
            .putExtra("passThisAddressForCalendarActivity", passThisAddressForCalendarActivity)
            .putExtra("streetAddress1", streetAddress1)
        // Requires subStatusCode to be set. The schedule row is only added after the response has
        // set it.
        openContactsSchedulingActivity.putExtra("subStatusCode", subStatusCode!!.subStatusValue)
            .putExtra("OriginalReportDueDate", dueDate)
            .putExtra("convertedLong", convertedLong)
            .putExtra("clientName", clientName)
            .putExtra("TS_Coming_From_Details_Page", true)
            .putExtra("TS_Coming_From_Accepting_Activity", false)
            .putExtra("mAppraisalVendorServiceId", mAppraisalVendorServiceId)
            .putExtra("productTypeCode", productTypeCode)
            .putExtra("orderConfirmationDate", orderConfirmationDate)

        startActivityForResult(openContactsSchedulingActivity, 3)
    }

    /**
     * Generic list dialog. Position i in the string-array resource must line up with
     * actionTypes[i], so both must list the same actions in the same order. An array shorter than
     * the resource throws when an extra item is tapped.
     */
    private fun showAlert(
        alertTitle: String,
        convertedLong: Long,
        response: DetailsData,
        subStatusCode: String,
        itemsArray: Int,
        actionTypes: Array<ActionTypes>,
    ) {
        val alertDialogBuilder =
            AlertDialog.Builder(activity)
                .setTitle(alertTitle).setCancelable(false).setIcon(R.drawable.ic_launcher_foreground)
                .setItems(itemsArray) { _, i ->
                    when (actionTypes[i]) {
                        ActionTypes.INSPECTION_COMPLETED_ACTION ->
                            if (TSAppSingleton.invalidUserLoginVerification()) {
                                TSAppSingleton.removeTokenObjectAndUserObject(activity)
                                val startReturnUserLogin =
                                    Intent(
                                        activity,
                                        AuthActivity::class.java,
                                    ).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                TSAppSingleton.broadcastEventForLogout(activity)
                                activity!!.startActivity(startReturnUserLogin)
                            } else {
                                binding.detailEmptyListLayout.showLoading()
                                // Sends inspection-complete through RestfulSetup with request code
                                // 9696. The reply lands in interpretStringResponse or the
                                // four-argument interpretError under that code.
                                RestfulSetup.appraisalDetailInspectionStatus(
                                    mOrderId,
                                    false,
                                    true,
                                    false,
                                    "",
                                    "",
                                    "",
                                    9696,
                                )
                            }

                        // Opens the compose screen for a did-not-complete report with screen code
                        // 11 and request code 6. onActivityResult 6 then may dial the hotline or
                        // prompt to reschedule.
                        ActionTypes.INSPECTION_DID_NOT_COMPLETE_ACTION ->
                            openInspectionStatusActivity(
                                mOrderId,
                                null,
                                null,
                                convertedLong,
                                true,
                                11,
                                6,
                                "",
                            )
                        // Checks the lock again with empty performance and report dates before
                        // rescheduling from the dialog.
                        ActionTypes.INSPECTION_RESCHEDULE_ACTION ->
                            if (isOrderUnLocked(
                                    response.OrderDetailId.toString(),
                                    subStatusCode,
                                    response.StreetAddress1,
                                    response.PrimaryTransaction.Appraisal.appointmentDate,
                                    "",
                                    "",
                                )
                            ) {
                                openInspectionStatusActivity(
                                    passThisOrderIdForReschedule,
                                    passThisAddressForCalendarActivity,
                                    passThisAppointmentDateForReschedule,
                                    convertedLong,
                                    false,
                                    12,
                                    1,
                                    dueDate,
                                )
                            }
                        ActionTypes.NO_FEE_REQUIRED_ACTION -> {
                            logEvents(
                                "User tapped on NO FEE REQUIRED from order details.",
                            )
                            binding.detailEmptyListLayout.showLoading()
                            // Shows loading before the no-fee cancel call; the content view is
                            // restored by whichever RestfulSetup callback follows.
                            RestfulSetup.CancelAppraisal(
                                response.OrderDetailId.toString(),
                                1,
                            )
                        }
                        ActionTypes.REQUIRED_FEE_ACTION -> {
                            logEvents(
                                "User tapped on FEE REQUIRED from order details.",
                            )
                            // A required fee is entered on a separate screen, which receives the
                            // order id as a string.
                            val cancelFee = Intent(activity, CancelFeeActivity::class.java)
                            cancelFee.putExtra("mOrderId", response.OrderDetailId.toString())
                            startActivity(cancelFee)
                        }
                        else -> {}
                    }
                }.create()
        // Called after create(). On an Android Dialog this also makes the dialog cancelable again,
        // so an outside tap dismisses it even though the builder set cancelable to false.
        alertDialogBuilder.setCanceledOnTouchOutside(true)
        alertDialogBuilder.show()
    }

    /**
     * Stores the order id, address, appointment date and millis in the ClientDataModel singleton,
     * then opens the compose screen with the given screen code and request code. onResume clears
     * the same slot.
     */
    private fun openInspectionStatusActivity(
        orderId: Int,
        address: String?,
        sendingToServerPassThisAppointmentDateForRescheduleWhenOrderIsLocked: String?,
        sAppointmentDateIsGreaterThanTodayDate: Long,
        isRequestForInspectionDidNotComplete: Boolean,
        clientConstantCode: Int,
        activityRequestCode: Int,
        reportDueDate: String?,
    ) {
        ClientDataModel.getInstance()
            .setDateTimeAddressOrderIdFromDetailsPage(
                orderId,
                address,
                sendingToServerPassThisAppointmentDateForRescheduleWhenOrderIsLocked,
                sAppointmentDateIsGreaterThanTodayDate,
            )
        val reschedule =
            Intent(activity, ComposeMessageActivity::class.java)
                .putExtra("TS_Coming_From_Details_Page", isRequestForInspectionDidNotComplete)
                .putExtra("ScreenCode", clientConstantCode)
                .putExtra("OriginalPerformanceDueDate", "")
                .putExtra("OriginalReportDueDate", reportDueDate)
        startActivityForResult(reschedule, activityRequestCode)
    }

    /**
     * After one second, shows the refresh button, but only when the caller passed no fee (-1.0)
     * and the activity is still cached.
     */
    private fun setupDetailResponseHandler() {
        Handler(Looper.getMainLooper()).postDelayed({
            if (activity != null && initialAppraiserFee.toInt() == -1) {
                // The cast assumes the host is DetailsActivity and throws for any other host.
                val detailActivity: DetailsActivity = activity as DetailsActivity
                detailActivity.setRefreshButtonVisible(true)
            }
        }, 1000)
    }

    /**
     * Opens status updates with request code 2. On an OK result,
     * handleBackNavigationFromStatusUpdate updates the unread count on the Messages tile.
     */
    private fun openStatusIssueActivity(isMessagesOpen: Boolean) {
        logEvents("User tapped on Messages from details fragment")
        val statusIssues =
            Intent(activity, StatusUpdateActivity::class.java)
                .putExtra("mOrderId", mOrderId)
                .putExtra("productTypeCode", productTypeCode)
                .putExtra("orderConfirmationDate", orderConfirmationDate)
                .putExtra("mAppraisalVendorServiceId", mAppraisalVendorServiceId)
        startActivityForResult(statusIssues, 2)
        // The caller passes true for every status except ASSIGNED, so the shared messagesOpened
        // flag is raised in those cases.
        if (isMessagesOpen) {
            messagesOpened = true
        }
    }

    /**
     * Opens the decline compose screen with screen code 3 and request code 5. Any result other
     * than OK with data refreshes the fragment through the fallback branch of onActivityResult.
     */
    private fun openDecliningActivity() {
        logEvents(
            "User tapped on Decline from details fragment",
        )
        val message =
            Intent(activity, ComposeMessageActivity::class.java)
                .putExtra("ScreenCode", 3)
                .putExtra("assignmentType", mAssignmentType)
                .putExtra("mOrderId", mOrderId)
                .putExtra("address", addressString)
                .putExtra("ZIPCODE", zipCode)
                .putExtra("STATECODE", stateCode)
                .putExtra("COUNTYNAME", countyName)
                .putExtra("PRODUCTTYPECODE", productTypeCode)
                .putExtra("BROKEN_BY_ZIPCODE", brokenOutByZip)
        startActivityForResult(message, 5)
    }

    /**
     * For each of the three local lock stores, it removes this order's entry whenever the matching
     * check reports the order as not locked for the current sub-status or dates.
     */
    private fun handleLockedOrder(response: DetailsData) {
        if (!ClientDataModel.checkToSeeIfTheOrderIsLockedDuringInspectionCompleteAndDidNotComplete(
                activity,
                response.OrderDetailId.toString(),
                subStatusCode!!.subStatusValue,
            )
        ) {
            ClientDataModel.removeTheLockedOrderForInspectionCompleteAndDidNotComplete(
                activity,
                response.OrderDetailId.toString(),
            )
        }
        if (!ClientDataModel.checkToSeeIfTheOrderIsLockedDuringScheduling(
                activity,
                response.OrderDetailId.toString(),
                subStatusCode!!.subStatusValue,
            )
        ) {
            ClientDataModel.removeTheLockedOrderForScheduling(
                activity,
                response.OrderDetailId.toString(),
            )
        }

        if (!ClientDataModel.checkingOrderLockedForProposeDueDate(
                activity,
                response.OrderDetailId.toString(),
                response.PerformanceDueDate,
                dueDate,
            )
        ) {
            ClientDataModel.removeLockedOrderForProposeDueDate(
                activity,
                response.OrderDetailId.toString(),
            )
        }
    }

    /**
     * Builds the action rows from the sub-status. An opportunity assignment forces UNASSIGNED and
     * a direct assignment forces ASSIGNED, overriding the server value. For ASSIGNED the rows come
     * out as Accept, optionally Accept With Conditions, Decline, Engagement Letter and Messages.
     * addDetailGridItem then appends the tiles.
     */
    private fun setupUI(
        response: DetailsData,
        inspectionDetailsItem: DetailsModel,
    ) {
        if (mAssignmentType != null) {
            if (mAssignmentType == getString(R.string.assignment_type_opportunity)) {
                subStatusCode = SubStatusCode.UNASSIGNED
            } else if (mAssignmentType == getString(R.string.assignment_type_direct)) {
                subStatusCode = SubStatusCode.ASSIGNED
            }
        }
        // Accept, decline and engagement letter appear only before acceptance. For other statuses,
        // addDetailGridItem adds the engagement letter instead.
        if (subStatusCode == SubStatusCode.ASSIGNED || subStatusCode == SubStatusCode.UNASSIGNED) {
            acceptItem?.let { detailsModelArrayList?.add(it) }
            if (isAcceptWithConditionsEligible) {
                acceptWithConditionsItem?.let { detailsModelArrayList!!.add(it) }
            }
            declineItem?.let { detailsModelArrayList!!.add(it) }
            engagementLetterItem?.let { detailsModelArrayList!!.add(it) }
        }

        // Adds at most one or two status-specific rows. Sub-statuses not listed here get no extra
        // row.
        when (subStatusCode) {
            SubStatusCode.ASSIGNED -> {
                messagesItem?.let { detailsModelArrayList!!.add(it) }
            }
            SubStatusCode.ACCEPTED -> {
                scheduleAppointmentItem?.let { detailsModelArrayList!!.add(it) }
            }
            SubStatusCode.INSPECTSCHEDULED -> {
                inspectionStatusItem?.let { detailsModelArrayList!!.add(it) }
                lateReportRequestItem?.let { detailsModelArrayList!!.add(it) }
            }
            SubStatusCode.INSPECTCOMPLETED -> {
                rescheduleItem?.let { detailsModelArrayList!!.add(it) }
                lateReportRequestItem?.let { detailsModelArrayList!!.add(it) }
            }
            SubStatusCode.CANCELPENDING -> {
                feeRequiredItem?.let { detailsModelArrayList!!.add(it) }
            }
            else -> {}
        }
        // Tiles go after the rows, so rows stay near the top of the grid, right after the
        // inspection details item at index 0.
        addDetailGridItem(response, inspectionDetailsItem)
    }

    /**
     * Fills the shared extras for both accept screens. Staff users get actualPoints with isFee
     * false, and others get initialAppraiserFee with isFee true. The fee may still be -1.0 when
     * the caller passed none.
     */
    private fun createAcceptIntent(acceptIntent: Intent): Intent {
        // Requires a logged-in user model; it is dereferenced with !!.
        if (userDataModel!!.IsStaff) {
            acceptIntent
                .putExtra("feeOrPoints", actualPoints)
                .putExtra("isFee", false)
        } else {
            acceptIntent
                .putExtra("feeOrPoints", initialAppraiserFee)
                .putExtra("isFee", true)
        }

        acceptIntent
            .putExtra("assignmentType", mAssignmentType)
            .putExtra("mOrderId", mOrderId)
            .putExtra("address", addressString)
            .putExtra("letterURL", letterURL)
            .putExtra("instructions", mVendorInstructions)
            .putExtra("hasPropertySnapshot", hasPropertySnapshot)
            .putExtra("reportDueDate", dueDate)
            .putExtra("ZIPCODE", zipCode)
            .putExtra("STATECODE", stateCode)
            .putExtra("COUNTYNAME", countyName)
            .putExtra("PRODUCTTYPECODE", productTypeCode)
            .putExtra("BROKEN_BY_ZIPCODE", brokenOutByZip)

        return acceptIntent
    }

    /**
     * Adds the tiles. Unassigned and assigned orders only get property details. Every other status
     * gets contacts (except ACCEPTED), engagement letter, purchase agreement, lender instructions,
     * messages, property details and possibly trainees, in that order.
     */
    private fun addDetailGridItem(
        response: DetailsData,
        inspectionDetailsItem: DetailsModel,
    ) {
        when (subStatusCode) {
            SubStatusCode.UNASSIGNED, SubStatusCode.ASSIGNED -> {
                showOrHidePropertyDetails(response)
            }
            else -> {
                if (subStatusCode != SubStatusCode.ACCEPTED && contactsItem != null) {
                    detailsModelArrayList!!.add(contactsItem!!)
                }
                if (engagementLetterItem != null) {
                    detailsModelArrayList!!.add(engagementLetterItem!!)
                }
                showOrHidePurchaseAgreement(response)
                if (lenderInstructionsItem != null) {
                    detailsModelArrayList!!.add(lenderInstructionsItem!!)
                }
                if (messagesItem != null) {
                    detailsModelArrayList!!.add(messagesItem!!)
                }

                showOrHidePropertyDetails(response)

                // Trainee tile only when the user lacks the TRAINEEAPPRAISER role, the appraisal
                // allows a trainee, and trainees are available.
                if (!userDataModel!!.Roles.contains(
                        "TRAINEEAPPRAISER",
                    ) && response.PrimaryTransaction.Appraisal.canHaveTrainee()
                ) {
                    if (response.PrimaryTransaction.Appraisal.hasTraineesAvailable()) {
                        if (assignTraineeItem != null) {
                            detailsModelArrayList!!.add(assignTraineeItem!!)
                        }
                    }
                }

                // Copies the selected trainee into the inspection details row so the adapter can
                // show it.
                inspectionDetailsItem.SelectedTrainee =
                    response.PrimaryTransaction.Appraisal.getSelectedTrainee()
            }
        }
    }

    /**
     * Adds the purchase agreement tile only when the remote feature flag is on. A missing flag
     * service or a missing flag counts as off, and an empty document list adds nothing.
     */
    private fun showOrHidePurchaseAgreement(response: DetailsData) {
        val purchaseAgreementFF = TSAppSingleton.getAppContainer().featureFlagService
        val featureFF = "android-appraisals-purchase-agreement"
        if (purchaseAgreementFF?.get(featureFF, false) == true) {
            val purchaseAgreementList = response.purchaseAgreementDocuments
            if (purchaseAgreementList.isNotEmpty()) {
                purchaseAgreementDocuments = response.purchaseAgreementDocuments
                purchaseAgreementItem?.let { detailsModelArrayList!!.add(it) }
            }
        }
    }

    /**
     * Adds the property details tile only when the server reports a property snapshot.
     */
    private fun showOrHidePropertyDetails(response: DetailsData) {
        if (response.HasPropertySnapshot) {
            propertyDetailsItem?.let { detailsModelArrayList!!.add(it) }
        }
    }

    /**
     * Adds the Scout tile after setupUI, so it lands at the end of the grid. The sub-status must
     * be in the collection filled in onCreate and the product type must be exactly DATACOLL.
     */
    private fun showOrHideScoutQC(response: DetailsData) {
        if (scoutAppAcceptedSubTypes.contains(subStatusCode!!.subStatusValue) &&
            response.PrimaryTransaction.getAppraisal().getProductTypeCode()
                .equals("DATACOLL")
        ) {
            scoutAppItem?.let { detailsModelArrayList!!.add(it) }
        }
    }

    /**
     * Turns a response that reports an error into the error view. The message is
     * ErrorInfo.ErrorMessage when present, else the top-level ErrorMessage, else the generic error
     * string. Error type 16 in ErrorInfo or 7 at the top level also marks the pipeline, schedule,
     * reports and unscheduled lists for reload.
     */
    private fun handleErrorResponse(response: DetailsData?) {
        binding.loadingDetails.visibility = View.GONE
        // With a null response the generic string is used. The ErrorInfo check below is then
        // skipped through the safe calls.
        var errorMessage = response?.ErrorMessage ?: getString(R.string.error_message)
        if (response?.ErrorInfo?.ErrorMessage != null) {
            errorMessage = response.ErrorInfo.ErrorMessage
            if (response.ErrorInfo.ErrorType == 16 ||
                response.ErrorType == 7
            ) {
                ClientDataModel.getInstance()
                    .checkPipelineListNeedsReload(activity, true)
                ClientDataModel.getInstance()
                    .checkWhetherWeNeedRefreshInTheList(activity, true)
                ClientDataModel.getInstance().checkWhetherWeNeedRefreshInTheReportsList(activity, true)
                ClientDataModel.getInstance().checkWhetherWeNeedRefreshInTheUnScheduleList(activity, true)
            }
        }
        logError(errorMessage, null)
        // The empty-list layout switches to its error state with this message, a warning icon and
        // the primary colour.
        binding.detailEmptyListLayout.setBananaPeelMessage(errorMessage)
        binding.detailEmptyListLayout.setBananaPeelImage(R.drawable.ic_warning)
        binding.detailEmptyListLayout.setBananaPeelImageColor(
            getActivity(),
            R.color.PrimaryBlue,
        )
        binding.detailEmptyListLayout.showBananaPeel()
    }

    /**
     * Updates the Messages tile after status updates. With countTotal "5" and messagesUnread 2, it
     * puts readMessages 3 into the returned intent and sets the tile count to "2". countTotal must
     * hold a numeric string, which setupInspectionDetailsItem guarantees.
     */
    private fun handleBackNavigationFromStatusUpdate(data: Intent) {
        val messagesModel = messagesItem!!
        val countTotalInteger = messagesModel.countTotal.toInt()
        val result = data.extras
        val unread = result!!.getInt("messagesUnread")
        data.putExtra("readMessages", countTotalInteger - unread)
        messagesModel.countTotal = result.getInt("messagesUnread").toString()

        // Refreshes only the Messages tile, and only if it is in the list. For ASSIGNED orders it
        // is a row added by setupUI; for most other statuses it is a tile.
        detailsModelArrayList!!.let {
            val index = it.indexOf(messagesItem)

            if (index >= 0) {
                mAdapter!!.notifyItemChanged(index)
            }
        }

        // Adds the order id to the same intent when no unread messages remain.
        if (data.getIntExtra("messagesUnread", 0) == 0) {
            data.putExtra("orderID", mOrderId)
        }
    }

    /**
     * Attaches a touch listener to the grid that dispatches by the tapped item's type. Each call
     * adds another listener, and the click lambdas capture this response for later calls.
     */
    private fun handleOnItemClick(response: DetailsData) {
        binding.detailsList.addOnItemTouchListener(
            RecyclerItemClickListener(
                activity,
            ) { _: View?, position: Int ->
                letterURL =
                    if (response.PrimaryTransaction.Appraisal.isCMSOrder()) {
                        response.PrimaryTransaction.Appraisal.getEngagementLetterUrl()
                    } else {
                        ""
                    }
                // Position comes straight from the RecyclerView, so it indexes the same list the
                // adapter displays.
                when (detailsModelArrayList!![position].itemType) {
                    null -> {}
                    AppraisalItemType.INSPECTION_STATUS -> {
                        performInspectionStatusClick(response)
                    }
                    AppraisalItemType.PROPERTY_DETAILS -> {
                        openPropertyDetails()
                    }
                    AppraisalItemType.LENDER_INSTRUCTIONS -> {
                        openLenderInstructionsActivity()
                    }
                    AppraisalItemType.PURCHASE_AGREEMENT -> {
                        openPurchaseAgreement()
                    }
                    AppraisalItemType.ENGAGEMENT_LETTER -> {
                        openEngagementLetter(letterURL)
                    }
                    AppraisalItemType.CONTACTS -> {
                        openContactsActivity()
                    }
                    AppraisalItemType.MESSAGES -> {
                        // Passes true for any status other than ASSIGNED, which raises the shared
                        // messagesOpened flag.
                        openStatusIssueActivity(subStatusCode != SubStatusCode.ASSIGNED)
                    }
                    AppraisalItemType.DECLINE -> {
                        openDecliningActivity()
                    }
                    AppraisalItemType.ACCEPT -> {
                        logEvents("User tapped on Accept from details fragment")
                        // Accept first fetches schedule settings with the screen blocked.
                        // interpretResponse opens the appointment or accepting screen, and the
                        // one-argument interpretError falls back to the accepting screen.
                        hasPropertySnapshot = response.HasPropertySnapshot
                        showLoading(true)
                        RestfulSetup.getScheduleSettings(mOrderId)
                    }
                    AppraisalItemType.ACCEPT_WITH_CONDITIONS -> {
                        logEvents("User tapped on Accept With Conditions from details fragment")
                        // Uses the server's initial fee as an Int here, not the fee passed in the
                        // arguments.
                        val initialAppraiserFee = response.PrimaryTransaction.Appraisal.getInitialAppraiserFee()
                        openAcceptWithConditions(initialAppraiserFee)
                    }
                    AppraisalItemType.SCHEDULE -> {
                        openContactsSchedulingActivity()
                    }
                    AppraisalItemType.RESCHEDULE -> {
                        openReschedulingActivity(response)
                    }
                    AppraisalItemType.PROPOSE_DUE_DATE -> {
                        // Late report requests pass the lock check first. The row does nothing
                        // when it has been greyed out by disableLateReportUpdate.
                        if (isOrderUnLocked(
                                response.OrderDetailId.toString(),
                                subStatusCode!!.subStatusValue,
                                response.StreetAddress1,
                                response.PrimaryTransaction.Appraisal.appointmentDate,
                                response.PerformanceDueDate,
                                dueDate,
                            )
                        ) {
                            if (lateReportRequestItem!!.isEnabled) {
                                openLateReportUpdateScreen(response.OrderDetailId.toString())
                            }
                        }
                    }
                    AppraisalItemType.CANCEL_PENDING -> {
                        // Fee choice dialog for cancel-pending orders. Its actions line up with
                        // R.array.cancel_pending_actions.
                        showAlert(
                            getString(R.string.fee_status_alert_title),
                            convertedLong,
                            response,
                            subStatusCode!!.subStatusValue,
                            R.array.cancel_pending_actions,
                            arrayOf<ActionTypes>(
                                ActionTypes.NO_FEE_REQUIRED_ACTION,
                                ActionTypes.REQUIRED_FEE_ACTION,
                            ),
                        )
                    }
                    // Opens trainee assignment with request code 8. An OK result refreshes the
                    // fragment and marks the other lists for reload.
                    AppraisalItemType.ASSIGN_TRAINEE -> {
                        logEvents("User tapped on Trainees")
                        val openAssignTraineeActivity = Intent(
                            activity,
                            TraineeAssignmentActivity::class.java,
                        )
                        openAssignTraineeActivity.putExtra("orderDetailId", mOrderId.toString())
                            .putExtra(
                                "Trainees",
                                response.PrimaryTransaction.Appraisal.trainees,
                            )
                            .putExtra(
                                "SelectedTrainee",
                                response.PrimaryTransaction.Appraisal.selectedTrainee,
                            )
                        startActivityForResult(
                            openAssignTraineeActivity,
                            8,
                        )
                    }
                    AppraisalItemType.SCOUT_APP -> {
                        // Fetches the Scout link from the server, then asks before opening it in a
                        // browser.
                        getScoutDeepLink()
                    }
                    else -> Log.d("DetailsFragment", "Invalid option was selected.")
                }
            },
        )
    }

    /**
     * Callback received when an activity has exited, giving you the requestCode with which you started it,
     * the resultCode it returned, and any additional data from it.
     *
     * @param requestCode The integer request code originally supplied to startActivityForResult(),
     * allowing you to identify who this result came from.
     * @param resultCode The integer result code returned by the child activity through its
     * setResult().
     * @param data An Intent, which can return result data to the caller (various data can be attached to Intent "extras").
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // The first branch handles OK results that carry data, dispatched by request code. Any
        // other outcome for request codes 1 to 5 just refreshes the fragment. An OK result with
        // data for codes 4 or 5 matches the first branch but has no case there, so it does
        // nothing.
        when {
            data != null && resultCode == Activity.RESULT_OK -> {
                when (requestCode) {
                    2 -> {
                        // Request 2: status updates closed with data.
                        handleBackNavigationFromStatusUpdate(data)
                    }
                    // Request 3: scheduling finished, so the whole fragment is rebuilt.
                    3 -> {
                        (activity as DetailsActivity).setOnClickRefreshFragment()
                    }
                    7 -> {
                        val extras = data.extras!!
                        // Request 7: a new report due date was submitted. The late report row is
                        // greyed out and the first row shows the returned date, or an empty string
                        // when none came back.
                        disableLateReportUpdate(true, extras.getString("UPDATED_REPORT_DUE_DATE", ""))
                    }
                    8 -> {
                        (activity as DetailsActivity).setOnClickRefreshFragment()
                        ClientDataModel.getInstance().checkPipelineListNeedsReload(activity, true)
                        ClientDataModel.getInstance()
                            .checkWhetherWeNeedRefreshInTheList(activity, true)
                        ClientDataModel.getInstance()
                            .checkWhetherWeNeedRefreshInTheReportsList(activity, true)
                        ClientDataModel.getInstance()
                            .checkWhetherWeNeedRefreshInTheUnScheduleList(activity, true)
                    }
                    6 -> {
                        ClientDataModel.getInstance().checkWhetherWeNeedRefreshInTheList(activity, true)
                        ClientDataModel.getInstance().checkPipelineListNeedsReload(activity, true)
                        // Request 6 with the call-hotline box ticked dials the phone number at the
                        // config's hotline index. Otherwise it shows a dialog asking to
                        // reschedule; in both cases the fragment refreshes afterwards.
                        if (data.getBooleanExtra("callTSICheckBoxSelected", false)) {
                            val feedbackSubjectLines =
                                configFile!!.FeedbackSubjectLines
                            val hotlineNumber =
                                feedbackSubjectLines[configFile!!.getHotlineIndex()]
                                    .Phone
                            makePhoneCall(hotlineNumber)
                        } else {
                            GuiUtils.showCustomDialogWithNeutralButton(
                                requireActivity(),
                                getString(R.string.calsatro),
                                getString(R.string.please_reschedule),
                                false,
                                getString(R.string.ok),
                            ) { }
                        }
                        (activity as DetailsActivity).setOnClickRefreshFragment()
                    }
                    // Request 1: a reschedule finished. It may dial the hotline the same way, and
                    // then refreshes.
                    1 -> {
                        ClientDataModel.getInstance()
                            .checkWhetherWeNeedRefreshInTheList(activity, true)
                        ClientDataModel.getInstance().checkPipelineListNeedsReload(activity, true)
                        if (data.getBooleanExtra("callTSICheckBoxSelected", false)) {
                            val feedbackSubjectLines =
                                configFile!!.FeedbackSubjectLines
                            val hotlineNumber =
                                feedbackSubjectLines[configFile!!.getHotlineIndex()]
                                    .Phone
                            makePhoneCall(hotlineNumber)
                        }
                        (activity as DetailsActivity).setOnClickRefreshFragment()
                    }
                }
            }
            // Cancelled results, or OK results without data, for these codes still refresh, so the
            // screen reflects any server change the child screen made.
            requestCode == 1 ||
                requestCode == 2 ||
                requestCode == 3 ||
                requestCode == 4 ||
                requestCode == 5
            -> {
                (activity as DetailsActivity).setOnClickRefreshFragment()
            }
        }
    }

    /**
     * Loads the order. A logged-out session or a missing token sends the user to login. Otherwise
     * the loading view is shown and the request is queued.
     */
    private fun detailsAPICall()  {
        if (TSAppSingleton.isUserLoggedOut()) {
            TSAppSingleton.startLoginActivityBecauseTokenExpiration(activity)
        } else {
            val tokenObject: TokenDataModel? = TSAppSingleton.getTokenObject()
            if (tokenObject != null) {
                binding.loadingDetails.visibility = View.VISIBLE
                // The order id and the isMobile flag are sent as query parameters, and the params
                // map stays empty.
                val url = AppConfig.getBasePath() + "/api/v1/AppraisalDetail/GetInfo?id=" + mOrderId + "&isMobile=true"
                val params: HashMap<String, String> = HashMap()
                val detailsRequest =
                    DetailsAPICallRequest(
                        url,
                        params,
                        tokenObject,
                        DetailsData::class.java,
                        createScheduleDetailsSuccessListener(),
                        createScheduleDetailsErrorListener(),
                    )
                // Volley's DefaultRetryPolicy arguments are a 30000 ms timeout, 0 retries and a
                // backoff multiplier of 1.0, so one slow call fails after 30 seconds without being
                // sent again.
                detailsRequest.retryPolicy =
                    DefaultRetryPolicy(
                        30000,
                        0,
                        1.0f,
                    )
                com.torlerex.libraries.singleton.TSAppSingleton.getInstance().addToRequestQueue(detailsRequest)
            } else {
                TSAppSingleton.startLoginActivityBecauseTokenExpiration(activity)
            }
        }
    }

    /**
     * Reads only the first appraisal vendor and its first vendor service. The vendor instructions,
     * previous-vendor and similar-property flags, and points are copied into the row and fields. A
     * vendor with no services throws at VendorServices[0].
     */
    private fun setVendorData(
        inspectionDetailsItem: DetailsModel,
        response: DetailsData,
    ) {
        if (response.PrimaryTransaction.Appraisal.getAppraisalVendors()
                .isNotEmpty()
        ) {
            lenderInstructionsString =
                response.PrimaryTransaction.Appraisal.getAppraisalVendors()[0].getVendorInstructions()
            inspectionDetailsItem.setIsPreviousVendor(
                response.PrimaryTransaction.Appraisal.getAppraisalVendors()[0].IsPreviousVendor,
            )
            inspectionDetailsItem.setSimilarProperty(
                response.PrimaryTransaction.Appraisal.getAppraisalVendors()[0].IsSimilarProperty,
            )
            inspectionDetailsItem.ActualPoints =
                response.PrimaryTransaction.Appraisal.getAppraisalVendors()[0].VendorServices[0].ActualPoints
            actualPoints = response.PrimaryTransaction.Appraisal.getAppraisalVendors()[0].VendorServices[0].ActualPoints
        }
    }

    /**
     * Copies order-level values into fields before the rows are built. The due date is replaced
     * only when it is exactly an empty string, and vendor instructions only when none were passed
     * in.
     */
    private fun setDetailData(response: DetailsData) {
        if (dueDate == "") {
            dueDate = response.ReportDueDateChange?.ReportDueDate
        }
        if (mVendorInstructions == null) {
            val appraisalVendorData =
                response.PrimaryTransaction
                    ?.Appraisal
                    ?.appraisalVendors
                    ?.firstOrNull()
            mVendorInstructions = appraisalVendorData?.VendorInstructions
        }
        // Contacts come from the server each time and are what the contacts and scheduling screens
        // receive.
        mContactsList = response.OrderContacts
        addressString = response.StreetAddress1
        isAcceptWithConditionsEligible = response.isAcceptWithConditionsEligible()
        stateCode = response.StateCode
        countyName = response.getCountyName()
        zipCode = response.getZip()
        productTypeCode = response.PrimaryTransaction.Appraisal.getProductTypeCode()
        val appraisal = response.PrimaryTransaction.Appraisal
        val vendorService = appraisal?.currentAppraisalVendorService
        var confirmationDate =
            vendorService?.confirmationDate

        // Uses the current vendor service's confirmation date when the appraisal, the service and
        // the date all exist. Otherwise it falls back to the fixed timestamp string below.
        if (appraisal != null && vendorService != null && confirmationDate != null) {
            orderConfirmationDate = confirmationDate
        } else {
            confirmationDate = "2020-05-16T11:27:06.217"
            orderConfirmationDate = confirmationDate
        }
    }

    /**
     * Fills the address row at index 0 and sets many screen-wide fields as a side effect,
     * including subStatusCode, the reschedule values, the address string and the message count.
     * The success listener relies on this before setupUI runs.
     */
    private fun setupInspectionDetailsItem(
        inspectionDetailsItem: DetailsModel,
        response: DetailsData,
    ) {
        inspectionDetailsItem.itemType = AppraisalItemType.INSPECTION_DETAILS
        inspectionDetailsItem.layoutResourceID = R.layout.view_order_details_address_list_item
        setVendorData(inspectionDetailsItem, response)
        inspectionDetailsItem.DUCaseFileIdentifier =
            response.PrimaryTransaction.Appraisal.getDUCaseFileIdentifier()
        inspectionDetailsItem.CanHaveTrainee =
            response.PrimaryTransaction.Appraisal.canHaveTrainee()
        inspectionDetailsItem.HasTraineesAvailable =
            response.PrimaryTransaction.Appraisal.hasTraineesAvailable()
        inspectionDetailsItem.setOrderDetailsStreetAddress1(response.StreetAddress1)
        inspectionDetailsItem.setOrderDetailsStreetAddress2(response.StreetAddress2)
        inspectionDetailsItem.setOrderDetailsCity(response.City)
        inspectionDetailsItem.setOrderDetailsStateCode(response.StateCode)
        inspectionDetailsItem.setOrderDetailsZip(response.ZipString)
        inspectionDetailsItem.setOrderDetailId(response.OrderDetailId)
        inspectionDetailsItem.setOrderDetailsClientName(response.ClientInfo.getClientName())
        clientName = response.ClientInfo.getClientName()
        inspectionDetailsItem.setOrderDetailsProductTypeName(
            response.PrimaryTransaction.Appraisal.getProductTypeName(),
        )

        // Each pass overwrites the projected completion date, so the row keeps the one from the
        // last service of the last vendor. With vendors holding 2 and 1 services, the value comes
        // from vendor 2's only service.
        for (i in 0 until response.PrimaryTransaction.Appraisal.getAppraisalVendors().size) {
            for (j in 0 until response.PrimaryTransaction.Appraisal.getAppraisalVendors()[i].getVendorServices().size) {
                inspectionDetailsItem.setProjectedCompletionDate(
                    response.PrimaryTransaction.Appraisal.getAppraisalVendors()[i].getVendorServices()[j].getProjectedCompletionDate(),
                )
            }
        }

        // The vendor service id stays 0 when there is no current vendor service.
        if (response.PrimaryTransaction.Appraisal.getCurrentAppraisalVendorService() != null) {
            mAppraisalVendorServiceId =
                response.PrimaryTransaction.Appraisal.getCurrentAppraisalVendorService()
                    .appraisalVendorServiceId
            inspectionDetailsItem.setAppraisalVendorServiceId(mAppraisalVendorServiceId)
        }

        // A fee passed in (>= 0) wins and is truncated: 425.75 becomes 425. The -1.0 default uses
        // the server's initial fee instead.
        inspectionDetailsItem.setInitialAppraiserFee(
            if (initialAppraiserFee >= 0) {
                initialAppraiserFee.toInt()
            } else {
                response.PrimaryTransaction.Appraisal.getInitialAppraiserFee()
            },
        )
        inspectionDetailsItem.setFHACaseNumber(response.PrimaryTransaction.Appraisal.getFHACaseNumber())
        inspectionDetailsItem.setInspectionCurative(response.IsInspectionCurative)
        // Replaces any earlier sub-status with the server value. setupUI may still override it
        // from the assignment type afterwards.
        subStatusCode =
            SubStatusCode.fromString(response.PrimaryTransaction.Appraisal.getSubStatusCode())
        inspectionDetailsItem.setPartnerReferenceNumber(
            response.PrimaryTransaction.Appraisal.getPartnerReferenceNumber(),
        )
        inspectionDetailsItem.setSubStatusCode(
            response.PrimaryTransaction.Appraisal.getSubStatusCode(),
        )
        passThisOrderIdForReschedule = response.OrderDetailId
        inspectionDetailsItem.setAppointmentDateTime(
            response.PrimaryTransaction.Appraisal.appointmentDateTime,
        )
        passThisAppointmentDateForReschedule = response.PrimaryTransaction.Appraisal.appointmentDateTime
        // With no second line the address reads "Street1, City, State Zip". With a second line it
        // reads "Street1, Street2 City, State Zip". streetAddress1 is only updated in the first
        // case.
        if (response.StreetAddress2 == "") {
            passThisAddressForCalendarActivity =
                response.StreetAddress1 + ", " + response.City + ", " + response.StateCode + " " + response.ZipString
            streetAddress1 = response.StreetAddress1
        } else {
            passThisAddressForCalendarActivity =
                (
                    response.StreetAddress1 + ", " + response.StreetAddress2 + " " + response.City + ", " + response.StateCode +
                        " " +
                        response.ZipString
                )
        }

        // Both branches store the outstanding count as a string, with "0" when there is none, on
        // the Messages tile and on the address row.
        if (response.OutstandingMessagesCount != 0) {
            messagesItem!!.countTotal = response.OutstandingMessagesCount.toString()
            inspectionDetailsItem.setCountTotal(response.OutstandingMessagesCount.toString())
        } else {
            messagesItem!!.countTotal = "0"
            inspectionDetailsItem.setCountTotal("0")
        }

        inspectionDetailsItem.setOrderDetailsClientName(response.ClientInfo.getClientName())
        inspectionDetailsItem.setOrderDetailsTransactionTypeName(response.TransactionTypeName)
        inspectionDetailsItem.setReportDueDate(dueDate)

        // Only accepted, scheduled and completed orders show a performance due date and can
        // request a late report. The row is enabled when the server sent at least one change
        // reason; a null change, null reasons or an empty list greys it out.
        when (subStatusCode) {
            SubStatusCode.ACCEPTED,
            SubStatusCode.INSPECTSCHEDULED,
            SubStatusCode.INSPECTCOMPLETED,
            -> {
                inspectionDetailsItem.setPerformanceDueDate(response.PerformanceDueDate)
                if (response.ReportDueDateChange != null) {
                    if (response.ReportDueDateChange!!.ReportDueDateChangeReasons != null) {
                        if (response.ReportDueDateChange!!.ReportDueDateChangeReasons.isNotEmpty()) {
                            lateReportRequestItem!!.isEnabled = true
                            mReportDueDateModel = response.ReportDueDateChange
                        } else {
                            disableLateReportUpdate(false, dueDate)
                        }
                    } else {
                        disableLateReportUpdate(false, dueDate)
                    }
                } else {
                    disableLateReportUpdate(false, dueDate)
                }
            }
            else -> {}
        }

        // Passes the server's Scout flag on to the address row for its own display.
        inspectionDetailsItem.setShowScoutButton(response.isShowScoutButton)
    }

    /**
     * Greys out the late report row and stops it opening the screen. When called after the late
     * report screen returns, it also puts the new due date on the first list item, which is the
     * address row, and redraws the late report row.
     */
    private fun disableLateReportUpdate(
        isFromBackNavigation: Boolean,
        dueDate: String?,
    ) {
        lateReportRequestItem?.let {
            lateReportRequestItem!!.titleText = getString(R.string.late_report_update_unavailable)
            lateReportRequestItem!!.iconColor = R.color.gray
            lateReportRequestItem!!.isEnabled = false
            if (isFromBackNavigation && mAdapter != null) {
                detailsModelArrayList?.let { model ->
                    if (model.isNotEmpty()) {
                        if (model.contains(lateReportRequestItem)) {
                            model[0].setReportDueDate(dueDate)
                            val index = model.indexOf(lateReportRequestItem)
                            // Writes the same object back to its own index. The notify call after
                            // it is what redraws the changed title and colour.
                            model[index] = lateReportRequestItem!!
                            mAdapter!!.notifyItemChanged(index)
                        }
                    }
                }
            }
        }
    }

    /**
     * Schedule settings arrived after tapping Accept. If scheduling is visible, the appointment
     * screen gets the settings as well; otherwise the plain accepting screen opens. Both use
     * request code 4.
     */
    override fun interpretResponse(response: ScheduleSettings) {
        showLoading(false)
        val acceptIntent: Intent
        if (response.isSchedulingVisible) {
            acceptIntent = createAcceptIntent(Intent(activity, AppointmentActivity::class.java))
            acceptIntent.putExtra("schedulingSettings", response)
        } else {
            acceptIntent = createAcceptIntent(Intent(activity, AcceptingActivity::class.java))
        }
        startActivityForResult(acceptIntent, 4)
    }

    /**
     * Failure from a RestfulSetup call. Request 1 marks all lists for reload and titles the alert
     * as locked or generic. Request 9696 records this order as locked for inspection complete when
     * the server says so. Both alerts refresh on dismiss.
     */
    override fun interpretError(
        exception: TSException,
        requestCode: Int,
        isLocked: Boolean,
        mOrderDetailId: String,
    ) {
        logError(
            exception.message ?: "Error from response on details fragment",
            null,
        )
        // Clears the loading state shown before the call, whichever call failed.
        binding.detailEmptyListLayout.showContent()
        when (requestCode) {
            1 -> {
                ClientDataModel.getInstance().checkPipelineListNeedsReload(activity, true)
                ClientDataModel.getInstance().checkWhetherWeNeedRefreshInTheList(activity, true)
                ClientDataModel.getInstance().checkWhetherWeNeedRefreshInTheReportsList(activity, true)
                ClientDataModel.getInstance().checkWhetherWeNeedRefreshInTheUnScheduleList(activity, true)
                val message =
                    if (isLocked) {
                        getString(R.string.order_locked)
                    } else {
                        getString(R.string.generic_error)
                    }
                showAlertBoxForLockedOrders(exception.message, message, true)
            }
            9696 -> {
                var message = getString(R.string.generic_error)
                if (isLocked) {
                    // Recording the lock makes isOrderUnLocked refuse inspection actions until
                    // handleLockedOrder finds the order unlocked on a later load.
                    ClientDataModel.setOrderLockedDuringInspectionCompleteAndDidNotComplete(
                        activity,
                        mOrderDetailId,
                        "INSPECTSCHEDULED",
                    )
                    message = getString(R.string.order_locked)
                }
                showAlertBoxForLockedOrders(exception.message, message, true)
            }
        }
    }

    /**
     * Schedule settings could not be loaded, so Accept continues to the accepting screen without
     * scheduling options.
     */
    override fun interpretError(exception: TSException) {
        logError(
            exception.message ?: "Error from response on details fragment",
            null,
        )
        showLoading(false)
        startActivityForResult(createAcceptIntent(Intent(activity, AcceptingActivity::class.java)), 4)
    }

    /**
     * Handles the order details. The isAdded check drops responses that arrive after the fragment
     * left its activity. Fields are filled first, then the address row is built and added at index
     * 0, then rows, tiles and the Scout tile. After that the adapter is notified, lock entries are
     * tidied, the click listener is attached and the refresh button timer starts.
     */
    private fun createScheduleDetailsSuccessListener(): Response.Listener<DetailsData> =
        Response.Listener { response: DetailsData? ->
            if (isAdded) {
                if (response != null) {
                    if (!response.HasError && !response.ErrorInfo.HasError) {
                        binding.loadingDetails.visibility = View.GONE
                        setDetailData(response)
                        val inspectionDetailsItem = DetailsModel()
                        setupInspectionDetailsItem(inspectionDetailsItem, response)
                        if (passThisAppointmentDateForReschedule != null) {
                            // appointment date in milliseconds, used when rescheduling
                            val currentTime =
                                getDateFromString(
                                    passThisAppointmentDateForReschedule!!,
                                    "yyyy-MM-dd'T'HH:mm:ss",
                                )
                            // An appointment string that does not parse gives the current time in
                            // milliseconds.
                            convertedLong = (currentTime ?: Date()).time
                        }
                        detailsModelArrayList!!.add(inspectionDetailsItem)
                        setupUI(response, inspectionDetailsItem)
                        showOrHideScoutQC(response)
                        mAdapter?.notifyDataSetChanged()
                        handleLockedOrder(response)
                        handleOnItemClick(response)
                        setupDetailResponseHandler()
                    } else {
                        handleErrorResponse(response)
                    }
                }
            }
        }

    private fun createScheduleDetailsErrorListener(): Response.ErrorListener =
        Response.ErrorListener { error: VolleyError? ->
            if (isAdded) {
                // The server error is parsed once for the check and again for the stored value. A
                // parse that yields null leaves the loading view as it is.
                if (TSAppSingleton.checkWhatsTheErrorMessageFromServer(error, activity) != null) {
                    binding.loadingDetails.visibility = View.GONE
                    exceptionFromServer =
                        TSAppSingleton.checkWhatsTheErrorMessageFromServer(
                            error,
                            activity,
                        )
                    logError(
                        exceptionFromServer?.message ?: "Error from response on details fragment",
                        null,
                    )
                    binding.detailEmptyListLayout.setBananaPeelMessage(exceptionFromServer?.message)
                    binding.detailEmptyListLayout.setBananaPeelImage(R.drawable.ic_warning)
                    binding.detailEmptyListLayout.setBananaPeelImageColor(activity, R.color.PrimaryBlue)
                    binding.detailEmptyListLayout.showBananaPeel()
                    // Error type 7 also marks the pipeline, schedule, reports and unscheduled
                    // lists for reload.
                    if (exceptionFromServer?.errorType == 7) {
                        ClientDataModel.getInstance()
                            .checkPipelineListNeedsReload(activity, true)
                        ClientDataModel.getInstance()
                            .checkWhetherWeNeedRefreshInTheList(activity, true)
                        ClientDataModel.getInstance().checkWhetherWeNeedRefreshInTheReportsList(activity, true)
                        ClientDataModel.getInstance().checkWhetherWeNeedRefreshInTheUnScheduleList(activity, true)
                    }
                }
            }
        }

    /**
     * Success from a RestfulSetup call. It updates local state for the request code, then leaves
     * this screen. From a notification it opens MasterActivity; otherwise it returns RESULT_OK to
     * the caller.
     */
    override fun interpretStringResponse(
        response: TSResponse,
        requestCode: Int,
        orderDetailId: String,
    ) {
        binding.detailEmptyListLayout.showContent()
        when (requestCode) {
            9696 -> {
                // When not opened from a notification, it marks lists for reload and refreshes the
                // fragment before the activity finishes.
                if (!mBooleanToCheckWhetherDetailsFromNotificationOrNot) {
                    ClientDataModel.getInstance().checkWhetherWeNeedRefreshInTheList(activity, true)
                    ClientDataModel.getInstance().checkWhetherWeNeedRefreshInTheReportsList(activity, true)
                    ClientDataModel.getInstance().checkPipelineListNeedsReload(activity, true)
                    val detailActivity: DetailsActivity = activity as DetailsActivity
                    detailActivity.setOnClickRefreshFragment()
                }

                // Remove removed item from calendar list
                val calendarDetailsList =
                    calendarDB!!.allCalendarDetails
                val calendarDetailsSize = calendarDetailsList.size
                // Deletes every saved calendar event whose order id matches, then drops the order
                // from the temporary schedule list.
                for (i in 0 until calendarDetailsSize) {
                    if (calendarDetailsList[i].get_orderId() == orderDetailId) {
                        calendarDB!!.deleteCalendarEvent(calendarDetailsList[i])
                    }
                }
                TSAppSingleton.removeItemFromTemporaryScheduleList(orderDetailId)
            }
            1 -> {
                val pref =
                    activity!!.getSharedPreferences(
                        "rescheduledonesavingbooleantorefreshtheschedulelist",
                        Context.MODE_PRIVATE,
                    )
                // Raises a refresh flag in a separate preferences file so the dashboard reloads
                // its schedule.
                pref.edit().putBoolean("dashboardNeedsRefresh", true).apply()
                ClientDataModel.getInstance().checkPipelineListNeedsReload(activity, true)
                ClientDataModel.getInstance().checkWhetherWeNeedRefreshInTheList(activity, true)
                ClientDataModel.getInstance().checkWhetherWeNeedRefreshInTheReportsList(activity, true)
                ClientDataModel.getInstance()
                    .checkWhetherWeNeedRefreshInTheUnScheduleList(activity, true)
            }
            else -> {}
        }
        if (mBooleanToCheckWhetherDetailsFromNotificationOrNot) {
            startActivity(Intent(activity, MasterActivity::class.java))
        } else {
            activity!!.setResult(Activity.RESULT_OK)
        }
        activity!!.finish()
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and lets the user place the call.
     */
    private fun makePhoneCall(phoneNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phoneNumber")
        startActivity(intent)
    }

    /**
     * Requests the Scout link for this order with the screen blocked. Server-reported or network
     * errors show an alert through showAlertBoxAndFinish. A good reply asks the user before
     * opening the link.
     */
    private fun getScoutDeepLink() {
        showLoading(true) // sets ProgressBar on

        val tokenObject: TokenDataModel? = TSAppSingleton.getTokenObject()
        // The order id is a path segment here, not a query parameter.
        val url = "${AppConfig.getBasePath()}/api/v1/CollateralAnalytics/GetLink/$mOrderId"

        val scoutRequest =
            ScoutDeepLinkRequest(
                url,
                tokenObject!!,
                ScoutData::class.java,
                Response.Listener { response ->
                    showLoading(false) // sets ProgressBar off
                    if (response.hasError == true) {
                        logError(response.errorMessage, null)
                        GuiUtils.showAlertBoxAndFinish(
                            activity,
                            getString(R.string.error_has_occurred),
                        )
                    } else {
                        val scoutLink = response.scoutLink
                        showAlertBoxForScoutLink(scoutLink)
                    }
                },
                Response.ErrorListener { error ->
                    showLoading(false) // sets ProgressBar off
                    val exception = TSAppSingleton.checkWhatsTheErrorMessageFromServer(error, activity)
                    val errorMessage =
                        exception?.message
                            ?: "Error from response on details fragment"
                    logError(errorMessage, null)
                    exception?.let {
                        GuiUtils.showAlertBoxAndFinish(
                            activity,
                            it.message,
                        )
                    } ?: GuiUtils.showAlertBoxAndFinish(activity, getString(R.string.error_has_occurred))
                },
            )

        com.torlerex.libraries.singleton.TSAppSingleton.getInstance().addToRequestQueue(scoutRequest)
    }

    /**
     * Opens the link in whatever app handles ACTION_VIEW for it. If starting the activity throws,
     * the error is logged and a second dialog offers to dial the support number.
     */
    private fun showAlertBoxForScoutLink(deepLink: String) {
        GuiUtils.showCustomDialogWithOnlyPositiveButton(
            requireActivity(),
            getString(R.string.scout_open_prompt),
            "",
            true,
            getString(R.string.ok),
        ) {
            try {
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink))
                startActivity(browserIntent)
            } catch (ex: Exception) {
                logError(ex.message, null)
                Log.d("DetailsFragment", ex.message, ex)

                GuiUtils.showCustomDialogWithOnlyPositiveButton(
                    requireActivity(),
                    getString(R.string.scout_error_title),
                    getString(R.string.scout_error_message),
                    true,
                    getString(R.string.ok),
                ) {
                    val mFrontDeskNumber = getString(R.string.support_phone_number)
                    makePhoneCall(mFrontDeskNumber)
                }
            }
        }
    }

    /**
     * Shows the spinner on top and sets FLAG_NOT_TOUCHABLE on the window, blocking every touch
     * until showLoading(false) clears it. Each true call must be matched by a false call on every
     * result path.
     */
    private fun showLoading(value: Boolean) {
        if (value) {
            binding.loadingDetails.bringToFront()
            binding.loadingDetails.visibility = View.VISIBLE
            activity!!.window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            )
        } else {
            binding.loadingDetails.visibility = View.GONE
            activity!!.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    /**
     * Non-cancelable alert with one button. When refresh is true, pressing it marks the schedule
     * list for reload and rebuilds the fragment through DetailsActivity.
     */
    private fun showAlertBoxForLockedOrders(
        exceptionMessage: String?,
        titleMessage: String,
        refresh: Boolean,
    ) {
        GuiUtils.showCustomDialogWithNeutralButton(
            requireActivity(),
            titleMessage,
            exceptionMessage,
            false,
            getString(R.string.ok),
        ) {
            if (refresh) {
                ClientDataModel.getInstance().checkWhetherWeNeedRefreshInTheList(activity, true)
                val detailActivity: DetailsActivity = activity as DetailsActivity
                detailActivity.setOnClickRefreshFragment()
            }
        }
    }

    companion object {
        /**
         * Short form that keeps the defaults: no instructions, no projected date, a fee of -1.0
         * (none passed), an empty due date and not broken out by ZIP.
         */
        fun newInstance(
            orderId: Int,
            value: Boolean,
            assignmentType: String?,
        ): DetailsFragment = newInstance(orderId, value, assignmentType, null, null, -1.0, "", false)

        fun newInstance(
            orderId: Int,
            value: Boolean,
            assignmentType: String?,
            vendorInstruction: String? = null,
            projectedCompletionDate: String? = null,
            initialAppraiserFee: Double = -1.0,
            dueDate: String? = "",
            brokenOutByZip: Boolean = false,
        ): DetailsFragment {
            val detailsFragment = DetailsFragment()
            // The 1 is only an initial capacity hint; the bundle grows as more keys are added.
            val mArgs = Bundle(1)
            mArgs.putInt("orderId", orderId)
            mArgs.putBoolean("booleanvauletodetermineifitsfromnotificationornot", value)
            mArgs.putBoolean("BROKEN_BY_ZIPCODE", brokenOutByZip)
            mArgs.putString("assignmentType", assignmentType)
            mArgs.putDouble("feeOrPoints", initialAppraiserFee)
            mArgs.putString("reportDueDate", dueDate)
            // Instructions are stored only when given. A missing key reads back as null in
            // onCreateView, which lets setDetailData take them from the server.
            if (vendorInstruction != null) {
                mArgs.putString("instructions", vendorInstruction)
            }
            if (projectedCompletionDate != null) {
                mArgs.putString("projectedCompletionDate", projectedCompletionDate)
            }
            detailsFragment.setArguments(mArgs)
            return detailsFragment
        }

        /**
         * Lives in the companion object, so one value is shared by every instance in the process.
         * onCreateView resets it, and opening status updates for a non-ASSIGNED order sets it.
         */
        var messagesOpened = false
    }
}
