/*
 * Binds the faq_list_item layout, a RelativeLayout root with one text child, and keeps that label
 * as a field. Both inflate overloads delegate to bind, which finds the label and fails with the
 * missing view's resource name when it is absent.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsatro.appraisalmobile.R;

import androidx.viewbinding.ViewBindings;

public final class FaqListItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView lblListItem;

  /**
   * Only bind calls this, after the lookup has succeeded, so lblListItem is never null.
   */
  private FaqListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView lblListItem) {
    this.rootView = rootView;
    this.lblListItem = lblListItem;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, which bind needs; the
    // optional parent only supplies layout parameters before the manual addView.
    View root = inflater.inflate(R.layout.faq_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.lblListItem;
      // The cast means a view with this ID that is not a TextView throws ClassCastException rather
      // than the missing-view exception.
      TextView lblListItem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblListItem == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind only accepts this layout's own root view.
      return new FaqListItemBinding((RelativeLayout) rootView, lblListItem);
    }
    // Reached only by the break above, so id is always R.id.lblListItem at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
