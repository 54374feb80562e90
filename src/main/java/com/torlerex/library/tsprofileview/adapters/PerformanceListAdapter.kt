/*
 * Fills list rows from county performance detail reports, showing the county with its state, the
 * overall rank and the volume. onCreateViewHolder inflates the row layout, and ViewHolder looks up
 * its views once; onBindViewHolder then fills them for each position from that report's county
 * model. Tapping a filled row starts the details activity built from that model through context.
 * The list is only read, so its size sets the row count.
 */
package com.torlerex.library.tsprofileview.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.torlerex.library.tsprofileview.R
import com.torlerex.library.tsprofileview.activities.performanceDetailsActivityIntent
import com.torlerex.library.tsprofileview.helpers.inflate
import com.torlerex.library.tsprofileview.models.performance.AppraiserCountyPerformanceDetailReport

/**
 * context must be able to start activities, since row clicks call startActivity on it.
 */
class PerformanceListAdapter(
    val context: Context,
    val performances: List<AppraiserCountyPerformanceDetailReport>
) :
    RecyclerView.Adapter<PerformanceListAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return performances.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The county model may be null, so every view is set on both branches below; a recycled
        // holder would otherwise keep the previous row's values.
        val model = performances[position].performanceCountyModel
        // A report without a county model shows empty text and has no click listener.
        if (model != null) {
            holder.mPerformanceListCounty.text = "${model.countyName}, ${model.stateCode}"
            holder.mPerformanceListRank.text = model.overallRank
            holder.mPerformanceListVolume.text = model.countyVolume

            // Odd positions such as 1 and 3 get the light gray background, striping the list.
            if (position % 2 != 0) {
                holder.mPerformanceItemLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        context, com.torlerex.library.tsprofileview.R.color.light_gray
                    )
                )
            }

            // The listener captures this bind's model, so rebinding a recycled holder replaces it
            // with the new row's model.
            holder.mPerformanceListLayout.setOnClickListener {
                context.startActivity(
                    context.performanceDetailsActivityIntent(model)
                )
            }
        } else {
            holder.mPerformanceListCounty.text = ""
            holder.mPerformanceListRank.text = ""
            holder.mPerformanceListVolume.text = ""
            holder.mPerformanceListLayout.setOnClickListener(null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PerformanceListAdapter.ViewHolder {
        return ViewHolder(parent.inflate(com.torlerex.library.tsprofileview.R.layout.performance_county_list_item))
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mPerformanceListLayout: LinearLayout =
            view.findViewById(com.torlerex.library.tsprofileview.R.id.performance_list_item_layout)
        val mPerformanceListCounty: TextView =
            view.findViewById(com.torlerex.library.tsprofileview.R.id.performance_list_item_county)
        val mPerformanceListRank: TextView =
            view.findViewById(com.torlerex.library.tsprofileview.R.id.performance_list_item_rank)
        val mPerformanceListVolume: TextView =
            view.findViewById(com.torlerex.library.tsprofileview.R.id.performance_list_item_volume)
        val mPerformanceItemLayout: ConstraintLayout =
            view.findViewById(com.torlerex.library.tsprofileview.R.id.performance_item_layout)
    }
}
