/*
 * Binds one pipeline-appraisal list row: a RelativeLayout root carrying several appraisal
 * TextViews, a details layout and three icons. bind resolves twelve children by id in sequence,
 * keeping the id being sought in id so that the first failure is named in a NullPointerException.
 * It returns a binding only when all twelve are found. The root is also exposed as
 * pipelineListRelativeLayout. Both inflate overloads build R.layout.pipeline_appraisals_row_item
 * and pass its root to bind.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.calsatro.appraisalmobile.R;

public final class PipelineAppraisalsRowItemBinding {
  private final RelativeLayout rootView;

  public final TextView appraisalAddr;

  public final TextView appraisalCityStateZip;

  public final TextView appraisalID;

  public final TextView appraisalType;

  public final ImageView bookmarkIcon;

  public final RelativeLayout detailsTextLayout;

  public final ImageView messageIcon;

  public final TextView orderStatus;

  public final TextView partnerReferenceNumber;

  /**
   * Not a child view: it is the root cast to RelativeLayout, the same object getRoot returns.
   */
  public final RelativeLayout pipelineListRelativeLayout;

  public final TextView reportDueDate;

  public final ImageView traineeIcon;

  public final TextView transactionTypeName;

  /**
   * The constructor is private, so instances come only from bind and every field is non-null.
   */
  private PipelineAppraisalsRowItemBinding(RelativeLayout rootView, TextView appraisalAddr,
      TextView appraisalCityStateZip, TextView appraisalID, TextView appraisalType,
      ImageView bookmarkIcon, RelativeLayout detailsTextLayout, ImageView messageIcon,
      TextView orderStatus, TextView partnerReferenceNumber, RelativeLayout pipelineListRelativeLayout,
      TextView reportDueDate, ImageView traineeIcon, TextView transactionTypeName) {
    this.rootView = rootView;
    this.appraisalAddr = appraisalAddr;
    this.appraisalCityStateZip = appraisalCityStateZip;
    this.appraisalID = appraisalID;
    this.appraisalType = appraisalType;
    this.bookmarkIcon = bookmarkIcon;
    this.detailsTextLayout = detailsTextLayout;
    this.messageIcon = messageIcon;
    this.orderStatus = orderStatus;
    this.partnerReferenceNumber = partnerReferenceNumber;
    this.pipelineListRelativeLayout = pipelineListRelativeLayout;
    this.reportDueDate = reportDueDate;
    this.traineeIcon = traineeIcon;
    this.transactionTypeName = transactionTypeName;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Example: if the layout lacks messageIcon, the first six lookups succeed, id becomes
   * R.id.messageIcon, the null check breaks out, and the thrown message ends in id/messageIcon.
   * Later views such as orderStatus are never looked up.
   */
  public static PipelineAppraisalsRowItemBinding bind(View rootView) {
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

      id = R.id.detailsTextLayout;
      RelativeLayout detailsTextLayout = ViewBindings.findChildViewById(rootView, R.id.detailsTextLayout);
      if (detailsTextLayout == null) {
        break missingId;
      }

      id = R.id.messageIcon;
      ImageView messageIcon = ViewBindings.findChildViewById(rootView, R.id.messageIcon);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.orderStatus;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, R.id.orderStatus);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.partnerReferenceNumber;
      TextView partnerReferenceNumber = ViewBindings.findChildViewById(rootView, R.id.partnerReferenceNumber);
      if (partnerReferenceNumber == null) {
        break missingId;
      }

      // This cast sits between lookups, so it runs only after the first nine children are found;
      // if one of those is missing, a root of the wrong type is never checked and the
      // NullPointerException is thrown instead.
      RelativeLayout pipelineListRelativeLayout = (RelativeLayout) rootView;

      id = R.id.reportDueDate;
      TextView reportDueDate = ViewBindings.findChildViewById(rootView, R.id.reportDueDate);
      if (reportDueDate == null) {
        break missingId;
      }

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

      return new PipelineAppraisalsRowItemBinding((RelativeLayout) rootView, appraisalAddr,
          appraisalCityStateZip, appraisalID, appraisalType, bookmarkIcon, detailsTextLayout,
          messageIcon, orderStatus, partnerReferenceNumber, pipelineListRelativeLayout,
          reportDueDate, traineeIcon, transactionTypeName);
    }
    // Reachable only through a break, since the labeled block otherwise ends in a return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * With a null parent, the row root's layout_ attributes are not turned into layout params; the
   * overload that takes a parent keeps them.
   */
  public static PipelineAppraisalsRowItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PipelineAppraisalsRowItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attach false keeps the returned view the row root rather than the parent; addView below
    // attaches it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.pipeline_appraisals_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
