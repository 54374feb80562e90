/*
 * Holds typed references to the views of the activity_lender_instructions layout: a progress bar,
 * the instruction text view and the toolbar, whose view is wrapped in a ToolbarBinding. Both
 * inflate overloads create the view tree and hand it to bind. bind looks up each child by id under
 * the root and reuses the root itself as mainParentView. The first id not found aborts binding
 * with a NullPointerException naming it.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsatro.appraisalmobile.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityLenderInstructionsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loadingProgressBar;

  /**
   * This is the same RelativeLayout as rootView, because bind casts the root rather than searching
   * for a child with this id.
   */
  @NonNull
  public final RelativeLayout mainParentView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView txtLenderInstructions;

  private ActivityLenderInstructionsBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar loadingProgressBar, @NonNull RelativeLayout mainParentView,
      @NonNull ToolbarBinding toolbar, @NonNull TextView txtLenderInstructions) {
    this.rootView = rootView;
    this.loadingProgressBar = loadingProgressBar;
    this.mainParentView = mainParentView;
    this.toolbar = toolbar;
    this.txtLenderInstructions = txtLenderInstructions;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLenderInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLenderInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lender_instructions, parent, false);
    // A true flag with a null parent fails at addView, since the parent is optional only when not
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLenderInstructionsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws a ClassCastException here, before the toolbar
      // and text lookups run.
      RelativeLayout mainParentView = (RelativeLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.txtLenderInstructions;
      TextView txtLenderInstructions = ViewBindings.findChildViewById(rootView, id);
      if (txtLenderInstructions == null) {
        break missingId;
      }

      return new ActivityLenderInstructionsBinding((RelativeLayout) rootView, loadingProgressBar,
          mainParentView, binding_toolbar, txtLenderInstructions);
    }
    // getResourceName yields a full name of the form package:id/name, which the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
