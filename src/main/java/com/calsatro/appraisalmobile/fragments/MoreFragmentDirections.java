/*
 * Static factories for three navigation actions, to the legal, settings and support destinations;
 * each returns a fresh argument-free ActionOnlyNavDirections holding a resource action id, and the
 * private constructor keeps the class from being instantiated.
 */
package com.calsatro.appraisalmobile.fragments;

import androidx.annotation.NonNull;

import com.calsatro.appraisalmobile.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class MoreFragmentDirections {
  private MoreFragmentDirections() {
  }

  @NonNull
  public static NavDirections navigateToLegal() {
    return new ActionOnlyNavDirections(R.id.navigate_to_legal);
  }

  @NonNull
  public static NavDirections navigateToSettings() {
    return new ActionOnlyNavDirections(R.id.navigate_to_settings);
  }

  @NonNull
  public static NavDirections navigateToSupport() {
    return new ActionOnlyNavDirections(R.id.navigate_to_support);
  }
}
