/*
 * Binds one row of the message_queue_row_item layout: a RelativeLayout root holding text views for
 * the appraisal address, city-state-zip, id, type and transaction type name, plus a tick icon, a
 * nested details layout, a frame and a CountView. bind looks up nine children in a fixed order,
 * stops at the first absent one and throws a NullPointerException with that id's resource name.
 * The root is stored twice, as the private rootView and as the public
 * messageQueueListRelativeLayout.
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
import androidx.viewbinding.ViewBindings;

import com.calsatro.appraisalmobile.R;
import com.calsatro.appraisalmobile.helpers.CountView;

public final class MessageQueueRowItemBinding implements ViewBinding {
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

  /**
   * A RelativeLayout found by id under the root, distinct from the root itself.
   */
  @NonNull
  public final RelativeLayout detailsTextLayout;

  @NonNull
  public final FrameLayout frameLayoutMessageCount;

  /**
   * Same object as rootView, taken by a cast in bind.
   */
  @NonNull
  public final RelativeLayout messageQueueListRelativeLayout;

  @NonNull
  public final ImageView tickIcon;

  @NonNull
  public final TextView transactionTypeName;

  /**
   * Custom CountView found by id; the lookup is generic, so a view of another type under this id
   * fails with ClassCastException at assignment rather than the missing-view error.
   */
  @NonNull
  public final CountView txtMessageCount;

  /**
   * Private, so the only way to build a row binding is bind, after every one of its views has been
   * resolved.
   */
  private MessageQueueRowItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView appraisalAddr, @NonNull TextView appraisalCityStateZip,
      @NonNull TextView appraisalID, @NonNull TextView appraisalType,
      @NonNull RelativeLayout detailsTextLayout, @NonNull FrameLayout frameLayoutMessageCount,
      @NonNull RelativeLayout messageQueueListRelativeLayout, @NonNull ImageView tickIcon,
      @NonNull TextView transactionTypeName, @NonNull CountView txtMessageCount) {
    this.rootView = rootView;
    this.appraisalAddr = appraisalAddr;
    this.appraisalCityStateZip = appraisalCityStateZip;
    this.appraisalID = appraisalID;
    this.appraisalType = appraisalType;
    this.detailsTextLayout = detailsTextLayout;
    this.frameLayoutMessageCount = frameLayoutMessageCount;
    this.messageQueueListRelativeLayout = messageQueueListRelativeLayout;
    this.tickIcon = tickIcon;
    this.transactionTypeName = transactionTypeName;
    this.txtMessageCount = txtMessageCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageQueueRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageQueueRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true; addView below does the attaching and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.message_queue_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageQueueRowItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // With appraisalAddr and tickIcon both missing, the block exits at this first check and only
      // appraisalAddr is reported.
      id = R.id.appraisalAddr;
      TextView appraisalAddr = ViewBindings.findChildViewById(rootView, id);
      if (appraisalAddr == null) {
        break missingId;
      }

      id = R.id.appraisalCityStateZip;
      TextView appraisalCityStateZip = ViewBindings.findChildViewById(rootView, id);
      if (appraisalCityStateZip == null) {
        break missingId;
      }

      id = R.id.appraisalID;
      TextView appraisalID = ViewBindings.findChildViewById(rootView, id);
      if (appraisalID == null) {
        break missingId;
      }

      id = R.id.appraisalType;
      TextView appraisalType = ViewBindings.findChildViewById(rootView, id);
      if (appraisalType == null) {
        break missingId;
      }

      id = R.id.detailsTextLayout;
      RelativeLayout detailsTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsTextLayout == null) {
        break missingId;
      }

      id = R.id.frameLayoutMessageCount;
      FrameLayout frameLayoutMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutMessageCount == null) {
        break missingId;
      }

      // The root is taken by cast, not lookup, so id keeps frameLayoutMessageCount's value here; a
      // root that is not a RelativeLayout throws ClassCastException rather than the missing-view
      // error.
      RelativeLayout messageQueueListRelativeLayout = (RelativeLayout) rootView;

      id = R.id.tickIcon;
      ImageView tickIcon = ViewBindings.findChildViewById(rootView, id);
      if (tickIcon == null) {
        break missingId;
      }

      id = R.id.transactionTypeName;
      TextView transactionTypeName = ViewBindings.findChildViewById(rootView, id);
      if (transactionTypeName == null) {
        break missingId;
      }

      id = R.id.txtMessageCount;
      CountView txtMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageCount == null) {
        break missingId;
      }

      // The root goes in twice, once as rootView and once as messageQueueListRelativeLayout.
      return new MessageQueueRowItemBinding((RelativeLayout) rootView, appraisalAddr,
          appraisalCityStateZip, appraisalID, appraisalType, detailsTextLayout,
          frameLayoutMessageCount, messageQueueListRelativeLayout, tickIcon, transactionTypeName,
          txtMessageCount);
    }
    // Resolves the id left by the last assignment before the break into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
