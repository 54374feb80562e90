/*
 * Binds the eula_opaque_bg layout, whose root is itself a Button, and exposes that same view as
 * eulaIcon. bind needs no child lookups: it only checks for null and casts the root.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calsatro.appraisalmobile.R;

public final class EulaOpaqueBgBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button eulaIcon;

  private EulaOpaqueBgBinding(@NonNull Button rootView, @NonNull Button eulaIcon) {
    this.rootView = rootView;
    this.eulaIcon = eulaIcon;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static EulaOpaqueBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EulaOpaqueBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eula_opaque_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EulaOpaqueBgBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException carrying the message rootView, before any
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the view is not a Button.
    Button rootView1 = (Button) rootView;
    // eulaIcon and the root are the same object, so any change through one shows on the other.
    Button eulaIcon = rootView1;

    return new EulaOpaqueBgBinding(rootView1, eulaIcon);
  }
}
