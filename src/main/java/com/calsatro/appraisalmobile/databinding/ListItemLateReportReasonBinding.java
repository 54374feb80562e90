/*
 * Binds the list_item_late_report_reason layout: a ConstraintLayout root with a divider, an action
 * image and a text view for the reason value. bind looks up the three children and stops at the
 * first missing one to throw a NullPointerException with its resource name. The root is exposed
 * twice, privately as rootView and publicly as reasonItem.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsatro.appraisalmobile.R;

public final class ListItemLateReportReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget under the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageViewAction;

  @NonNull
  public final ConstraintLayout reasonItem;

  @NonNull
  public final TextView textViewReasonValue;

  private ListItemLateReportReasonBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView imageViewAction, @NonNull ConstraintLayout reasonItem,
      @NonNull TextView textViewReasonValue) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageViewAction = imageViewAction;
    this.reasonItem = reasonItem;
    this.textViewReasonValue = textViewReasonValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLateReportReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLateReportReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent; with false the returned root is left detached
    // for the caller to add.
    View root = inflater.inflate(R.layout.list_item_late_report_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLateReportReasonBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageViewAction;
      ImageView imageViewAction = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAction == null) {
        break missingId;
      }

      // reasonItem is the root itself, cast rather than looked up, so id is not updated and no
      // missing-view check applies; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout reasonItem = (ConstraintLayout) rootView;

      // If divider and imageViewAction are present but textViewReasonValue is missing, id holds
      // textViewReasonValue at the break and that name is reported.
      id = R.id.textViewReasonValue;
      TextView textViewReasonValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewReasonValue == null) {
        break missingId;
      }

      // The root is passed twice, so rootView and reasonItem are the same object.
      return new ListItemLateReportReasonBinding((ConstraintLayout) rootView, divider,
          imageViewAction, reasonItem, textViewReasonValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
