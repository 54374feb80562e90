/*
 * Binds the schedule_list_item layout: a RelativeLayout root with three required children,
 * detailsTextLayout, eventDesc and eventDur. inflate hands the new root to bind. bind looks the
 * children up in that order and throws at the first one missing, naming its ID; otherwise it
 * passes all three to the private constructor.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsatro.appraisalmobile.R;

import androidx.viewbinding.ViewBindings;

public final class ScheduleListItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * In this layout detailsTextLayout is a LinearLayout, while in other row layouts the same ID is
   * bound as a RelativeLayout. Each binding casts to its own layout's type.
   */
  @NonNull
  public final LinearLayout detailsTextLayout;

  @NonNull
  public final TextView eventDesc;

  @NonNull
  public final TextView eventDur;

  private ScheduleListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout detailsTextLayout, @NonNull TextView eventDesc,
      @NonNull TextView eventDur) {
    this.rootView = rootView;
    this.detailsTextLayout = detailsTextLayout;
    this.eventDesc = eventDesc;
    this.eventDur = eventDur;
  }

  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ScheduleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; it is added to parent only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.schedule_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleListItemBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks out of this block with id still set to the ID that failed. If
    // eventDesc and eventDur are both absent, the message names eventDesc, because eventDur is
    // never reached.
    missingId: {
      id = R.id.detailsTextLayout;
      LinearLayout detailsTextLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailsTextLayout == null) {
        break missingId;
      }

      id = R.id.eventDesc;
      TextView eventDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventDesc == null) {
        break missingId;
      }

      id = R.id.eventDur;
      TextView eventDur = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventDur == null) {
        break missingId;
      }

      // Unlike the row layouts that also keep the root in a named field, this one stores the root
      // only in rootView; the cast is done after all three lookups.
      return new ScheduleListItemBinding((RelativeLayout) rootView, detailsTextLayout, eventDesc,
          eventDur);
    }
    // Builds the message from the resource name of whichever ID caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
