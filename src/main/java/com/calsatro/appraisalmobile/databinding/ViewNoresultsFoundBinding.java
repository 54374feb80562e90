/*
 * Binds view_noresults_found: a RelativeLayout root with a TextView appraisalID and a
 * RelativeLayout detailsTextLayout. inflate creates the tree and hands it to bind. bind looks up
 * appraisalID first, then detailsTextLayout, and throws a NullPointerException naming the first ID
 * not found. These IDs also appear in UnscheduledAppraisalsRowItemBinding, but each bind searches
 * only the rootView it receives.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calsatro.appraisalmobile.R;

import androidx.viewbinding.ViewBindings;

public final class ViewNoresultsFoundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appraisalID;

  @NonNull
  public final RelativeLayout detailsTextLayout;

  /**
   * Private; bind is the only caller and passes views it has already found.
   */
  private ViewNoresultsFoundBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView appraisalID, @NonNull RelativeLayout detailsTextLayout) {
    this.rootView = rootView;
    this.appraisalID = appraisalID;
    this.detailsTextLayout = detailsTextLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoresultsFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is accepted only with attachToParent false; otherwise parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ViewNoresultsFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_noresults_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoresultsFoundBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appraisalID;
      TextView appraisalID = (TextView) ViewBindings.findChildViewById(rootView, R.id.appraisalID);
      if (appraisalID == null) {
        break missingId;
      }

      id = R.id.detailsTextLayout;
      // If a view with this ID exists but is not a RelativeLayout, the cast throws
      // ClassCastException.
      RelativeLayout detailsTextLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.detailsTextLayout);
      if (detailsTextLayout == null) {
        break missingId;
      }

      return new ViewNoresultsFoundBinding((RelativeLayout) rootView, appraisalID,
          detailsTextLayout);
    }
    // Reached only through a break, with id set to the lookup that failed; if both views are
    // missing, appraisalID is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
