/*
 * Binds the fragment_add_trusted layout, a ConstraintLayout with a label, a description and next
 * and skip buttons, to typed fields. Callers inflate it or pass an existing view to bind, which
 * resolves each child by id and either returns a complete binding or throws for the first id it
 * cannot find.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calsatro.appraisalmobile.R;

public final class FragmentAddTrustedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addTrustedDescription;

  @NonNull
  public final TextView addTrustedLabel;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Button skipButton;

  private FragmentAddTrustedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addTrustedDescription, @NonNull TextView addTrustedLabel,
      @NonNull Button nextButton, @NonNull Button skipButton) {
    this.rootView = rootView;
    this.addTrustedDescription = addTrustedDescription;
    this.addTrustedLabel = addTrustedLabel;
    this.nextButton = nextButton;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddTrustedBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent; attaching is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddTrustedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root that bind expects, while a
    // given parent still provides layout parameters; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_add_trusted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddTrustedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order only matters for errors: with several views missing, add_trusted_description is
      // reported first.
      id = R.id.add_trusted_description;
      TextView addTrustedDescription = rootView.findViewById(id);
      if (addTrustedDescription == null) {
        break missingId;
      }

      id = R.id.add_trusted_label;
      TextView addTrustedLabel = rootView.findViewById(id);
      if (addTrustedLabel == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.skip_button;
      Button skipButton = rootView.findViewById(id);
      if (skipButton == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new FragmentAddTrustedBinding((ConstraintLayout) rootView, addTrustedDescription,
          addTrustedLabel, nextButton, skipButton);
    }
    // The resource name, not the raw integer, goes into the message, so the missing view can be
    // read straight from the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
