/*
 * Looks up the progress bar, list and empty-state view of the details screen by id and stores them
 * in DetailsFragment's fields, then clears them on unbind. The constructor needs a fully inflated
 * layout, because each required lookup fails when its id is missing or the view has another type.
 */
package com.calsatro.appraisalmobile.fragments;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calsatro.appraisalmobile.R;
import com.calsatro.appraisalmobile.helpers.EmptyLayoutView;

public class DetailsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; unbind relies on this to detect a
   * repeated call.
   */
  private DetailsFragment target;

  public DetailsFragment_ViewBinding(DetailsFragment target, View source) {
    this.target = target;

    target.loadingDetails = Utils.findRequiredViewAsType(source, R.id.loadingDetails, "field 'loadingDetails'", ProgressBar.class);
    target.mRecyclerListView = Utils.findRequiredViewAsType(source, R.id.detailsList, "field 'mRecyclerListView'", RecyclerView.class);
    target.mEmptyLayoutView = Utils.findRequiredViewAsType(source, R.id.detail_empty_list_layout, "field 'mEmptyLayoutView'", EmptyLayoutView.class);
  }

  @Override
  public void unbind() {
    DetailsFragment target = this.target;
    // After the first unbind the target is null, so a second call throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingDetails = null;
    target.mRecyclerListView = null;
    target.mEmptyLayoutView = null;
  }
}
