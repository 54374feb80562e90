/*
 * A RecyclerView adapter that shows a list of scheduled appraisals. Each row shows the appointment
 * date and time, colored by how the date compares with today, and opens the order details, a map
 * search for the address, or a quick-action dialog. filter rebuilds the shown list from a separate
 * master list. The tick icon's state comes from per-order lock records read through
 * ClientDataModel and LockManager. Chosen actions start other activities for a result, either
 * through the hosting fragment or through the activity, or they call RestfulSetup while the shared
 * listener shows a loading screen.
 */
package com.calsatro.appraisalmobile.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.TSAppSingleton
import com.calsatro.appraisalmobile.activities.ComposeMessageActivity
import com.calsatro.appraisalmobile.activities.DetailsActivity
import com.calsatro.appraisalmobile.activities.StatusUpdateActivity
import com.calsatro.appraisalmobile.features.auth.ui.AuthActivity
import com.calsatro.appraisalmobile.helpers.compareCurrentDateWithGivenDate
import com.calsatro.appraisalmobile.helpers.getDateFromString
import com.calsatro.appraisalmobile.helpers.GuiUtils
import com.calsatro.appraisalmobile.helpers.LockManager
import com.calsatro.appraisalmobile.helpers.logError
import com.calsatro.appraisalmobile.helpers.logEvents
import com.calsatro.appraisalmobile.helpers.logNavigation
import com.calsatro.appraisalmobile.model.ClientDataModel
import com.calsatro.appraisalmobile.model.ScheduleModel
import com.calsatro.appraisalmobile.restful.RestfulSetup

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import com.dynatrace.android.callback.Callback

/**
 * Shows mList, which can be replaced by filter, and keeps masterList unchanged as the source for
 * searches. mContext is used for dialogs, lock lookups and activities started without the
 * fragment, and fragment receives results for the row and messaging requests.
 */
