/*
 * Static factory for the single navigation action from the order map to the details activity,
 * returned as an argument-free ActionOnlyNavDirections; the private constructor blocks
 * instantiation.
 */
package com.calsatro.appraisalmobile.features.ordermap.ui.fragments;

import androidx.annotation.NonNull;

import com.calsatro.appraisalmobile.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class OrderMapFragmentDirections {
  private OrderMapFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionOrderMapFragmentToDetailsActivity() {
    return new ActionOnlyNavDirections(R.id.action_orderMapFragment_to_detailsActivity);
  }
}
