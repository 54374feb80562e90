/*
 * Binds the activity_trainee_assignment layout: a LinearLayout root, an included toolbar and a
 * RadioGroup. inflate creates the tree and passes it to bind. bind takes the root as
 * activityTraineeAssignment, resolves the toolbar into a nested ToolbarBinding, then finds the
 * radio group, and throws with the first id that is missing.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsatro.appraisalmobile.R;

public final class ActivityTraineeAssignmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns both from the one root view.
   */
  @NonNull
  public final LinearLayout activityTraineeAssignment;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final RadioGroup traineeRadioGroup;

  private ActivityTraineeAssignmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityTraineeAssignment, @NonNull ToolbarBinding toolbar,
      @NonNull RadioGroup traineeRadioGroup) {
    this.rootView = rootView;
    this.activityTraineeAssignment = activityTraineeAssignment;
    this.toolbar = toolbar;
    this.traineeRadioGroup = traineeRadioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTraineeAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTraineeAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated against parent for its layout params but is not attached. Attaching
    // happens only through addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_trainee_assignment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTraineeAssignmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root is used directly and id is not set for it. A root that is not a LinearLayout
      // fails with ClassCastException before any lookup runs.
      LinearLayout activityTraineeAssignment = (LinearLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound before the radio group is looked up. A layout missing only
      // traineeRadioGroup therefore gets through toolbar binding and is reported afterwards.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.traineeRadioGroup;
      RadioGroup traineeRadioGroup = ViewBindings.findChildViewById(rootView, R.id.traineeRadioGroup);
      if (traineeRadioGroup == null) {
        break missingId;
      }

      return new ActivityTraineeAssignmentBinding((LinearLayout) rootView,
          activityTraineeAssignment, binding_toolbar, traineeRadioGroup);
    }
    // id holds whichever of toolbar or traineeRadioGroup was searched last before the break, so
    // the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
