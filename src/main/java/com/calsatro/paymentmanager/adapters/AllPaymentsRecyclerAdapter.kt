/*
 * Displays a list of PaymentsModel orders in a RecyclerView, one row per order. Each row shows the
 * signing appointment's month, day and time, a Paid or Pending label, and the sum of the order's
 * service costs. onCreateViewHolder inflates payments_row_item, each ViewHolder looks up its views
 * once, and onBindViewHolder fills them from paymentsList at the bound position. Row clicks go to
 * the listener that setOnItemClickListener stores in the companion object.
 */
package com.calsatro.paymentmanager.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calsatro.paymentmanager.R
import com.calsatro.paymentmanager.dateutils.getFormattedDateStringFromString
import com.calsatro.paymentmanager.models.PaymentsModel
import com.calsatro.paymentmanager.paymentutils.getPaymentStatusForOrder

import java.math.BigDecimal
import java.math.RoundingMode

class AllPaymentsRecyclerAdapter(private var paymentsList: ArrayList<PaymentsModel>) :
    RecyclerView.Adapter<AllPaymentsRecyclerAdapter.ViewHolder>() {
    /**
     * Because the listener lives in the companion object, every instance of this adapter shares
     * it, so setting it through any instance replaces it for all of them.
     */
    companion object {
        var itemClickListener: OnItemClickListener? = null
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var signingApptDateTextView: TextView = itemView.findViewById(R.id.signingApptDateTextView)
        var signingApptTimeTextView: TextView = itemView.findViewById(R.id.signingApptTimeTextView)
        var paymentsStatusTextView: TextView = itemView.findViewById(R.id.paymentStatusTextView)
        var amountTextView: TextView = itemView.findViewById(R.id.amountTextView)
        var allPaymentsLinearLayout: LinearLayout =
            itemView.findViewById(R.id.allPaymentsLinearLayout)

        init {
            // A click on the row layout reports adapterPosition, which is read at click time so
            // the index follows later list changes; nothing is called while no listener is set.
            allPaymentsLinearLayout.setOnClickListener { view: View? ->
                if (view != null && itemClickListener != null) {
                    itemClickListener?.onItemClick(view, adapterPosition)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return paymentsList.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.payments_row_item, parent, false)
        return ViewHolder(view)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        itemClickListener = onItemClickListener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var totalAmount = 0.0
        val paymentStatus =
            if (getPaymentStatusForOrder(paymentsList[position])) "Paid" else "Pending"
        // The month abbreviation and the two-digit day are stacked on two lines, each made by
        // formatting the same timestamp with a different output pattern.
        holder.signingApptDateTextView.text =
            getFormattedDateStringFromString(
                paymentsList[position].signingAppointmentDateTime,
                "yyyy-MM-dd'T'HH:mm:ss",
                "MMM"
            ) + "\n" +
                    getFormattedDateStringFromString(
                        paymentsList[position].signingAppointmentDateTime,
                        "yyyy-MM-dd'T'HH:mm:ss",
                        "dd"
                    )
        holder.signingApptTimeTextView.text =
            getFormattedDateStringFromString(
                paymentsList[position].signingAppointmentDateTime,
                "yyyy-MM-dd'T'HH:mm:ss",
                "h:mm a"
            )
        // Costs are summed as a Double and then shown with two decimals through BigDecimal with
        // HALF_EVEN rounding; for example, costs of 10.0 and 5.5 give 15.5, shown as "$ 15.50".
        for (service in paymentsList[position].services) {
            totalAmount += service.actualCost
        }
        holder.paymentsStatusTextView.text = paymentStatus
        holder.amountTextView.text = (StringBuilder().append("$").append(" ").toString()
                + BigDecimal(totalAmount).setScale(2, RoundingMode.HALF_EVEN))
    }
}
