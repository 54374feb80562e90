/*
 * Static factories for the navigation actions out of the auth screen; each returns an
 * argument-free ActionOnlyNavDirections wrapping a resource action id, and the private constructor
 * blocks instantiation.
 */
package com.calsatro.appraisalmobile.features.auth.ui;

import androidx.annotation.NonNull;

import com.calsatro.appraisalmobile.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class AuthFragmentDirections {
  private AuthFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAuthFragmentToLegalFragment() {
    return new ActionOnlyNavDirections(R.id.action_authFragment_to_legalFragment);
  }

  @NonNull
  public static NavDirections actionAuthFragmentToSupportFragment() {
    return new ActionOnlyNavDirections(R.id.action_authFragment_to_supportFragment);
  }
}
