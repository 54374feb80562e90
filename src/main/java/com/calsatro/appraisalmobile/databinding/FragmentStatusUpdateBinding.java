/*
 * Holds the status-update screen's views under a LinearLayout root: an empty-state view, a
 * recycler list and a swipe-to-refresh container. Both inflate overloads end in bind, which checks
 * each ID in turn and builds the binding only when all three are found. Otherwise it throws,
 * naming the first missing view.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.calsatro.appraisalmobile.R;
import com.calsatro.appraisalmobile.helpers.EmptyLayoutView;

import androidx.viewbinding.ViewBindings;

public final class FragmentStatusUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyLayoutView emptyLayoutView;

  @NonNull
  public final RecyclerView rvStatusUpdate;

  @NonNull
  public final SwipeRefreshLayout statusUpdateSwipeContainer;

  private FragmentStatusUpdateBinding(@NonNull LinearLayout rootView, @NonNull EmptyLayoutView emptyLayoutView, @NonNull RecyclerView rvStatusUpdate, @NonNull SwipeRefreshLayout statusUpdateSwipeContainer) {
    this.rootView = rootView;
    this.emptyLayoutView = emptyLayoutView;
    this.rvStatusUpdate = rvStatusUpdate;
    this.statusUpdateSwipeContainer = statusUpdateSwipeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatusUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatusUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params. The view is added when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_status_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatusUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, and a null result breaks out with that ID kept. For
    // example, if only rvStatusUpdate is absent, emptyLayoutView has passed and the message names
    // rvStatusUpdate.
    missingId: {
      id = R.id.emptyLayoutView;
      EmptyLayoutView emptyLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayoutView == null) {
        break missingId;
      }

      id = R.id.rvStatusUpdate;
      RecyclerView rvStatusUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rvStatusUpdate == null) {
        break missingId;
      }

      id = R.id.statusUpdateSwipeContainer;
      SwipeRefreshLayout statusUpdateSwipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusUpdateSwipeContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentStatusUpdateBinding((LinearLayout) rootView, emptyLayoutView, rvStatusUpdate, statusUpdateSwipeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
