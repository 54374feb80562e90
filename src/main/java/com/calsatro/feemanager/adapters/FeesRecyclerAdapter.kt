/*
 * Binds a list of service-area fee models to rows that show the service name and the fee. Taps on
 * each row's edit view go to a click listener. The listener lives in the companion, so every
 * adapter instance shares it and the most recent setOnItemClickListener call wins.
 */
package com.calsatro.feemanager.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calsatro.feemanager.R
import com.calsatro.feemanager.models.ServiceAreaFeeModel

class FeesRecyclerAdapter(private var prices: ArrayList<ServiceAreaFeeModel>) : RecyclerView.Adapter<FeesRecyclerAdapter.ViewHolder>() {

    companion object {
        /**
         * Null until set, and clicks are ignored while it is null.
         */
        var itemClickListener: OnItemClickListener? = null
    }

    override fun getItemCount(): Int {
        return prices.size
    }

    /**
     * The position serves as the id, so ids change when items move.
     */
    override fun getItemId(pos: Int): Long {
        return pos.toLong()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        itemClickListener = onItemClickListener
    }

    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
        holder.serviceNameTextView.text = prices[pos].serviceName
        // The fee is shown through toString, with no formatting.
        holder.feesTextView.text = prices[pos].fee.toString()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(
            R.layout.fees_row_item,
            parent, false
        )
        return ViewHolder(view)
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var serviceNameTextView: TextView
        var feesTextView: TextView
        private var editFeeTextView: TextView

        init {
            serviceNameTextView = view.findViewById(R.id.serviceNameTextView)
            feesTextView = view.findViewById(R.id.FeesTextView)
            editFeeTextView = view.findViewById(R.id.editFeesTextView)
            editFeeTextView.setOnClickListener { clickedView ->
                if (clickedView != null) {
                    // adapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being
                    // removed, and the listener gets that value unchanged.
                    itemClickListener?.onItemClick(clickedView, adapterPosition)
                }
            }
        }
    }
}
