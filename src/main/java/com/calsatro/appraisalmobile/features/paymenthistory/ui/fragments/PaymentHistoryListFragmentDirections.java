/*
 * Static factory for the one navigation action from the payment list screen to the detail screen,
 * wrapping its resource id in an argument-free ActionOnlyNavDirections; instantiation is blocked.
 */
package com.calsatro.appraisalmobile.features.paymenthistory.ui.fragments;

import androidx.annotation.NonNull;

import com.calsatro.appraisalmobile.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class PaymentHistoryListFragmentDirections {
  private PaymentHistoryListFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPaymentHistoryListFragmentToPaymentHistoryDetailFragment() {
    return new ActionOnlyNavDirections(R.id.action_paymentHistoryListFragment_to_paymentHistoryDetailFragment);
  }
}