class ScheduledAppraisalsAdapter(
    private var mList: ArrayList<ScheduleModel>?,
    private val masterList: ArrayList<ScheduleModel>,
    private val mContext: Activity,
    listener: ScheduledAppraisalAdapterInterface,
    private val fragment: Fragment
) :
    RecyclerView.Adapter<ScheduledAppraisalsAdapter.ViewHolder>() {
    private val res: Resources = mContext.resources

    /**
     * The listener goes into the companion object, so it is shared by every instance, and each new
     * adapter replaces the listener used by all of them.
     */
    init {
        mListener = listener
    }

    /**
     * A null list counts as empty, so no rows are created or bound.
     */
    override fun getItemCount(): Int {
        return mList?.size ?: 0
    }

    /**
     * Ids are positions, so an id refers to a row slot and not to an order, and it points to a
     * different order after filter changes the list.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * With a null list nothing is bound. Otherwise the holder reads all of its fields from this
     * one model.
     */
    override fun onBindViewHolder(mHolder: ViewHolder, position: Int) {
        val scheduleModel = mList?.get(position)
        scheduleModel?.let { mHolder.bind(it) }
    }

    /**
     * There is only one row layout. The view type argument is ignored, and the row is not attached
     * to the parent here because RecyclerView attaches it.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.scheduled_appraisals_row_item, viewGroup, false)
        return ViewHolder(view)
    }

    /**
     * Always empties mList first. A non-blank query then refills it with the masterList entries
     * that match, and a null or empty query restores all of them. The list is changed in place, so
     * whoever else holds mList sees the same changes.
     */
    fun filter(charText: String?) {
        if (mList != null) mList!!.clear()
        // The trim removes spaces and control characters, so a query made of only these counts as
        // blank and no matching is done.
        if ((charText ?: "").trim { it <= ' ' }.length > 0) {
            if (masterList.size > 0) {
                mList?.clear()
                for (scheduleModel in masterList) {
                    // The match ignores case and can fall anywhere in the text. For example, the
                    // query " main " becomes "main", which is found in a search string containing
                    // "12 Main St".
                    if (scheduleModel.listSearchString.lowercase(Locale.getDefault())
                            .contains(
                                (charText ?: "")
                                    .trim { it <= ' ' }
                                    .lowercase(Locale.getDefault())
                            )
                    ) {
                        mList?.add(scheduleModel)
                    }
                }
            }
        }
        // TextUtils.isEmpty is true only for null or "". A query of only spaces passes neither
        // branch, so the list stays empty.
        if (TextUtils.isEmpty(charText)) {
            mList?.clear()
            mList?.addAll(masterList)
        }
        notifyDataSetChanged() // Notify adapter of the change to refresh the list
    }

    /**
     * Applies one color resource to the date box background, the map pin, the id text and the tick
     * icon, and chooses the tick and bookmark images. The color is resolved with no theme.
     */
    private fun setFuturePastOrSameDateAssets(
        mHolder: ViewHolder,
        gd: GradientDrawable,
        previousVendor: Boolean,
        similarProperty: Boolean,
        color: Int,
        similarPropertyDrawable: Int
    ) {
        gd.setColor(
            ResourcesCompat.getColor(
                res,
                color,
                null
            )
        )
        mHolder.mapPinIcon.setColorFilter(
            ResourcesCompat.getColor(
                res,
                color,
                null
            )
        )
        mHolder.idText.setTextColor(
            ResourcesCompat.getColor(
                res,
                color,
                null
            )
        )
        // The tick image is chosen from the row at the holder's absolute position in mList, not
        // from the model passed to bind. A chat image shows when the order has new messages, and
        // an assignment image shows otherwise.
        if (mList!![mHolder.absoluteAdapterPosition].hasNewMessages) {
            mHolder.tickIcon.setImageResource(R.drawable.ic_chat_bubbles)
        } else {
            mHolder.tickIcon.setImageResource(R.drawable.ic_assignment)
        }
        mHolder.tickIcon.setColorFilter(
            ResourcesCompat.getColor(
                res,
                color,
                null
            )
        )
        // Previous vendor takes precedence over similar property and is tinted with the row color.
        // The similar-property image is used as it is, already matching the color chosen by the
        // caller. With neither flag set, the bookmark image is left unchanged.
        if (previousVendor) {
            mHolder.bookmarkIcon.setImageResource(R.drawable.ic_bookmark)
            mHolder.bookmarkIcon.setColorFilter(
                ResourcesCompat.getColor(
                    res,
                    color,
                    null
                )
            )
        } else if (similarProperty) {
            mHolder.bookmarkIcon.setImageResource(similarPropertyDrawable)
        }
    }

    /**
     * The grey tint replaces the date color set earlier in bind. A disabled, non-clickable icon
     * does not react to taps.
     */
    private fun setTickIconDisabled(mHolder: ViewHolder) {
        mHolder.tickIcon.setColorFilter(
            ResourcesCompat.getColor(
                res,
                R.color.SecondaryGrey,
                null
            )
        )
        mHolder.tickIcon.isEnabled = false
        mHolder.tickIcon.isClickable = false
    }

    /**
     * The dialog cannot be cancelled with back or by an outside touch, so only the OK button,
     * which has no handler, closes it.
     */
    private fun showAlertBoxForLockedOrders(exceptionMessage: String, titleMessage: String) {
        val builder = AlertDialog.Builder(mContext)
        builder.setTitle(titleMessage)
            .setMessage(exceptionMessage)
            .setIcon(R.drawable.ic_launcher_foreground)
            .setCancelable(false)
            .setNeutralButton(R.string.ok, null).create().show()
    }

    /**
     * Finds all child views once per inflated row. bind only sets values and listeners, so a
     * recycled row is rebound without further lookups.
     */
    inner class ViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        val dateText: TextView = view.findViewById(R.id.dateText)
        val timeText: TextView = view.findViewById(R.id.timeText)
        val idText: TextView = view.findViewById(R.id.appraisalID)
        private val addrText: TextView = view.findViewById(R.id.appraisalAddr)
        private val cityStateZipText: TextView = view.findViewById(R.id.appraisalCityStateZip)
        private val detailText: TextView = view.findViewById(R.id.appraisalType)
        private val transactionTypeNameText: TextView =
            view.findViewById(R.id.transactionTypeName)
        val partnerReferenceNumber: TextView = view.findViewById(R.id.partnerReferenceNumber)
        val mapPinIcon: ImageView = view.findViewById(R.id.mapPinIcon)
        val tickIcon: ImageView = view.findViewById(R.id.tickIcon)
        val dateBox: ImageView = view.findViewById(R.id.dateBox)
        val bookmarkIcon: ImageView = view.findViewById(R.id.bookmarkIcon)
        private val traineeIcon: ImageView = view.findViewById(R.id.traineeIcon)
        private val scheduleListRelativeLayout: RelativeLayout =
            view.findViewById(R.id.scheduleListRelativeLayout)

        /**
         * Fills the row from the model, then sets the click listeners and the tick icon's enabled
         * state.
         */
        @SuppressLint("SimpleDateFormat")
        fun bind(item: ScheduleModel) {
            bookmarkIcon.visibility = item.bookmarkVisibility
            traineeIcon.visibility = item.traineeVisibility
            idText.text = item.orderDetailId.toString()
            addrText.text = item.streetAddress1
            cityStateZipText.text = item.cityStateZip
            detailText.text = item.productTypeName
            transactionTypeNameText.text = item.transactionTypeName
            partnerReferenceNumber.visibility = item.partnerReferenceVisibility
            partnerReferenceNumber.text = item.partnerReferenceNumber
            dateBox.setBackgroundResource(R.drawable.date_rectangle)
            // Setting date time
            val serverDatePattern = "yyyy-MM-dd'T'HH:mm:ss"
            // The server date has no zone and no milliseconds. If it does not parse, the date and
            // time text and the colors are not set by this bind.
            val appointDate = getDateFromString(item.appointmentDate, serverDatePattern)
            if (appointDate != null) {
                // Locale.US keeps English month names and AM/PM whatever the device language. For
                // example, 2024-03-05T14:30:00 shows as "Mar 05" and "2:30 PM".
                val sdf =
                    SimpleDateFormat("MMM dd", Locale.US)
                val finalDate = sdf.format(appointDate)

                dateText.text = finalDate
                val sdf2 = SimpleDateFormat("h:mm a", Locale.US)
                val finalTime = sdf2.format(appointDate)

                timeText.text = finalTime
                // The colors are set before the lock checks below, so a locked order's grey tick
                // tint replaces the date color on the tick icon.
                compareDateAndSetColors(appointDate, item.IsPreviousVendor, item.IsSimilarProperty)
            }
            // Listeners are set again on every bind so that they hold the current item and not the
            // one from an earlier use of this view.
            scheduleListRelativeLayout.setOnClickListener { view -> traceBindRowClick(view, item, this, this@ScheduledAppraisalsAdapter) }
            mapPinIcon.setOnClickListener { view -> traceBindMapClick(view, item, this@ScheduledAppraisalsAdapter) }

            // New messages always keep the tick active. Otherwise either lock disables it. When
            // neither lock applies, both stored locks for this order are removed before the tick
            // is enabled again, so binding a row also clears locks that no longer match.
            if (item.hasNewMessages) {
                tickIcon.isEnabled = true
                tickIcon.isClickable = true
            } else if (ClientDataModel.checkToSeeIfTheOrderIsLockedDuringReschedule(
                    mContext,
                    item.orderDetailId.toString(),
                    item.appointmentDate
                )
            ) {
                setTickIconDisabled(this)
            } else if (ClientDataModel.checkToSeeIfTheOrderIsLockedDuringInspectionCompleteAndDidNotComplete(
                    mContext,
                    item.orderDetailId.toString(),
                    item.subStatusCode
                )
            ) {
                setTickIconDisabled(this)
            } else {
                ClientDataModel.getInstance().removeTheLockedOrderForReschedule(
                    mContext,
                    item.orderDetailId.toString()
                )
                ClientDataModel.removeTheLockedOrderForInspectionCompleteAndDidNotComplete(
                    mContext,
                    item.orderDetailId.toString()
                )
                tickIcon.isEnabled = true
                tickIcon.isClickable = true

            }

            // Set on every bind, so a disabled tick still has a listener, but it does not respond
            // while it is not clickable.
            setupListeners(item)
        }

        private fun setupListeners(item: ScheduleModel) {
            tickIcon.setOnClickListener { view -> traceTickIconClick(view, item, this@ScheduledAppraisalsAdapter, this) }
        }

        /**
         * Marks the start and end of the click for Dynatrace. The finally block makes sure the
         * exit is recorded even when the handler throws.
         */
        private fun traceBindRowClick(view: View, model: ScheduleModel, holder: ViewHolder, adapter: ScheduledAppraisalsAdapter) {
            Callback.onClick_enter(view)
            try {
                bindRowClick(view, model, holder, adapter)
            } finally {
                Callback.onClick_exit()
            }
        }

        private fun traceTickIconClick(view: View, model: ScheduleModel, adapter: ScheduledAppraisalsAdapter, holder: ViewHolder) {
            Callback.onClick_enter(view)
            try {
                onTickIconClick(view, model, adapter, holder)
            } finally {
                Callback.onClick_exit()
            }
        }

        private fun traceBindMapClick(view: View, model: ScheduleModel, adapter: ScheduledAppraisalsAdapter) {
            Callback.onClick_enter(view)
            try {
                bindMapClick(view, model, adapter)
            } finally {
                Callback.onClick_exit()
            }
        }

        /**
         * With new messages the tick opens the status update screen. Otherwise it reads both lock
         * values for the order and shows the quick-action dialog, which compares those values when
         * item 2 is chosen.
         */
        private fun onTickIconClick(view: View, item: ScheduleModel, adapter: ScheduledAppraisalsAdapter, holder: ViewHolder) {
            if (item.hasNewMessages) {
                adapter.startMessagingActivityIntent(item)
            } else {
                val lockManager = LockManager(adapter.mContext)
                // LockManager values are looked up by the fixed prefixes followed by the order id.
                // The results are compared later in buildDialog with the appointment date and the
                // sub status code.
                val orderLockedDuringReschedule = lockManager.getString("orderLockedDuringRechedule${item.OrderDetailId.toString()}")
                val orderLockedDuringInspectionCompleteAndDidNotComplete = lockManager.getString(
                    "orderLockedDuringInspectionCompleteAndDidNotComplete${item.OrderDetailId}"
                )
                // The address in the title comes from the row at the holder's binding position in
                // mList, not from item.
                val inspectionStatusTitle = adapter.mContext.getString(R.string.did_not_complete_inspection_text) + " " + mList!![holder.bindingAdapterPosition].streetAddress1 + "?"
                adapter.buildDialog(inspectionStatusTitle,item,orderLockedDuringReschedule,orderLockedDuringInspectionCompleteAndDidNotComplete)
            }
        }

        /**
         * Opens the details screen for the tapped row and passes its position, the order id, the
         * list name and the current item count.
         */
        @SuppressLint("SimpleDateFormat")
        private fun bindRowClick(view: View, item: ScheduleModel?, holder: ViewHolder, adapter: ScheduledAppraisalsAdapter) {
            // Rows whose orderDetailId is -99 do nothing when tapped.
            if (item!!.orderDetailId != -99) {
                logNavigation(ScheduledAppraisalsAdapter::class.java.simpleName, DetailsActivity::class.java.simpleName)
                val detailsIntent = Intent(holder.view.context, DetailsActivity::class.java)
                detailsIntent.putExtra("position", holder.bindingAdapterPosition)
                detailsIntent.putExtra("orderId", item.orderDetailId)
                detailsIntent.putExtra("whichfragment", "schedule")
                detailsIntent.putExtra("size", adapter.itemCount)
                // Started through the fragment with request code 2, so the result goes to the
                // fragment and not to the activity.
                adapter.fragment.startActivityForResult(detailsIntent, 2)
            }
        }

        /**
         * Opens any app that handles geo URIs with a text search for the full address.
         */
        private fun bindMapClick(view: View, item: ScheduleModel?, adapter: ScheduledAppraisalsAdapter) {
            logEvents("Opened map option from scheduled appraisal list.")
            // The second address line is included only when it is neither null nor empty. For
            // example, 12 Main St, Springfield, IL, 62701 becomes geo:0,0?q=12 Main St,
            // Springfield IL, 62701.
            val gmmIntentUri: Uri = if (item!!.streetAddress2 != null && item.streetAddress2 != "") {
                Uri.parse(
                    "geo:0,0?q=" + item.streetAddress1 + ", " + item.streetAddress2 + ", " + item.city + " " +
                            item.stateCode + ", " + item.zip
                )
            } else {
                Uri.parse(
                    "geo:0,0?q=" + item.streetAddress1 + ", " + item.city + " " +
                            item.stateCode + ", " + item.zip
                )
            }
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            // When no app can handle the intent, the user is shown a message through GuiUtils and
            // the error is logged, so the app does not crash.
            try {
                adapter.mContext.startActivity(mapIntent)
            } catch (e: ActivityNotFoundException) {
                GuiUtils.mapsActivityNotFound(adapter.mContext)
                logError(e.message, null)
            }
        }

        /**
         * Casts the date box background to GradientDrawable and tints it with a color chosen from
         * the comparison of the appointment date with the current date.
         */
        private fun compareDateAndSetColors(date: Date, isPreviousVendor: Boolean, isSimilarProperty: Boolean) {
            val gd = dateBox.background as GradientDrawable
            val colorToSet: Int
            val drawableToSet:Int
            val comparison = compareCurrentDateWithGivenDate(date)
            // A positive comparison picks blue with the indigo similar-property image, a negative
            // one picks red, and zero picks green. The same color is then used for every tinted
            // view in the row.
            when {
                comparison > 0 -> {
                    colorToSet = R.color.PrimaryBlue
                    drawableToSet = R.drawable.similar_property_indigo
                }
                comparison < 0 -> {
                    colorToSet = R.color.TertiaryRed
                    drawableToSet = R.drawable.similar_property_red
                }
                else -> { // if current date and given date are same
                    colorToSet = R.color.TertiaryGreen
                    drawableToSet = R.drawable.similar_property_green
                }
            }
                setFuturePastOrSameDateAssets(
                    this,
                    gd,
                    isPreviousVendor,
                    isSimilarProperty,
                    colorToSet,
                    drawableToSet
                )

        }
    }

    /**
     * Sends the order id, product code, confirmation date and vendor service id to the status
     * update screen.
     */
    private fun startMessagingActivityIntent(item: ScheduleModel) {
        logNavigation(ScheduledAppraisalsAdapter::class.java.simpleName, StatusUpdateActivity::class.java.simpleName)
        val intent = Intent(mContext, StatusUpdateActivity::class.java)
            .putExtra("mOrderId", item.orderDetailId)
            .putExtra("productTypeCode", item.productTypeCode)
            .putExtra("orderConfirmationDate", item.confirmationDate)
            .putExtra("mAppraisalVendorServiceId", item.appraisalVendorServiceId)

        // Request code 200 through the fragment, so the fragment receives the result.
        fragment.startActivityForResult(intent, 200)
    }

    /**
     * Builds the quick-action list dialog. The position of the chosen item selects one of three
     * branches, so the entries in R.array.inspection_complete_actions must stay in this order.
     */
    private fun buildDialog(
        inspectionStatusTitle: String,
        item: ScheduleModel,
        orderLockedDuringReschedule: String,
        orderLockedDuringInspectionCompleteAndDidNotComplete: String
    ) {
        // @param item is used in onclick event
        // @param orderLockedDuringReschedule is used in onclick event
        // @param orderLockedDuringInspectionCompleteAndDidNotComplete is used in onclick event

        val orderConfirmationDate = getDateFromString(item.appointmentDate, "yyyy-MM-dd'T'HH:mm:ss")
        // The appointment date, not a confirmation date, is parsed here. If it does not parse, the
        // millis stay null, and the reschedule and message branches skip saving the order data in
        // ClientDataModel.
        val orderConfirmationDateInMilli = orderConfirmationDate?.time

        val builder = AlertDialog.Builder(mContext)
        builder.setTitle(inspectionStatusTitle)
        builder.setCancelable(true)
        builder.setIcon(R.drawable.ic_launcher_foreground)
        builder.setItems(R.array.inspection_complete_actions) {  _, pos ->

            when (pos) {
                // If the login check fails, the tokens and user are removed, a logout broadcast is
                // sent and the login screen opens with CLEAR_TOP. Otherwise the loading screen is
                // shown through the shared listener before the status request starts.
                0 ->
                    if (TSAppSingleton.invalidUserLoginVerification()) {
                        TSAppSingleton.removeTokenObjectAndUserObject(mContext)
                        logNavigation(ScheduledAppraisalsAdapter::class.java.simpleName, AuthActivity::class.java.simpleName)
                        val loginIntent = Intent(mContext, AuthActivity::class.java)
                        loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        TSAppSingleton.broadcastEventForLogout(mContext)
                        mContext.startActivity(loginIntent)
                    } else {
                        mListener.showLoadingScreen(true)
                        RestfulSetup.appraisalDetailInspectionStatus(item.orderDetailId, false, true, false, "", "", "", 9696)
                        logEvents("Updated status from scheduled appraisal list.")
                    }
                1 -> // User wants to reschedule an appraisal
                {
                    logNavigation(ScheduledAppraisalsAdapter::class.java.simpleName, ComposeMessageActivity::class.java.simpleName)
                    val messageIntent = Intent(mContext, ComposeMessageActivity::class.java)
                    messageIntent.putExtra("TS_Coming_From_Details_Page", false)
                    messageIntent.putExtra("ScreenCode", 11)
                    messageIntent.putExtra("comingfromquickactionthroughlist", true)
                    // Stores only the order id and the date millis. Address and time are passed as
                    // null for this path.
                    if (orderConfirmationDateInMilli != null) {
                        ClientDataModel.getInstance().setDateTimeAddressOrderIdFromDetailsPage(
                            item.orderDetailId, null,
                            null, orderConfirmationDateInMilli
                        )
                    }
                    // Started from the activity, not the fragment, with request code 1, so the
                    // result goes to the activity.
                    mContext.startActivityForResult(messageIntent, 1)
                }
                // Either lock blocks the action when its stored value matches the item, ignoring
                // case. The reschedule lock is compared with the appointment date and the
                // inspection lock with the sub status code. A match shows the locked alert instead
                // of opening the compose screen.
                2 -> if (orderLockedDuringReschedule.equals(
                        item.appointmentDate,
                        true
                    ) || orderLockedDuringInspectionCompleteAndDidNotComplete.equals(item.subStatusCode,true)) {
                    val exceptionMessage = "Inspection " + item.StreetAddress1 + ", is currently locked. We received your request and will update the status when it is unlocked."
                    val lockedInspectionTitleMessage = mContext.getString(R.string.inspection_locked)
                    showAlertBoxForLockedOrders(exceptionMessage, lockedInspectionTitleMessage)
                } else {
                        logNavigation(
                            ScheduledAppraisalsAdapter::class.java.simpleName,
                            ComposeMessageActivity::class.java.simpleName
                        )
                    val streetAddress2 = if (item.streetAddress2 != "") item.streetAddress2 else ""
                    val addressOfOrder = item.streetAddress1 + ", " + streetAddress2 + " " + item.city + ", " + item.stateCode + " " + item.zip
                    val messageIntent = Intent(mContext, ComposeMessageActivity::class.java)
                    messageIntent.putExtra("ScreenCode", 12)
                    messageIntent.putExtra(
                        "OriginalReportDueDate",
                        item.reportDueDate
                    )
                    if (orderConfirmationDateInMilli != null) {
                    ClientDataModel.getInstance().setDateTimeAddressOrderIdFromDetailsPage(
                            item.orderDetailId,
                            addressOfOrder, item.appointmentDate,
                        orderConfirmationDateInMilli
                        )
                    }
                        // Request code 0 on the activity, which is different from the 1 used for
                        // item 1, so the activity can tell the two results apart.
                        mContext.startActivityForResult(
                            messageIntent,
                            0
                        )
                    }
            }
        }
        // This dialog, unlike the locked alert, closes on back or on a touch outside it.
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

    /**
     * Implemented by the host so the adapter can show a loading screen while the status update
     * request runs.
     */
    interface ScheduledAppraisalAdapterInterface {
        fun showLoadingScreen(showDisableScreen: Boolean)
    }

    companion object {
        /**
         * Static and lateinit, set by each constructor, so using it before any adapter is created
         * throws.
         */
        private lateinit var mListener: ScheduledAppraisalAdapterInterface
    }
}
