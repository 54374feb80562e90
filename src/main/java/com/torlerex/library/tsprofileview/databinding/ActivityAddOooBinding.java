/*
 * Inflates the add-out-of-office layout and keeps typed references to its start, end and reason
 * containers, date and time labels, disclaimer and entries texts, and the editable reason field.
 * inflate() builds the tree and then calls bind(). bind() looks up the thirteen children by id and
 * throws, naming the id, as soon as one is missing. It therefore never returns a partly filled
 * binding. The root is exposed twice: privately as rootView and publicly as activityAddOoo.
 */
package com.torlerex.library.tsprofileview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlerex.library.tsprofileview.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityAddOooBinding {
  /**
   * The layout's root view. It is private and can only be read through getRoot().
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, exposed under the layout root's own id.
   */
  @NonNull
  public final RelativeLayout activityAddOoo;

  @NonNull
  public final LinearLayout div;

  @NonNull
  public final LinearLayout endsContainer;

  @NonNull
  public final LinearLayout reasonContainer;

  @NonNull
  public final LinearLayout startsContainer;

  @NonNull
  public final TextView txtDisclaimer;

  @NonNull
  public final TextView txtEndDate;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final TextView txtEndsLabel;

  @NonNull
  public final TextView txtEntries;

  /**
   * The only editable field in this binding. The other text fields are plain TextViews.
   */
  @NonNull
  public final EditText txtReason;

  @NonNull
  public final TextView txtStartDate;

  @NonNull
  public final TextView txtStartTime;

  @NonNull
  public final TextView txtStartsLabel;

  /**
   * Private, so instances come only from bind(), which supplies only non-null views.
   */
  private ActivityAddOooBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityAddOoo, @NonNull LinearLayout div,
      @NonNull LinearLayout endsContainer, @NonNull LinearLayout reasonContainer,
      @NonNull LinearLayout startsContainer, @NonNull TextView txtDisclaimer,
      @NonNull TextView txtEndDate, @NonNull TextView txtEndTime, @NonNull TextView txtEndsLabel,
      @NonNull TextView txtEntries, @NonNull EditText txtReason, @NonNull TextView txtStartDate,
      @NonNull TextView txtStartTime, @NonNull TextView txtStartsLabel) {
    this.rootView = rootView;
    this.activityAddOoo = activityAddOoo;
    this.div = div;
    this.endsContainer = endsContainer;
    this.reasonContainer = reasonContainer;
    this.startsContainer = startsContainer;
    this.txtDisclaimer = txtDisclaimer;
    this.txtEndDate = txtEndDate;
    this.txtEndTime = txtEndTime;
    this.txtEndsLabel = txtEndsLabel;
    this.txtEntries = txtEntries;
    this.txtReason = txtReason;
    this.txtStartDate = txtStartDate;
    this.txtStartTime = txtStartTime;
    this.txtStartsLabel = txtStartsLabel;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddOooBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddOooBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand, so that bind() receives the layout's
    // own root rather than the parent that LayoutInflater returns when attaching.
    View root = inflater.inflate(R.layout.activity_add_ooo, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddOooBinding bind(@NonNull View rootView) {
    // Each child view is looked up in turn; the first one missing is reported by its id.
    int id;
    // Each break skips the return and falls through to the throw, with id still holding the failed
    // lookup. If txtReason is missing, for example, the message names R.id.txtReason.
    missingId: {
      // Taken from the root itself rather than looked up, so it cannot be missing. The cast fails
      // if the layout's root is not a RelativeLayout.
      RelativeLayout activityAddOoo = (RelativeLayout) rootView;

      id = R.id.div;
      LinearLayout div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.endsContainer;
      LinearLayout endsContainer = ViewBindings.findChildViewById(rootView, id);
      if (endsContainer == null) {
        break missingId;
      }

      id = R.id.reasonContainer;
      LinearLayout reasonContainer = ViewBindings.findChildViewById(rootView, id);
      if (reasonContainer == null) {
        break missingId;
      }

      id = R.id.startsContainer;
      LinearLayout startsContainer = ViewBindings.findChildViewById(rootView, id);
      if (startsContainer == null) {
        break missingId;
      }

      id = R.id.txtDisclaimer;
      TextView txtDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (txtDisclaimer == null) {
        break missingId;
      }

      id = R.id.txtEndDate;
      TextView txtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txtEndTime;
      TextView txtEndTime = ViewBindings.findChildViewById(rootView, id);
      if (txtEndTime == null) {
        break missingId;
      }

      id = R.id.txtEndsLabel;
      TextView txtEndsLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtEndsLabel == null) {
        break missingId;
      }

      id = R.id.txtEntries;
      TextView txtEntries = ViewBindings.findChildViewById(rootView, id);
      if (txtEntries == null) {
        break missingId;
      }

      id = R.id.txtReason;
      EditText txtReason = ViewBindings.findChildViewById(rootView, id);
      if (txtReason == null) {
        break missingId;
      }

      id = R.id.txtStartDate;
      TextView txtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
        break missingId;
      }

      id = R.id.txtStartTime;
      TextView txtStartTime = ViewBindings.findChildViewById(rootView, id);
      if (txtStartTime == null) {
        break missingId;
      }

      id = R.id.txtStartsLabel;
      TextView txtStartsLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtStartsLabel == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as activityAddOoo.
      return new ActivityAddOooBinding((RelativeLayout) rootView, activityAddOoo, div, endsContainer,
          reasonContainer, startsContainer, txtDisclaimer, txtEndDate, txtEndTime, txtEndsLabel,
          txtEntries, txtReason, txtStartDate, txtStartTime, txtStartsLabel);
    }
    // Converts the numeric id to its resource name, in the form package:id/entry, for a readable
    // error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
