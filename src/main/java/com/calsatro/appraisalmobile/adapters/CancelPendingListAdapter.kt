/*
 * Shows each CancelPendingModel in the list as a row with its id, a multi-line address and product
 * summary, and optional reference, message and due-date views, and passes row taps back to the
 * caller. onBindViewHolder fills a recycled ViewHolder and then attaches fresh click listeners for
 * that position. Each listener puts a companion constant in the clicked view's tag before calling
 * OnItemClickListener, so a single callback can tell apart a tap on the row, on the cancel-pending
 * icon or on the messages icon by reading view.tag.
 */
package com.calsatro.appraisalmobile.adapters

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
import com.calsatro.appraisalmobile.model.CancelPendingModel

class CancelPendingListAdapter(
    private val mList: ArrayList<CancelPendingModel>,
    private var onItemClickListener: OnItemClickListener
) :
    RecyclerView.Adapter<CancelPendingListAdapter.ViewHolder>() {


    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    /**
     * The id is the row position, so it names a slot in the list rather than a particular order.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        // create a new view
        val view: View = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.cancel_pending_row_item, viewGroup, false)
        return ViewHolder(view)
    }



    override fun onBindViewHolder(mHolder: ViewHolder, position: Int) {
        val mData = mList[position]

        // Example: city "Fresno", stateCode "CA", zip "93701" give "Fresno, CA 93701", which
        // becomes the second of the four lines in details.
        val address = (mData.city
                + ", " + mData.stateCode
                + " " + mData.zip)

        val details = (mData.streetAddress1
                + "\n" + address
                + "\n" + mData.productTypeName
                + "\n" + mData.transactionTypeName)

        mHolder.idText.text = mData.orderDetailId.toString()
        mHolder.detailsText.text = details
        // Visibility is set in both branches because holders are recycled, and a row with no
        // reference must not keep the previous row's view. An empty string hides the view.
        if (mData.partnerReferenceNumber.equals("", ignoreCase = true).not()) {
            mHolder.partnerReferenceNumber.visibility = View.VISIBLE
            mHolder.partnerReferenceNumber.text = mData.partnerReferenceNumber
        } else mHolder.partnerReferenceNumber.visibility = View.GONE


        // Any value other than true hides the messages icon.
        mHolder.messages.visibility =
            if (mData.hasNewMessages == true) View.VISIBLE
            else View.GONE

        // The date is reparsed from the "yyyy-MM-dd'T'HH:mm:ss" form into a spelled-out month form
        // and shown after "Due Date: ".
        if (mData.projectedCompletionDate != null) {
            mHolder.projectedCompletionDate.visibility = View.VISIBLE
            mHolder.projectedCompletionDate.typeface = Typeface.DEFAULT_BOLD
            val stringDate = TSAppSingleton.getFormattedDate(
                mData.projectedCompletionDate,
                "yyyy-MM-dd'T'HH:mm:ss",
                "MMMM d, yyyy"
            )
            val dueString = "Due Date: $stringDate"
            mHolder.projectedCompletionDate.text = dueString
        } else mHolder.projectedCompletionDate.visibility = View.GONE


        // Listeners are replaced on every bind, so a recycled holder reports the position it was
        // last bound to.
        setClickListeners(mHolder, position)
    }

    /**
     * The tag is written on the clicked view before the callback runs, so the listener must read
     * view.tag to tell which control fired.
     */
    private fun setClickListeners(mHolder: ViewHolder, position: Int) {
        mHolder.cancelPendingRelativeLayout.setOnClickListener {
            it?.tag = ON_CLICK_DETAILS
            onItemClickListener.onItemClick(it, position)
        }

        mHolder.cancelPending.setOnClickListener {
            it?.tag = ON_CLICK_CANCEL_PENDING
            onItemClickListener.onItemClick(it, position)
        }

        mHolder.messages.setOnClickListener {
            it?.tag = ON_CLICK_MESSAGES
            onItemClickListener.onItemClick(it, position)
        }
    }


    override fun getItemCount(): Int {
        return mList.size
    }


    /**
     * Looks up every child view once when the holder is created, so later binds do not search the
     * layout again.
     */
    class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var partnerReferenceNumber: TextView
        var detailsText: TextView
        var idText: TextView
        var projectedCompletionDate: TextView
        var cancelPending: ImageView
        var messages: ImageView
        var cancelPendingRelativeLayout: RelativeLayout

        init {
            partnerReferenceNumber= itemView.findViewById(R.id.partnerReferenceNumber)
            detailsText = itemView.findViewById(R.id.detailsText)
            idText = itemView.findViewById(R.id.appraisalID)
            projectedCompletionDate = itemView.findViewById(R.id.reportDueDate)
            cancelPending = itemView.findViewById(R.id.cancelPending)
            messages = itemView.findViewById(R.id.messages)
            cancelPendingRelativeLayout = itemView.findViewById(R.id.cancelPendingRelativeLayout)
        }
    }


    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }

    /**
     * Tag values that setClickListeners stores on the clicked view and that OnItemClickListener
     * implementations compare against.
     */
    companion object {
        const val ON_CLICK_DETAILS = 1
        const val ON_CLICK_CANCEL_PENDING = 2
        const val ON_CLICK_MESSAGES = 3
    }
}
