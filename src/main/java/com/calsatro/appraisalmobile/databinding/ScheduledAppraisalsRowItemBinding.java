/*
 * Binds the scheduled_appraisals_row_item layout, giving typed references to its address, ID,
 * type, date, time and icon views. The inflate methods create the tree and pass its root to bind.
 * bind checks sixteen child IDs one after another, keeping the last ID it tried, and on the first
 * absent view throws a NullPointerException that names that ID. The root itself is not searched
 * for: it is cast to RelativeLayout and stored both as rootView and as scheduleListRelativeLayout.
 * Once all lookups pass, the private constructor stores every reference and the object does no
 * further work.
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

import com.calsatro.appraisalmobile.R;

import androidx.viewbinding.ViewBindings;

public final class ScheduledAppraisalsRowItemBinding {
  /**
   * The inflated root, returned by getRootView and getRoot and shared with
   * scheduleListRelativeLayout.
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
  public final ImageView dateBox;

  @NonNull
  public final FrameLayout dateLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final RelativeLayout dateTextLayout;

  @NonNull
  public final RelativeLayout detailsTextLayout;

  @NonNull
  public final ImageView mapPinIcon;

  @NonNull
  public final TextView partnerReferenceNumber;

  /**
   * Filled by casting the root in bind rather than by a child lookup, so it is the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout scheduleListRelativeLayout;

  @NonNull
  public final ImageView tickIcon;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView traineeIcon;

  @NonNull
  public final TextView transactionTypeName;

  /**
   * Takes the references exactly as bind found them and only stores them; it does no checks of its
   * own, which is why it is private and reached only through bind.
   */
  private ScheduledAppraisalsRowItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView appraisalAddr, @NonNull TextView appraisalCityStateZip,
      @NonNull TextView appraisalID, @NonNull TextView appraisalType,
      @NonNull ImageView bookmarkIcon, @NonNull ImageView dateBox, @NonNull FrameLayout dateLayout,
      @NonNull TextView dateText, @NonNull RelativeLayout dateTextLayout,
      @NonNull RelativeLayout detailsTextLayout, @NonNull ImageView mapPinIcon,
      @NonNull TextView partnerReferenceNumber,
      @NonNull RelativeLayout scheduleListRelativeLayout, @NonNull ImageView tickIcon,
      @NonNull TextView timeText, @NonNull ImageView traineeIcon,
      @NonNull TextView transactionTypeName) {
    this.rootView = rootView;
    this.appraisalAddr = appraisalAddr;
    this.appraisalCityStateZip = appraisalCityStateZip;
    this.appraisalID = appraisalID;
    this.appraisalType = appraisalType;
    this.bookmarkIcon = bookmarkIcon;
    this.dateBox = dateBox;
    this.dateLayout = dateLayout;
    this.dateText = dateText;
    this.dateTextLayout = dateTextLayout;
    this.detailsTextLayout = detailsTextLayout;
    this.mapPinIcon = mapPinIcon;
    this.partnerReferenceNumber = partnerReferenceNumber;
    this.scheduleListRelativeLayout = scheduleListRelativeLayout;
    this.tickIcon = tickIcon;
    this.timeText = timeText;
    this.traineeIcon = traineeIcon;
    this.transactionTypeName = transactionTypeName;
  }

  /**
   * Same object as getRootView, typed as View for callers that need only that.
   */
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static ScheduledAppraisalsRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false; when attachToParent is true the root is added to
   * parent afterward, so parent must not be null in that case.
   */
  @NonNull
  public static ScheduledAppraisalsRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scheduled_appraisals_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduledAppraisalsRowItemBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so whichever lookup breaks out leaves id naming the
    // view that was not found.
    int id;
    // The lookups run in the order written and the first null ends the block. If dateText and
    // tickIcon are both missing, id is R.id.dateText at the break, so only dateText is named and
    // tickIcon is never looked up.
    missingId: {
      id = R.id.appraisalAddr;
      TextView appraisalAddr = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appraisalAddr == null) {
        break missingId;
      }

      id = R.id.appraisalCityStateZip;
      TextView appraisalCityStateZip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appraisalCityStateZip == null) {
        break missingId;
      }

      id = R.id.appraisalID;
      TextView appraisalID = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appraisalID == null) {
        break missingId;
      }

      id = R.id.appraisalType;
      TextView appraisalType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appraisalType == null) {
        break missingId;
      }

      id = R.id.bookmarkIcon;
      ImageView bookmarkIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bookmarkIcon == null) {
        break missingId;
      }

      id = R.id.dateBox;
      ImageView dateBox = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dateBox == null) {
        break missingId;
      }

      id = R.id.dateLayout;
      // dateLayout is cast to FrameLayout. A view under this ID of another type throws
      // ClassCastException here, not the missing-ID exception.
      FrameLayout dateLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.dateTextLayout;
      RelativeLayout dateTextLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (dateTextLayout == null) {
        break missingId;
      }

      id = R.id.detailsTextLayout;
      RelativeLayout detailsTextLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailsTextLayout == null) {
        break missingId;
      }

      id = R.id.mapPinIcon;
      ImageView mapPinIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mapPinIcon == null) {
        break missingId;
      }

      id = R.id.partnerReferenceNumber;
      TextView partnerReferenceNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (partnerReferenceNumber == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only after the first twelve children were found.
      RelativeLayout scheduleListRelativeLayout = (RelativeLayout) rootView;

      id = R.id.tickIcon;
      ImageView tickIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tickIcon == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.traineeIcon;
      ImageView traineeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (traineeIcon == null) {
        break missingId;
      }

      id = R.id.transactionTypeName;
      TextView transactionTypeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transactionTypeName == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the root is cast again for the
      // rootView argument.
      return new ScheduledAppraisalsRowItemBinding((RelativeLayout) rootView, appraisalAddr,
          appraisalCityStateZip, appraisalID, appraisalType, bookmarkIcon, dateBox, dateLayout,
          dateText, dateTextLayout, detailsTextLayout, mapPinIcon, partnerReferenceNumber,
          scheduleListRelativeLayout, tickIcon, timeText, traineeIcon, transactionTypeName);
    }
    // Turns the numeric id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
