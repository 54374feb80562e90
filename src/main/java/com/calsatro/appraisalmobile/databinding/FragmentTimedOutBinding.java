/*
 * Exposes the ConstraintLayout root, back button, icon and label of the timed-out layout as final
 * fields. bind looks up back_button, iconView and timed_out_label in turn and throws a
 * NullPointerException naming the first id it cannot find. Both inflate overloads build the tree
 * and return bind's result.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calsatro.appraisalmobile.R;

public final class FragmentTimedOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView timedOutLabel;

  private FragmentTimedOutBinding(@NonNull ConstraintLayout rootView, @NonNull Button backButton,
      @NonNull ImageView iconView, @NonNull TextView timedOutLabel) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.iconView = iconView;
    this.timedOutLabel = timedOutLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimedOutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimedOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. It is attached separately so that bind
    // operates on the inflated root.
    View root = inflater.inflate(R.layout.fragment_timed_out, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimedOutBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id still holds the id that failed. For example, if only timed_out_label is
    // absent, the message names timed_out_label.
    missingId: {
      id = R.id.back_button;
      Button backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.timed_out_label;
      TextView timedOutLabel = rootView.findViewById(id);
      if (timedOutLabel == null) {
        break missingId;
      }

      // This cast needs the bound root to be a ConstraintLayout.
      return new FragmentTimedOutBinding((ConstraintLayout) rootView, backButton, iconView,
          timedOutLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
