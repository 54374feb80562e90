/*
 * Shows pipeline appraisal orders as RecyclerView rows, each with address, IDs, status label, due
 * date and marker icons. Each bind reads the order from mList and turns its sub-status code into a
 * label through the config's SubStatusCodes map. Tapping a row opens DetailsActivity (request code
 * 2), and tapping the message icon opens StatusUpdateActivity (request code 200). Both are started
 * through the owning fragment, so results go to that fragment. The filter method rebuilds mList
 * from masterList. The two must be separate list objects, because filter clears mList before
 * reading masterList.
 */
package com.calsatro.appraisalmobile.adapters

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Typeface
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
import com.calsatro.appraisalmobile.activities.DetailsActivity
import com.calsatro.appraisalmobile.activities.StatusUpdateActivity
import com.calsatro.appraisalmobile.data.ConfigFileData
import com.calsatro.appraisalmobile.helpers.logEvents
import com.calsatro.appraisalmobile.helpers.logNavigation
import com.calsatro.appraisalmobile.model.PipelineModel
import java.util.Locale

/**
 * mList must be non-null before any bind, count or filter call, since every use forces it with !!.
 */
class PipelineAppraisalsAdapter(
    private var mList: ArrayList<PipelineModel>?,
    private val masterList: ArrayList<PipelineModel>,
    context: Context,
    fragment: Fragment


) : RecyclerView.Adapter<PipelineAppraisalsAdapter.ViewHolder>() {

    private val mLayoutInflater: LayoutInflater

    private val mContext: Context = context
    private val res: Resources = context.resources

    private val mFragment: Fragment = fragment

    /**
     * The config object is fetched once at construction, and every bind looks up status labels in
     * this same instance.
     */
    private val cfd: ConfigFileData = TSAppSingleton.getConfigFileDataObject()

    /**
     * Holds only the label of the row bound last. Each bind overwrites it before reading it, so no
     * row depends on another row's value.
     */
    private var mSubStatusCode: String? = ""

    init {
        mLayoutInflater = LayoutInflater.from(context)
    }

    /**
     * Looks up each child view once per inflated row, so rebinding a recycled row costs no
     * findViewById calls.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val addrText: TextView
        val cityStateZipText: TextView
        val idText: TextView
        val detailText: TextView
        val partnerReferenceNumber: TextView
        val pipelineListRelativeLayout: RelativeLayout
        val orderStatusText: TextView
        val reportDueDate: TextView
        val bookmarkIcon: ImageView
        val traineeIcon: ImageView
        val transactionTypeNameText: TextView
        val messageIcon: ImageView

        init {
            partnerReferenceNumber =
                view.findViewById(R.id.partnerReferenceNumber)
            addrText = view.findViewById(R.id.appraisalAddr)
            cityStateZipText = view.findViewById(R.id.appraisalCityStateZip)
            detailText = view.findViewById(R.id.appraisalType)
            idText = view.findViewById(R.id.appraisalID)
            pipelineListRelativeLayout =
                view.findViewById(R.id.pipelineListRelativeLayout)
            orderStatusText = view.findViewById(R.id.orderStatus)
            reportDueDate = view.findViewById(R.id.reportDueDate)
            bookmarkIcon = view.findViewById(R.id.bookmarkIcon)
            traineeIcon = view.findViewById(R.id.traineeIcon)
            transactionTypeNameText =
                view.findViewById(R.id.transactionTypeName)
            messageIcon = view.findViewById(R.id.messageIcon)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val view = mLayoutInflater.inflate(R.layout.pipeline_appraisals_row_item, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(mHolder: ViewHolder, position: Int) {

        // The row is taken by the holder's current adapter position, not the position argument,
        // and always from mList, the filtered list.
        val model = mList!![mHolder.adapterPosition]

        // Previous-vendor takes precedence, so a model flagged as both shows only the
        // previous-vendor case.
        if (model.isPreviousVendor) {
            mHolder.bookmarkIcon.visibility = View.VISIBLE
        } else if (model.isSimilarProperty) {
            mHolder.bookmarkIcon.setImageResource(R.drawable.similar_property_indigo)
            mHolder.bookmarkIcon.visibility = View.VISIBLE
        } else {
            mHolder.bookmarkIcon.visibility = View.GONE
        }


        if (model.TraineeName.isNotEmpty()) {
            mHolder.traineeIcon.visibility = View.VISIBLE
        } else {
            mHolder.traineeIcon.visibility = View.GONE
        }

        mHolder.idText.text = model.orderDetailId.toString()
        mHolder.idText.setTextColor(ResourcesCompat.getColor(res, R.color.PrimaryBlue, null))

        mHolder.addrText.text = model.streetAddress1
        val cityStateZip = "${model.city}, ${model.stateCode} ${model.zip}"
        mHolder.cityStateZipText.text = cityStateZip

        mHolder.detailText.text = model.productTypeName

        mHolder.transactionTypeNameText.text = model.transactionTypeName

        // An empty reference number hides the view entirely instead of showing blank text.
        if (!model.partnerReferenceNumber.equals("", ignoreCase = true)) {
            mHolder.partnerReferenceNumber.visibility = View.VISIBLE
            mHolder.partnerReferenceNumber.text = model.partnerReferenceNumber
        } else {
            mHolder.partnerReferenceNumber.visibility = View.GONE
        }

        mHolder.messageIcon.visibility = View.GONE


        mHolder.orderStatusText.visibility = View.VISIBLE

        // A code missing from the map yields an empty label. The code is logged below and the
        // status line shows blank.
        if (cfd.SubStatusCodes.containsKey(model.subStatusCode)) {
            mSubStatusCode = cfd.SubStatusCodes[model.subStatusCode]
        } else {
            mSubStatusCode = ""
        }

        if (mSubStatusCode == "") {
            val mLogMessage = "User received unknown sub status code of ${model.subStatusCode}"
            logEvents(mLogMessage)
        }

        mHolder.orderStatusText.text = mSubStatusCode

        // The listener captures this bind's model, and orders with id -99 are never opened. The
        // "position" extra is read when the row is clicked. "size" is the current filtered count,
        // not the master count.
        mHolder.pipelineListRelativeLayout.setOnClickListener {
            if (model.orderDetailId != -99) {
                logNavigation(
                    PipelineAppraisalsAdapter::class.simpleName,
                    DetailsActivity::class.simpleName
                )
                val detailsIntent = Intent(mContext, DetailsActivity::class.java)
                detailsIntent.putExtra("position", mHolder.adapterPosition)
                detailsIntent.putExtra("orderId", model.orderDetailId)
                detailsIntent.putExtra("whichfragment", "pipeline")
                detailsIntent.putExtra("size", mList!!.size)
                mFragment.startActivityForResult(detailsIntent, 2)
            }
        }

        if (model.hasNewMessages) {
            mHolder.messageIcon.visibility = View.VISIBLE
            // The listener is set only when there are new messages. Otherwise the icon is hidden,
            // so a listener left on a recycled row cannot be tapped.
            mHolder.messageIcon.setOnClickListener {
                logNavigation(
                    PipelineAppraisalsAdapter::class.simpleName,
                    StatusUpdateActivity::class.simpleName
                )
                val detailsIntent = Intent(mContext, StatusUpdateActivity::class.java)
                    .putExtra("mOrderId", model.orderDetailId)
                    .putExtra("productTypeCode", model.productTypeCode)
                    .putExtra("orderConfirmationDate", model.confirmationDate)
                    .putExtra("mAppraisalVendorServiceId", model.appraisalVendorServiceId)
                mFragment.startActivityForResult(detailsIntent, 200)
            }
        } else {
            mHolder.messageIcon.visibility = View.GONE
        }


        // The due date is parsed with pattern yyyy-MM-dd'T'HH:mm:ss and shown as month name, day
        // and year, after the report-due string resource.
        if (model.reportDueDate != null) {
            mHolder.reportDueDate.visibility = View.VISIBLE
            mHolder.reportDueDate.typeface = Typeface.DEFAULT_BOLD
            val reportDueDate =
                "${res.getString(R.string.report_due_to_calsatro)}: ${TSAppSingleton.getFormattedDate(model.reportDueDate, "yyyy-MM-dd'T'HH:mm:ss", "MMMM d, yyyy")}"
            mHolder.reportDueDate.text = reportDueDate
        } else {
            mHolder.reportDueDate.visibility = View.GONE
        }

    }

    override fun getItemCount(): Int {
        return mList!!.size
    }

    /**
     * The id equals the position, so after filtering the same order can get a different id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    // Narrows mList to the master list entries matching the search text
    fun filter(charText: String?) {
        // Clearing first means every path below rebuilds the list from scratch.
        mList!!.clear()
        // Trimming drops leading and trailing chars up to space, and matching is a
        // case-insensitive substring test on listSearchString. For example, "  Oak " becomes "oak"
        // and matches a search string containing "12 OAK ST". Whitespace-only text fails this test
        // but is not empty for the later check, so it leaves the list empty.
        if (charText != null && charText.trim { it <= ' ' }.isNotEmpty()) {
            if (masterList.size > 0) {
                mList!!.clear()
                for (model in masterList) {
                    val text: String = model.listSearchString.lowercase(Locale.getDefault())
                    if (text.contains(charText.trim { it <= ' ' }.lowercase(Locale.getDefault()))) {
                        mList!!.add(model)
                    }
                }
            }
        }
        // Null or "" restores the whole master list.
        if (TextUtils.isEmpty(charText)) {
            mList!!.clear()
            mList!!.addAll(masterList)
        }
        // The whole list may change, so a full refresh is sent instead of item-level notices.
        notifyDataSetChanged()
    }
}
