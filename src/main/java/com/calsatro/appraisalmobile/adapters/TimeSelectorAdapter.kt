/*
 * Renders available time slots as single-choice buttons and reports the chosen time to a listener.
 * Selection is stored in each AvailableTime's isSelected flag, so binding styles a row purely from
 * its data. lastPosition, given by the caller, remembers the last selected slot. Each tap clears
 * that slot, marks the tapped one, refreshes both rows and then calls onTimeSelected.
 */
package com.calsatro.appraisalmobile.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.data.AvailableTime

class TimeSelectorAdapter(
    private var context: Context,
    private val dataSet: List<AvailableTime>,
    private val timeSelectorListener: TimeSelectorListener,
    private var lastPosition: Int
) : RecyclerView.Adapter<TimeSelectorAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return dataSet.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.row_time_selector, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.textView.text = dataSet[position].time
        viewHolder.textView.isEnabled = dataSet[position].isEnabled

        // Selected slots get a filled blue background and white text; the others use selector
        // resources that can vary with view state such as enabled.
        if (dataSet[position].isSelected) {
            viewHolder.textView.background = ContextCompat.getDrawable(context, R.drawable.button_rectangle_filled_primary_blue)
            viewHolder.textView.setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            viewHolder.textView.background = ContextCompat.getDrawable(context, R.drawable.time_background_selector)
            viewHolder.textView.setTextColor(ContextCompat.getColorStateList(context, R.color.text_color_selector))
        }

        viewHolder.textView.setOnClickListener {
            dataSet[lastPosition].isSelected = false
            notifyItemChanged(lastPosition)

            lastPosition = position
            // Toggles rather than sets. Tapping the slot that is already selected clears it above
            // and flips it back here, so it stays selected. For example, with lastPosition 2,
            // tapping 5 clears 2, selects 5 and makes lastPosition 5.
            dataSet[position].isSelected = !dataSet[position].isSelected
            notifyItemChanged(position)

            // Fires on every tap, including a repeat tap on the slot that is already selected.
            timeSelectorListener.onTimeSelected(dataSet[position].time)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.txtTime)
    }

    interface TimeSelectorListener {
        fun onTimeSelected(selectedTime : String)
    }
}
