/*
 * Shows purchase agreement documents as RecyclerView rows, each with a descending number, its
 * creation date reformatted for display and a background that alternates by position. The adapter
 * hands the list's items and the same click callback to every ViewHolder; bind does the per-row
 * work and wires a tap to pass the row's document back to the caller.
 */
package com.calsatro.appraisalmobile.features.purchaseagreement.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.databinding.ItemPurchaseAgreementBinding
import com.calsatro.appraisalmobile.features.purchaseagreement.data.model.NetworkOrderDocument

import java.text.SimpleDateFormat
import java.util.Locale

class PurchaseAgreementListAdapter(
    private val purchaseAgreementDocuments: List<NetworkOrderDocument>,
    private val onPurchaseAgreementItemClicked: (purchaseAgreement: NetworkOrderDocument) -> Unit
) : RecyclerView.Adapter<PurchaseAgreementListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemPurchaseAgreementBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            ),
            onPurchaseAgreementItemClicked = onPurchaseAgreementItemClicked
        )
    }

    /**
     * With three documents, positions 0, 1 and 2 show 3, 2 and 1, so the first row carries the
     * highest number.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Documents are numbered in descending order
        viewHolder.bind(
            orderDocument = purchaseAgreementDocuments[position],
            documentListOrderIndex = purchaseAgreementDocuments.size - position,
            position
        )
    }

    override fun getItemCount(): Int {
        return purchaseAgreementDocuments.size
    }

    class ViewHolder(
        private val binding: ItemPurchaseAgreementBinding,
        private val onPurchaseAgreementItemClicked: (purchaseAgreement: NetworkOrderDocument) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            orderDocument: NetworkOrderDocument,
            documentListOrderIndex: Int,
            position: Int
        ) {
            // Even positions, starting with the first row at 0, get light gray and odd positions
            // white.
            val alternateColor =
                if (position % 2 == 1)
                    binding.root.context.getColor(R.color.white)
                else
                    binding.root.context.getColor(R.color.light_gray)
            binding.root.setBackgroundColor(alternateColor)

            binding.textViewDocumentOrderIndex.text = documentListOrderIndex.toString()

            // The stored timestamp is parsed with millisecond precision in the device's default
            // time zone; a string not matching this pattern makes parse throw a ParseException.
            val originalDocumentCreatedDateFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault())
            val originalDocumentCreatedDate =
                originalDocumentCreatedDateFormat.parse(orderDocument.createdDate)
            // The output uses a 12-hour clock with an AM/PM marker and the zone name, so 14:07
            // shows as 02:07PM followed by the zone.
            val targetDocumentCreatedDateFormat =
                SimpleDateFormat("MM/dd/yyyy hh:mma z", Locale.getDefault())
            binding.textViewDocumentCreatedDate.text =
                targetDocumentCreatedDateFormat.format(originalDocumentCreatedDate)

            // The listener is reset on every bind so a recycled row reports the document it now
            // shows.
            binding.root.setOnClickListener {
                onPurchaseAgreementItemClicked(orderDocument)
            }
        }
    }
}
