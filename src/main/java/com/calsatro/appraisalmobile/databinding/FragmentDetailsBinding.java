/*
 * Holds typed references to the details screen's views: an empty-state view, a list, a progress
 * bar and the root RelativeLayout. The inflate overloads build the tree and pass it to bind. bind
 * resolves the three children in turn and stops at the first absent one, naming its resource in
 * the error. The root serves as both rootView and reportsDueLinearLayout, so these two fields
 * always hold the same object.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.calsatro.appraisalmobile.R;
import com.calsatro.appraisalmobile.helpers.EmptyLayoutView;

import androidx.viewbinding.ViewBindings;

public final class FragmentDetailsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayoutView detailEmptyListLayout;

  @NonNull
  public final RecyclerView detailsList;

  @NonNull
  public final ProgressBar loadingDetails;

  @NonNull
  public final RelativeLayout reportsDueLinearLayout;

  private FragmentDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayoutView detailEmptyListLayout, @NonNull RecyclerView detailsList,
      @NonNull ProgressBar loadingDetails, @NonNull RelativeLayout reportsDueLinearLayout) {
    this.rootView = rootView;
    this.detailEmptyListLayout = detailEmptyListLayout;
    this.detailsList = detailsList;
    this.loadingDetails = loadingDetails;
    this.reportsDueLinearLayout = reportsDueLinearLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller is responsible for attaching getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens by hand below, so a non-null
    // parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and each failure breaks out of this block, skipping the
    // constructor.
    missingId: {
      id = R.id.detail_empty_list_layout;
      EmptyLayoutView detailEmptyListLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailEmptyListLayout == null) {
        break missingId;
      }

      id = R.id.detailsList;
      RecyclerView detailsList = ViewBindings.findChildViewById(rootView, id);
      if (detailsList == null) {
        break missingId;
      }

      id = R.id.loadingDetails;
      ProgressBar loadingDetails = ViewBindings.findChildViewById(rootView, id);
      if (loadingDetails == null) {
        break missingId;
      }

      // The root is used directly rather than searched for; a root that is not a RelativeLayout
      // fails this cast with ClassCastException.
      RelativeLayout reportsDueLinearLayout = (RelativeLayout) rootView;

      return new FragmentDetailsBinding((RelativeLayout) rootView, detailEmptyListLayout,
          detailsList, loadingDetails, reportsDueLinearLayout);
    }
    // id still holds the failed lookup, e.g. loadingDetails if the first two views were found but
    // the progress bar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
