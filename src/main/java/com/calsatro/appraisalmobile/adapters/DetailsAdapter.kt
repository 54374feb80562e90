/*
 * Renders the order details screen as a RecyclerView with three row layouts, chosen by each
 * DetailsModel's layoutResourceID, which serves as both the view type and the layout to inflate.
 * The ViewHolder looks up only the views of its own layout, so all other fields stay null and
 * every !! must match the kind of row. Binding sends list rows to setupOrderDetailListItem, the
 * address row to setupAddressViewList and all other rows to a card branch. Order-wide data such as
 * dates, status and address is always read from the first list item, while each row's own title,
 * icon and counts come from its own item. The address row also stores map and clipboard strings in
 * adapter fields that its click listeners read when tapped.
 */
package com.calsatro.appraisalmobile.adapters

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.TSAppSingleton
import com.calsatro.appraisalmobile.enums.AppraisalItemType
import com.calsatro.appraisalmobile.enums.SubStatusCode
import com.calsatro.appraisalmobile.helpers.CountView
import com.calsatro.appraisalmobile.helpers.GuiUtils
import com.calsatro.appraisalmobile.helpers.logError
import com.calsatro.appraisalmobile.model.ClientDataModel
import com.calsatro.appraisalmobile.model.DetailsModel
import com.torlerex.libraries.datamodel.UserDataModel
import java.util.Locale

/**
 * setAddress writes this same prefix inline in front of the address. As a geo URI with 0,0
 * coordinates and a q query, it makes map apps search for the text that follows.
 */
const val GEO_TAG = "geo:0,0?q="

