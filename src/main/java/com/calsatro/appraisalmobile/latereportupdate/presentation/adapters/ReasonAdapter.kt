/*
 * Shows a list of Reason values and highlights the one row the user last tapped. A tap on a row
 * sends the tapped Reason to the constructor callback, stores the row's position in
 * selectedItemPos and asks for the old and new rows to be redrawn. onBindViewHolder then styles
 * each row bold blue if its position equals selectedItemPos, and normal otherwise. isMain only
 * shows or hides each row's action icon.
 */
package com.calsatro.appraisalmobile.latereportupdate.presentation.adapters

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.latereportupdate.domain.models.Reason

class ReasonAdapter(
    private val reasons: List<Reason>,
    private val isMain: Boolean,
    private val onItemClick: (Reason) -> Unit,
) : RecyclerView.Adapter<ReasonAdapter.ReasonViewHolder>() {

    /**
     * A value of -1 means no row is selected, so onBindViewHolder gives every row the default
     * style.
     */
    var selectedItemPos = -1
    var lastItemSelectedPos = -1

    inner class ReasonViewHolder(private val view: View, onItemClick: (Int) -> Unit) : RecyclerView.ViewHolder(view) {
        private val reasonItem: ConstraintLayout = view.findViewById(R.id.reasonItem)
        private val textViewReasonValue: TextView = view.findViewById(R.id.textViewReasonValue)
        private val imageViewAction: ImageView = view.findViewById(R.id.imageViewAction)

        init {
            reasonItem.setOnClickListener {
                // The callback runs before selectedItemPos changes, so during the callback
                // selectedItemPos still holds the earlier selection.
                onItemClick(absoluteAdapterPosition)
                selectedItemPos = absoluteAdapterPosition
                // Refresh the previously selected row (if any) and the newly selected one
                lastItemSelectedPos = if (lastItemSelectedPos == -1) {
                    selectedItemPos
                } else {
                    notifyItemChanged(lastItemSelectedPos)
                    selectedItemPos
                }
                notifyItemChanged(selectedItemPos)
            }
        }

        fun bind(reason: String, isMain: Boolean) {
            textViewReasonValue.text = reason
            imageViewAction.isVisible = isMain
        }

        fun defaultBg() {
            textViewReasonValue.setTextColor(view.context.getColor(R.color.SecondaryBlack))
            // Typeface.create starts from the current typeface, so only the weight changes.
            textViewReasonValue.setTypeface(Typeface.create(textViewReasonValue.typeface, Typeface.NORMAL), Typeface.NORMAL)
        }

        fun selectedBg() {
            textViewReasonValue.setTextColor(view.context.getColor(R.color.PrimaryBlue))
            textViewReasonValue.setTypeface(Typeface.create(textViewReasonValue.typeface, Typeface.BOLD), Typeface.BOLD)
        }
    }

    override fun getItemCount() = reasons.size

    override fun onBindViewHolder(holder: ReasonViewHolder, position: Int) {
        // Both branches set the style because a recycled holder keeps the colors of the last row
        // it showed.
        if (position == selectedItemPos) holder.selectedBg()
        else holder.defaultBg()
        holder.bind(reasons[position].value, isMain)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonViewHolder {
        // The holder reports only a position, and this lambda looks up the Reason at that index.
        return ReasonViewHolder(
            view = LayoutInflater.from(parent.context).inflate(
                R.layout.list_item_late_report_reason, parent, false
            ), onItemClick = { onItemClick(reasons[it]) }
        )
    }
}
