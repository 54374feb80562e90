/*
 * Static factory for the one navigation action from the payment detail screen to the list screen,
 * wrapping its resource id in an argument-free ActionOnlyNavDirections; instantiation is blocked.
 */
package com.calsatro.appraisalmobile.features.paymenthistory.ui.fragments;

import androidx.annotation.NonNull;

import com.calsatro.appraisalmobile.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class PaymentHistoryDetailFragmentDirections {
  private PaymentHistoryDetailFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPaymentHistoryDetailFragmentToPaymentHistoryListFragment() {
    return new ActionOnlyNavDirections(R.id.action_paymentHistoryDetailFragment_to_paymentHistoryListFragment);
  }
}
