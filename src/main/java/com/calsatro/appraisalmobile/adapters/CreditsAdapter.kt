/*
 * Lists credited library titles in a RecyclerView and opens the matching URL with an ACTION_VIEW
 * intent when a title is tapped. Titles and URLs are parallel arrays matched by index, and the
 * title count sets the row count, so the URL array must be at least as long as the title array.
 */
package com.calsatro.appraisalmobile.adapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calsatro.appraisalmobile.R

class CreditsAdapter(
    private val mContext: Context,
    private val creditLibraryTitles: Array<String>,
    private val creditLibraryUrls: Array<String>,
) : RecyclerView.Adapter<CreditsAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return creditLibraryTitles.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.credits_list_item, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.text.text = creditLibraryTitles[position]
        holder.text.setOnClickListener {
            val i = Intent(Intent.ACTION_VIEW)
            // The position is read at tap time and indexes the URL array, which is why the two
            // arrays must line up.
            i.data = Uri.parse(creditLibraryUrls[holder.absoluteAdapterPosition])
            mContext.startActivity(i)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var text: TextView = itemView.findViewById(R.id.credit_text_list)
    }

}
