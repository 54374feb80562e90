/*
 * Holds the ConstraintLayout root, progress spinner and label of the push-waiting layout. bind
 * checks progress_spinner and then waiting_label before building the object, and both inflate
 * overloads end in bind, so every instance has both views.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calsatro.appraisalmobile.R;

public final class FragmentPushWaitingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressSpinner;

  @NonNull
  public final TextView waitingLabel;

  private FragmentPushWaitingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressSpinner, @NonNull TextView waitingLabel) {
    this.rootView = rootView;
    this.progressSpinner = progressSpinner;
    this.waitingLabel = waitingLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPushWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPushWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment follows separately so that bind sees the
    // inflated root.
    View root = inflater.inflate(R.layout.fragment_push_waiting, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPushWaitingBinding bind(@NonNull View rootView) {
    int id;
    // If progress_spinner is present but waiting_label is not, the break leaves id at
    // waiting_label, and the message reports that id.
    missingId: {
      id = R.id.progress_spinner;
      ProgressBar progressSpinner = rootView.findViewById(id);
      if (progressSpinner == null) {
        break missingId;
      }

      id = R.id.waiting_label;
      TextView waitingLabel = rootView.findViewById(id);
      if (waitingLabel == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a ConstraintLayout.
      return new FragmentPushWaitingBinding((ConstraintLayout) rootView, progressSpinner,
          waitingLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
