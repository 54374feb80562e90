/*
 * Builds the Navigation component direction from the late report reason screen back to the details
 * screen; it carries only an action id and no arguments, and the private constructor leaves only
 * the static factory.
 */
package com.calsatro.appraisalmobile.latereportupdate.presentation.fragments;

import com.calsatro.appraisalmobile.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class LateReportReasonFragmentDirections {

  private LateReportReasonFragmentDirections() {
  }

  public static NavDirections actionLateReportReasonFragmentToLateReportDetailsFragment() {
    return new ActionOnlyNavDirections(R.id.action_lateReportReasonFragment_to_lateReportDetailsFragment);
  }
}
