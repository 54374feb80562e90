/*
 * Lists pending payments in a RecyclerView, binding each row's appointment month and day, time, a
 * fixed "Pending" label and the rounded sum of its service costs. Rows are inflated in
 * onCreateViewHolder and filled in onBindViewHolder from the list at that position. Tapping a row
 * calls the listener stored in the companion object, which is separate from the paid adapter's
 * listener but common to all instances of this class.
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

class PendingPaymentsRecyclerAdapter(private var pendingPaymentsList: ArrayList<PaymentsModel>) :
    RecyclerView.Adapter<PendingPaymentsRecyclerAdapter.ViewHolder>() {


    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var signingApptDateTextView: TextView =
            view.findViewById(R.id.pendingSigningApptDateTextView)
        var signingApptTimeTextView: TextView =
            view.findViewById(R.id.pendingSigningApptTimeTextView)
        var paymentsStatusTextView: TextView =
            view.findViewById(R.id.pendingPaymentStatusTextView)
        var amountTextView: TextView = view.findViewById(R.id.pendingAmountTextView)
        var pendingPaymentsLinearLayout: LinearLayout =
            view.findViewById(R.id.pendingPaymentsLinearLayout)

        init {
            // The current adapterPosition is read at tap time, so the index handed to the listener
            // follows the holder's present place in the list.
            pendingPaymentsLinearLayout.setOnClickListener {
                if (it != null) {
                    itemClickListener?.onItemClick(
                        it,
                        adapterPosition
                    )
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return pendingPaymentsList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Two parses of one timestamp give the month abbreviation and the day, joined by a line
        // break so they show on two lines.
        holder.signingApptDateTextView.text = (getFormattedDateStringFromString(
            pendingPaymentsList[position].signingAppointmentDateTime,
            "yyyy-MM-dd'T'HH:mm:ss", "MMM"
        ) + "\n" + getFormattedDateStringFromString(
            pendingPaymentsList[position].signingAppointmentDateTime,
            "yyyy-MM-dd'T'HH:mm:ss", "dd"
        ))
        holder.signingApptTimeTextView.text = getFormattedDateStringFromString(
            pendingPaymentsList[position].signingAppointmentDateTime,
            "yyyy-MM-dd'T'HH:mm:ss", "h:mm a"
        )
        // Costs are added as Doubles; an empty services list leaves 0.0.
        var totalAmount = 0.0

        for (service in pendingPaymentsList[position].services) {
            totalAmount += service.actualCost
        }
        holder.paymentsStatusTextView.text = "Pending"
        // Rounding to two places with HALF_EVEN sends an exact half cent to the even digit, e.g.
        // 2.125 becomes 2.12, while binary values a little above or below a half go the nearer
        // way.
        holder.amountTextView.text = "$" + " " + BigDecimal(totalAmount).setScale(
            2, RoundingMode.HALF_EVEN
        )


    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {


        val inflater = LayoutInflater.from(parent.context)
        // Inflating with attachToRoot false leaves attaching the row to RecyclerView.
        val view = inflater.inflate(R.layout.peding_payments_row_item, parent, false)
        return ViewHolder(view)
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    companion object {
        /**
         * Being in the companion object, the listener is set once for the class, and
         * setOnItemClickListener overwrites any listener set before.
         */
        var itemClickListener: OnItemClickListener? = null
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        itemClickListener = onItemClickListener

    }


}
