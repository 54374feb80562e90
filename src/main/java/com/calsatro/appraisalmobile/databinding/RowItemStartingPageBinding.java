/*
 * Binds the row_item_starting_page layout: the inflate methods build the tree and bind checks for
 * its one required child, checkedTextViewItem. If that child is absent, bind throws a
 * NullPointerException naming its ID. Otherwise it returns an object whose
 * relativeLayoutStartingPageItem is the root view itself.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsatro.appraisalmobile.R;

import androidx.viewbinding.ViewBindings;

public final class RowItemStartingPageBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckedTextView checkedTextViewItem;

  /**
   * Same object as rootView; bind takes it from the root cast, not from an ID lookup.
   */
  @NonNull
  public final RelativeLayout relativeLayoutStartingPageItem;

  private RowItemStartingPageBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckedTextView checkedTextViewItem,
      @NonNull RelativeLayout relativeLayoutStartingPageItem) {
    this.rootView = rootView;
    this.checkedTextViewItem = checkedTextViewItem;
    this.relativeLayoutStartingPageItem = relativeLayoutStartingPageItem;
  }

  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static RowItemStartingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemStartingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, when asked, is done by the addView call below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_item_starting_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemStartingPageBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any break out of this block leaves id equal to
    // R.id.checkedTextViewItem.
    missingId: {
      id = R.id.checkedTextViewItem;
      CheckedTextView checkedTextViewItem = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (checkedTextViewItem == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException rather than
      // reaching the missing-ID message.
      RelativeLayout relativeLayoutStartingPageItem = (RelativeLayout) rootView;

      return new RowItemStartingPageBinding((RelativeLayout) rootView, checkedTextViewItem,
          relativeLayoutStartingPageItem);
    }
    // Only reached when the lookup above returned null; the message carries the resource name of
    // that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
