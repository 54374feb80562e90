/*
 * Holds the views of the order-map detail card under a ConstraintLayout root: a close image and
 * seven text views for the addresses, directions, distance, badge, report due date and an
 * order-details link. Both inflate overloads route into bind, which resolves every view by ID in a
 * fixed order. The binding is built only when all eight are found. The first absent view stops the
 * lookup and is named in a NullPointerException.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calsatro.appraisalmobile.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentOrderMapDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtAddress2;

  @NonNull
  public final TextView txtDirections;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtMapBadge;

  @NonNull
  public final TextView txtReportDueDate;

  @NonNull
  public final TextView txtViewOrderDetails;

  /**
   * Private, so that a binding only comes from bind, which has already checked every argument for
   * null.
   */
  private FragmentOrderMapDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgClose, @NonNull TextView txtAddress, @NonNull TextView txtAddress2, @NonNull TextView txtDirections, @NonNull TextView txtDistance, @NonNull TextView txtMapBadge, @NonNull TextView txtReportDueDate, @NonNull TextView txtViewOrderDetails) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.txtAddress = txtAddress;
    this.txtAddress2 = txtAddress2;
    this.txtDirections = txtDirections;
    this.txtDistance = txtDistance;
    this.txtMapBadge = txtMapBadge;
    this.txtReportDueDate = txtReportDueDate;
    this.txtViewOrderDetails = txtViewOrderDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderMapDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderMapDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached from parent and then added by hand only if attachToParent is true, while
    // parent still supplies layout params. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_order_map_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderMapDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so on a break it holds the ID that failed. For
    // example, if only txtDistance is absent, the lookups for imgClose through txtDirections have
    // passed and id is R.id.txtDistance when the block exits.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtAddress2;
      TextView txtAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress2 == null) {
        break missingId;
      }

      id = R.id.txtDirections;
      TextView txtDirections = ViewBindings.findChildViewById(rootView, id);
      if (txtDirections == null) {
        break missingId;
      }

      id = R.id.txtDistance;
      TextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txtMapBadge;
      TextView txtMapBadge = ViewBindings.findChildViewById(rootView, id);
      if (txtMapBadge == null) {
        break missingId;
      }

      id = R.id.txtReportDueDate;
      TextView txtReportDueDate = ViewBindings.findChildViewById(rootView, id);
      if (txtReportDueDate == null) {
        break missingId;
      }

      id = R.id.txtViewOrderDetails;
      TextView txtViewOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtViewOrderDetails == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentOrderMapDetailBinding((ConstraintLayout) rootView, imgClose, txtAddress, txtAddress2, txtDirections, txtDistance, txtMapBadge, txtReportDueDate, txtViewOrderDetails);
    }
    // getResourceName turns the numeric ID into a readable name for the message, such as one
    // ending in id/txtDistance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
