/*
 * Binds pending appraisal orders into rows showing an address block, order id, assignment label,
 * bookmark icon and an optional due date. Tapping a row opens DetailsActivity with the order's
 * fields as extras. Tapping the message icon, shown only for orders with new messages, starts
 * StatusUpdateActivity for a result. A null list counts as empty, and a null entry leaves its row
 * unbound. The inflater is created once from the context in the init block and reused for every
 * row.
 */
package com.calsatro.appraisalmobile.adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.TSAppSingleton
import com.calsatro.appraisalmobile.activities.DetailsActivity
import com.calsatro.appraisalmobile.activities.StatusUpdateActivity
import com.calsatro.appraisalmobile.helpers.logEvents
import com.calsatro.appraisalmobile.helpers.logNavigation
import com.calsatro.appraisalmobile.model.AcceptancePendingModel

class OpportunityRecyclerAdapter(
    private var mList: ArrayList<AcceptancePendingModel>?,
    private val mContext: Context
) : RecyclerView.Adapter<OpportunityRecyclerAdapter.ViewHolder>() {

    private val mLayoutInflater: LayoutInflater

    public override fun getItemCount(): Int {
        // A null list yields zero rows, so no binding happens.
        return mList?.size ?: 0
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {

        val model = mList?.get(i)
        // A null entry returns early, leaving the holder's views as a previous row left them.
        if (model!=null) {

            // Each flagged row sets its own image, as a recycled holder may hold the other one.
            if (model.IsPreviousVendor) {
                // Previous vendor is checked first, so a model flagged both ways shows the
                // bookmark icon.
                viewHolder.bookmarkIcon.setImageResource(R.drawable.ic_bookmark)
                viewHolder.bookmarkIcon.visibility = View.VISIBLE
            } else if (model.IsSimilarProperty) {
                viewHolder.bookmarkIcon.setImageResource(R.drawable.similar_property_indigo)
                viewHolder.bookmarkIcon.visibility = View.VISIBLE
            } else viewHolder.bookmarkIcon.visibility = View.GONE

            if (model.HasNewMessages) {
                viewHolder.newMessageActionIcon.visibility = View.VISIBLE
                // The cast requires this adapter to be built with an Activity context, since
                // startActivityForResult belongs to Activity; the result comes back with request
                // code 2.
                viewHolder.newMessageActionIcon.setOnClickListener {
                    logNavigation(OpportunityRecyclerAdapter::class.simpleName, StatusUpdateActivity::class.simpleName)
                    (mContext as Activity).startActivityForResult(
                        Intent(
                            mContext,
                            StatusUpdateActivity::class.java
                        ).putExtra("mOrderId", model.OrderDetailId)
                            .putExtra("productTypeCode", model.productTypeCode)
                            .putExtra("mAppraisalVendorServiceId", model.appraisalVendorServiceId), 2
                    )
                }
            } else {
                viewHolder.newMessageActionIcon.visibility = View.GONE
            }

            // trimIndent drops the blank first and last lines and the shared leading indentation,
            // leaving four lines: street, city/state/zip, product type and transaction type.
            val address =("""
            ${model.StreetAddress1}
            ${model.City}, ${model.StateCode}, ${model.Zip}
            ${model.ProductTypeName}
            ${model.TransactionTypeName}
            """).trimIndent()

            // Only the two assignment type strings held in resources map to a label, and
            // comparison uses exact string equality.
            if(model.AssignmentType == mContext.getString(R.string.assignment_type_opportunity)){
                viewHolder.assignmentType.text =  mContext.getString(R.string.opportunity)
            } else if(model.AssignmentType ==
                mContext.getString(R.string.assignment_type_direct)){
                viewHolder.assignmentType.text =  mContext.getString(R.string.assignment)
            }


            viewHolder.inspectionDetails.text = address
            viewHolder.idText.text = model.OrderDetailId.toString()

            // The click captures this bind's model, so a rebound holder opens the order it
            // currently shows.
            viewHolder.relativeLayoutNewOpportunity.setOnClickListener {
                logEvents("NewOrders_Order_Tapped")
                logNavigation(OpportunityRecyclerAdapter::class.simpleName,
                    DetailsActivity::class.simpleName)
                val i1 = Intent(mContext, DetailsActivity::class.java)
                i1.putExtra("orderId", model.OrderDetailId)
                i1.putExtra("BROKEN_BY_ZIPCODE", model.isBrokenOutByZip)
                i1.putExtra("assignmentType", model.AssignmentType)
                i1.putExtra("instructions", model.VendorInstructions)
                i1.putExtra("reportDueDate", model.DueDate )
                i1.putExtra("feeOrPoints", model.InitialAppraiserFee)
                i1.putExtra("whichfragment", "NewOpportunities")
                mContext.startActivity(i1)

            }

            // Visibility depends on ProjectedCompletionDate, while the text is formatted from
            // DueDate, using the same server input pattern and a full month name in the display.
            if (model.ProjectedCompletionDate != null) {
                viewHolder.dueDate.visibility = View.VISIBLE
                viewHolder.dueDate.setTypeface(Typeface.DEFAULT_BOLD)
                val dueDateText = mContext.resources.getString(R.string.report_due_to_calsatro) + ": " +
                TSAppSingleton.getFormattedDate(model.DueDate , "yyyy-MM-dd'T'HH:mm:ss", "MMMM d, yyyy")
                viewHolder.dueDate.text = dueDateText
            } else {
                viewHolder.dueDate.visibility = View.GONE
            }
        }

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        // Passing attachToRoot false lets RecyclerView attach the row itself while the parent's
        // layout params still apply.
        val view = mLayoutInflater.inflate(R.layout.row_item_new_opportunity, viewGroup, false)
        return ViewHolder(view)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val inspectionDetails: TextView                = view.findViewById(R.id.inspectionDetails)
        val idText: TextView                           = view.findViewById(R.id.opportunityID)
        val relativeLayoutNewOpportunity: RelativeLayout =
                                                     view.findViewById(R.id.relativeLayoutNewOpportunity)
        val bookmarkIcon: ImageView                    = view.findViewById(R.id.bookmarkIcon)
        val assignmentType: TextView = view.findViewById(R.id.assignmentType)
        val newMessageActionIcon: ImageView            = view.findViewById(R.id.messageIcon)
        val dueDate: TextView                          = view.findViewById(R.id.dueDate)

    }

    init { mLayoutInflater = LayoutInflater.from(mContext) }

}
