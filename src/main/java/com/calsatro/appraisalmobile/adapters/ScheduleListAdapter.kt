/*
 * Binds a nullable list of day events into schedule_list_item rows, each showing an event
 * description and a duration. A null list counts as empty in getItemCount, so onBindViewHolder is
 * not asked for any row. Each view holder records the duration view's inflated text colors once.
 * That way a recycled row that was painted blue can get its normal color back when it is rebound
 * to an event that has an order.
 */
package com.calsatro.appraisalmobile.adapters

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.calendar.model.DayEventModel

class ScheduleListAdapter(
    private val mList: ArrayList<DayEventModel>?
) : RecyclerView.Adapter<ScheduleListAdapter.ScheduleListViewHolder>() {
    /**
     * Uses the row position itself as the item id, so an id follows the slot, not the event in it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ScheduleListAdapter.ScheduleListViewHolder {
        val view =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.schedule_list_item, viewGroup, false)
        return ScheduleListViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ScheduleListViewHolder, i: Int) {
        val mModel = mList?.get(i)
        if (mModel != null) {
            viewHolder.eventDesc.text = mModel.generateEventDescription()
            // Events without an order are shown in blue
            if (mModel.orderId == null) {
                viewHolder.eventDur.setTextColor(Color.BLUE)
            } else {
                // Restores the colors captured when the row was inflated; without this branch a
                // reused row that was blue would stay blue.
                viewHolder.eventDur.setTextColor(viewHolder.eventDurColors)
            }
            viewHolder.eventDur.text = mModel.generateEventDuration()
        }
    }

    override fun getItemCount(): Int {
        return mList?.size ?: 0
    }

    class ScheduleListViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val eventDesc: TextView
        val eventDur: TextView
        /**
         * Default text colors of the duration view as inflated, saved before any bind can change
         * them.
         */
        val eventDurColors: ColorStateList

        init {
            eventDesc = view.findViewById(R.id.eventDesc)
            eventDur = view.findViewById(R.id.eventDur)
            eventDurColors = eventDur.textColors
        }
    }
}
