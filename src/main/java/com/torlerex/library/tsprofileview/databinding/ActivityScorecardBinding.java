/*
 * Binds the activity_scorecard layout: a RelativeLayout root holding a progress bar and a
 * RecyclerView. inflate builds the view tree and calls bind. bind casts the root, then finds the
 * two children by id, throwing a NullPointerException that names the first one not found. The root
 * is kept both as rootView and as activityAvailability.
 */
package com.torlerex.library.tsprofileview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.torlerex.library.tsprofileview.R;

public final class ActivityScorecardBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, taken by casting the root in bind rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout activityAvailability;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView scorecardRecyclerView;

  private ActivityScorecardBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityAvailability, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView scorecardRecyclerView) {
    this.rootView = rootView;
    this.activityAvailability = activityAvailability;
    this.progressBar = progressBar;
    this.scorecardRecyclerView = scorecardRecyclerView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScorecardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScorecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by the explicit addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scorecard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScorecardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a RelativeLayout fails with ClassCastException
      // before either child is searched.
      RelativeLayout activityAvailability = (RelativeLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scorecardRecyclerView;
      RecyclerView scorecardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (scorecardRecyclerView == null) {
        break missingId;
      }

      return new ActivityScorecardBinding((RelativeLayout) rootView, activityAvailability,
          progressBar, scorecardRecyclerView);
    }
    // For example, with scorecardRecyclerView absent, id holds R.id.scorecardRecyclerView and the
    // message ends in ":id/scorecardRecyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
