/*
 * Wraps the item_contact_section layout, a ConstraintLayout root holding a single section header
 * text view. inflate creates the tree, optionally adds it to a parent, and passes it to bind. bind
 * looks up the header by id and throws naming that id if it is absent, so a binding never holds a
 * null header.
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

public final class ItemContactSectionBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView textViewContactSectionHeader;

    private ItemContactSectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView textViewContactSectionHeader) {
        this.rootView = rootView;
        this.textViewContactSectionHeader = textViewContactSectionHeader;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached with no parent, so the root's layout params are not generated.
     */
    @NonNull
    public static ItemContactSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemContactSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is off here so that bind receives the section root. When attachToParent is
        // true, a null parent makes addView throw.
        View root = inflater.inflate(R.layout.item_contact_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemContactSectionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // There is only one lookup, so the error path below can only ever name this id.
            id = R.id.textViewContactSectionHeader;
            TextView textViewContactSectionHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewContactSectionHeader == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new ItemContactSectionBinding((ConstraintLayout) rootView, textViewContactSectionHeader);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
