/*
 * Shows the complex-fee reasons as a list of checkboxes and reports which one the user picked,
 * together with the one picked before it. The adapter remembers the current and previous pick
 * positions. A checkbox tap reports both to the listener and then refreshes those rows. bindItem
 * sets the checked state only from each item's isSelected flag, so the listener must update the
 * dataSet flags for the checks to change on screen. The listener runs before notifyItemChanged, so
 * the rebind sees the updated flags.
 */
package com.calsatro.appraisalmobile.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView

import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.data.ComplexFeeReasonCodes

class ComplexFeeReasonAdapter(
    private val dataSet: List<ComplexFeeReasonCodes>,
    private val listener: ComplexFeeReasonSelectorListener
) :
    RecyclerView.Adapter<ComplexFeeReasonAdapter.ViewHolder>() {


    /**
     * -1 means nothing has been picked yet, and lastItemSelectedPos is compared against it.
     */
    private var selectedItemPos = -1
    private var lastItemSelectedPos = -1

    inner class ViewHolder(
        view: View,
        listener: ComplexFeeReasonSelectorListener
    ) : RecyclerView.ViewHolder(view) {
        private val cbReason: AppCompatCheckBox

        init {
            cbReason = view.findViewById(R.id.cbComplexReason)
            cbReason.setOnClickListener {
                // bindingAdapterPosition is read at click time, so the position is correct even
                // after the holder has been recycled.
                selectedItemPos = bindingAdapterPosition
                if (lastItemSelectedPos == -1) {
                    listener.onReasonSelected(
                        selectedItemPos,
                        null
                    )
                    lastItemSelectedPos = selectedItemPos
                } else {
                    listener.onReasonSelected(
                        selectedItemPos,
                        lastItemSelectedPos
                    )
                    notifyItemChanged(lastItemSelectedPos)
                    lastItemSelectedPos = selectedItemPos
                }
                notifyItemChanged(selectedItemPos)
            }
        }

        /**
         * The checkbox shows the model's isSelected and not its own toggle, so a tap only stays
         * visible once the model flag has been updated.
         */
        fun bindItem(complexFeeReasonCode: ComplexFeeReasonCodes) {
            cbReason.isChecked = complexFeeReasonCode.isSelected
            cbReason.text = complexFeeReasonCode.value
        }

    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // Create a new view, which defines the UI of the list item
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.row_item_complex_fee_reason, viewGroup, false)
        return ViewHolder(
            view,
            listener
        )
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.bindItem(dataSet[position])
    }

    override fun getItemCount() = dataSet.size

    interface ComplexFeeReasonSelectorListener {
        /**
         * lastItemSelectedPos is null only for the first pick after the adapter is created.
         */
        fun onReasonSelected(selectedItemPos: Int, lastItemSelectedPos: Int?)
    }

}
