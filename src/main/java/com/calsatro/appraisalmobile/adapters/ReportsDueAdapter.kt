/*
 * Shows the list of due appraisal reports as RecyclerView rows and sends row taps to other
 * screens. onCreateViewHolder inflates a row, and the ViewHolder caches its views.
 * onBindViewHolder fills in text and visibility, setDateUI colours the date box and icons by
 * comparing the due date with today, and setOnClickListener attaches the three tap handlers.
 * reportsDue is the displayed list, which filter rebuilds in place from the fixed master list
 * before forcing a full redraw. Screens whose results matter are launched through the fragment so
 * that it receives those results.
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
import com.calsatro.appraisalmobile.activities.ContactsActivity
import com.calsatro.appraisalmobile.activities.DetailsActivity
import com.calsatro.appraisalmobile.activities.LenderInstructionsActivity
import com.calsatro.appraisalmobile.activities.StatusUpdateActivity
import com.calsatro.appraisalmobile.helpers.compareCurrentDateWithGivenDate
import com.calsatro.appraisalmobile.helpers.formatDate
import com.calsatro.appraisalmobile.helpers.getDateFromString
import com.calsatro.appraisalmobile.helpers.logEvents
import com.calsatro.appraisalmobile.helpers.logNavigation
import com.calsatro.appraisalmobile.model.ReportsDueModel

import com.dynatrace.android.callback.Callback

import java.util.Locale

/**
 * reportsDue is mutated in place by filter, so the list object the caller passed in changes as
 * well. A null reportsDue shows zero rows, while masterList is only ever read.
 */
class ReportsDueAdapter(private var reportsDue: MutableList<ReportsDueModel>?, masterList: List<ReportsDueModel>, context: Context, fragment: Fragment) : RecyclerView.Adapter<ReportsDueAdapter.ReportsDueViewHolder>() {
    private val mLayoutInflater: LayoutInflater
    private val mContext: Context = context
    private val res: Resources
    private val reportsDueMasterList: List<ReportsDueModel> = masterList
    private val mFragment: Fragment = fragment

    override fun getItemCount(): Int {
        return reportsDue?.size ?: 0
    }

    /**
     * The id is simply the position, so it is not tied to a report and moves whenever filter
     * changes the list contents.
     */
    override fun getItemId(pos: Int): Long {
        return pos.toLong()
    }

    override fun onBindViewHolder(mHolder: ReportsDueViewHolder, position: Int) {
        // get the item at this position from our main data structure
        val reportsDueList = reportsDue?.get(position) ?: return
        // The bookmark shows if either flag is set; its image and tint are chosen later in
        // setFuturePastOrSameDateAssets.
        if (reportsDueList.isPreviousVendor || reportsDueList.isSimilarProperty) {
            mHolder.bookmarkIcon.visibility = View.VISIBLE
        } else {
            mHolder.bookmarkIcon.visibility = View.GONE
        }
        if (reportsDueList.TraineeName.isNotEmpty()) {
            mHolder.traineeIcon.visibility = View.VISIBLE
        } else {
            mHolder.traineeIcon.visibility = View.GONE
        }
        mHolder.idText.text = reportsDueList.orderDetailId.toString()
        mHolder.addressText.text = reportsDueList.streetAddress1
        // Example: city "Austin", state "TX" and zip "78701" render as "Austin, TX 78701".
        mHolder.cityStateZipText.text = reportsDueList.city + ", " + reportsDueList.stateCode + " " + reportsDueList.zip
        mHolder.detailText.text = reportsDueList.productTypeName
        mHolder.transactionTypeNameText.text = reportsDueList.transactionTypeName
        // The case-insensitive comparison with "" is just an emptiness test, so the reference
        // number row appears only when there is text to show.
        if (!"".equals(reportsDueList.partnerReferenceNumber, ignoreCase = true)) {
            mHolder.partnerReferenceNumber.visibility = View.VISIBLE
            mHolder.partnerReferenceNumber.text = reportsDueList.partnerReferenceNumber
        } else {
            mHolder.partnerReferenceNumber.visibility = View.GONE
        }
        setDateUI(mHolder, reportsDueList)
        setOnClickListener(mHolder, reportsDueList)
    }

