/*
 * Wraps view_list_events, a RelativeLayout root holding a RecyclerView with ID eventlistview.
 * inflate creates the tree and passes it to bind. bind needs that one child and throws a
 * NullPointerException naming its ID if it is absent; otherwise it returns a binding with both
 * references set.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calsatro.appraisalmobile.R;

import androidx.viewbinding.ViewBindings;

public final class ViewListEventsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only the reference is held; this binding sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView eventlistview;

  private ViewListEventsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView eventlistview) {
    this.rootView = rootView;
    this.eventlistview = eventlistview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching below means root is always the inflated layout's own top
    // view, which bind expects.
    View root = inflater.inflate(R.layout.view_list_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListEventsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.eventlistview;
      RecyclerView eventlistview = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.eventlistview);
      if (eventlistview == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after the lookup succeeds, so a root of another type
      // throws ClassCastException, not the missing-view error.
      return new ViewListEventsBinding((RelativeLayout) rootView, eventlistview);
    }
    // With a single lookup, id can only be eventlistview here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
