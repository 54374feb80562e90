/*
 * Binds the credits_list_item layout, a LinearLayout holding one TextView that is exposed as
 * creditTextList. Inflation goes through bind, which finds that text view by id and throws a
 * NullPointerException naming credit_text_list if it is absent.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsatro.appraisalmobile.R;

public final class CreditsListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView creditTextList;

  /**
   * Private, so a binding is only created by bind after the text view was found.
   */
  private CreditsListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView creditTextList) {
    this.rootView = rootView;
    this.creditTextList = creditTextList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the item root; bind needs that root.
    View root = inflater.inflate(R.layout.credits_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditsListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The field name creditTextList maps to the underscored id credit_text_list; renaming the id
      // in the layout changes this lookup.
      id = R.id.credit_text_list;
      TextView creditTextList = ViewBindings.findChildViewById(rootView, R.id.credit_text_list);
      if (creditTextList == null) {
        break missingId;
      }

      // Casting the root requires the layout's top-level view to be a LinearLayout, otherwise a
      // ClassCastException follows.
      return new CreditsListItemBinding((LinearLayout) rootView, creditTextList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
