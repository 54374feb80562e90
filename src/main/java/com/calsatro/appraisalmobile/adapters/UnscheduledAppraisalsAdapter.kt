/*
 * Shows unscheduled appraisal orders as rows in a RecyclerView and routes taps on each row to
 * other screens. filter rebuilds the shown list mList from masterList, and getItemCount and
 * onBindViewHolder read that list. onBindViewHolder fills the date badge, icons and text, then
 * calls setOnItemClickListener to attach click handlers that capture the bound order. Taps open
 * the engagement letter or the scheduling screen through the context. They open status updates
 * (request 200) or details (request 2) through mFragment, so results return to that fragment.
 */
package com.calsatro.appraisalmobile.adapters

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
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
import com.calsatro.appraisalmobile.activities.ContactsSchedulingActivity
import com.calsatro.appraisalmobile.activities.DetailsActivity
import com.calsatro.appraisalmobile.activities.EngagementLetterActivity
import com.calsatro.appraisalmobile.activities.StatusUpdateActivity
import com.calsatro.appraisalmobile.helpers.logEvents
import com.calsatro.appraisalmobile.helpers.logNavigation
import com.calsatro.appraisalmobile.model.ClientDataModel
import com.calsatro.appraisalmobile.model.UnScheduleModel
import java.util.Locale

/**
 * mList is nullable and getItemCount copes with null, but filter, onBindViewHolder and the details
 * tap dereference it with !!, so it must be set before any of them run.
 */
