/*
 * Shows scheduling issue history entries as rows, each with a reason, a reformatted creation date
 * and a comment that may be shortened. The config data is fetched from the app singleton once,
 * when the adapter is built, and reused for every row's reason text. Tapping a row whose comment
 * is shortened flips that entry's isExpanded flag. It then asks RecyclerView to rebind the row, so
 * its comment text is generated again.
 */
package com.calsatro.appraisalmobile.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.TSAppSingleton
import com.calsatro.appraisalmobile.data.ConfigFileData
import com.calsatro.appraisalmobile.model.StatusIssuesModel.AppraisalVendorServiceIssueHistory

class SchedulingIssueAdapter(
    private val schedulingIssues: List<AppraisalVendorServiceIssueHistory>,
    private val mContext: Context
) : RecyclerView.Adapter<SchedulingIssueAdapter.IssueViewHolder>() {
    /**
     * Null when the singleton returns no config; the reason view is then not written, so it keeps
     * the layout's text or a recycled row's text.
     */
    private val configFile: ConfigFileData?

    init {
        configFile = TSAppSingleton.getConfigFileDataObject()
    }

    override fun getItemCount(): Int {
        return schedulingIssues.size
    }

    override fun onBindViewHolder(viewHolder: IssueViewHolder, i: Int) {
        val issue: AppraisalVendorServiceIssueHistory = schedulingIssues[i]
        if (configFile != null) {
            viewHolder.reasonTextView.setText(
                issue.generateTypeDescription(
                    configFile
                )
            )
        }
        // Parses the stored timestamp with the first pattern and renders it with the second, as a
        // short month name, day, year and 12-hour time with an AM/PM marker.
        viewHolder.dateTextView.setText(
            TSAppSingleton.getFormattedDate(
                issue.createdDate,
                "yyyy-MM-dd'T'HH:mm:ss",
                "MMM, dd yyyy h:mm aa"
            )
        )
        viewHolder.truncatedTextView.setText(issue.generateComments())

        // Toggle expansion only when the comment is actually truncated
        viewHolder.statusUpdateLayout.setOnClickListener(View.OnClickListener { v ->
            if (issue.truncatedComments != issue.comments) {
                // The entry is looked up by the holder's binding position at click time, not by
                // the bind-time index i. The rebind that follows calls generateComments again.
                schedulingIssues[viewHolder.bindingAdapterPosition].isExpanded = !issue.isExpanded
                this.notifyItemChanged(viewHolder.bindingAdapterPosition)
            }
        })
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): IssueViewHolder {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.status_update_group_item, viewGroup, false)
        return IssueViewHolder(view)
    }

    /**
     * Looks up the row's views once per inflated row; statusUpdateItem is the container that
     * receives taps.
     */
    inner class IssueViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val truncatedTextView: TextView
        val dateTextView: TextView
        val reasonTextView: TextView
        val statusUpdateLayout: ConstraintLayout

        init {
            truncatedTextView = v.findViewById(R.id.truncatedTextView)
            dateTextView = v.findViewById(R.id.dateTextView)
            reasonTextView = v.findViewById(R.id.reasonTextView)
            statusUpdateLayout = v.findViewById(R.id.statusUpdateItem)
        }
    }
}
