/*
 * Binds the dialog_cancel_process layout, a CardView holding two AppCompatButton views and two
 * TextView views, and exposes them as public fields. Both inflate methods create the tree
 * unattached, optionally add it to the given parent, and then call bind. bind looks the four views
 * up in a fixed order and throws a NullPointerException naming the first one missing, so the
 * binding is built only when all four exist. The root must be a CardView, or the final cast fails.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsatro.appraisalmobile.R;

public final class DialogCancelProcessBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view to place in a dialog or container, since it holds all
   * four bound views.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton buttonCancelProcessNegative;

  @NonNull
  public final AppCompatButton buttonCancelProcessPositive;

  @NonNull
  public final TextView textViewCancelProcessMessage;

  @NonNull
  public final TextView textViewCancelProcessTitle;

  private DialogCancelProcessBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton buttonCancelProcessNegative,
      @NonNull AppCompatButton buttonCancelProcessPositive,
      @NonNull TextView textViewCancelProcessMessage, @NonNull TextView textViewCancelProcessTitle) {
    this.rootView = rootView;
    this.buttonCancelProcessNegative = buttonCancelProcessNegative;
    this.buttonCancelProcessPositive = buttonCancelProcessPositive;
    this.textViewCancelProcessMessage = textViewCancelProcessMessage;
    this.textViewCancelProcessTitle = textViewCancelProcessTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied, so whoever hosts the view
    // decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the inflater returns the CardView itself and not the parent.
    View root = inflater.inflate(R.layout.dialog_cancel_process, parent, false);
    // parent is required to be non-null in this branch because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a CardView tree that was inflated elsewhere, as long as it contains all four
   * ids.
   */
  @NonNull
  public static DialogCancelProcessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run negative button, positive button, message, title; if the message and title are
      // both missing, the exception names textViewCancelProcessMessage because it comes first.
      id = R.id.buttonCancelProcessNegative;
      AppCompatButton buttonCancelProcessNegative = ViewBindings.findChildViewById(rootView, R.id.buttonCancelProcessNegative);
      if (buttonCancelProcessNegative == null) {
        break missingId;
      }

      id = R.id.buttonCancelProcessPositive;
      AppCompatButton buttonCancelProcessPositive = ViewBindings.findChildViewById(rootView, R.id.buttonCancelProcessPositive);
      if (buttonCancelProcessPositive == null) {
        break missingId;
      }

      id = R.id.textViewCancelProcessMessage;
      TextView textViewCancelProcessMessage = ViewBindings.findChildViewById(rootView, R.id.textViewCancelProcessMessage);
      if (textViewCancelProcessMessage == null) {
        break missingId;
      }

      id = R.id.textViewCancelProcessTitle;
      TextView textViewCancelProcessTitle = ViewBindings.findChildViewById(rootView, R.id.textViewCancelProcessTitle);
      if (textViewCancelProcessTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast throws a ClassCastException if
      // the root is not a CardView.
      return new DialogCancelProcessBinding((CardView) rootView, buttonCancelProcessNegative,
          buttonCancelProcessPositive, textViewCancelProcessMessage, textViewCancelProcessTitle);
    }
    // getResourceName gives package:id/entry, so the message ends with the full name of the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
