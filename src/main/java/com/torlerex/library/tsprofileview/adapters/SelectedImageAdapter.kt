/*
 * Shows the selected images as gallery tiles, each with a delete icon whose tap passes the tile's
 * position to onSelectedImageClicked, which by default does nothing. A null list is treated as
 * empty.
 */
package com.torlerex.library.tsprofileview.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.torlerex.library.tsprofileview.R
import com.torlerex.library.tsprofileview.models.ImageModel

class SelectedImageAdapter(
    private val selectedImageList: ArrayList<ImageModel>?,
    private val onSelectedImageClicked: (position: Int) -> Unit = { _: Int -> }
) : RecyclerView.Adapter<SelectedImageAdapter.ViewHolder>() {


    override fun getItemCount(): Int {
        // A null list yields zero rows, so onBindViewHolder is never called for it.
        return selectedImageList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.imgGallery.setImageURI(selectedImageList?.get(position)?.imageUri)
        holder.imgDelete.setOnClickListener {
            // Reading the position at tap time instead of capturing it at bind keeps it current
            // after inserts or removals.
            onSelectedImageClicked.invoke(holder.absoluteAdapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.list_gallery_item, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgGallery: AppCompatImageView = itemView.findViewById(R.id.img_gallery)
        val imgDelete: AppCompatImageView = itemView.findViewById(R.id.img_delete_image)
    }
}
