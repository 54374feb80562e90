package com.calsatro.appraisalmobile.latereportupdate.presentation.fragments;

import com.calsatro.appraisalmobile.R;

import g2.ActionOnlyNavDirections;
import g2.NavDirections;

/**
 * Holds no state; the private constructor means it is used only through its static factory.
 */
public class LateReportReasonFragmentDirections {

  private LateReportReasonFragmentDirections() {
  }

  /**
   * Carries no arguments; this action id leads back to the details fragment.
   */
  public static NavDirections actionLateReportReasonFragmentToLateReportDetailsFragment() {
    return new ActionOnlyNavDirections(R.id.action_lateReportReasonFragment_to_lateReportDetailsFragment);
  }
}
