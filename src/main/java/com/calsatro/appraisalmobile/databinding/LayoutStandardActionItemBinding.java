/*
 * Binds the layout_standard_action_item layout, whose views are inflated straight into a caller's
 * parent rather than under a root of their own. inflate therefore requires a parent, adds the
 * layout's views to it, and binds against that parent. bind finds the icon and the title text
 * beneath the given view by id and throws naming the first one that is missing.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsatro.appraisalmobile.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutStandardActionItemBinding {
    /**
     * After inflate, this is the caller's parent, since the layout adds its views to that parent;
     * after bind, it is whatever view was passed in.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView actionIcon;

    @NonNull
    public final TextView titleText;

    private LayoutStandardActionItemBinding(@NonNull View rootView, @NonNull ImageView actionIcon,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.actionIcon = actionIcon;
        this.titleText = titleText;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutStandardActionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // A null parent is rejected up front because the layout has no root of its own to return.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to parent, so the item's views become children of
        // parent, and bind then searches parent.
        inflater.inflate(R.layout.layout_standard_action_item, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutStandardActionItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Only views beneath rootView are searched; rootView itself is never matched.
            id = R.id.actionIcon;
            ImageView actionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (actionIcon == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new LayoutStandardActionItemBinding(rootView, actionIcon, titleText);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        // Reports the first missing id: actionIcon when both are absent, otherwise titleText.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
