/*
 * Binds the status_update_group_item layout, a ConstraintLayout root with three required text
 * views. inflate builds the tree and hands the root to bind. bind looks up dateTextView,
 * reasonTextView and truncatedTextView, throwing at the first one missing with its resource name.
 * The root doubles as statusUpdateItem, so the binding exposes it under two fields.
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

public final class StatusUpdateGroupItemBinding {
  /**
   * The inflated root, typed as ConstraintLayout; bind stores the same object in statusUpdateItem.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView reasonTextView;

  /**
   * Taken from the root cast, not from an ID lookup.
   */
  @NonNull
  public final ConstraintLayout statusUpdateItem;

  @NonNull
  public final TextView truncatedTextView;

  private StatusUpdateGroupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateTextView, @NonNull TextView reasonTextView,
      @NonNull ConstraintLayout statusUpdateItem, @NonNull TextView truncatedTextView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.reasonTextView = reasonTextView;
    this.statusUpdateItem = statusUpdateItem;
    this.truncatedTextView = truncatedTextView;
  }

  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static StatusUpdateGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusUpdateGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. Attaching happens through addView only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.status_update_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusUpdateGroupItemBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here with id still holding the ID that failed. For example, if
    // reasonTextView is missing, id is R.id.reasonTextView and truncatedTextView is never looked
    // up.
    missingId: {
      id = R.id.dateTextView;
      TextView dateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.reasonTextView;
      TextView reasonTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reasonTextView == null) {
        break missingId;
      }

      // Placed after the first two lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only once dateTextView and reasonTextView were found.
      ConstraintLayout statusUpdateItem = (ConstraintLayout) rootView;

      // Looked up after the root cast; its absence is reported by name like the others.
      id = R.id.truncatedTextView;
      TextView truncatedTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (truncatedTextView == null) {
        break missingId;
      }

      return new StatusUpdateGroupItemBinding((ConstraintLayout) rootView, dateTextView,
          reasonTextView, statusUpdateItem, truncatedTextView);
    }
    // Only reached through a break; the message carries the resource name of that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
