/*
 * Wraps the opportunity-details layout, a RelativeLayout root that holds one RecyclerView. bind
 * looks up the list by id and throws a NullPointerException naming it if it is absent; otherwise
 * it returns a binding whose two layout fields share the root.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.calsatro.appraisalmobile.R;

public final class OpportunityDetailsActivityBinding {
  private final RelativeLayout rootView;

  public final RecyclerView opportunityDetailsList;

  /**
   * Refers to the root view itself, the same object getRoot returns.
   */
  public final RelativeLayout relativeLayoutOpportunityDetails;

  private OpportunityDetailsActivityBinding(RelativeLayout rootView,
      RecyclerView opportunityDetailsList, RelativeLayout relativeLayoutOpportunityDetails) {
    this.rootView = rootView;
    this.opportunityDetailsList = opportunityDetailsList;
    this.relativeLayoutOpportunityDetails = relativeLayoutOpportunityDetails;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static OpportunityDetailsActivityBinding bind(View rootView) {
    // id holds the view id reported when a required child view is missing.
    int id;
    missingId: {
      id = R.id.opportunityDetailsList;
      RecyclerView opportunityDetailsList = ViewBindings.findChildViewById(rootView, R.id.opportunityDetailsList);
      if (opportunityDetailsList == null) {
        break missingId;
      }

      // The cast comes only after the list is found, so a missing list is reported before a wrong
      // root type could surface as ClassCastException.
      RelativeLayout relativeLayoutOpportunityDetails = (RelativeLayout) rootView;

      return new OpportunityDetailsActivityBinding((RelativeLayout) rootView,
          opportunityDetailsList, relativeLayoutOpportunityDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static OpportunityDetailsActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OpportunityDetailsActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attach is always false, so bind receives the layout root; attachToParent is honoured by
    // addView below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.opportunity_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
