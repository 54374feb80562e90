/*
 * Binds the activity_time_selector layout, a ConstraintLayout root holding a RecyclerView and an
 * included toolbar. inflate builds the tree and defers to bind. bind finds the list first, then
 * the toolbar view, and wraps that view in its own ToolbarBinding so its children are reached
 * through the toolbar field.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsatro.appraisalmobile.R;

public final class ActivityTimeSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTimeSelector;

  /**
   * A nested binding rather than a plain view, built from the view found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityTimeSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTimeSelector, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.rvTimeSelector = rvTimeSelector;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent.
    // Attaching happens only through addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_time_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeSelectorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so if both views are missing the message names rvTimeSelector.
      id = R.id.rvTimeSelector;
      RecyclerView rvTimeSelector = ViewBindings.findChildViewById(rootView, R.id.rvTimeSelector);
      if (rvTimeSelector == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so ToolbarBinding.bind is never handed a null view.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root is cast to ConstraintLayout only after both lookups succeed; a root of another
      // type throws ClassCastException here.
      return new ActivityTimeSelectorBinding((ConstraintLayout) rootView, rvTimeSelector,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
