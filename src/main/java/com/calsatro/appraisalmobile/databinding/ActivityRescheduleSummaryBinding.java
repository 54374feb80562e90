/*
 * Binds the reschedule summary screen layout, whose RelativeLayout root holds a list view, a
 * disclaimer area with its text and an included toolbar. Inflation goes through bind, which finds
 * the four children by ID in a fixed order, wraps the toolbar in its own binding and stores
 * everything in final fields. The first child not found stops the lookups and raises a
 * NullPointerException carrying that child's resource name.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsatro.appraisalmobile.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityRescheduleSummaryBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llDisclaimer;

  @NonNull
  public final ListView summaryRescheduleListView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView txtDisclaimer;

  private ActivityRescheduleSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llDisclaimer, @NonNull ListView summaryRescheduleListView,
      @NonNull ToolbarBinding toolbar, @NonNull TextView txtDisclaimer) {
    this.rootView = rootView;
    this.llDisclaimer = llDisclaimer;
    this.summaryRescheduleListView = summaryRescheduleListView;
    this.toolbar = toolbar;
    this.txtDisclaimer = txtDisclaimer;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRescheduleSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRescheduleSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is the layout root; a true
    // attachToParent then adds it and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_reschedule_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRescheduleSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id set to the child just searched for, which the code after the
    // block turns into the error message.
    missingId: {
      id = R.id.llDisclaimer;
      LinearLayout llDisclaimer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDisclaimer == null) {
        break missingId;
      }

      id = R.id.summaryRescheduleListView;
      ListView summaryRescheduleListView = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (summaryRescheduleListView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built before txtDisclaimer is looked up, so a failure inside it
      // comes before a missing disclaimer would be reported.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.txtDisclaimer;
      TextView txtDisclaimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDisclaimer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, or a ClassCastException is
      // thrown here.
      return new ActivityRescheduleSummaryBinding((RelativeLayout) rootView, llDisclaimer,
          summaryRescheduleListView, binding_toolbar, txtDisclaimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
