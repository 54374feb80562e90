/*
 * Gives typed, final references to the views of the row_item_new_opportunity layout so callers can
 * reach them without their own lookups. Both inflate methods build the view tree and pass its root
 * to bind. bind finds each required child by ID, stops at the first one it cannot find and throws
 * with that ID's resource name; otherwise it hands every view to the private constructor. Once
 * built, the object only holds these references.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsatro.appraisalmobile.R;

import androidx.viewbinding.ViewBindings;

public final class RowItemNewOpportunityBinding {
  /**
   * Root of the inflated layout, returned by getRootView and getRoot; bind stores the same object
   * in relativeLayoutNewOpportunity.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView assignmentType;

  @NonNull
  public final ImageView bookmarkIcon;

  @NonNull
  public final RelativeLayout detailsTextLayout;

  @NonNull
  public final TextView dueDate;

  @NonNull
  public final TextView inspectionDetails;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final TextView opportunityID;

  /**
   * Not looked up by ID: bind fills it by casting the root itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout relativeLayoutNewOpportunity;

  private RowItemNewOpportunityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView assignmentType, @NonNull ImageView bookmarkIcon,
      @NonNull RelativeLayout detailsTextLayout, @NonNull TextView dueDate,
      @NonNull TextView inspectionDetails, @NonNull ImageView messageIcon,
      @NonNull TextView opportunityID, @NonNull RelativeLayout relativeLayoutNewOpportunity) {
    this.rootView = rootView;
    this.assignmentType = assignmentType;
    this.bookmarkIcon = bookmarkIcon;
    this.detailsTextLayout = detailsTextLayout;
    this.dueDate = dueDate;
    this.inspectionDetails = inspectionDetails;
    this.messageIcon = messageIcon;
    this.opportunityID = opportunityID;
    this.relativeLayoutNewOpportunity = relativeLayoutNewOpportunity;
  }

  /**
   * Returns the same object as getRootView, typed as a plain View.
   */
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
   */
  @NonNull
  public static RowItemNewOpportunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false and the root is added to parent by hand
   * afterward. Passing parent still lets the inflater build layout params for the root. When
   * attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static RowItemNewOpportunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_item_new_opportunity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemNewOpportunityBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break out of the labeled block it still names the
    // view that was not found.
    int id;
    // Each lookup that returns null leaves this block. The checks run in the order shown, so only
    // the first absent view is reported: if both dueDate and opportunityID are missing, id is
    // R.id.dueDate when the block exits.
    missingId: {
      id = R.id.assignmentType;
      TextView assignmentType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (assignmentType == null) {
        break missingId;
      }

      id = R.id.bookmarkIcon;
      ImageView bookmarkIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bookmarkIcon == null) {
        break missingId;
      }

      id = R.id.detailsTextLayout;
      RelativeLayout detailsTextLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailsTextLayout == null) {
        break missingId;
      }

      id = R.id.dueDate;
      TextView dueDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dueDate == null) {
        break missingId;
      }

      id = R.id.inspectionDetails;
      TextView inspectionDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inspectionDetails == null) {
        break missingId;
      }

      id = R.id.messageIcon;
      ImageView messageIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.opportunityID;
      TextView opportunityID = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (opportunityID == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root that is not a RelativeLayout throws
      // ClassCastException here, after all seven lookups have succeeded, instead of taking the
      // missing-ID path.
      RelativeLayout relativeLayoutNewOpportunity = (RelativeLayout) rootView;

      return new RowItemNewOpportunityBinding((RelativeLayout) rootView, assignmentType,
          bookmarkIcon, detailsTextLayout, dueDate, inspectionDetails, messageIcon, opportunityID,
          relativeLayoutNewOpportunity);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
