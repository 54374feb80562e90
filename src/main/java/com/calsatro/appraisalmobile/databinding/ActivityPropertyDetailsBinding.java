/*
 * Holds typed references to every view of the property details screen so callers can read and fill
 * them without doing their own lookups. A caller either inflates the layout through one of the
 * inflate methods or wraps an existing view tree with bind. Both inflate methods return through
 * bind, which finds each required child by ID and passes them all to the private constructor.
 * Every field is final and set once, and the root is reached through getRoot. If any required
 * child is absent, bind throws instead of returning a partly filled object.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calsatro.appraisalmobile.R;

import androidx.viewbinding.ViewBindings;

/**
 * One pair of label and value text views exists for each property attribute, alongside a progress
 * bar, a disclaimer and an included toolbar; all of them are non-null once construction succeeds.
 */
public final class ActivityPropertyDetailsBinding {
  /**
   * The layout's top view is kept private so callers reach it only through getRoot; bind casts it
   * to ConstraintLayout, so a root of any other type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView labelBathrooms;

  @NonNull
  public final TextView labelBedrooms;

  @NonNull
  public final TextView labelFinishedBasement;

  @NonNull
  public final TextView labelLotSize;

  @NonNull
  public final TextView labelPropertyType;

  @NonNull
  public final TextView labelSquareFootage;

  @NonNull
  public final TextView labelYearBuilt;

  @NonNull
  public final TextView labelZoningDesc;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout propertyDetails;

  @NonNull
  public final TextView textViewLegalDisclaimerHeader;

  /**
   * This is a nested binding rather than a raw view, built by ToolbarBinding.bind from the
   * included toolbar view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView txtDisclaimer;

  @NonNull
  public final TextView valueBathrooms;

  @NonNull
  public final TextView valueBedrooms;

  @NonNull
  public final TextView valueFinishedBasement;

  @NonNull
  public final TextView valueLotSize;

  @NonNull
  public final TextView valuePropertyType;

  @NonNull
  public final TextView valueSquareFootage;

  @NonNull
  public final TextView valueYearBuilt;

  @NonNull
  public final TextView valueZoningDesc;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null; it only stores each reference.
   */
  private ActivityPropertyDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull TextView labelBathrooms, @NonNull TextView labelBedrooms,
      @NonNull TextView labelFinishedBasement, @NonNull TextView labelLotSize,
      @NonNull TextView labelPropertyType, @NonNull TextView labelSquareFootage,
      @NonNull TextView labelYearBuilt, @NonNull TextView labelZoningDesc,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout propertyDetails,
      @NonNull TextView textViewLegalDisclaimerHeader, @NonNull ToolbarBinding toolbar,
      @NonNull TextView txtDisclaimer, @NonNull TextView valueBathrooms,
      @NonNull TextView valueBedrooms, @NonNull TextView valueFinishedBasement,
      @NonNull TextView valueLotSize, @NonNull TextView valuePropertyType,
      @NonNull TextView valueSquareFootage, @NonNull TextView valueYearBuilt,
      @NonNull TextView valueZoningDesc) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.labelBathrooms = labelBathrooms;
    this.labelBedrooms = labelBedrooms;
    this.labelFinishedBasement = labelFinishedBasement;
    this.labelLotSize = labelLotSize;
    this.labelPropertyType = labelPropertyType;
    this.labelSquareFootage = labelSquareFootage;
    this.labelYearBuilt = labelYearBuilt;
    this.labelZoningDesc = labelZoningDesc;
    this.progressBar = progressBar;
    this.propertyDetails = propertyDetails;
    this.textViewLegalDisclaimerHeader = textViewLegalDisclaimerHeader;
    this.toolbar = toolbar;
    this.txtDisclaimer = txtDisclaimer;
    this.valueBathrooms = valueBathrooms;
    this.valueBedrooms = valueBedrooms;
    this.valueFinishedBasement = valueFinishedBasement;
    this.valueLotSize = valueLotSize;
    this.valuePropertyType = valuePropertyType;
    this.valueSquareFootage = valueSquareFootage;
    this.valueYearBuilt = valueYearBuilt;
    this.valueZoningDesc = valueZoningDesc;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPropertyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no container from which to build the root's
    // layout parameters; the caller supplies them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPropertyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent and the parent only supplies layout parameters; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_property_details, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPropertyDetailsBinding bind(@NonNull View rootView) {
    // Each step assigns the ID before its search, so when the block is left early this variable
    // names the view that was not found.
    int id;
    // This labeled block is an early exit: the first null lookup breaks out of it, skips the
    // constructor call and reaches the throw below. Lookups run in a fixed order, so when several
    // views are absent only the first in this order is reported.
    missingId: {
      id = R.id.barrier;
      // The cast runs before the null check; casting null is allowed in Java, but a view with this
      // ID of another type throws ClassCastException here instead of the missing-view error.
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.label_bathrooms;
      TextView labelBathrooms = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelBathrooms == null) {
        break missingId;
      }

      id = R.id.label_bedrooms;
      TextView labelBedrooms = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelBedrooms == null) {
        break missingId;
      }

      id = R.id.label_finished_basement;
      TextView labelFinishedBasement = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelFinishedBasement == null) {
        break missingId;
      }

      id = R.id.label_lot_size;
      TextView labelLotSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelLotSize == null) {
        break missingId;
      }

      id = R.id.label_property_type;
      TextView labelPropertyType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelPropertyType == null) {
        break missingId;
      }

      id = R.id.label_square_footage;
      TextView labelSquareFootage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelSquareFootage == null) {
        break missingId;
      }

      id = R.id.label_year_built;
      TextView labelYearBuilt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelYearBuilt == null) {
        break missingId;
      }

      id = R.id.label_zoning_desc;
      TextView labelZoningDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelZoningDesc == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.propertyDetails;
      ConstraintLayout propertyDetails = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (propertyDetails == null) {
        break missingId;
      }

      id = R.id.textViewLegalDisclaimerHeader;
      TextView textViewLegalDisclaimerHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewLegalDisclaimerHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is looked up as a plain View with no cast, since only ToolbarBinding.bind uses
      // it. That call runs before the remaining lookups, so anything it throws comes first.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.txtDisclaimer;
      TextView txtDisclaimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDisclaimer == null) {
        break missingId;
      }

      id = R.id.value_bathrooms;
      TextView valueBathrooms = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueBathrooms == null) {
        break missingId;
      }

      id = R.id.value_bedrooms;
      TextView valueBedrooms = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueBedrooms == null) {
        break missingId;
      }

      id = R.id.value_finished_basement;
      TextView valueFinishedBasement = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueFinishedBasement == null) {
        break missingId;
      }

      id = R.id.value_lot_size;
      TextView valueLotSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueLotSize == null) {
        break missingId;
      }

      id = R.id.value_property_type;
      TextView valuePropertyType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valuePropertyType == null) {
        break missingId;
      }

      id = R.id.value_square_footage;
      TextView valueSquareFootage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueSquareFootage == null) {
        break missingId;
      }

      id = R.id.value_year_built;
      TextView valueYearBuilt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueYearBuilt == null) {
        break missingId;
      }

      id = R.id.value_zoning_desc;
      TextView valueZoningDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueZoningDesc == null) {
        break missingId;
      }

      // This line is reached only when every lookup above found its view; the root cast requires
      // the layout's top view to be a ConstraintLayout.
      return new ActivityPropertyDetailsBinding((ConstraintLayout) rootView, barrier,
          labelBathrooms, labelBedrooms, labelFinishedBasement, labelLotSize, labelPropertyType,
          labelSquareFootage, labelYearBuilt, labelZoningDesc, progressBar, propertyDetails,
          textViewLegalDisclaimerHeader, binding_toolbar, txtDisclaimer, valueBathrooms,
          valueBedrooms, valueFinishedBasement, valueLotSize, valuePropertyType, valueSquareFootage,
          valueYearBuilt, valueZoningDesc);
    }
    // The numeric ID is turned into its resource name, in the form package:type/entry, so the
    // exception message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view ends in this NullPointerException; bind never returns
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
