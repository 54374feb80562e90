/*
 * Wraps one inflated unscheduled_appraisals_row_item layout. It holds typed references to its
 * RelativeLayout root, to sixteen child views found inside it, and a second reference to the root
 * itself. Callers either call inflate, which inflates the layout and passes the new tree to bind,
 * or call bind directly on a tree inflated elsewhere. bind resolves every child by resource ID in
 * a fixed order before building the instance, so an instance exists only when every view was
 * found. Otherwise bind throws a NullPointerException naming the first missing ID. All fields are
 * final and set once, by the constructor.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calsatro.appraisalmobile.R;

import androidx.viewbinding.ViewBindings;

public final class UnscheduledAppraisalsRowItemBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; the same object is also exposed publicly as
   * unscheduledListRelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appraisalAddr;

  @NonNull
  public final TextView appraisalCityStateZip;

  @NonNull
  public final TextView appraisalID;

  @NonNull
  public final TextView appraisalType;

  @NonNull
  public final ImageView bookmarkIcon;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final ImageView dateBox;

  @NonNull
  public final FrameLayout dateLayout;

  @NonNull
  public final TextView dateMonth;

  @NonNull
  public final TextView dateNumber;

  @NonNull
  public final RelativeLayout dateTextLayout;

  @NonNull
  public final RelativeLayout detailsTextLayout;

  @NonNull
  public final ImageView engagementLetterIcon;

  @NonNull
  public final TextView partnerReferenceNumber;

  @NonNull
  public final ImageView traineeIcon;

  @NonNull
  public final TextView transactionTypeName;

  /**
   * Not looked up by ID: bind stores the root view itself here, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout unscheduledListRelativeLayout;

  /**
   * Private, so instances come only from bind, which passes views it has already found; the
   * constructor does no checks of its own.
   */
  private UnscheduledAppraisalsRowItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView appraisalAddr, @NonNull TextView appraisalCityStateZip,
      @NonNull TextView appraisalID, @NonNull TextView appraisalType,
      @NonNull ImageView bookmarkIcon, @NonNull ImageView calendarIcon, @NonNull ImageView dateBox,
      @NonNull FrameLayout dateLayout, @NonNull TextView dateMonth, @NonNull TextView dateNumber,
      @NonNull RelativeLayout dateTextLayout, @NonNull RelativeLayout detailsTextLayout,
      @NonNull ImageView engagementLetterIcon, @NonNull TextView partnerReferenceNumber,
      @NonNull ImageView traineeIcon, @NonNull TextView transactionTypeName,
      @NonNull RelativeLayout unscheduledListRelativeLayout) {
    this.rootView = rootView;
    this.appraisalAddr = appraisalAddr;
    this.appraisalCityStateZip = appraisalCityStateZip;
    this.appraisalID = appraisalID;
    this.appraisalType = appraisalType;
    this.bookmarkIcon = bookmarkIcon;
    this.calendarIcon = calendarIcon;
    this.dateBox = dateBox;
    this.dateLayout = dateLayout;
    this.dateMonth = dateMonth;
    this.dateNumber = dateNumber;
    this.dateTextLayout = dateTextLayout;
    this.detailsTextLayout = detailsTextLayout;
    this.engagementLetterIcon = engagementLetterIcon;
    this.partnerReferenceNumber = partnerReferenceNumber;
    this.traineeIcon = traineeIcon;
    this.transactionTypeName = transactionTypeName;
    this.unscheduledListRelativeLayout = unscheduledListRelativeLayout;
  }

  /**
   * Narrows the ViewBinding return type, so callers get a RelativeLayout without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached;
   * the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static UnscheduledAppraisalsRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with a null parent and true,
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static UnscheduledAppraisalsRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater uses parent only to build layout params and returns the
    // layout's own top view rather than the parent. bind therefore receives the right tree, and
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.unscheduled_appraisals_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the top of a tree inflated from this layout. Each lookup searches within it
   * by ID, and the final cast requires a RelativeLayout, so a root of another type throws
   * ClassCastException even after all sixteen lookups succeed.
   */
  @NonNull
  public static UnscheduledAppraisalsRowItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out to the code after this block, leaving id set to the ID that
    // failed; the normal path returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.appraisalAddr;
      // The cast relies on the layout: if a view with this ID exists but is not a TextView, a
      // ClassCastException is thrown instead of the missing-view error.
      TextView appraisalAddr = (TextView) ViewBindings.findChildViewById(rootView, R.id.appraisalAddr);
      if (appraisalAddr == null) {
        break missingId;
      }

      id = R.id.appraisalCityStateZip;
      TextView appraisalCityStateZip = (TextView) ViewBindings.findChildViewById(rootView, R.id.appraisalCityStateZip);
      if (appraisalCityStateZip == null) {
        break missingId;
      }

      id = R.id.appraisalID;
      TextView appraisalID = (TextView) ViewBindings.findChildViewById(rootView, R.id.appraisalID);
      if (appraisalID == null) {
        break missingId;
      }

      id = R.id.appraisalType;
      TextView appraisalType = (TextView) ViewBindings.findChildViewById(rootView, R.id.appraisalType);
      if (appraisalType == null) {
        break missingId;
      }

      id = R.id.bookmarkIcon;
      ImageView bookmarkIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.bookmarkIcon);
      if (bookmarkIcon == null) {
        break missingId;
      }

      id = R.id.calendarIcon;
      ImageView calendarIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.calendarIcon);
      if (calendarIcon == null) {
        break missingId;
      }

      id = R.id.dateBox;
      ImageView dateBox = (ImageView) ViewBindings.findChildViewById(rootView, R.id.dateBox);
      if (dateBox == null) {
        break missingId;
      }

      id = R.id.dateLayout;
      FrameLayout dateLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.dateLayout);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.dateMonth;
      TextView dateMonth = (TextView) ViewBindings.findChildViewById(rootView, R.id.dateMonth);
      if (dateMonth == null) {
        break missingId;
      }

      id = R.id.dateNumber;
      TextView dateNumber = (TextView) ViewBindings.findChildViewById(rootView, R.id.dateNumber);
      if (dateNumber == null) {
        break missingId;
      }

      id = R.id.dateTextLayout;
      RelativeLayout dateTextLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.dateTextLayout);
      if (dateTextLayout == null) {
        break missingId;
      }

      id = R.id.detailsTextLayout;
      RelativeLayout detailsTextLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.detailsTextLayout);
      if (detailsTextLayout == null) {
        break missingId;
      }

      id = R.id.engagementLetterIcon;
      ImageView engagementLetterIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.engagementLetterIcon);
      if (engagementLetterIcon == null) {
        break missingId;
      }

      id = R.id.partnerReferenceNumber;
      TextView partnerReferenceNumber = (TextView) ViewBindings.findChildViewById(rootView, R.id.partnerReferenceNumber);
      if (partnerReferenceNumber == null) {
        break missingId;
      }

      id = R.id.traineeIcon;
      ImageView traineeIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.traineeIcon);
      if (traineeIcon == null) {
        break missingId;
      }

      id = R.id.transactionTypeName;
      TextView transactionTypeName = (TextView) ViewBindings.findChildViewById(rootView, R.id.transactionTypeName);
      if (transactionTypeName == null) {
        break missingId;
      }

      // The root doubles as this field, so no lookup is needed and it cannot be missing.
      RelativeLayout unscheduledListRelativeLayout = (RelativeLayout) rootView;

      // Arguments follow the constructor order; the root appears twice, first as rootView and last
      // as unscheduledListRelativeLayout.
      return new UnscheduledAppraisalsRowItemBinding((RelativeLayout) rootView, appraisalAddr,
          appraisalCityStateZip, appraisalID, appraisalType, bookmarkIcon, calendarIcon, dateBox,
          dateLayout, dateMonth, dateNumber, dateTextLayout, detailsTextLayout,
          engagementLetterIcon, partnerReferenceNumber, traineeIcon, transactionTypeName,
          unscheduledListRelativeLayout);
    }
    // Runs only after a break. getResourceName turns the numeric ID into its full resource name,
    // for example one ending in id/appraisalType if that lookup failed. The order of the checks
    // above decides which ID is reported when several views are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
