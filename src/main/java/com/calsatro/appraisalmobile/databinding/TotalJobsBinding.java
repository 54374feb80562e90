/*
 * Binds the total_jobs layout: a RelativeLayout root holding a refresh button, its container and
 * two text views. inflate builds the tree and hands the root to bind. bind looks up
 * jobDetailRefreshButton, refreshButtonRelativeLayout, titleJob and totalJobTextView in that
 * order, throwing at the first missing one with its resource name. The root itself is stored both
 * as rootView and as notifCount1.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.calsatro.appraisalmobile.R;

import androidx.viewbinding.ViewBindings;

public final class TotalJobsBinding {
  /**
   * The inflated root, also exposed as notifCount1.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton jobDetailRefreshButton;

  /**
   * Not found by ID: bind sets it by casting the root, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout notifCount1;

  @NonNull
  public final RelativeLayout refreshButtonRelativeLayout;

  @NonNull
  public final TextView titleJob;

  @NonNull
  public final TextView totalJobTextView;

  private TotalJobsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton jobDetailRefreshButton, @NonNull RelativeLayout notifCount1,
      @NonNull RelativeLayout refreshButtonRelativeLayout, @NonNull TextView titleJob,
      @NonNull TextView totalJobTextView) {
    this.rootView = rootView;
    this.jobDetailRefreshButton = jobDetailRefreshButton;
    this.notifCount1 = notifCount1;
    this.refreshButtonRelativeLayout = refreshButtonRelativeLayout;
    this.titleJob = titleJob;
    this.totalJobTextView = totalJobTextView;
  }

  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static TotalJobsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TotalJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the root is added to parent afterward only when attachToParent
    // is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.total_jobs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TotalJobsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break out of this block leaves it naming the view
    // that was absent. If titleJob and totalJobTextView are both missing, the message names
    // titleJob.
    missingId: {
      id = R.id.jobDetailRefreshButton;
      // A view under this ID that is not an AppCompatButton throws ClassCastException rather than
      // the missing-ID exception.
      AppCompatButton jobDetailRefreshButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (jobDetailRefreshButton == null) {
        break missingId;
      }

      // The root cast comes right after the first lookup, so a root that is not a RelativeLayout
      // fails here once the button was found, before the remaining three lookups run.
      RelativeLayout notifCount1 = (RelativeLayout) rootView;

      id = R.id.refreshButtonRelativeLayout;
      RelativeLayout refreshButtonRelativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshButtonRelativeLayout == null) {
        break missingId;
      }

      id = R.id.titleJob;
      TextView titleJob = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleJob == null) {
        break missingId;
      }

      id = R.id.totalJobTextView;
      TextView totalJobTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalJobTextView == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null.
      return new TotalJobsBinding((RelativeLayout) rootView, jobDetailRefreshButton, notifCount1,
          refreshButtonRelativeLayout, titleJob, totalJobTextView);
    }
    // Uses the id left by the break to put the missing view's resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
