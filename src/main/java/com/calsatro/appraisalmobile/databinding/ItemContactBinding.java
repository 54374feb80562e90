/*
 * Holds typed references to a contact row built from item_contact. The row is a ConstraintLayout
 * root, also exposed as the item container, holding one image view and two text views. inflate
 * creates the row, optionally attaches it to a parent, and passes it to bind. bind finds the three
 * children by id in the order icon, header, value, and throws naming the first id it cannot find.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calsatro.appraisalmobile.R;

import androidx.viewbinding.ViewBindings;

public final class ItemContactBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same view as rootView, since bind casts the root into both fields.
     */
    @NonNull
    public final ConstraintLayout contactItemContainer;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView textViewContactHeader;

    @NonNull
    public final TextView textViewContactValue;

    private ItemContactBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contactItemContainer, @NonNull ImageView icon,
            @NonNull TextView textViewContactHeader, @NonNull TextView textViewContactValue) {
        this.rootView = rootView;
        this.contactItemContainer = contactItemContainer;
        this.icon = icon;
        this.textViewContactHeader = textViewContactHeader;
        this.textViewContactValue = textViewContactValue;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout params are not applied. Use the three-argument form with
     * attachToParent false to get those params without adding the row.
     */
    @NonNull
    public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachment off so that bind gets the row's root. addView below does the
        // attaching when asked and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemContactBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The container is the root itself, so only a ConstraintLayout root passes this cast.
            ConstraintLayout contactItemContainer = (ConstraintLayout) rootView;

            id = R.id.icon;
            // findChildViewById searches the views beneath rootView, not rootView itself.
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.textViewContactHeader;
            TextView textViewContactHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewContactHeader == null) {
                break missingId;
            }

            id = R.id.textViewContactValue;
            TextView textViewContactValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewContactValue == null) {
                break missingId;
            }

            return new ItemContactBinding((ConstraintLayout) rootView, contactItemContainer, icon, textViewContactHeader, textViewContactValue);
        }
        // For example, if icon is found but textViewContactHeader is not, id still holds the
        // header's id, so the message names it and textViewContactValue is never checked.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
