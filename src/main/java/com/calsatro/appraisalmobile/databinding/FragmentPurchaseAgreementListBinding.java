/*
 * Gives typed access to the fragment_purchase_agreement_list layout, whose only required child is
 * a RecyclerView. inflate inflates the layout detached, attaches it by hand when asked and hands
 * the root to bind. bind looks the RecyclerView up by id and either builds the instance or throws
 * a NullPointerException naming the absent id.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calsatro.appraisalmobile.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentPurchaseAgreementListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from a lookup cast to RecyclerView, so a view of another type with this id throws
   * ClassCastException in bind.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private FragmentPurchaseAgreementListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseAgreementListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseAgreementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's own root comes back; when attachToParent is
    // true, parent must then be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_purchase_agreement_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseAgreementListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the error below can name it.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // Returns null when no view below rootView has this id, which leads to the exception after
      // the block.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A view of another type passed to bind throws ClassCastException at this cast to
      // ConstraintLayout.
      return new FragmentPurchaseAgreementListBinding((ConstraintLayout) rootView, recyclerView);
    }
    // id still holds R.id.recyclerView here, the only id this block checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
