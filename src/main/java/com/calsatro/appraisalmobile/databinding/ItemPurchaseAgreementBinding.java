/*
 * Wraps the item_purchase_agreement layout, a ConstraintLayout root with two text views identified
 * as textViewDocumentCreatedDate and textViewDocumentOrderIndex. inflate builds the tree and hands
 * its root to bind. bind finds both text views by id and builds the binding, or throws
 * NullPointerException naming the first id it could not find.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calsatro.appraisalmobile.R;

import androidx.viewbinding.ViewBindings;

public final class ItemPurchaseAgreementBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView textViewDocumentCreatedDate;

    @NonNull
    public final TextView textViewDocumentOrderIndex;

    private ItemPurchaseAgreementBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView textViewDocumentCreatedDate,
            @NonNull TextView textViewDocumentOrderIndex) {
        this.rootView = rootView;
        this.textViewDocumentCreatedDate = textViewDocumentCreatedDate;
        this.textViewDocumentOrderIndex = textViewDocumentOrderIndex;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root
     * itself.
     */
    @NonNull
    public static ItemPurchaseAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPurchaseAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that bind receives this layout's root rather than the parent. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_purchase_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPurchaseAgreementBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The created-date view is looked up before the order-index view, and that order
            // decides which id is reported when both are missing.
            id = R.id.textViewDocumentCreatedDate;
            TextView textViewDocumentCreatedDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewDocumentCreatedDate == null) {
                break missingId;
            }

            id = R.id.textViewDocumentOrderIndex;
            TextView textViewDocumentOrderIndex = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewDocumentOrderIndex == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; binding another view type
            // throws ClassCastException.
            return new ItemPurchaseAgreementBinding((ConstraintLayout) rootView, textViewDocumentCreatedDate, textViewDocumentOrderIndex);
        }
        // getResourceName returns the full package:type/entry name for the id, so the message
        // identifies the missing view exactly.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
