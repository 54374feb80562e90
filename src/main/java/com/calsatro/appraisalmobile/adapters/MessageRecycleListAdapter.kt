/*
 * Lists orders with outstanding messages, one row per MessageQueueListModel, showing the id,
 * address, product and transaction type and a message count badge. Tapping the row opens
 * DetailsActivity for that order, and tapping the badge opens StatusUpdateActivity. Both are
 * started for a result through the context cast to an Activity, so the adapter must be built with
 * an Activity context. A null list is shown as empty.
 */
package com.calsatro.appraisalmobile.adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.activities.DetailsActivity
import com.calsatro.appraisalmobile.activities.StatusUpdateActivity
import com.calsatro.appraisalmobile.helpers.CountView
import com.calsatro.appraisalmobile.helpers.logNavigation
import com.calsatro.appraisalmobile.model.MessageQueueListModel

/**
 * Value passed in the whichfragment extra on row taps.
 */
private const val MESSAGE_QUEUE = "messagequeue"

class MessageRecycleListAdapter(
    private var mList: List<MessageQueueListModel>?,
    context: Context
) : RecyclerView.Adapter<MessageRecycleListAdapter.ViewHolder>() {

    private val mLayoutInflater = LayoutInflater.from(context)
    private val mContext: Context = context

    /**
     * A null list counts as zero rows.
     */
    override fun getItemCount(): Int {
       return mList?.size ?: 0
    }

    /**
     * Ids are positions, not order ids.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(mHolder: ViewHolder, position: Int) {
        val messageQueueListModel = mList?.get(position)
        // Skips binding entirely when there is no model, leaving the holder's old contents.
        if (messageQueueListModel != null) {
            mHolder.idText.text = messageQueueListModel.orderDetailId.toString()
            // The id is coloured PrimaryBlue on every bind.
            mHolder.idText.setTextColor(
                ResourcesCompat.getColor(
                    mContext.resources,
                    R.color.PrimaryBlue, null
                )
            )
            mHolder.addressText.text = messageQueueListModel.streetAddress1
            // The count is written on every bind with no zero check; CountView takes its text
            // through setText.
            mHolder.txtMessageCount.setText(messageQueueListModel.outstandingMessageCount.toString())
            // Shown in the form "city, state zip".
            mHolder.cityStateZipText.text = messageQueueListModel.city +", "+ messageQueueListModel.stateCode+" "+ messageQueueListModel.zip
            mHolder.detailText.text = messageQueueListModel.productTypeName
            mHolder.transactionTypeNameText.text = messageQueueListModel.transactionTypeName
            // Both listeners capture the model and the bind-time position, and they are replaced
            // on each bind.
            mHolder.messageQueueListRelativeLayout.setOnClickListener {
                // An orderDetailId of -99 makes the row tap do nothing; the badge tap below has no
                // such check.
                if (messageQueueListModel.orderDetailId != -99) {
                    logNavigation(
                        MessageRecycleListAdapter::class.simpleName,
                        DetailsActivity::class.simpleName
                    )
                    val detailsIntent = Intent(mContext, DetailsActivity::class.java)
                    // Passes the bind-time position, the order id, the MESSAGE_QUEUE marker and
                    // the current list size as extras.
                    detailsIntent.putExtra("position", position)
                    detailsIntent.putExtra(
                        "orderId",
                        messageQueueListModel.orderDetailId
                    )
                    detailsIntent.putExtra("whichfragment", MESSAGE_QUEUE)
                    // Request code 2 keeps results from this launch apart from the badge's request
                    // code 1.
                    detailsIntent.putExtra("size", mList?.size)
                    (mContext as Activity).startActivityForResult(
                        detailsIntent,
                        2
                    )
                }
            }

            mHolder.frameLayoutMessageCount.setOnClickListener {
                logNavigation(
                    MessageRecycleListAdapter::class.simpleName,
                    StatusUpdateActivity::class.simpleName
                )
                // Passes the order id, product type code, confirmation date and vendor service id
                // under these literal keys.
                val statusUpdateIntent = Intent(mContext, StatusUpdateActivity::class.java).putExtra(
                    "mOrderId",
                    messageQueueListModel.orderDetailId
                )
                    .putExtra(
                        "productTypeCode",
                        messageQueueListModel.productTypeCode
                    )
                    .putExtra(
                        "orderConfirmationDate",
                        messageQueueListModel.confirmationDate
                    )
                    .putExtra(
                        "mAppraisalVendorServiceId", messageQueueListModel.appraisalVendorServiceId
                    )

                (mContext as Activity).startActivityForResult(
                    statusUpdateIntent,
                    1
                )
            }
        }
    }

    /**
     * The view type i is ignored, since every row uses message_queue_row_item.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val view = mLayoutInflater.inflate(R.layout.message_queue_row_item, viewGroup, false)
        return ViewHolder(view)
    }

    /**
     * Holds the row views, looked up once per holder.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val idText: TextView = view.findViewById(R.id.appraisalID)
        val addressText: TextView = view.findViewById(R.id.appraisalAddr)
        val cityStateZipText: TextView = view.findViewById(R.id.appraisalCityStateZip)
        val detailText: TextView = view.findViewById(R.id.appraisalType)
        val transactionTypeNameText: TextView = view.findViewById(R.id.transactionTypeName)
        val frameLayoutMessageCount: FrameLayout = view.findViewById(R.id.frameLayoutMessageCount)
        val messageQueueListRelativeLayout: RelativeLayout = view.findViewById(R.id.messageQueueListRelativeLayout)
        val txtMessageCount: CountView = view.findViewById(R.id.txtMessageCount)
    }
}
