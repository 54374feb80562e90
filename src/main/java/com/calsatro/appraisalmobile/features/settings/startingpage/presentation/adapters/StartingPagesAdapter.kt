/*
 * Shows each tab as a checkable row, draws a filled check mark only on rows whose flag is set, and
 * reports taps to the caller by position. The adapter reads the list it was given on every bind
 * and never changes it. The caller flips the flags and must ask for the affected rows to be
 * rebound before the mark moves.
 */
package com.calsatro.appraisalmobile.features.settings.startingpage.presentation.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.features.settings.startingpage.domain.models.BottomNavTab

class StartingPagesAdapter(
    private val bottomNavTabs: List<BottomNavTab>,
    private val onClick: (pos: Int) -> Unit
) : RecyclerView.Adapter<StartingPagesAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val relativeLayoutStartingPageItem: RelativeLayout = view.findViewById(R.id.relativeLayoutStartingPageItem)
        val checkedTextViewItem: CheckedTextView = view.findViewById(R.id.checkedTextViewItem)
    }

    override fun getItemCount(): Int {
        return bottomNavTabs.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The listener captures the position at bind time, so it stays correct only while rows are
        // not inserted or removed.
        holder.relativeLayoutStartingPageItem.setOnClickListener {
            onClick(position)
        }

        holder.checkedTextViewItem.text = bottomNavTabs[position].tabName
        // Both branches set the check state and the drawable because row views are recycled. A row
        // reused from a checked item would otherwise keep its mark.
        if (bottomNavTabs[position].isActive) {
            holder.checkedTextViewItem.isChecked = bottomNavTabs[position].isActive
            holder.checkedTextViewItem.checkMarkDrawable = ResourcesCompat.getDrawable(
                holder.itemView.resources,
                R.drawable.ic_check_filled, holder.itemView.context.theme
            )
        } else {
            holder.checkedTextViewItem.isChecked = bottomNavTabs[position].isActive
            holder.checkedTextViewItem.checkMarkDrawable = null
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // The row is inflated without being attached, because the RecyclerView adds it itself.
        val view: View = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.row_item_starting_page, viewGroup, false)
        return ViewHolder(view)
    }
}
