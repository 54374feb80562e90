/*
 * Binds a fee-reason row that holds one checkbox inside a FrameLayout root. bind looks up the
 * AppCompatCheckBox by id and throws a NullPointerException naming it when it is absent. Both
 * inflate overloads build R.layout.row_item_complex_fee_reason and pass its root to bind.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBindings;

import com.calsatro.appraisalmobile.R;

public final class RowItemComplexFeeReasonBinding {
  private final FrameLayout rootView;

  public final AppCompatCheckBox cbComplexReason;

  private RowItemComplexFeeReasonBinding(FrameLayout rootView, AppCompatCheckBox cbComplexReason) {
    this.rootView = rootView;
    this.cbComplexReason = cbComplexReason;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static RowItemComplexFeeReasonBinding bind(View rootView) {
    AppCompatCheckBox cbComplexReason = ViewBindings.findChildViewById(rootView, R.id.cbComplexReason);

    if (cbComplexReason == null) {
      // With a single required view there is no id to track, so the name is looked up directly
      // from R.id.cbComplexReason.
      String missingId = rootView.getResources().getResourceName(R.id.cbComplexReason);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new RowItemComplexFeeReasonBinding((FrameLayout) rootView, cbComplexReason);
  }

  public static RowItemComplexFeeReasonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowItemComplexFeeReasonBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attach false keeps the returned view the FrameLayout root; addView attaches it afterwards
    // and then requires a non-null parent.
    View root = inflater.inflate(R.layout.row_item_complex_fee_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
