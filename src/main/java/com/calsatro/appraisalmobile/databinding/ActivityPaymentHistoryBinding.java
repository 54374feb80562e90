/*
 * Binds a layout whose ConstraintLayout root holds a FragmentContainerView and an included
 * toolbar. bind looks the two up in order and wraps the toolbar view in its own ToolbarBinding. It
 * throws a NullPointerException naming the first missing ID. inflate inflates the layout resource
 * and hands its root to bind.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsatro.appraisalmobile.R;

public final class ActivityPaymentHistoryBinding
    implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerViewPaymentHistory;

  /**
   * A nested binding for the included toolbar layout rather than a View, so the toolbar's children
   * are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityPaymentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainerViewPaymentHistory,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.fragmentContainerViewPaymentHistory = fragmentContainerViewPaymentHistory;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root itself; attaching, if requested, happens
    // next by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_payment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragmentContainerViewPaymentHistory;
      FragmentContainerView fragmentContainerViewPaymentHistory = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerViewPaymentHistory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because only its nested binding is stored; the container lookup
      // above must already have succeeded for this line to run.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view was found, so ToolbarBinding.bind always receives an
      // existing view.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast throws a ClassCastException unless bind was given this layout's ConstraintLayout
      // root.
      return new ActivityPaymentHistoryBinding((ConstraintLayout) rootView,
          fragmentContainerViewPaymentHistory, binding_toolbar);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
