/*
 * Binds the action_bar_item layout, either by inflating it or by wrapping an existing view, and
 * exposes its image and text children together with the RelativeLayout root. bind looks up the
 * children in a fixed order and throws NullPointerException naming the first one it cannot find.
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

public final class ActionBarItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView actionBarItemImg;

  @NonNull
  public final TextView actionBarItemTv;

  private ActionBarItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView actionBarItemImg, @NonNull TextView actionBarItemTv) {
    this.rootView = rootView;
    this.actionBarItemImg = actionBarItemImg;
    this.actionBarItemTv = actionBarItemTv;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, so the returned view is the layout's own
    // root. It is added to the parent by hand only when attachToParent is true, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.action_bar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, falls through to report its resource name.
    int id;
    missingId: {
      id = R.id.action_bar_item_img;
      ImageView actionBarItemImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionBarItemImg == null) {
        break missingId;
      }

      id = R.id.action_bar_item_tv;
      TextView actionBarItemTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionBarItemTv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view of another type throws
      // ClassCastException instead of the missing-view error.
      return new ActionBarItemBinding((RelativeLayout) rootView, actionBarItemImg, actionBarItemTv);
    }
    // id still holds the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
