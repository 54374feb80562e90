/*
 * Binds the contact-scheduling layout's root and its seven child views to typed fields. inflate
 * inflates the layout and passes the root to bind. bind finds each id under that root and casts
 * it, then either builds an instance holding all of them or throws naming the first id not found.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.calsatro.appraisalmobile.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, so every public field holds a non-null view found under the root
 * passed to bind.
 */
public final class ActivityContactSchedulingBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView contactsListView;

  @NonNull
  public final LinearLayout div;

  @NonNull
  public final LinearLayout llSchedule;

  @NonNull
  public final ProgressBar loadingDetails;

  @NonNull
  public final TextView txtLeftMessage;

  @NonNull
  public final TextView txtScheduleDate;

  @NonNull
  public final TextView txtSchedulingIssues;

  private ActivityContactSchedulingBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView contactsListView, @NonNull LinearLayout div,
      @NonNull LinearLayout llSchedule, @NonNull ProgressBar loadingDetails,
      @NonNull TextView txtLeftMessage, @NonNull TextView txtScheduleDate,
      @NonNull TextView txtSchedulingIssues) {
    this.rootView = rootView;
    this.contactsListView = contactsListView;
    this.div = div;
    this.llSchedule = llSchedule;
    this.loadingDetails = loadingDetails;
    this.txtLeftMessage = txtLeftMessage;
    this.txtScheduleDate = txtScheduleDate;
    this.txtSchedulingIssues = txtSchedulingIssues;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactSchedulingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactSchedulingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root rather than the
    // parent; the next step attaches it instead, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_contact_scheduling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactSchedulingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in this order; if both contactsListView and div are absent, the message
      // names contactsListView.
      id = R.id.contactsListView;
      RecyclerView contactsListView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (contactsListView == null) {
        break missingId;
      }

      id = R.id.div;
      LinearLayout div = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.llSchedule;
      LinearLayout llSchedule = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSchedule == null) {
        break missingId;
      }

      id = R.id.loadingDetails;
      ProgressBar loadingDetails = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingDetails == null) {
        break missingId;
      }

      id = R.id.txtLeftMessage;
      TextView txtLeftMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLeftMessage == null) {
        break missingId;
      }

      id = R.id.txtScheduleDate;
      TextView txtScheduleDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtScheduleDate == null) {
        break missingId;
      }

      id = R.id.txtSchedulingIssues;
      TextView txtSchedulingIssues = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSchedulingIssues == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a RelativeLayout throws ClassCastException
      // only after all seven lookups have succeeded.
      return new ActivityContactSchedulingBinding((RelativeLayout) rootView, contactsListView, div,
          llSchedule, loadingDetails, txtLeftMessage, txtScheduleDate, txtSchedulingIssues);
    }
    // Reached only through a break; id still holds the id that failed, which getResourceName turns
    // into package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
