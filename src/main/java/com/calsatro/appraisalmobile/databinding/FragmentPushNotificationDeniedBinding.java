/*
 * Gives direct access to the ConstraintLayout root and three child views of the
 * push-notification-denied layout. Inflating always goes through bind. bind fetches back_button,
 * blocked_label and iconView in that order and builds the object only if all three are present;
 * otherwise it throws a NullPointerException naming the first absent id.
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

public final class FragmentPushNotificationDeniedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final TextView blockedLabel;

  @NonNull
  public final ImageView iconView;

  private FragmentPushNotificationDeniedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button backButton, @NonNull TextView blockedLabel, @NonNull ImageView iconView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.blockedLabel = blockedLabel;
    this.iconView = iconView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPushNotificationDeniedBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is neither given layout params from a container nor attached; the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPushNotificationDeniedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to work out the root's layout params. Attachment is done by hand
    // so that bind binds the inflated root, not the parent.
    View root = inflater.inflate(R.layout.fragment_push_notification_denied, parent, false);
    if (attachToParent) {
      // A null parent here with attachToParent set throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPushNotificationDeniedBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id tried. For example, if back_button and blocked_label are found but
    // iconView is not, the exception names iconView.
    missingId: {
      id = R.id.back_button;
      Button backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.blocked_label;
      TextView blockedLabel = rootView.findViewById(id);
      if (blockedLabel == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      // The top view of the bound tree must be a ConstraintLayout for this cast to succeed.
      return new FragmentPushNotificationDeniedBinding((ConstraintLayout) rootView, backButton,
          blockedLabel, iconView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
