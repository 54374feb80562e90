package com.calsatro.appraisalmobile.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.calsatro.appraisalmobile.databinding.RescheduleSummaryRowItemBinding
import com.calsatro.appraisalmobile.model.RescheduleSummaryModel

/**
 * Shows each summary line as its title followed by its value.
 */
class RescheduleSummaryAdapter(
    context: Context,
    resource: Int,
    private val items: Array<RescheduleSummaryModel?>,
) : ArrayAdapter<RescheduleSummaryModel?>(context, resource, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val rowBinding = if (convertView == null) {
            RescheduleSummaryRowItemBinding.inflate(LayoutInflater.from(context), parent, false)
        } else {
            RescheduleSummaryRowItemBinding.bind(convertView)
        }
        val item = items[position]
        rowBinding.summaryTitleRowItemText.text = item?.title
        rowBinding.summaryRowItemText.text = item?.value
        return rowBinding.root
    }
}