    private fun setDateUI(mHolder: ReportsDueViewHolder, reportsDueList: ReportsDueModel) {
        // The background is reset on every bind and then cast. The cast requires date_rectangle to
        // inflate as a GradientDrawable, or it throws ClassCastException.
        mHolder.dateBox.setBackgroundResource(R.drawable.date_rectangle)
        val gd = mHolder.dateBox.background as GradientDrawable
        // A due date that fails to parse leaves thisDate null, which skips the comparison and
        // falls into the blue branch below.
        val thisDate = getDateFromString(reportsDueList.reportDueDate, "yyyy-MM-dd'T'HH:mm:ss")
        val compareResult = if (thisDate != null) {
            compareCurrentDateWithGivenDate(thisDate)
        } else {
            null
        }
        if (compareResult != null && compareResult == 0) {
            setFuturePastOrSameDateAssets(mHolder, gd, reportsDueList.isPreviousVendor, reportsDueList.IsSimilarProperty, R.color.TertiaryGreen, R.drawable.similar_property_green)
        } else {
            // Reached when the due date is unparsed (compareResult null) or differs from today. A
            // null or positive result takes the blue assets, a negative one the red, and zero was
            // handled above with green.
            if (compareResult == null || compareResult >= 0) {
                setFuturePastOrSameDateAssets(mHolder, gd, reportsDueList.isPreviousVendor, reportsDueList.IsSimilarProperty, R.color.PrimaryBlue, R.drawable.similar_property_indigo)
            } else {
                setFuturePastOrSameDateAssets(mHolder, gd, reportsDueList.isPreviousVendor, reportsDueList.IsSimilarProperty, R.color.TertiaryRed, R.drawable.similar_property_red)
            }
        }
        val strMonthFormat = "MMM"
        // Gives the month abbreviation shown above the day number.
        val stringDate = formatDate(thisDate, strMonthFormat)
        mHolder.monthText.text = stringDate
        // The day value read from the parsed date, or a blank when the date did not parse.
        mHolder.dateText.text = thisDate?.date?.toString() ?: ""
    }

    /**
     * colorID is resolved against res with no theme, and the same colour tints the date box, both
     * icons and the id text. For the bookmark, the previous-vendor image takes precedence over the
     * similar-property drawable. The chat or instructions icon is chosen from the item at the
     * holder's current adapter position.
     */
    private fun setFuturePastOrSameDateAssets(mHolder: ReportsDueViewHolder, gd: GradientDrawable, previousVendor: Boolean, similarProperty: Boolean, colorID: Int, similarPropertyDrawable: Int) {
        gd.setColor(ResourcesCompat.getColor(res, colorID, null))
        if (reportsDue!![mHolder.absoluteAdapterPosition].hasNewMessages) {
            mHolder.priorityInstructionsIcon.setImageResource(R.drawable.ic_chat_bubbles)
        } else {
            mHolder.priorityInstructionsIcon.setImageResource(R.drawable.ic_lender_inst_white)
        }
        mHolder.priorityInstructionsIcon.setColorFilter(ResourcesCompat.getColor(res, colorID, null))
        mHolder.phoneIcon.setColorFilter(ResourcesCompat.getColor(res, colorID, null))
        mHolder.idText.setTextColor(ResourcesCompat.getColor(res, colorID, null))
        if (previousVendor) {
            mHolder.bookmarkIcon.setImageResource(R.drawable.ic_bookmark)
            mHolder.bookmarkIcon.setColorFilter(ResourcesCompat.getColor(res, colorID, null))
        } else if (similarProperty) {
            mHolder.bookmarkIcon.setImageResource(similarPropertyDrawable)
        }
    }

    /**
     * Listeners are replaced on every bind and capture the model bound at that time. Positions,
     * however, are read when the tap happens.
     */
    private fun setOnClickListener(mHolder: ReportsDueViewHolder, reportsDueList: ReportsDueModel) {
        // phone icon for contact number
        mHolder.phoneIcon.setOnClickListener { view ->
            Callback.onClick_enter(view)
            // try/finally makes sure onClick_exit always pairs with onClick_enter, even if
            // starting the activity throws.
            try {
                logNavigation(ReportsDueAdapter::class.simpleName, ContactsActivity::class.simpleName)
                val intent = Intent(mContext, ContactsActivity::class.java)
                // The order id is sent here as a String under "orderDetailID". The status and
                // details screens instead receive it unconverted under other keys, so each
                // receiver must read the matching type.
                intent.putExtra("orderDetailID", reportsDueList.orderDetailId.toString())
                intent.putExtra("mAppraisalVendorServiceId", reportsDueList.appraisalVendorServiceId)
                intent.putExtra("clientName", reportsDueList.clientName)
                intent.putExtra("streetAddress1", reportsDueList.streetAddress1)
                mContext.startActivity(intent)
                logEvents("Opened call option from report due list.")
            } finally {
                Callback.onClick_exit()
            }
        }
        mHolder.priorityInstructionsIcon.setOnClickListener { view ->
            Callback.onClick_enter(view)
            try {
                // This is the same hasNewMessages flag that chose the chat-bubble icon, so the
                // icon and its destination agree.
                if (reportsDueList.hasNewMessages) {
                    logNavigation(ReportsDueAdapter::class.simpleName, StatusUpdateActivity::class.simpleName)
                    val _intent = Intent(mContext, StatusUpdateActivity::class.java)
                            .putExtra("mOrderId", reportsDueList.orderDetailId)
                            .putExtra("productTypeCode", reportsDueList.productTypeCode)
                            .putExtra("orderConfirmationDate", reportsDueList.confirmationDate)
                            .putExtra("mAppraisalVendorServiceId", reportsDueList.appraisalVendorServiceId)
                    // Request code 200 is started through the fragment, so the fragment's
                    // onActivityResult receives it. The instructions screen below is started from
                    // the context and returns nothing.
                    mFragment.startActivityForResult(_intent, 200)
                } else {
                    logNavigation(ReportsDueAdapter::class.simpleName, LenderInstructionsActivity::class.simpleName)
                    val intent = Intent(mContext, LenderInstructionsActivity::class.java)
                    intent.putExtra("orderDetailID", reportsDueList.orderDetailId.toString())
                    mContext.startActivity(intent)
                    logEvents("Opened instructions option from report due list.")
                }
            } finally {
                Callback.onClick_exit()
            }
        }

        // to display contents of appraisal
        mHolder.reportsDueRelativeLayout.setOnClickListener { view ->
            Callback.onClick_enter(view)
            try {
                // Rows whose id equals -99 ignore taps.
                if (reportsDueList.orderDetailId != -99) {
                    logNavigation(ReportsDueAdapter::class.simpleName, DetailsActivity::class.simpleName)
                    val intent = Intent(mContext, DetailsActivity::class.java)
                    // Position and list size let the details screen know where this row sits
                    // within the current, possibly filtered, list.
                    intent.putExtra("position", mHolder.absoluteAdapterPosition)
                    intent.putExtra("whichfragment", "reportsDue")
                    intent.putExtra("orderId", reportsDueList.orderDetailId)
                    intent.putExtra("size", reportsDue!!.size)
                    mFragment.startActivityForResult(intent, 2)
                }
            } finally {
                Callback.onClick_exit()
            }
        }
    }

