/*
 * Binds the custom_action_item_layout layout, a FrameLayout holding one TextView that is exposed
 * as messagingCenterBadge. Both inflate paths pass the new root to bind, which finds the badge by
 * id and throws a NullPointerException naming messaging_center_badge if it is missing.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsatro.appraisalmobile.R;

public final class CustomActionItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under the root by the id messaging_center_badge; it is never null once the binding
   * exists.
   */
  @NonNull
  public final TextView messagingCenterBadge;

  private CustomActionItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView messagingCenterBadge) {
    this.rootView = rootView;
    this.messagingCenterBadge = messagingCenterBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomActionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomActionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is this layout's root; when attachToParent is
    // true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.custom_action_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomActionItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Only one view is required, so a failed lookup can only name messaging_center_badge.
      id = R.id.messaging_center_badge;
      TextView messagingCenterBadge = ViewBindings.findChildViewById(rootView, R.id.messaging_center_badge);
      if (messagingCenterBadge == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed; any other root type throws a
      // ClassCastException.
      return new CustomActionItemLayoutBinding((FrameLayout) rootView, messagingCenterBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
