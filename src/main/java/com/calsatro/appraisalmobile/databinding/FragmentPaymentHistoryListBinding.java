/*
 * Binds the fragment_payment_history_list layout in the same way: inflate inflates it detached and
 * passes the root to bind, which fetches ten required children by id in a fixed order and only
 * then builds the instance. The children are a RecyclerView, a ProgressBar, a date-range card with
 * its inner layout and text views, two no-data text views and a plain view. The object only holds
 * references to them.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calsatro.appraisalmobile.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentPaymentHistoryListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clDateRange and cvDateRange are typed ConstraintLayout and CardView, so bind casts each lookup
   * to that class, and a differently typed view with the same id throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clDateRange;

  @NonNull
  public final CardView cvDateRange;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvPaymentHistory;

  @NonNull
  public final TextView txtDateRange;

  @NonNull
  public final TextView txtLblDateRange;

  @NonNull
  public final TextView txtLblDays;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtNoDataSubText;

  /**
   * Filled from the id R.id.view; its View type means bind accepts any kind of view there.
   */
  @NonNull
  public final View view;

  /**
   * Only bind calls this, after all ten lookups have succeeded.
   */
  private FragmentPaymentHistoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDateRange, @NonNull CardView cvDateRange,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvPaymentHistory,
      @NonNull TextView txtDateRange, @NonNull TextView txtLblDateRange,
      @NonNull TextView txtLblDays, @NonNull TextView txtNoData, @NonNull TextView txtNoDataSubText,
      @NonNull View view) {
    this.rootView = rootView;
    this.clDateRange = clDateRange;
    this.cvDateRange = cvDateRange;
    this.progressBar = progressBar;
    this.rvPaymentHistory = rvPaymentHistory;
    this.txtDateRange = txtDateRange;
    this.txtLblDateRange = txtLblDateRange;
    this.txtLblDays = txtLblDays;
    this.txtNoData = txtNoData;
    this.txtNoDataSubText = txtNoDataSubText;
    this.view = view;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached, with no layout parameters from a parent.
   */
  @NonNull
  public static FragmentPaymentHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because it receives addView; with false it
   * only supplies layout parameters.
   */
  @NonNull
  public static FragmentPaymentHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the inflated root itself rather than parent.
    View root = inflater.inflate(R.layout.fragment_payment_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first id in this order that has no matching child ends the block and is named in the
   * NullPointerException. For example, a layout without progressBar fails on progressBar even if
   * rvPaymentHistory is also absent, because that lookup comes later.
   */
  @NonNull
  public static FragmentPaymentHistoryListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the error below can name it.
    int id;
    missingId: {
      id = R.id.clDateRange;
      ConstraintLayout clDateRange = ViewBindings.findChildViewById(rootView, id);
      if (clDateRange == null) {
        break missingId;
      }

      id = R.id.cvDateRange;
      CardView cvDateRange = ViewBindings.findChildViewById(rootView, id);
      if (cvDateRange == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvPaymentHistory;
      RecyclerView rvPaymentHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentHistory == null) {
        break missingId;
      }

      id = R.id.txtDateRange;
      TextView txtDateRange = ViewBindings.findChildViewById(rootView, id);
      if (txtDateRange == null) {
        break missingId;
      }

      id = R.id.txtLblDateRange;
      TextView txtLblDateRange = ViewBindings.findChildViewById(rootView, id);
      if (txtLblDateRange == null) {
        break missingId;
      }

      id = R.id.txtLblDays;
      TextView txtLblDays = ViewBindings.findChildViewById(rootView, id);
      if (txtLblDays == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txtNoDataSubText;
      TextView txtNoDataSubText = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDataSubText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast of the root to ConstraintLayout
      // can still throw ClassCastException.
      return new FragmentPaymentHistoryListBinding((ConstraintLayout) rootView, clDateRange,
          cvDateRange, progressBar, rvPaymentHistory, txtDateRange, txtLblDateRange, txtLblDays,
          txtNoData, txtNoDataSubText, view);
    }
    // id still holds the failed lookup, so its resource name identifies the absent view in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
