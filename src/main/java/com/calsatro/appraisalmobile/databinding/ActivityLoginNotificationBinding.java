/*
 * Binds the activity_login_notification layout, a ConstraintLayout with a title, a description and
 * approve and deny buttons, to typed final fields. Callers either inflate the layout through one
 * of the two inflate methods or hand an existing view to bind. Both paths end in bind, which finds
 * every child by id and throws for the first missing one before the private constructor stores
 * them.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calsatro.appraisalmobile.R;

public final class ActivityLoginNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authenticateDescription;

  @NonNull
  public final TextView authenticateTitle;

  @NonNull
  public final Button buttonApprove;

  @NonNull
  public final Button buttonDeny;

  private ActivityLoginNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authenticateDescription, @NonNull TextView authenticateTitle,
      @NonNull Button buttonApprove, @NonNull Button buttonDeny) {
    this.rootView = rootView;
    this.authenticateDescription = authenticateDescription;
    this.authenticateTitle = authenticateTitle;
    this.buttonApprove = buttonApprove;
    this.buttonDeny = buttonDeny;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the inflated root itself rather than the parent, and a
    // given parent still supplies layout parameters. addView then attaches it, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.authenticateDescription;
      TextView authenticateDescription = rootView.findViewById(id);
      if (authenticateDescription == null) {
        break missingId;
      }

      id = R.id.authenticateTitle;
      TextView authenticateTitle = rootView.findViewById(id);
      if (authenticateTitle == null) {
        break missingId;
      }

      id = R.id.buttonApprove;
      Button buttonApprove = rootView.findViewById(id);
      if (buttonApprove == null) {
        break missingId;
      }

      id = R.id.buttonDeny;
      Button buttonDeny = rootView.findViewById(id);
      if (buttonDeny == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of any other type throws
      // ClassCastException here.
      return new ActivityLoginNotificationBinding((ConstraintLayout) rootView,
          authenticateDescription, authenticateTitle, buttonApprove, buttonDeny);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names,
    // for example, authenticateTitle instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
