/*
 * Binds a reports-due list row whose RelativeLayout root carries appraisal TextViews, a date block
 * of image, frame, text and layout views, a details layout and four icons. bind runs sixteen
 * lookups by id in a fixed sequence and sets id before each one, so a failed check breaks out and
 * the thrown NullPointerException names that view. Once all sixteen are found, it builds the
 * binding with the root passed twice, as rootView and as reportsDueRelativeLayout. inflate builds
 * R.layout.reports_due_row_item and always returns through bind.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.calsatro.appraisalmobile.R;

public final class ReportsDueRowItemBinding {
  private final RelativeLayout rootView;

  public final TextView appraisalAddr;

  public final TextView appraisalCityStateZip;

  public final TextView appraisalID;

  public final TextView appraisalType;

  public final ImageView bookmarkIcon;

  /**
   * dateBox, dateLayout, dateMonth, dateNumber and dateTextLayout come from five separate lookups;
   * none is derived from another, so each must exist in the layout on its own.
   */
  public final ImageView dateBox;

  public final FrameLayout dateLayout;

  public final TextView dateMonth;

  public final TextView dateNumber;

  public final RelativeLayout dateTextLayout;

  public final RelativeLayout detailsTextLayout;

  public final TextView partnerReferenceNumber;

  public final ImageView phoneIcon;

  public final ImageView priorityInstructionsIcon;

  /**
   * The root itself under its layout id name; getRoot returns the same object.
   */
  public final RelativeLayout reportsDueRelativeLayout;

  public final ImageView traineeIcon;

  public final TextView transactionTypeName;

  /**
   * Private, with eighteen parameters in field order; bind is its only caller, so every field of a
   * binding is non-null.
   */
  private ReportsDueRowItemBinding(RelativeLayout rootView, TextView appraisalAddr,
      TextView appraisalCityStateZip, TextView appraisalID, TextView appraisalType,
      ImageView bookmarkIcon, ImageView dateBox, FrameLayout dateLayout, TextView dateMonth,
      TextView dateNumber, RelativeLayout dateTextLayout, RelativeLayout detailsTextLayout,
      TextView partnerReferenceNumber, ImageView phoneIcon, ImageView priorityInstructionsIcon,
      RelativeLayout reportsDueRelativeLayout, ImageView traineeIcon,
      TextView transactionTypeName) {
    this.rootView = rootView;
    this.appraisalAddr = appraisalAddr;
    this.appraisalCityStateZip = appraisalCityStateZip;
    this.appraisalID = appraisalID;
    this.appraisalType = appraisalType;
    this.bookmarkIcon = bookmarkIcon;
    this.dateBox = dateBox;
    this.dateLayout = dateLayout;
    this.dateMonth = dateMonth;
    this.dateNumber = dateNumber;
    this.dateTextLayout = dateTextLayout;
    this.detailsTextLayout = detailsTextLayout;
    this.partnerReferenceNumber = partnerReferenceNumber;
    this.phoneIcon = phoneIcon;
    this.priorityInstructionsIcon = priorityInstructionsIcon;
    this.reportsDueRelativeLayout = reportsDueRelativeLayout;
    this.traineeIcon = traineeIcon;
    this.transactionTypeName = transactionTypeName;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The lookup order sets which id a failure names: with dateMonth and phoneIcon both missing, the
   * check at dateMonth breaks first, after eight lookups, so the message ends in id/dateMonth and
   * phoneIcon is never sought.
   */
  public static ReportsDueRowItemBinding bind(View rootView) {
    // id holds the view id reported when a required child view is missing.
    int id;
    missingId: {
      id = R.id.appraisalAddr;
      TextView appraisalAddr = ViewBindings.findChildViewById(rootView, R.id.appraisalAddr);
      if (appraisalAddr == null) {
        break missingId;
      }

      id = R.id.appraisalCityStateZip;
      TextView appraisalCityStateZip = ViewBindings.findChildViewById(rootView, R.id.appraisalCityStateZip);
      if (appraisalCityStateZip == null) {
        break missingId;
      }

      id = R.id.appraisalID;
      TextView appraisalID = ViewBindings.findChildViewById(rootView, R.id.appraisalID);
      if (appraisalID == null) {
        break missingId;
      }

      id = R.id.appraisalType;
      TextView appraisalType = ViewBindings.findChildViewById(rootView, R.id.appraisalType);
      if (appraisalType == null) {
        break missingId;
      }

      id = R.id.bookmarkIcon;
      ImageView bookmarkIcon = ViewBindings.findChildViewById(rootView, R.id.bookmarkIcon);
      if (bookmarkIcon == null) {
        break missingId;
      }

      id = R.id.dateBox;
      ImageView dateBox = ViewBindings.findChildViewById(rootView, R.id.dateBox);
      if (dateBox == null) {
        break missingId;
      }

      id = R.id.dateLayout;
      FrameLayout dateLayout = ViewBindings.findChildViewById(rootView, R.id.dateLayout);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.dateMonth;
      TextView dateMonth = ViewBindings.findChildViewById(rootView, R.id.dateMonth);
      if (dateMonth == null) {
        break missingId;
      }

      id = R.id.dateNumber;
      TextView dateNumber = ViewBindings.findChildViewById(rootView, R.id.dateNumber);
      if (dateNumber == null) {
        break missingId;
      }

      id = R.id.dateTextLayout;
      RelativeLayout dateTextLayout = ViewBindings.findChildViewById(rootView, R.id.dateTextLayout);
      if (dateTextLayout == null) {
        break missingId;
      }

      id = R.id.detailsTextLayout;
      RelativeLayout detailsTextLayout = ViewBindings.findChildViewById(rootView, R.id.detailsTextLayout);
      if (detailsTextLayout == null) {
        break missingId;
      }

      id = R.id.partnerReferenceNumber;
      TextView partnerReferenceNumber = ViewBindings.findChildViewById(rootView, R.id.partnerReferenceNumber);
      if (partnerReferenceNumber == null) {
        break missingId;
      }

      id = R.id.phoneIcon;
      ImageView phoneIcon = ViewBindings.findChildViewById(rootView, R.id.phoneIcon);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.priorityInstructionsIcon;
      ImageView priorityInstructionsIcon = ViewBindings.findChildViewById(rootView, R.id.priorityInstructionsIcon);
      if (priorityInstructionsIcon == null) {
        break missingId;
      }

      // This cast runs only after the first fourteen lookups succeed; if a child is missing
      // earlier, a wrong root type goes unnoticed and the NullPointerException is what surfaces.
      RelativeLayout reportsDueRelativeLayout = (RelativeLayout) rootView;

      id = R.id.traineeIcon;
      ImageView traineeIcon = ViewBindings.findChildViewById(rootView, R.id.traineeIcon);
      if (traineeIcon == null) {
        break missingId;
      }

      id = R.id.transactionTypeName;
      TextView transactionTypeName = ViewBindings.findChildViewById(rootView, R.id.transactionTypeName);
      if (transactionTypeName == null) {
        break missingId;
      }

      // rootView and reportsDueRelativeLayout receive the same object, so changes made through
      // either reference act on one view.
      return new ReportsDueRowItemBinding((RelativeLayout) rootView, appraisalAddr,
          appraisalCityStateZip, appraisalID, appraisalType, bookmarkIcon, dateBox, dateLayout,
          dateMonth, dateNumber, dateTextLayout, detailsTextLayout, partnerReferenceNumber,
          phoneIcon, priorityInstructionsIcon, reportsDueRelativeLayout, traineeIcon,
          transactionTypeName);
    }
    // getResourceName returns package:type/entry text; an id absent from the resources would make
    // it throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * A null parent means the root's layout_ attributes produce no layout params; because
   * attachToParent is false, the missing parent causes no failure.
   */
  public static ReportsDueRowItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ReportsDueRowItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attach false means bind gets the row root, not the parent; attaching happens below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.reports_due_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
