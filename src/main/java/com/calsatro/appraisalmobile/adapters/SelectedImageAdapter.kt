/*
 * Shows chosen images as thumbnails, each loaded from its stored URI string, with a delete icon
 * beside it. The adapter removes nothing itself. A tap on the icon passes the row's current
 * position to the caller's callback, which by default does nothing, so the caller must update the
 * list and notify the adapter.
 */
package com.calsatro.appraisalmobile.adapters

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.model.SelectedImageModel

class SelectedImageAdapter(
    private val selectedImageList: ArrayList<SelectedImageModel>?,
    private val onSelectedImageClicked: (Int) -> Unit = {},
) :
    RecyclerView.Adapter<SelectedImageAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_gallery_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return selectedImageList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.imgGallery.setImageURI(Uri.parse(selectedImageList?.get(position)?.imageUri))
        holder.imgDelete.setOnClickListener {
            // absoluteAdapterPosition is read at tap time, so the index still matches after
            // earlier rows are removed; it is NO_POSITION, -1, while the row is being removed.
            onSelectedImageClicked.invoke(holder.absoluteAdapterPosition)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgGallery: AppCompatImageView = itemView.findViewById(R.id.img_gallery)
        val imgDelete: AppCompatImageView = itemView.findViewById(R.id.img_delete_image)
    }
}
