/*
 * Binds cancel_pending_row_item: a RelativeLayout row with appraisal id, partner reference, due
 * date and details text, plus two icons. inflate builds the row and hands it to bind. bind
 * resolves seven child views in a fixed order and takes the root itself as
 * cancelPendingRelativeLayout, between the second and third lookups. It either returns a holder
 * with every field set or throws, naming the first id it could not find.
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

public final class CancelPendingRowItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appraisalID;

  @NonNull
  public final ImageView cancelPending;

  /**
   * Same object as rootView; bind assigns both from the one root view.
   */
  @NonNull
  public final RelativeLayout cancelPendingRelativeLayout;

  @NonNull
  public final TextView detailsText;

  /**
   * A separate container found by its own id, distinct from the detailsText view inside the row.
   */
  @NonNull
  public final RelativeLayout detailsTextLayout;

  @NonNull
  public final ImageView messages;

  @NonNull
  public final TextView partnerReferenceNumber;

  @NonNull
  public final TextView reportDueDate;

  /**
   * Four parameters are TextView and two are RelativeLayout. Misordered arguments of the same type
   * would compile and bind the wrong views.
   */
  private CancelPendingRowItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView appraisalID, @NonNull ImageView cancelPending,
      @NonNull RelativeLayout cancelPendingRelativeLayout, @NonNull TextView detailsText,
      @NonNull RelativeLayout detailsTextLayout, @NonNull ImageView messages,
      @NonNull TextView partnerReferenceNumber, @NonNull TextView reportDueDate) {
    this.rootView = rootView;
    this.appraisalID = appraisalID;
    this.cancelPending = cancelPending;
    this.cancelPendingRelativeLayout = cancelPendingRelativeLayout;
    this.detailsText = detailsText;
    this.detailsTextLayout = detailsTextLayout;
    this.messages = messages;
    this.partnerReferenceNumber = partnerReferenceNumber;
    this.reportDueDate = reportDueDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelPendingRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelPendingRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated against parent for layout params without attaching. addView runs only
    // when attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.cancel_pending_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelPendingRowItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so after a break it names the missing view. If
      // appraisalID and messages are both absent, only appraisalID is reported.
      id = R.id.appraisalID;
      TextView appraisalID = ViewBindings.findChildViewById(rootView, R.id.appraisalID);
      if (appraisalID == null) {
        break missingId;
      }

      id = R.id.cancelPending;
      ImageView cancelPending = ViewBindings.findChildViewById(rootView, R.id.cancelPending);
      if (cancelPending == null) {
        break missingId;
      }

      // The cast sits between lookups. A root of the wrong type throws ClassCastException here
      // only if appraisalID and cancelPending were found; otherwise the missing-view exception
      // comes first.
      RelativeLayout cancelPendingRelativeLayout = (RelativeLayout) rootView;

      id = R.id.detailsText;
      TextView detailsText = ViewBindings.findChildViewById(rootView, R.id.detailsText);
      if (detailsText == null) {
        break missingId;
      }

      id = R.id.detailsTextLayout;
      RelativeLayout detailsTextLayout = ViewBindings.findChildViewById(rootView, R.id.detailsTextLayout);
      if (detailsTextLayout == null) {
        break missingId;
      }

      id = R.id.messages;
      ImageView messages = ViewBindings.findChildViewById(rootView, R.id.messages);
      if (messages == null) {
        break missingId;
      }

      id = R.id.partnerReferenceNumber;
      TextView partnerReferenceNumber = ViewBindings.findChildViewById(rootView, R.id.partnerReferenceNumber);
      if (partnerReferenceNumber == null) {
        break missingId;
      }

      id = R.id.reportDueDate;
      TextView reportDueDate = ViewBindings.findChildViewById(rootView, R.id.reportDueDate);
      if (reportDueDate == null) {
        break missingId;
      }

      // All seven lookups succeeded. The argument order must follow the constructor's parameter
      // list exactly.
      return new CancelPendingRowItemBinding((RelativeLayout) rootView, appraisalID, cancelPending,
          cancelPendingRelativeLayout, detailsText, detailsTextLayout, messages,
          partnerReferenceNumber, reportDueDate);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName gives a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
