/*
 * Static factory for the single navigation action from settings to the starting page preference
 * screen, returned as an argument-free ActionOnlyNavDirections; the private constructor blocks
 * instantiation.
 */
package com.calsatro.appraisalmobile.fragments;

import androidx.annotation.NonNull;

import com.calsatro.appraisalmobile.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class SettingsFragmentDirections {
  private SettingsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToStartingPagePreferenceFragment() {
    return new ActionOnlyNavDirections(R.id.action_settings_fragment_to_starting_page_preference_fragment);
  }
}
