/*
 * Binds the fragment_authenticated layout, a ConstraintLayout with a label, an icon image and a
 * next button, to typed fields. The inflate methods create the view and hand it to bind, which
 * looks up the three children by id in order and throws naming the first one that is absent.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calsatro.appraisalmobile.R;

public final class FragmentAuthenticatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authenticatedLabel;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final Button nextButton;

  private FragmentAuthenticatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authenticatedLabel, @NonNull ImageView iconView,
      @NonNull Button nextButton) {
    this.rootView = rootView;
    this.authenticatedLabel = authenticatedLabel;
    this.iconView = iconView;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthenticatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthenticatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the new root instead of the parent, which is the view
    // bind must search; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_authenticated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthenticatedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.authenticated_label;
      TextView authenticatedLabel = rootView.findViewById(id);
      if (authenticatedLabel == null) {
        break missingId;
      }

      // The result is assigned to ImageView, so a different widget type under this id throws
      // ClassCastException rather than being reported as missing.
      id = R.id.iconView;
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new FragmentAuthenticatedBinding((ConstraintLayout) rootView, authenticatedLabel,
          iconView, nextButton);
    }
    // id holds the lookup that broke out, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
