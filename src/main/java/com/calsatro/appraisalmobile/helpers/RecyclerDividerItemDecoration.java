package com.calsatro.appraisalmobile.helpers;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * Draws the list divider between the rows of a RecyclerView in the given orientation.
 */
public class RecyclerDividerItemDecoration extends DividerItemDecoration {

    public RecyclerDividerItemDecoration(Context context, int orientation) {
        // Orientation is DividerItemDecoration.HORIZONTAL or VERTICAL. The divider is the theme's
        // list divider.
        super(context, orientation);
    }
}
