/*
 * Wraps an inflated faq_list_group layout, whose root is a RelativeLayout, and keeps its indicator
 * image and header text as final fields so callers skip repeated view lookups. Both inflate
 * overloads end in bind, the one place that finds the children and builds an instance. bind can
 * also be called alone on a view that was inflated elsewhere.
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

import com.calsatro.appraisalmobile.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only through bind, so both public fields and the root are set together and never
 * reassigned.
 */
public final class FaqListGroupBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageGroupIndicator;

  @NonNull
  public final TextView lblListHeader;

  private FaqListGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageGroupIndicator, @NonNull TextView lblListHeader) {
    this.rootView = rootView;
    this.imageGroupIndicator = imageGroupIndicator;
    this.lblListHeader = lblListHeader;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqListGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root rather than the
    // parent, while the parent still supplies layout parameters. Attaching is then done by hand,
    // so bind always receives the RelativeLayout root.
    View root = inflater.inflate(R.layout.faq_list_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqListGroupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.image_group_indicator;
      ImageView imageGroupIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageGroupIndicator == null) {
        break missingId;
      }

      id = R.id.lblListHeader;
      TextView lblListHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblListHeader == null) {
        break missingId;
      }

      // The cast assumes the view handed to bind is this layout's RelativeLayout root; a view of
      // another type throws ClassCastException here, after both children were found.
      return new FaqListGroupBinding((RelativeLayout) rootView, imageGroupIndicator,
          lblListHeader);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns it into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
