/*
 * Binds a list of Payment records to RecyclerView rows and passes the tapped record back through a
 * callback. Each row shows the address on two lines, the amount with a dollar sign, the completion
 * date reformatted for display, and a status label. The label's text and tint both come from the
 * payment status. Rows are recycled, so every field and the click listener are set again on each
 * bind.
 */
package com.calsatro.appraisalmobile.features.paymenthistory.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.TSAppSingleton
import com.calsatro.appraisalmobile.features.paymenthistory.domain.model.Payment

class PaymentHistoryListAdapter(private val dataSet: List<Payment>, private val onItemClick: (Payment) -> Unit) :
    RecyclerView.Adapter<PaymentHistoryListAdapter.ViewHolder>() {

    /**
     * Looks up the row's views once when the holder is created, so binding a recycled row does not
     * search the layout again.
     */
    class ViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        val txtPaymentStatus: TextView = view.findViewById(R.id.txtPaymentStatus)
        val txtPaymentAddress: TextView = view.findViewById(R.id.txtPaymentAddress)
        val txtPaymentDate: TextView = view.findViewById(R.id.txtPaymentDate)
        val txtPaymentAmount: TextView = view.findViewById(R.id.txtPaymentAmount)
        val rlPaymentHistory: RelativeLayout = view.findViewById(R.id.rlPaymentHistory)
        /**
         * Uses the status's colorCode as a color resource ID and tints the status label's
         * background with it, leaving its text untouched.
         */
        fun bindColor(data: Payment) {
            val color = ContextCompat.getColorStateList(
                view.context,
                data.paymentStatus.colorCode
            )
            txtPaymentStatus.backgroundTintList = color
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.payment_history_item, viewGroup, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = dataSet.size
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Builds two lines, for example street, city, state and zip become "street\ncity, state
        // zip".
        val address =
            dataSet[position].streetAddress1 + "\n" + dataSet[position].city + ", " + dataSet[position].state + " " + dataSet[position].zip

        viewHolder.txtPaymentAddress.text = address
        // The first "$" is a literal dollar sign and "${...}" inserts the value, so an amountPaid
        // of 150.00 shows as "$150.00".
        viewHolder.txtPaymentAmount.text = "$${dataSet[position].amountPaid}"
        // Reads the timestamp as year-month-day 'T' time and shows it as the full month name, the
        // day without a leading zero, and the year.
        viewHolder.txtPaymentDate.text = TSAppSingleton.getFormattedDate(
            dataSet[position].dateOrderCompleted,
            "yyyy-MM-dd'T'HH:mm:ss",
            "MMMM d, yyyy"
        )
        viewHolder.bindColor(dataSet[position])
        viewHolder.txtPaymentStatus.text = dataSet[position].paymentStatus.value

        // The listener reads absoluteAdapterPosition when tapped instead of capturing `position`,
        // so a recycled holder reports the row it shows at that moment.
        viewHolder.rlPaymentHistory.setOnClickListener {
            onItemClick(dataSet[viewHolder.absoluteAdapterPosition])
        }

    }
}