class UnscheduledAppraisalsAdapter(private var mList: ArrayList<UnScheduleModel>?,
                                   private val masterList: ArrayList<UnScheduleModel>,
                                   context: Context,  private val mFragment: Fragment) : RecyclerView.Adapter<UnscheduledAppraisalsAdapter.ViewHolder>() {

    private val mContext: Context
    private val mLayoutInflater: LayoutInflater
    private val res: Resources

    /**
     * Resources are fetched once here and reused for the PrimaryBlue colour lookups on every bind.
     */
    init {
        mLayoutInflater = LayoutInflater.from(context)
        mContext = context
        res = context.resources
    }
    override fun getItemCount(): Int {
        return if (mList == null) 0 else mList!!.size
    }

    /**
     * Always clears mList first, then refills it. With "  Main ", the trimmed, lowercased "main"
     * keeps each master item whose lowercased listSearchString contains "main". A null or ""
     * argument restores the full masterList. A whitespace-only argument is neither, so the list
     * stays empty.
     */
    fun filter(charText: String?) {
        mList!!.clear()

        if (charText != null) {
            // The lambda trims every character at or below a space, so control characters go as
            // well as spaces.
            if (charText.trim { it <= ' ' }.length > 0 && masterList.size > 0) {
                mList!!.clear()
                for (mWp in masterList) {
                    val mListSearchString = mWp.listSearchString.lowercase(Locale.getDefault())
                    val mSearchString = charText.trim { it <= ' ' }.lowercase(Locale.getDefault())
                    if (mListSearchString.contains(mSearchString)) {
                        mList!!.add(mWp)
                    }
                }
            }
        }
        // TextUtils.isEmpty is true for both null and a zero-length string, which covers the two
        // cases the first block skips.
        if (TextUtils.isEmpty(charText)) {
            mList!!.clear()
            mList!!.addAll(masterList)
        }
        // No per-item change is computed, so every visible row is rebound after each filter call.
        notifyDataSetChanged()
    }
    /**
     * Ids are just positions, so an id follows the slot and not the order when filtering reorders
     * rows.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * This method sets all date related things and also sets the bookmark and trainee icons
     */
    override fun onBindViewHolder(mHolder: ViewHolder, position: Int) {
        // Resetting the background and casting its current state requires date_rectangle to
        // inflate as a GradientDrawable; the cast throws otherwise.
        mHolder.dateBox.setBackgroundResource(R.drawable.date_rectangle)
        val mMutableDataBox = mHolder.dateBox.background.current as GradientDrawable
        mMutableDataBox.setColor(ResourcesCompat.getColor(res, R.color.PrimaryBlue, null))

        // Reads the holder's absoluteAdapterPosition rather than the position parameter, indexing
        // the current filtered list.
        val unScheduleList = mList!![mHolder.absoluteAdapterPosition]
        /**
         *Book Mark Icon
         */
        if (unScheduleList.isPreviousVendor) {
            // A previous-vendor order takes priority over a similar-property one when both flags
            // are set. Setting GONE in the last branch keeps a recycled row from showing a stale
            // icon.
            mHolder.bookmarkIcon.setImageResource(R.drawable.ic_bookmark)
            mHolder.bookmarkIcon.visibility = View.VISIBLE
        } else if (unScheduleList.isSimilarProperty) {
            mHolder.bookmarkIcon.setImageResource(R.drawable.similar_property_indigo)
            mHolder.bookmarkIcon.visibility = View.VISIBLE
        } else {
            mHolder.bookmarkIcon.visibility = View.GONE
        }

        /**
         *First check we have a TraineeName populated, if it is populated then show the Icon
         */
        if (unScheduleList.TraineeName.isNotEmpty()) {
            /**
             *Show Trainee Icon
             */
            mHolder.traineeIcon.visibility = View.VISIBLE
        } else {
            /**
             *Hide Trainee Icon
             */
            mHolder.traineeIcon.visibility = View.GONE
        }
        // Every field below is assigned on each bind, so values from a recycled row never linger.
        mHolder.idText.text = unScheduleList.orderDetailId.toString()

        // street address
        mHolder.addressText.text = unScheduleList.streetAddress1

        // Gives text such as "Springfield, MI 48000".
        mHolder.cityStateZipText.text = (unScheduleList.city + ", " + unScheduleList.stateCode + " "
                + unScheduleList.zip)

        mHolder.transactionTypeNameText.text = unScheduleList.transactionTypeName
        // Only an exact empty string hides the label, and a whitespace-only value is still shown.
        if (unScheduleList.partnerReferenceNumber.equals("",true)){
            mHolder.partnerReferenceNumber.visibility = View.GONE
        }
        else{
            mHolder.partnerReferenceNumber.visibility = View.VISIBLE
            mHolder.partnerReferenceNumber.text = unScheduleList.partnerReferenceNumber
        }

        mHolder.detailText.text = unScheduleList.productTypeName


        // ReportDueDate is parsed twice with the same input pattern: "MMM" supplies the month
        // label and "d" the day number for the badge.
        val month = TSAppSingleton.getFormattedDate(
            unScheduleList.ReportDueDate,
            "yyyy-MM-dd'T'HH:mm:ss",
            "MMM"
        )
        val date = TSAppSingleton.getFormattedDate(unScheduleList.ReportDueDate, "yyyy-MM-dd'T'HH:mm:ss", "d")
        mHolder.dateText.text = date
        mHolder.monthText.text = month

        // calendar icon
        if (unScheduleList.hasNewMessages) {
            // Both branches enable the icon and tint it blue; only the image differs. The click
            // handler reads the same hasNewMessages flag to pick its destination.
            mHolder.messageOrCalendarIcon.setImageResource(R.drawable.ic_chat_bubbles)
            mHolder.messageOrCalendarIcon.setColorFilter(ResourcesCompat.getColor(res, R.color.PrimaryBlue, null))

            mHolder.messageOrCalendarIcon.isEnabled = true
            mHolder.messageOrCalendarIcon.isClickable = true
        } else {
            mHolder.messageOrCalendarIcon.setImageResource(R.drawable.ic_scheduling_dashboard_icon)
            mHolder.messageOrCalendarIcon.setColorFilter(ResourcesCompat.getColor(res, R.color.PrimaryBlue, null))
            mHolder.messageOrCalendarIcon.isEnabled = true
            mHolder.messageOrCalendarIcon.isClickable = true
        }

        // setting onItem click listener for whole row
        setOnItemClickListener(mHolder, unScheduleList)
    }

    /**
     * Called on every bind, so each recycled view's listeners are replaced with closures over the
     * order now bound to it.
     */
    private fun setOnItemClickListener(mHolder: ViewHolder, unScheduleList: UnScheduleModel) {
        mHolder.engagementLetterIcon.setOnClickListener {
            logEvents("Opened engagement letter from queue")
            logNavigation(UnscheduledAppraisalsAdapter::class.simpleName,EngagementLetterActivity::class.simpleName)

            val intent = Intent(mContext, EngagementLetterActivity::class.java).putExtra("orderID", unScheduleList.orderDetailId)
            mContext.startActivity(intent)
        }

        //launching messages activity and calendar activity
        mHolder.messageOrCalendarIcon.setOnClickListener {
            // The flag is read from the captured model at tap time, matching the icon chosen
            // during binding.
            if (unScheduleList.hasNewMessages) {
                logNavigation( UnscheduledAppraisalsAdapter::class.simpleName,StatusUpdateActivity::class.simpleName)

                val intent = Intent(mContext, StatusUpdateActivity::class.java)
                    .putExtra("mAppraisalVendorServiceId", unScheduleList.appraisalVendorServiceId)
                    .putExtra("productTypeCode", unScheduleList.productTypeCode)
                    .putExtra("orderConfirmationDate", unScheduleList.confirmationDate)
                    .putExtra("mOrderId", unScheduleList.orderDetailId)

                // Started through the fragment so its onActivityResult receives request code 200.
                mFragment.startActivityForResult(intent, 200)
            } else {
                // Set from the tapped row. Without a second address line the result looks like
                // "1 Main St Springfield, MI 48000". With one it becomes "1 Main St, Apt 2
                // Springfield, MI 48000".
                val passThisAddressForCalendarActivity = if (unScheduleList.streetAddress2.equals("")) {
                    // Address parts are joined exactly as stored, with no trimming.
                    unScheduleList.streetAddress1 + " " + unScheduleList.city + ", " + unScheduleList.stateCode + " " + unScheduleList.zip
                } else {
                    unScheduleList.streetAddress1 + ", " + unScheduleList.streetAddress2 + " " + unScheduleList.city + ", " + unScheduleList.stateCode + " " + unScheduleList.zip
                }
                // setting order id in model
                ClientDataModel.getInstance().setDateTimeAddressOrderIdFromDetailsPage(unScheduleList.orderDetailId, passThisAddressForCalendarActivity,null, 0L)
                logNavigation(UnscheduledAppraisalsAdapter::class.simpleName,ContactsSchedulingActivity::class.simpleName)

                // The scheduling screen gets the address both through the ClientDataModel
                // singleton set above and as an intent extra.
                val intent = Intent(mContext, ContactsSchedulingActivity::class.java)
                // orderDetailId is sent as a String here, unlike the other launches. subStatusCode
                // is always "ACCEPTED" and both TS_ flags are false for launches from this list.
                // OriginalReportDueDate comes from reportDueDate, a separate property from the
                // ReportDueDate used for the badge.
                intent.putExtra("orderDetailID", unScheduleList.orderDetailId.toString())
                    .putExtra("passThisAddressForCalendarActivity", passThisAddressForCalendarActivity)
                    .putExtra("mAppraisalVendorServiceId", unScheduleList.appraisalVendorServiceId)
                    .putExtra("productTypeCode", unScheduleList.productTypeCode)
                    .putExtra("orderConfirmationDate", unScheduleList.confirmationDate)
                    .putExtra("streetAddress1", unScheduleList.streetAddress1)
                    .putExtra("subStatusCode", "ACCEPTED")
                    .putExtra("OriginalReportDueDate", unScheduleList.reportDueDate)
                    .putExtra("clientName", unScheduleList.clientName)
                    .putExtra("TS_Coming_From_Details_Page", false)
                    .putExtra("TS_Coming_From_Accepting_Activity", false)
                mContext.startActivity(intent)
            }
        }

        //Open In Details Page
        mHolder.unscheduledListRelativeLayout.setOnClickListener {
            // A row whose orderDetailId is -99 ignores taps on its body.
            if (unScheduleList.orderDetailId  != -99) {
                logNavigation(UnscheduledAppraisalsAdapter::class.simpleName,DetailsActivity::class.simpleName)

                val intent = Intent(mContext, DetailsActivity::class.java)
                // Position and size come from the filtered list at tap time, not from when the row
                // was bound.
                intent.putExtra("position", mHolder.absoluteAdapterPosition)
                intent.putExtra("whichfragment", "unschedule")
                intent.putExtra("orderId", unScheduleList.orderDetailId)
                intent.putExtra("size", mList!!.size)
                // Request code 2 returns the details result to mFragment.
                mFragment.startActivityForResult(intent, 2)
            }
        }
    }

    /**
     * The view type is ignored because every row uses the same layout. attachToRoot is false
     * because the RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val view = mLayoutInflater.inflate(R.layout.unscheduled_appraisals_row_item, viewGroup, false)
        return ViewHolder(view)
    }

    /**
     * Looks up each child view once when the holder is created, so binding does no view searches.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view){

         /**
         *Text Data
         */
        val partnerReferenceNumber: TextView = view.findViewById(R.id.partnerReferenceNumber)
        val addressText: TextView = view.findViewById(R.id.appraisalAddr)
        val cityStateZipText: TextView = view.findViewById(R.id.appraisalCityStateZip)
        val detailText: TextView = view.findViewById(R.id.appraisalType)
        val transactionTypeNameText: TextView = view.findViewById(R.id.transactionTypeName)
        val idText: TextView = view.findViewById(R.id.appraisalID)
        /**
         * Carries the engagement-letter click handler set in setOnItemClickListener.
         */
        val engagementLetterIcon: ImageView = view.findViewById(R.id.engagementLetterIcon)

        // date related
        val dateBox: ImageView = view.findViewById(R.id.dateBox)
        val dateText: TextView = view.findViewById(R.id.dateNumber)
        val monthText: TextView = view.findViewById(R.id.dateMonth)
        /**
         * Despite the calendarIcon id, this view shows either the chat icon or the scheduling
         * icon, as chosen in onBindViewHolder.
         */
        val messageOrCalendarIcon: ImageView = view.findViewById(R.id.calendarIcon) //launches scheduling

        val bookmarkIcon: ImageView = view.findViewById(R.id.bookmarkIcon)
        /**
         * Shown only when the order has a non-empty TraineeName.
         */
        val traineeIcon: ImageView = view.findViewById(R.id.traineeIcon)

        /**
         * Layout
         */
        val unscheduledListRelativeLayout: RelativeLayout = view.findViewById(R.id.unscheduledListRelativeLayout)

    }
}