class DetailsAdapter(
    private val mDetailsList: ArrayList<DetailsModel>?,
    private val mContext: Activity
) : RecyclerView.Adapter<DetailsAdapter.ViewHolder>() {

    /**
     * setAddress sets these fields and the address listeners read them at tap time, so they hold
     * the address from the most recent address-row bind, not one value per holder.
     */
    private var locationAddress: String? = null
    private var addressToBeCopied: String? = null
    /**
     * Holds the last formatted appointment text; it is written and read only inside
     * setupViewForInspectionStatusAndReschedule.
     */
    private var appointmentTimeAndDate: String? = null
    val res: Resources = mContext.resources
    /**
     * Fetched once at construction. Only IsStaff is read, to hide the fee on the address row.
     */
    private val userDataModel: UserDataModel = TSAppSingleton.getUserInfoObject()

    /**
     * layoutResourceID decides which lookups run: the list item, the address item, or, for any
     * other layout, the card item.
     */
    class ViewHolder(v: View, layoutResourceID: Int) : RecyclerView.ViewHolder(v) {
        var titleText: TextView? = null
        var subText: TextView? = null
        var icon: ImageView? = null
        var countIcon: ImageView? = null
        var iconCount: TextView? = null
        var cvIconCount: CountView? = null
        var todayTextDashboard: TextView? = null

        var partnerReferenceNumber: TextView? = null
        var orderDetailsAddress1: TextView? = null
        var orderDetailsAddress2: TextView? = null
        var orderDetailsCityStateZip: TextView? = null
        var orderDetailsOrderID: TextView? = null
        var orderDetailsClientName: TextView? = null
        var orderDetailProductTypeName: TextView? = null
        var orderDetailTransactionTypeName: TextView? = null
        var txtOrderFeeOrPoints: TextView? = null
        var txtFHANumber: TextView? = null
        var txtCaseFileID: TextView? = null
        var txtBookmark: TextView? = null
        var txtDueType: TextView? = null
        var txtTraineeInfo: TextView? = null
        var txtPerformanceOrReportDueDate: TextView? = null
        var addressIconLayout: RelativeLayout? = null
        var relPriorAppraisal: RelativeLayout? = null
        var traineeLayout: RelativeLayout? = null
        var bookmarkIcon: ImageView? = null
        var itemCardView: CardView? = null

        init {
            if (layoutResourceID == R.layout.view_order_details_list_item) {
                titleText = v.findViewById<View>(R.id.titleText) as TextView
                subText = v.findViewById<View>(R.id.subText) as TextView
                icon = v.findViewById<View>(R.id.icon) as ImageView
                countIcon = v.findViewById<View>(R.id.countIcon) as ImageView
                iconCount = v.findViewById<View>(R.id.iconCount) as TextView
                todayTextDashboard = v.findViewById<View>(R.id.todayTextDashboard) as TextView
            } else if (layoutResourceID == R.layout.view_order_details_address_list_item) {
                setFindViewByIdForAddressItems(v)
            } else {
                // Card layouts must contain itemCardView, icon, a CountView with id iconCount and
                // titleText. The same id iconCount is a TextView in the list layout.
                itemCardView = v.findViewById<View>(R.id.itemCardView) as CardView
                icon = v.findViewById<View>(R.id.icon) as ImageView
                cvIconCount = v.findViewById<View>(R.id.iconCount) as CountView
                titleText = v.findViewById<View>(R.id.titleText) as TextView
            }
        }

        // Looks up every view the address row binds. Each one must exist in
        // view_order_details_address_list_item, or the non-null cast throws.
        private fun setFindViewByIdForAddressItems(v: View) {
            partnerReferenceNumber = v.findViewById<View>(R.id.partnerReferenceNumber) as TextView
            orderDetailsAddress1 = v.findViewById<View>(R.id.orderDetailsAddress1) as TextView
            orderDetailsAddress2 = v.findViewById<View>(R.id.orderDetailsAddress2) as TextView
            orderDetailsCityStateZip = v.findViewById<View>(R.id.orderDetailsCityStateZip) as TextView
            orderDetailsOrderID = v.findViewById<View>(R.id.orderDetailsOrderID) as TextView
            orderDetailsClientName = v.findViewById<View>(R.id.orderDetailsClientName) as TextView
            orderDetailProductTypeName = v.findViewById<View>(R.id.orderDetailProductTypeName) as TextView
            orderDetailTransactionTypeName =
                v.findViewById<View>(R.id.orderDetailTransactionTypeName) as TextView
            txtOrderFeeOrPoints = v.findViewById<View>(R.id.txtOrderFeeOrPoints) as TextView
            txtFHANumber = v.findViewById<View>(R.id.txtFHANumber) as TextView
            txtCaseFileID = v.findViewById<View>(R.id.txtCaseFileID) as TextView
            txtBookmark = v.findViewById<View>(R.id.txtBookmark) as TextView
            txtDueType = v.findViewById<View>(R.id.txtDueType) as TextView
            txtPerformanceOrReportDueDate =
                v.findViewById<View>(R.id.txtPerformanceOrReportDueDate) as TextView
            txtTraineeInfo = v.findViewById<View>(R.id.txtTraineeInfo) as TextView
            addressIconLayout = v.findViewById<View>(R.id.addressIconLayout) as RelativeLayout
            relPriorAppraisal = v.findViewById<View>(R.id.relPriorAppraisal) as RelativeLayout
            traineeLayout = v.findViewById<View>(R.id.traineeLayout) as RelativeLayout
            bookmarkIcon = v.findViewById<View>(R.id.bookmarkIcon) as ImageView
        }
    }

    /**
     * @param orderDueDate method to format order due date
     * @return with time in 12hr and date in long format
     */
    private fun getDueDate(orderDueDate: String): String {
        // Formats the same timestamp twice, as "h:mm a" and then "EEEE, MMM d, yyyy", joined by a
        // space. An empty input gives the na string followed by a trailing space.
        val time: String
        val date: String
        if (!TextUtils.isEmpty(orderDueDate)) {
            time = TSAppSingleton.getFormattedDate(orderDueDate, "yyyy-MM-dd'T'HH:mm:ss", "h:mm a")
            date = TSAppSingleton.getFormattedDate(orderDueDate, "yyyy-MM-dd'T'HH:mm:ss", "EEEE, MMM d, yyyy")
        } else {
            time = mContext.getString(R.string.na)
            date = ""
        }
        return "$time $date"
    }

    /**
     * Null-safe view of mDetailsList. onBindViewHolder reads element 0 through it only after
     * checking that mDetailsList is non-null and that the position is in range.
     */
    private val list: ArrayList<DetailsModel>
        get() = if (mDetailsList == null) ArrayList() else mDetailsList

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Using the layout id as the view type makes RecyclerView pool holders per layout and hands
     * onCreateViewHolder the layout to inflate.
     */
    override fun getItemViewType(position: Int): Int {
        return mDetailsList!![position].layoutResourceID
    }

    /**
     * Inflates with the parent but attachToRoot false, so the layout params come from the
     * RecyclerView while RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, layoutResourceID: Int): ViewHolder {
        val view: View = LayoutInflater.from(viewGroup.context)
            .inflate(layoutResourceID, viewGroup, false)
        return ViewHolder(view, layoutResourceID)
    }

    override fun onBindViewHolder(mHolder: ViewHolder, position: Int) {
        // Guards against a null list and out-of-range positions. When the guard fails, the holder
        // keeps what it showed before.
        if (mDetailsList != null && position < mDetailsList.size) {
            val item = mDetailsList[position]
            // The first item carries the order-wide fields that both the list rows and the address
            // row use, whichever row is being bound.
            val detailsModel: DetailsModel = list[0]
            if (mDetailsList[position].layoutResourceID == R.layout.view_order_details_list_item) {
                setupOrderDetailListItem(mHolder, item, detailsModel)
            } else if (item.layoutResourceID == R.layout.view_order_details_address_list_item) {
                setupAddressViewList(mHolder, item, detailsModel)
            } else {
                mHolder.titleText!!.text = mDetailsList[position].titleText
                mHolder.icon!!.setImageResource(mDetailsList[position].iconSrc)
                // A zero iconColor means this bind leaves the icon untinted.
                if (mDetailsList[position].iconColor != 0) mHolder.icon!!.setColorFilter(
                    ResourcesCompat.getColor(
                        res,
                        mDetailsList[position].iconColor,
                        null
                    )
                )
                mHolder.itemCardView!!.setCardBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        mDetailsList[position].backgroundColor
                    )
                )
                // The badge shows only on the status-updates card with a real count, meaning not
                // the null_value string, not null and not "0". For example, "3" shows and "0"
                // hides.
                if (mDetailsList[position].titleText == mContext.getString(R.string.status_updates) && mDetailsList[position].countTotal !=
                    mContext.getString(R.string.null_value) && mDetailsList[position].countTotal != null && mDetailsList[position].countTotal != "0"
                ) {
                    mHolder.cvIconCount!!.setText(mDetailsList[position].countTotal)
                    mHolder.cvIconCount!!.setVisibility(VISIBLE)
                } else {
                    // The view is hidden here and shown again when a recycled holder is bound to
                    // a later row with a count.
                    mHolder.cvIconCount!!.setVisibility(GONE)
                }
            }
        }
    }

    /**
     * The steps run in order. setIconAndTitle sets the count icon, handleLockedOrder may then
     * replace it with a lock, and the subtext is written last so type-specific text overrides
     * item.subText.
     */
    private fun setupOrderDetailListItem(
        mHolder: ViewHolder,
        item: DetailsModel,
        detailsModel: DetailsModel
    ) {
        setIconAndTitle(mHolder, item)
        val itemType = item.itemType
        if (itemType != null) {
            when (itemType) {
                AppraisalItemType.INSPECTION_STATUS, AppraisalItemType.RESCHEDULE, AppraisalItemType.PROPOSE_DUE_DATE -> handleLockedOrder(
                    mHolder,
                    item,
                    detailsModel
                )
                else -> {}
            }
        }
        // The null_value string marks a row with no subtext.
        if (item.subText == mContext.getString(R.string.null_value)) {
            mHolder.subText!!.visibility = GONE
        } else {
            mHolder.subText!!.visibility = VISIBLE
            mHolder.subText!!.text = item.subText
            if (itemType != null) {
                when (itemType) {
                    AppraisalItemType.INSPECTION_STATUS, AppraisalItemType.RESCHEDULE -> setupViewForInspectionStatusAndReschedule(
                        mHolder,
                        detailsModel
                    )
                    // The colour span runs from the end of the label to the end of the text, so
                    // the space and the formatted report due date appear in SecondaryBlack while
                    // the label keeps its default colour.
                    AppraisalItemType.PROPOSE_DUE_DATE -> {
                        val dueDayInfo: SpannableString =
                            SpannableString(mContext.getString(R.string.report_due_to_calsatro) + " " + TSAppSingleton.getFormattedDate(
                                detailsModel.reportDueDate,
                                "yyyy-MM-dd'T'HH:mm:ss",
                                "h:mm a EEE, MMM d"
                            ))
                        dueDayInfo.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.SecondaryBlack
                                )
                            ),
                            mContext.getString(R.string.report_due_to_calsatro).length,
                            dueDayInfo.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        mHolder.subText!!.text = dueDayInfo
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Replaces the subtext with the inspection label and the formatted appointment time. When
     * appointmentDateTime is null, the item's own subText set by the caller stays.
     */
    private fun setupViewForInspectionStatusAndReschedule(
        mHolder: ViewHolder,
        detailsModel: DetailsModel
    ) {
        val appointmentDateTime = detailsModel.appointmentDateTime
        if (appointmentDateTime != null) {
            appointmentTimeAndDate = TSAppSingleton.getFormattedDate(
                appointmentDateTime,
                "yyyy-MM-dd'T'HH:mm:ss",
                "h:mm a EEE, MMM d"
            )
            val dueDayInfo: SpannableString = SpannableString(
                mContext.getString(R.string.inspection_date_subtext) + " " + appointmentTimeAndDate
            )
            // The colour starts at fixed index 16 and runs to the end of the text, whatever the
            // length of the label string.
            dueDayInfo.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        mContext,
                        R.color.SecondaryBlack
                    )
                ),
                16,
                dueDayInfo.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            mHolder.subText!!.text = dueDayInfo
        }
    }

    /**
     * The unread caption is shown for the status update title, but the count check below hides it
     * again when the count is empty, null, "null" or "0". So it stays only when a count is shown.
     */
    private fun setIconAndTitle(mHolder: ViewHolder, item: DetailsModel) {
        mHolder.titleText!!.text = item.titleText
        mHolder.icon!!.setImageResource(item.iconSrc)
        if (item.iconColor != 0) mHolder.icon!!.setColorFilter(
            ContextCompat.getColor(mContext, item.iconColor)
        )
        if (item.titleText == mContext.getString(R.string.status_update)) {
            mHolder.todayTextDashboard!!.setVisibility(VISIBLE)
            mHolder.todayTextDashboard!!.setText(mContext.getString(R.string.unread))
        }
        // The count's text colour comes from the item and is resolved against the adapter's
        // Resources.
        if ("null" != item.countTotal && item.countTotal != null && item.countTotal != "0") {
            mHolder.iconCount!!.text = item.countTotal
            mHolder.iconCount!!.setTextColor(
                ResourcesCompat.getColor(
                    res,
                    item.countTotalTextColor,
                    null
                )
            )
            mHolder.iconCount!!.setVisibility(VISIBLE)
            mHolder.countIcon!!.visibility = VISIBLE
            mHolder.todayTextDashboard!!.setVisibility(VISIBLE)
        } else {
            mHolder.iconCount!!.setVisibility(GONE)
            mHolder.countIcon!!.visibility = GONE
            mHolder.todayTextDashboard!!.setVisibility(GONE)
        }
    }

    /**
     * Any one of the four lock checks on the first item is enough. They run in order, and
     * evaluation stops at the first one that returns true.
     */
    private fun handleLockedOrder(
        mHolder: ViewHolder,
        item: DetailsModel,
        detailsModel: DetailsModel
    ) {
        if (ClientDataModel.checkToSeeIfTheOrderIsLockedDuringReschedule(
                mContext,
                detailsModel.OrderDetailId.toString(),
                detailsModel.AppointmentDateTime
            ) ||
            ClientDataModel.checkToSeeIfTheOrderIsLockedDuringScheduling(
                mContext,
                detailsModel.OrderDetailId.toString(),
                detailsModel.subStatusCode
            ) ||
            ClientDataModel.checkToSeeIfTheOrderIsLockedDuringInspectionCompleteAndDidNotComplete(
                mContext, detailsModel.OrderDetailId.toString(), detailsModel.subStatusCode
            ) ||
            ClientDataModel.checkingOrderLockedForProposeDueDate(
                mContext, detailsModel.orderDetailId.toString(), detailsModel.performanceDueDate, detailsModel.reportDueDate
            )
        ) {
            // The lock drawable reuses countIcon, overriding what setIconAndTitle set on it just
            // before.
            mHolder.countIcon!!.setVisibility(VISIBLE)
            mHolder.countIcon!!.setImageResource(R.drawable.ic_lock)
            if (item.itemType === AppraisalItemType.INSPECTION_STATUS) mHolder.icon!!.setImageResource(R.drawable.ic_assignment) //Change icon for inspection status if locked
        }
    }

    override fun getItemCount(): Int {
        return mDetailsList!!.size
    }

    /**
     * @param mHolder
     * @param detailsModel populate address item list and its click listeners
     */
    private fun setupAddressViewList(
        mHolder: ViewHolder,
        item: DetailsModel, detailsModel: DetailsModel
    ) {
        // setAddress must run first, because it fills both the fields the listeners read and the
        // address text views.
        setAddress(mHolder, detailsModel)
        setOnAddressClickListeners(mHolder)

        /* Note: if vendor is null then show nothing at all*/
        if (detailsModel.SelectedTrainee != null &&
            detailsModel.SelectedTrainee!!.VendorName != mContext.getString(R.string.none) &&
            detailsModel.SelectedTrainee!!.VendorName != ""
        ) {
            // The trainee line is shown only when a trainee is selected and its name is neither
            // empty nor the none string.
            mHolder.traineeLayout!!.setVisibility(VISIBLE)
            val traineeInfo: SpannableString = SpannableString(
                mContext.getString(R.string.trainee_title)
                        + detailsModel.SelectedTrainee!!.VendorName
            )
            // The span starts at fixed index 8, so the characters before it keep the default
            // colour and the rest, including the vendor name, use SecondaryBlack.
            traineeInfo.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        mContext,
                        R.color.SecondaryBlack
                    )
                ),
                8,
                traineeInfo.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            mHolder.txtTraineeInfo!!.text = traineeInfo
        }
        //Setting Case File ID
        if (!TextUtils.isEmpty(detailsModel.DUCaseFileIdentifier)) {
            // Builds the case file line as label plus identifier, coloured from fixed index 18. An
            // empty or null identifier hides the view instead.
            val caseFileIDInfo: SpannableString =
                SpannableString(
                    (mContext.getString(R.string.case_file_id_title)
                            + detailsModel.DUCaseFileIdentifier)
                )
            caseFileIDInfo.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        mContext,
                        R.color.SecondaryBlack
                    )
                ),
                18,
                caseFileIDInfo.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            mHolder.txtCaseFileID!!.text = caseFileIDInfo
        } else {
            mHolder.txtCaseFileID!!.visibility = View.GONE
        }
        // handlePriorAppraisal reads its flags from this row's item, not from the first item.
        handlePriorAppraisal(
            mHolder,
            item
        ) //handling Prior Appraisal and Similar Property
        // Staff users never see the fee. Others see fee_title plus the fee to two decimals in the
        // US locale, so 350.0 shows as 350.00 with a point as the separator.
        if (userDataModel.IsStaff) mHolder.txtOrderFeeOrPoints!!.visibility =
            View.GONE else mHolder.txtOrderFeeOrPoints!!.setText(
            mContext.getString(R.string.fee_title) + String.format(
                Locale.US,
                "%.2f",
                detailsModel.initialAppraiserFee
            )
        )

        //Hide FHA Case Number when it is empty
        if (detailsModel.fhaCaseNumber != null && (detailsModel.fhaCaseNumber == "")) {
            // The view is hidden only when the value is exactly empty; a null value falls through
            // to the visible branch.
            mHolder.txtFHANumber!!.visibility = View.GONE
        } else {
            mHolder.txtFHANumber!!.visibility = View.VISIBLE
            mHolder.txtFHANumber!!.text =
                mContext.getString(R.string.fha_case_number) + detailsModel.fhaCaseNumber
        }

        //Show the partner reference number only when it is not empty
        if (!detailsModel.partnerReferenceNumber.equals("", ignoreCase = true)) {
            // equals with ignoreCase against "" is true only for the empty string.
            mHolder.partnerReferenceNumber!!.visibility = View.VISIBLE
            mHolder.partnerReferenceNumber!!.text = detailsModel.partnerReferenceNumber
        } else {
            mHolder.partnerReferenceNumber!!.visibility = View.GONE
        }

        // The accepted, inspection-scheduled and inspection-completed sub-statuses show the
        // performance due date. Every other sub-status shows the report due date, both through
        // getDueDate.
        if (detailsModel.subStatusCode == SubStatusCode.ACCEPTED.subStatusValue ||
            detailsModel.subStatusCode == SubStatusCode.INSPECTSCHEDULED.subStatusValue ||
            detailsModel.subStatusCode == SubStatusCode.INSPECTCOMPLETED.subStatusValue
        ) {
            mHolder.txtDueType!!.text = mContext.getString(R.string.performance_due_date)
            mHolder.txtPerformanceOrReportDueDate!!.text =
                getDueDate(detailsModel.performanceDueDate)
        } else {
            //Set Report Due Date
            mHolder.txtDueType!!.text = mContext.getString(R.string.report_due_to_calsatro)
            mHolder.txtPerformanceOrReportDueDate!!.text =
                getDueDate(detailsModel.reportDueDate)
        }
    }

    /**
     * @param mHolder
     * @param detailsModel to set the address variables and all views of the address list item
     */
    private fun setAddress(mHolder: ViewHolder, detailsModel: DetailsModel) {
        if (detailsModel.orderDetailsStreetAddress2 == null || detailsModel.orderDetailsStreetAddress2.length == 0) {
            locationAddress =
                ("geo:0,0?q=" + detailsModel.orderDetailsStreetAddress1 + ", " +
                        detailsModel.orderDetailsCity + " " + detailsModel.orderDetailsStateCode
                        + ", " + detailsModel.orderDetailsZip)
            addressToBeCopied =
                (detailsModel.orderDetailsStreetAddress1.toString() + ", " +
                        detailsModel.orderDetailsCity + " " + detailsModel.orderDetailsStateCode
                        + ", " + detailsModel.orderDetailsZip)
        } else {
            locationAddress =
                ("geo:0,0?q=" + detailsModel.orderDetailsStreetAddress1 + ", " +
                        detailsModel.orderDetailsStreetAddress2 + ", " +
                        detailsModel.orderDetailsCity + " " + detailsModel.orderDetailsStateCode
                        + ", " + detailsModel.orderDetailsZip)
            addressToBeCopied =
                (detailsModel.orderDetailsStreetAddress1.toString() + ", " +
                        detailsModel.orderDetailsStreetAddress2 + ", " +
                        detailsModel.orderDetailsCity + " " + detailsModel.orderDetailsStateCode
                        + ", " + detailsModel.orderDetailsZip)
        }
        mHolder.orderDetailsAddress1!!.text = detailsModel.orderDetailsStreetAddress1
        // This is the only place that makes the second address line visible.
        if (detailsModel.orderDetailsStreetAddress2 != "") {
            mHolder.orderDetailsAddress2!!.setVisibility(View.VISIBLE)
            mHolder.orderDetailsAddress2!!.text = detailsModel.orderDetailsStreetAddress2
        }
        // The display form puts the comma after the city, while the copied and map strings put it
        // after the state code.
        mHolder.orderDetailsCityStateZip!!.text =
            detailsModel.orderDetailsCity + ", " + detailsModel.orderDetailsStateCode + " " + detailsModel.orderDetailsZip
        mHolder.orderDetailsOrderID!!.text = "" + detailsModel.orderDetailId
        mHolder.orderDetailsClientName!!.text = detailsModel.orderDetailsClientName
        mHolder.orderDetailProductTypeName!!.text = detailsModel.orderDetailsProductTypeName
        mHolder.orderDetailTransactionTypeName!!.text =
            detailsModel.orderDetailsTransactionTypeName
    }

    /**
     * @param mHolder
     * @param item     Handle visibility of prior appraisal by item
     */
    private fun handlePriorAppraisal(mHolder: ViewHolder, item: DetailsModel) {
        // A previous vendor takes precedence over a similar property, and the row is hidden only
        // when neither flag is set. For a previous vendor, the layout's own icon and label are
        // used unchanged.
        if (item.IsPreviousVendor) {
            mHolder.relPriorAppraisal!!.setVisibility(View.VISIBLE)
        } else if (item.IsSimilarProperty) {
            /* set similar property icon if order has similar properties*/
            mHolder.bookmarkIcon!!.setImageResource(
                R.drawable.similar_property_black
            )
            mHolder.txtBookmark!!.text = mContext.getString(R.string.similar_property_label)
            mHolder.relPriorAppraisal!!.setVisibility(View.VISIBLE)
        } else mHolder.relPriorAppraisal!!.setVisibility(View.GONE)
    }

    /**
     * Both listeners are set again on each bind and read locationAddress and addressToBeCopied at
     * tap time.
     */
    private fun setOnAddressClickListeners(mHolder: ViewHolder) {
        mHolder.addressIconLayout!!.setOnClickListener {
            val gmmIntentUri = Uri.parse(locationAddress)
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            // If no app handles geo URIs, startActivity throws ActivityNotFoundException. That is
            // reported to the user through GuiUtils and logged instead of crashing.
            try {
                mContext.startActivity(mapIntent)
            } catch (exception: ActivityNotFoundException) {
                GuiUtils.mapsActivityNotFound(mContext)
                logError(exception.message, null)
            }
        }
        /*On long click copy address to clipboard*/
        mHolder.addressIconLayout!!.setOnLongClickListener { _: View? ->
            val clipboard =
                mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies the plain address, without the geo prefix, under the copied_text_label label.
            val clip = ClipData.newPlainText(
                mContext.getString(R.string.copied_text_label),
                "" + addressToBeCopied
            )
            clipboard.setPrimaryClip(clip)
            // Returning true consumes the long press, so the map click does not also fire.
            return@setOnLongClickListener true
        }
    }


}