    /**
     * The view type is ignored, so every row uses the same layout. attachToRoot is false because
     * RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ReportsDueViewHolder {
        // inflate the layout for our viewHolder
        val vItem = mLayoutInflater.inflate(R.layout.reports_due_row_item, viewGroup, false)
        return ReportsDueViewHolder(vItem)
        // with the view, create an instance of our viewHolder
    }

    /**
     * A null or empty query restores the full master list. A non-blank query keeps the master
     * entries whose search string contains it. A whitespace-only query, or any query against an
     * empty master list, leaves the displayed list unchanged, though the list still redraws.
     */
    fun filter(charText: String?) {
        var newCharText = charText
        if (newCharText != null) {
            // trim with it <= ' ' strips spaces and control characters from both ends.
            if (newCharText.trim { it <= ' ' }.isNotEmpty() && reportsDueMasterList.isNotEmpty()) {
                reportsDue?.clear()
                for (appMaster in reportsDueMasterList) {
                    // The match is a case-insensitive substring test in the default locale. For
                    // example, " main " becomes "main" and matches "123 MAIN ST Austin".
                    if (appMaster.listSearchString.lowercase(Locale.getDefault()).contains(newCharText.trim { it <= ' ' }.lowercase(Locale.getDefault()))) {
                        reportsDue?.add(appMaster)
                    }
                }
            }
        }
        // TextUtils.isEmpty is true for both null and "", but not for whitespace, which the first
        // branch already declined to filter on.
        if (TextUtils.isEmpty(newCharText)) {
            reportsDue?.clear()
            reportsDue?.addAll(reportsDueMasterList)
        }
        // The whole list is redrawn with no per-item change notifications, so no item animations
        // run.
        notifyDataSetChanged()
    }

    // our viewHolder which 'extends' Recycler's ViewHolder class
    class ReportsDueViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // the views that make up one list row item
        val idText: TextView
        /**
         * Each view is looked up once here so that binding does no findViewById calls.
         */
        val addressText: TextView
        val cityStateZipText: TextView
        val dateText: TextView
        val detailText: TextView
        val transactionTypeNameText: TextView
        val monthText: TextView
        val partnerReferenceNumber: TextView
        val reportsDueRelativeLayout: RelativeLayout
        val dateBox: ImageView
        val priorityInstructionsIcon: ImageView
        val phoneIcon: ImageView
        val bookmarkIcon: ImageView
        val traineeIcon: ImageView

        /**
         * Every id must exist in reports_due_row_item, since these properties are typed non-null.
         */
        init {
            // attach references to our view components
            idText = view.findViewById(R.id.appraisalID)
            addressText = view.findViewById(R.id.appraisalAddr)
            cityStateZipText = view.findViewById(R.id.appraisalCityStateZip)
            detailText = view.findViewById(R.id.appraisalType)
            transactionTypeNameText = view.findViewById(R.id.transactionTypeName)
            partnerReferenceNumber = view.findViewById(R.id.partnerReferenceNumber)
            dateText = view.findViewById(R.id.dateNumber)
            monthText = view.findViewById(R.id.dateMonth)
            dateBox = view.findViewById(R.id.dateBox)
            priorityInstructionsIcon = view.findViewById(R.id.priorityInstructionsIcon)
            phoneIcon = view.findViewById(R.id.phoneIcon)
            bookmarkIcon = view.findViewById(R.id.bookmarkIcon)
            traineeIcon = view.findViewById(R.id.traineeIcon)
            reportsDueRelativeLayout = view.findViewById(R.id.reportsDueRelativeLayout)
        }
    }

    /**
     * This runs after the property initializers declared above it, so mContext is already set when
     * the inflater and resources are taken from it.
     */
    init {
        mLayoutInflater = LayoutInflater.from(mContext)
        res = mContext.resources
    }
}
