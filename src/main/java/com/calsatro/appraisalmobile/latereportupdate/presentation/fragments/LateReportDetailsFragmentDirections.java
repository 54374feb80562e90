/*
 * Builds the Navigation component direction from the late report details screen to the reason
 * screen; it carries only an action id and no arguments, and the private constructor leaves only
 * the static factory.
 */
package com.calsatro.appraisalmobile.latereportupdate.presentation.fragments;

import com.calsatro.appraisalmobile.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class LateReportDetailsFragmentDirections {

  private LateReportDetailsFragmentDirections() {
  }

  public static NavDirections actionLateReportDetailsFragmentToLateReportReasonFragment() {
    return new ActionOnlyNavDirections(R.id.action_lateReportDetailsFragment_to_lateReportReasonFragment);
  }
}
