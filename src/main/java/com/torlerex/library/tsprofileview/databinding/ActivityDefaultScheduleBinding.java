/*
 * Gives typed access to the activity_default_schedule layout: two buttons, a progress bar, a
 * LinearLayout that holds the select controls, and a RecyclerView of time slots. inflate builds
 * the view tree and hands its root to bind. bind resolves each view by id in field order and keeps
 * them as public final fields that callers use directly. If any lookup fails, bind throws a
 * NullPointerException naming the first id not found, so no binding is ever built with a null
 * field.
 */
package com.torlerex.library.tsprofileview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.torlerex.library.tsprofileview.R;

/**
 * Instances come only from bind, through the private constructor, after all five lookups have
 * succeeded.
 */
public final class ActivityDefaultScheduleBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button defaultDeSelectallButtonId;

  @NonNull
  public final ProgressBar defaultProgressBar;

  @NonNull
  public final LinearLayout defaultSelectDeselectLinearLayout;

  @NonNull
  public final Button defaultSelectallButtonId;

  @NonNull
  public final RecyclerView defaultTimeslotsListRecyclerview;

  private ActivityDefaultScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull Button defaultDeSelectallButtonId, @NonNull ProgressBar defaultProgressBar,
      @NonNull LinearLayout defaultSelectDeselectLinearLayout,
      @NonNull Button defaultSelectallButtonId,
      @NonNull RecyclerView defaultTimeslotsListRecyclerview) {
    this.rootView = rootView;
    this.defaultDeSelectallButtonId = defaultDeSelectallButtonId;
    this.defaultProgressBar = defaultProgressBar;
    this.defaultSelectDeselectLinearLayout = defaultSelectDeselectLinearLayout;
    this.defaultSelectallButtonId = defaultSelectallButtonId;
    this.defaultTimeslotsListRecyclerview = defaultTimeslotsListRecyclerview;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDefaultScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDefaultScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params for the root, while the explicit addView does the
    // attaching. attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_default_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDefaultScheduleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so breaking out of this block leaves it holding the id
    // that failed; the code after the block turns that id into the error message.
    missingId: {
      id = R.id.default_deSelectallButtonId;
      // findChildViewById returns whatever view type the assignment asks for. A view with this id
      // that is not a Button therefore fails here with ClassCastException rather than with the
      // missing-id error.
      Button defaultDeSelectallButtonId = ViewBindings.findChildViewById(rootView, id);
      if (defaultDeSelectallButtonId == null) {
        break missingId;
      }

      id = R.id.default_progressBar;
      ProgressBar defaultProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (defaultProgressBar == null) {
        break missingId;
      }

      id = R.id.default_Select_DeselectLinearLayout;
      LinearLayout defaultSelectDeselectLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultSelectDeselectLinearLayout == null) {
        break missingId;
      }

      id = R.id.default_selectallButtonId;
      Button defaultSelectallButtonId = ViewBindings.findChildViewById(rootView, id);
      if (defaultSelectallButtonId == null) {
        break missingId;
      }

      id = R.id.default_timeslotsListRecyclerview;
      RecyclerView defaultTimeslotsListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (defaultTimeslotsListRecyclerview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup has passed, so a root of another
      // type raises ClassCastException even when all five children are present.
      return new ActivityDefaultScheduleBinding((LinearLayout) rootView,
          defaultDeSelectallButtonId, defaultProgressBar, defaultSelectDeselectLinearLayout,
          defaultSelectallButtonId, defaultTimeslotsListRecyclerview);
    }
    // For example, if default_progressBar is absent, id still holds R.id.default_progressBar and
    // the message ends in ":id/default_progressBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
