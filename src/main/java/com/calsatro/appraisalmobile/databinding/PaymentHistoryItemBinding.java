/*
 * Binds a payment-history entry whose root is a CardView and exposes a RelativeLayout and four
 * TextViews for address, amount, date and status. bind looks up the five children in declaration
 * order, stops at the first missing one and throws a NullPointerException with its resource name.
 * The root is cast to CardView only when the result is built. inflate creates the view from
 * R.layout.payment_history_item, always goes through bind, and can add the root to a parent.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.calsatro.appraisalmobile.R;

public final class PaymentHistoryItemBinding {
  private final CardView rootView;

  public final RelativeLayout rlPaymentHistory;

  public final TextView txtPaymentAddress;

  public final TextView txtPaymentAmount;

  public final TextView txtPaymentDate;

  public final TextView txtPaymentStatus;

  private PaymentHistoryItemBinding(CardView rootView, RelativeLayout rlPaymentHistory,
      TextView txtPaymentAddress, TextView txtPaymentAmount, TextView txtPaymentDate,
      TextView txtPaymentStatus) {
    this.rootView = rootView;
    this.rlPaymentHistory = rlPaymentHistory;
    this.txtPaymentAddress = txtPaymentAddress;
    this.txtPaymentAmount = txtPaymentAmount;
    this.txtPaymentDate = txtPaymentDate;
    this.txtPaymentStatus = txtPaymentStatus;
  }

  public CardView getRoot() {
    return rootView;
  }

  /**
   * The lookup order decides which id is reported when several views are missing: with both amount
   * and status absent, id is R.id.txtPaymentAmount at the break, so only that name appears.
   */
  public static PaymentHistoryItemBinding bind(View rootView) {
    // id holds the view id reported when a required child view is missing.
    int id;
    missingId: {
      id = R.id.rlPaymentHistory;
      RelativeLayout rlPaymentHistory = ViewBindings.findChildViewById(rootView, R.id.rlPaymentHistory);
      if (rlPaymentHistory == null) {
        break missingId;
      }

      id = R.id.txtPaymentAddress;
      TextView txtPaymentAddress = ViewBindings.findChildViewById(rootView, R.id.txtPaymentAddress);
      if (txtPaymentAddress == null) {
        break missingId;
      }

      id = R.id.txtPaymentAmount;
      TextView txtPaymentAmount = ViewBindings.findChildViewById(rootView, R.id.txtPaymentAmount);
      if (txtPaymentAmount == null) {
        break missingId;
      }

      id = R.id.txtPaymentDate;
      TextView txtPaymentDate = ViewBindings.findChildViewById(rootView, R.id.txtPaymentDate);
      if (txtPaymentDate == null) {
        break missingId;
      }

      id = R.id.txtPaymentStatus;
      TextView txtPaymentStatus = ViewBindings.findChildViewById(rootView, R.id.txtPaymentStatus);
      if (txtPaymentStatus == null) {
        break missingId;
      }

      // The CardView cast comes after all five lookups, so a root of another type fails with
      // ClassCastException only once every child is present.
      return new PaymentHistoryItemBinding((CardView) rootView, rlPaymentHistory, txtPaymentAddress,
          txtPaymentAmount, txtPaymentDate, txtPaymentStatus);
    }
    // getResourceName yields text in package:type/entry form, so the message ends in id/ followed
    // by the missing view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static PaymentHistoryItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PaymentHistoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach false so the returned view is the card itself; addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.payment_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
