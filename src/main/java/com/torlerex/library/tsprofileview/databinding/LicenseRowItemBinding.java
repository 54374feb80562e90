/*
 * Holds typed references to the views of the license_row_item layout so callers can reach the
 * row's five text views and its submit button without repeated lookups. Both inflate methods build
 * the view tree and pass its root to bind. bind finds each child by ID and only then calls the
 * private constructor, so every public field is set once and is never null. A missing child stops
 * binding with a NullPointerException that names the ID.
 */
package com.torlerex.library.tsprofileview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torlerex.library.tsprofileview.R;

import androidx.viewbinding.ViewBindings;

public final class LicenseRowItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView licenseExpiration;

  @NonNull
  public final TextView licenseName;

  @NonNull
  public final TextView licenseNumber;

  @NonNull
  public final TextView licenseStatus;

  @NonNull
  public final TextView state;

  @NonNull
  public final Button submitLicense;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has succeeded.
   */
  private LicenseRowItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView licenseExpiration,
      @NonNull TextView licenseName, @NonNull TextView licenseNumber, @NonNull TextView licenseStatus,
      @NonNull TextView state, @NonNull Button submitLicense) {
    this.rootView = rootView;
    this.licenseExpiration = licenseExpiration;
    this.licenseName = licenseName;
    this.licenseNumber = licenseNumber;
    this.licenseStatus = licenseStatus;
    this.state = state;
    this.submitLicense = submitLicense;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static LicenseRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached row: no parent is given, so the inflater has no parent to build
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicenseRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size layout params for it, while false leaves attaching to
    // this method. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.license_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicenseRowItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break out of this labeled block leaves id
    // naming the first missing view, in the order listed here.
    missingId: {
      id = R.id.licenseExpiration;
      TextView licenseExpiration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (licenseExpiration == null) {
        break missingId;
      }

      id = R.id.licenseName;
      TextView licenseName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (licenseName == null) {
        break missingId;
      }

      id = R.id.licenseNumber;
      TextView licenseNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (licenseNumber == null) {
        break missingId;
      }

      id = R.id.licenseStatus;
      TextView licenseStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (licenseStatus == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.submitLicense;
      Button submitLicense = (Button) ViewBindings.findChildViewById(rootView, id);
      if (submitLicense == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException rather than the missing-view error.
      return new LicenseRowItemBinding((ConstraintLayout) rootView, licenseExpiration, licenseName,
          licenseNumber, licenseStatus, state, submitLicense);
    }
    // getResourceName gives the full package:type/entry name, so a missing state view yields a
    // message ending in id/state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
