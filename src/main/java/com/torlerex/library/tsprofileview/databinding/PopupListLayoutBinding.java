/*
 * Binds popup_list_layout, a LinearLayout root holding one ListView exposed as popupListId.
 * Inflation passes the root to bind, which throws a NullPointerException naming the ID if the
 * ListView is absent.
 */
package com.torlerex.library.tsprofileview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlerex.library.tsprofileview.R;

import androidx.viewbinding.ViewBindings;

public final class PopupListLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView popupListId;

  private PopupListLayoutBinding(@NonNull LinearLayout rootView, @NonNull ListView popupListId) {
    this.rootView = rootView;
    this.popupListId = popupListId;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static PopupListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself; it is added to parent below only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.popup_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required child, any failed lookup reports popup_ListId.
      id = R.id.popup_ListId;
      ListView popupListId = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (popupListId == null) {
        break missingId;
      }

      // Needs a LinearLayout root; any other type throws ClassCastException.
      return new PopupListLayoutBinding((LinearLayout) rootView, popupListId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
