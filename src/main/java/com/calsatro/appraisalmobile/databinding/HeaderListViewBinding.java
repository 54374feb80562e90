/*
 * Wraps the header_list_view layout, whose RelativeLayout root contains a text view and an image
 * view. bind treats the root itself as the header container, then finds the two children by id,
 * returning a binding or throwing on the first missing one. inflate builds the tree and feeds it
 * to bind.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsatro.appraisalmobile.R;

import androidx.viewbinding.ViewBindings;

public final class HeaderListViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The same object as rootView: bind casts the root into both fields.
     */
    @NonNull
    public final RelativeLayout drawerLayoutHeader;

    @NonNull
    public final TextView headerListView;

    @NonNull
    public final ImageView headerTsLogo;

    private HeaderListViewBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout drawerLayoutHeader, @NonNull TextView headerListView,
            @NonNull ImageView headerTsLogo) {
        this.rootView = rootView;
        this.drawerLayoutHeader = drawerLayoutHeader;
        this.headerListView = headerListView;
        this.headerTsLogo = headerTsLogo;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderListViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderListViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that bind receives the header root. If attachToParent is true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.header_list_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderListViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // No lookup is needed because the container is the root. A root that is not a
            // RelativeLayout throws ClassCastException here, before any child is looked up.
            RelativeLayout drawerLayoutHeader = (RelativeLayout) rootView;

            id = R.id.header_list_view;
            // The lookup searches the root's descendants, never the root itself.
            TextView headerListView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headerListView == null) {
                break missingId;
            }

            id = R.id.header_ts_logo;
            ImageView headerTsLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (headerTsLogo == null) {
                break missingId;
            }

            return new HeaderListViewBinding((RelativeLayout) rootView, drawerLayoutHeader, headerListView, headerTsLogo);
        }
        // id holds whichever child id was not found; header_list_view is checked first, so it is
        // the one named when both are missing.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
