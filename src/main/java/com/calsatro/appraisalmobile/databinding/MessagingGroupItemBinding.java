/*
 * Binds the messaging_group_item layout: a RelativeLayout root with date, to-from and truncated
 * text views, plus a new-message frame, image and text. bind finds each child by id in order and
 * aborts with a NullPointerException naming the first missing one. Otherwise it builds the binding
 * with the root stored both as rootView and as messagingItemRelativeLayout.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsatro.appraisalmobile.R;

public final class MessagingGroupItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dateTextView;

  /**
   * Same object as the root, assigned by cast in bind.
   */
  @NonNull
  public final RelativeLayout messagingItemRelativeLayout;

  /**
   * Looked up by id like the other children, so it is a separate view from the root.
   */
  @NonNull
  public final RelativeLayout newMessageFrame;

  @NonNull
  public final ImageView newMessageIndicator;

  @NonNull
  public final TextView newMessageIndicatorTextView;

  @NonNull
  public final TextView toFromTextView;

  @NonNull
  public final TextView truncatedTextView;

  /**
   * Private; only bind calls it, after every lookup has returned a view.
   */
  private MessagingGroupItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dateTextView, @NonNull RelativeLayout messagingItemRelativeLayout,
      @NonNull RelativeLayout newMessageFrame, @NonNull ImageView newMessageIndicator,
      @NonNull TextView newMessageIndicatorTextView, @NonNull TextView toFromTextView,
      @NonNull TextView truncatedTextView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.messagingItemRelativeLayout = messagingItemRelativeLayout;
    this.newMessageFrame = newMessageFrame;
    this.newMessageIndicator = newMessageIndicator;
    this.newMessageIndicatorTextView = newMessageIndicatorTextView;
    this.toFromTextView = toFromTextView;
    this.truncatedTextView = truncatedTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagingGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagingGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if any, only provides layout params; attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.messaging_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagingGroupItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If dateTextView is missing, the block exits at once and the message names dateTextView,
      // whatever else is absent.
      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      // The root is taken by cast between lookups; id still holds dateTextView here, and a root
      // that is not a RelativeLayout throws ClassCastException.
      RelativeLayout messagingItemRelativeLayout = (RelativeLayout) rootView;

      id = R.id.newMessageFrame;
      RelativeLayout newMessageFrame = ViewBindings.findChildViewById(rootView, id);
      if (newMessageFrame == null) {
        break missingId;
      }

      id = R.id.newMessageIndicator;
      ImageView newMessageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (newMessageIndicator == null) {
        break missingId;
      }

      id = R.id.newMessageIndicatorTextView;
      TextView newMessageIndicatorTextView = ViewBindings.findChildViewById(rootView, id);
      if (newMessageIndicatorTextView == null) {
        break missingId;
      }

      id = R.id.toFromTextView;
      TextView toFromTextView = ViewBindings.findChildViewById(rootView, id);
      if (toFromTextView == null) {
        break missingId;
      }

      id = R.id.truncatedTextView;
      TextView truncatedTextView = ViewBindings.findChildViewById(rootView, id);
      if (truncatedTextView == null) {
        break missingId;
      }

      // The root is passed twice, so getRoot and messagingItemRelativeLayout return the same view.
      return new MessagingGroupItemBinding((RelativeLayout) rootView, dateTextView,
          messagingItemRelativeLayout, newMessageFrame, newMessageIndicator,
          newMessageIndicatorTextView, toFromTextView, truncatedTextView);
    }
    // Runs only after a break and turns the id of the missing view into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
