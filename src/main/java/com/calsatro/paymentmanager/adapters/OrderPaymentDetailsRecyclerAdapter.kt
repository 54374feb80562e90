/*
 * Lists the services of a single PaymentsModel, one row each, showing the service name with a Paid
 * or Pending label, its cost, its payment date and, when present, the borrower or seller name.
 * onCreateViewHolder inflates order_payment_details_row_item, and onBindViewHolder reads
 * services[position], so the row count always matches the size of that services list.
 */
package com.calsatro.paymentmanager.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calsatro.paymentmanager.R
import com.calsatro.paymentmanager.dateutils.getFormattedDateStringFromString
import com.calsatro.paymentmanager.models.PaymentsModel
import com.calsatro.paymentmanager.paymentutils.getEachServicePaymentStatus

import java.math.BigDecimal
import java.math.RoundingMode

class OrderPaymentDetailsRecyclerAdapter(private var paymentsModel: PaymentsModel) :
    RecyclerView.Adapter<OrderPaymentDetailsRecyclerAdapter.ViewHolder>() {
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var detailsServiceTextView: TextView = itemView.findViewById(R.id.detailsSeviceNameTextView)
        var detailsAmountTextView: TextView = itemView.findViewById(R.id.detailsServiceAmountTextView)
        var detailsPaymentDateTextView: TextView = itemView.findViewById(R.id.detailsPaymentDateTextView)
        var borrowerNameTextView: TextView = itemView.findViewById(R.id.borrowerNameTextView)
        var borrowerNameHeaderTextView: TextView = itemView.findViewById(R.id.detailsPaymentBorrowerHeaderTextView)
    }

    override fun getItemCount(): Int {
        return paymentsModel.services.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.order_payment_details_row_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val paymentStatus =
            if (getEachServicePaymentStatus(paymentsModel.services[position])) "Paid" else "Pending"
        val serviceActualCost: Double =
            paymentsModel.services[position].actualCost
        // The cost is shown with two decimals using HALF_EVEN rounding of the exact Double value;
        // a cost of 0.125 becomes "$ 0.12", since the tie rounds to the even digit.
        holder.detailsAmountTextView.text =
            "$ " + BigDecimal(serviceActualCost).setScale(2, RoundingMode.HALF_EVEN)
        // A null or empty payment date shows placeholder text instead of being formatted, so only
        // the else branch reaches the non-null assertion.
        if (paymentsModel.services[position].actualPaymentDate.isNullOrEmpty()) {
            holder.detailsPaymentDateTextView.text = "To Be Determined"
        } else {
            holder.detailsPaymentDateTextView.text =
                getFormattedDateStringFromString(
                    paymentsModel.services[position].actualPaymentDate!!,
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "EEE, MMM dd yyyy"
                )
        }
        holder.detailsServiceTextView.text =
            paymentsModel.services[position].serviceName + ": " + paymentStatus
        // Both the header and the name are set to visible or gone on every bind, because recycled
        // holders keep the visibility from the row they showed before; a null or empty name hides
        // both.
        if (paymentsModel.services[position].borrowerSellerName?.isNotEmpty() == true) {
            holder.borrowerNameHeaderTextView.visibility = View.VISIBLE
            holder.borrowerNameTextView.visibility = View.VISIBLE
            holder.borrowerNameTextView.text = paymentsModel.services[position].borrowerSellerName
        } else {
            holder.borrowerNameHeaderTextView.visibility = View.GONE
            holder.borrowerNameTextView.visibility = View.GONE
        }
    }

}
