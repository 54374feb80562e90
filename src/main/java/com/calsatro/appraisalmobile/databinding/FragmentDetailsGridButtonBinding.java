/*
 * Holds typed references to a single grid button's views: an icon, a CountView, a CardView and a
 * title, all under a RelativeLayout root. Both inflate overloads inflate
 * fragment_details_grid_button and pass the tree to bind. bind finds the four children in
 * declaration order and throws an error naming the first missing one. Unlike bindings that reuse
 * the root as a named field, this one searches for every child.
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
import androidx.cardview.widget.CardView;

import com.calsatro.appraisalmobile.R;
import com.calsatro.appraisalmobile.helpers.CountView;

import androidx.viewbinding.ViewBindings;

public final class FragmentDetailsGridButtonBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CountView iconCount;

  @NonNull
  public final CardView itemCardView;

  @NonNull
  public final TextView titleText;

  private FragmentDetailsGridButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icon, @NonNull CountView iconCount, @NonNull CardView itemCardView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconCount = iconCount;
    this.itemCardView = itemCardView;
    this.titleText = titleText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailsGridButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout params from the layout file are not applied,
    // and the caller must attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailsGridButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so when attachToParent is true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_details_grid_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailsGridButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still set
    // to that lookup.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconCount;
      CountView iconCount = ViewBindings.findChildViewById(rootView, id);
      if (iconCount == null) {
        break missingId;
      }

      id = R.id.itemCardView;
      CardView itemCardView = ViewBindings.findChildViewById(rootView, id);
      if (itemCardView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast without checking; a layout whose root is not a RelativeLayout fails here
      // with ClassCastException.
      return new FragmentDetailsGridButtonBinding((RelativeLayout) rootView, icon, iconCount,
          itemCardView, titleText);
    }
    // For example, if icon and iconCount are found but itemCardView is not, the error names
    // itemCardView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
