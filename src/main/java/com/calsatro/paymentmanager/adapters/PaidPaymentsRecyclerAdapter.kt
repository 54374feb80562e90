/*
 * Shows paid payments as RecyclerView rows: onCreateViewHolder inflates a row, ViewHolder looks up
 * its views once, and onBindViewHolder fills them from the list entry at the bound position. The
 * list is only read here. A row tap is passed to the listener held in the companion object, so
 * that listener is shared by every instance of this adapter class and the last
 * setOnItemClickListener call replaces it for all of them.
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

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList

class PaidPaymentsRecyclerAdapter(private var paidPaymentsList: ArrayList<PaymentsModel>) :
    RecyclerView.Adapter<PaidPaymentsRecyclerAdapter.ViewHolder>() {

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var signingApptDateTextView: TextView = view.findViewById(R.id.paidSigningApptDateTextView)
        var signingApptTimeTextView: TextView = view.findViewById(R.id.paidSigningApptTimeTextView)
        var paymentsStatusTextView: TextView = view.findViewById(R.id.paidPaymentStatusTextView)
        var amountTextView: TextView = view.findViewById(R.id.paidAmountTextView)
        var paidPaymentsLinearLayout: LinearLayout = view.findViewById(R.id.paidPaymentsLinearLayout)

        init {
            // Taps are taken on the row's LinearLayout, and adapterPosition is read when the tap
            // happens, so it gives the holder's current position rather than the one it had when
            // bound.
            paidPaymentsLinearLayout.setOnClickListener {

                if (it != null) {
                    itemClickListener?.onItemClick(
                        it,
                        adapterPosition
                    )
                }
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    companion object {
        var itemClickListener: OnItemClickListener? = null
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        itemClickListener = onItemClickListener

    }


    /**
     * The position itself serves as the id, so an id belongs to a slot in the list, not to a
     * particular payment.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return paidPaymentsList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The same timestamp is parsed twice with the same input pattern, stacking the month
        // abbreviation over the two-digit day with a line break.
        holder.signingApptDateTextView.text = (getFormattedDateStringFromString(
            paidPaymentsList[position].signingAppointmentDateTime,
            "yyyy-MM-dd'T'HH:mm:ss", "MMM"
            ) + "\n" + getFormattedDateStringFromString(
            paidPaymentsList[position].signingAppointmentDateTime,
            "yyyy-MM-dd'T'HH:mm:ss", "dd"
        ))
        holder.signingApptTimeTextView.text = getFormattedDateStringFromString(
            paidPaymentsList[position].signingAppointmentDateTime,
            "yyyy-MM-dd'T'HH:mm:ss", "h:mm a"
        )
        // Sums actualCost over every service as a Double, so a payment with no services shows as $
        // 0.00.
        var totalAmount = 0.0

        for (service in paidPaymentsList[position].services) {
            totalAmount += service.actualCost
        }
        holder.paymentsStatusTextView.text = "Paid"
        // BigDecimal(Double) keeps the exact binary value and setScale(2, HALF_EVEN) rounds it to
        // cents, so 0.1 + 0.2, summed to 0.30000000000000004, prints as $ 0.30.
        holder.amountTextView.text = "$" + " " + BigDecimal(totalAmount).setScale(
            2, RoundingMode.HALF_EVEN
        )


    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {


        val inflater = LayoutInflater.from(parent.context)
        // Passing false lets RecyclerView attach the row itself while the parent still supplies
        // layout params.
        val view = inflater.inflate(R.layout.paid_payments_row_item, parent, false)
        return ViewHolder(view)
    }
}
