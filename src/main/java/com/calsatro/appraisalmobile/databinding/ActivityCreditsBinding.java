/*
 * Gives typed access to the credits layout: a RecyclerView, a header TextView and a toolbar with
 * its own nested binding. inflate builds the tree and delegates to bind. bind can also be called
 * on an existing root; it resolves the children in a fixed order and throws with the resource name
 * of the first missing id.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.calsatro.appraisalmobile.R;

public final class ActivityCreditsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView creditsRecyclerView;

  /**
   * A nested binding instead of a View, so the toolbar's child views are reachable through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView txtCreditsHeader;

  private ActivityCreditsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView creditsRecyclerView, @NonNull ToolbarBinding toolbar,
      @NonNull TextView txtCreditsHeader) {
    this.rootView = rootView;
    this.creditsRecyclerView = creditsRecyclerView;
    this.toolbar = toolbar;
    this.txtCreditsHeader = txtCreditsHeader;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_credits, parent, false);
    // When true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.creditsRecyclerView;
      RecyclerView creditsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (creditsRecyclerView == null) {
        break missingId;
      }

      // Found as a plain View and passed to ToolbarBinding.bind. This happens before the header
      // lookup, so a missing header still throws after the toolbar binding has been built and then
      // dropped.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.txtCreditsHeader;
      TextView txtCreditsHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtCreditsHeader == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityCreditsBinding((LinearLayout) rootView, creditsRecyclerView,
          binding_toolbar, txtCreditsHeader);
    }
    // id still holds the failed lookup here, for example R.id.txtCreditsHeader when only the
    // header is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
