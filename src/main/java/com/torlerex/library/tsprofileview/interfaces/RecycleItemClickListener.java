package com.torlerex.library.tsprofileview.interfaces;

import android.view.View;

/**
 * Callback the adapter uses to report item taps, so the host decides what a tap does and the
 * adapter holds no navigation logic.
 */
public interface RecycleItemClickListener {

    /**
     * Called from adapter when list item is clicked that hosts the given itemView at the given position
     *
     * @param itemView original holder from recyclerview onBindViewHolder
     * @param position adapter object position
     */
    void onClick(View itemView, int position);

}
