/*
 * Holds the purchase-agreement screen's views: a ConstraintLayout root and its progress bar. Both
 * inflate paths end in bind, which looks the progress bar up by ID and throws if it is absent, so
 * a returned binding never holds a null view.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calsatro.appraisalmobile.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentOpenPurchaseAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentOpenPurchaseAgreementBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenPurchaseAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenPurchaseAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params, then adds the view when
    // asked. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_open_purchase_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenPurchaseAgreementBinding bind(@NonNull View rootView) {
    int id;
    // The label lets a failed lookup jump past the constructor while id still holds the ID that
    // was not found, which the exception names by resource name.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentOpenPurchaseAgreementBinding((ConstraintLayout) rootView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
