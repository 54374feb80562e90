/*
 * Gives typed access to the views of the fragment_payment_history_detail layout. inflate inflates
 * that layout and hands its root to bind, which looks up each required child by id and passes them
 * all to the private constructor; the resulting object exposes them as final fields beside
 * getRoot. The lookups run in a fixed order, and the first child that cannot be found stops bind
 * with a NullPointerException naming its id, so a layout edit that drops or renames one of these
 * ids fails at bind time rather than on later use.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calsatro.appraisalmobile.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentPaymentHistoryDetailBinding {
  /**
   * Outermost view of the layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each TextView field is filled from a lookup whose result is cast to TextView, so a view with
   * this id that is not a TextView fails bind with ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtDisclaimer;

  @NonNull
  public final TextView txtLblAddress;

  @NonNull
  public final TextView txtLblOrderCompletionDate;

  @NonNull
  public final TextView txtLblOrderNumber;

  @NonNull
  public final TextView txtLblPaymentDate;

  @NonNull
  public final TextView txtLblProductType;

  @NonNull
  public final TextView txtLblTranscationDetails;

  @NonNull
  public final TextView txtOrderCompletionDate;

  @NonNull
  public final TextView txtOrderNumber;

  @NonNull
  public final TextView txtPaymentAmount;

  @NonNull
  public final TextView txtPaymentDate;

  @NonNull
  public final TextView txtPaymentStatus;

  @NonNull
  public final TextView txtProductType;

  /**
   * Declared as plain View, so bind accepts any view type carrying this id; the same holds for the
   * other view* fields below.
   */
  @NonNull
  public final View viewAddress;

  @NonNull
  public final View viewOrderCompletionDate;

  @NonNull
  public final View viewOrderNumber;

  @NonNull
  public final View viewPaymentDate;

  @NonNull
  public final View viewProductType;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself only stores them.
   */
  private FragmentPaymentHistoryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtAddress, @NonNull TextView txtDisclaimer,
      @NonNull TextView txtLblAddress, @NonNull TextView txtLblOrderCompletionDate,
      @NonNull TextView txtLblOrderNumber, @NonNull TextView txtLblPaymentDate,
      @NonNull TextView txtLblProductType, @NonNull TextView txtLblTranscationDetails,
      @NonNull TextView txtOrderCompletionDate, @NonNull TextView txtOrderNumber,
      @NonNull TextView txtPaymentAmount, @NonNull TextView txtPaymentDate,
      @NonNull TextView txtPaymentStatus, @NonNull TextView txtProductType,
      @NonNull View viewAddress, @NonNull View viewOrderCompletionDate,
      @NonNull View viewOrderNumber, @NonNull View viewPaymentDate,
      @NonNull View viewProductType) {
    this.rootView = rootView;
    this.txtAddress = txtAddress;
    this.txtDisclaimer = txtDisclaimer;
    this.txtLblAddress = txtLblAddress;
    this.txtLblOrderCompletionDate = txtLblOrderCompletionDate;
    this.txtLblOrderNumber = txtLblOrderNumber;
    this.txtLblPaymentDate = txtLblPaymentDate;
    this.txtLblProductType = txtLblProductType;
    this.txtLblTranscationDetails = txtLblTranscationDetails;
    this.txtOrderCompletionDate = txtOrderCompletionDate;
    this.txtOrderNumber = txtOrderNumber;
    this.txtPaymentAmount = txtPaymentAmount;
    this.txtPaymentDate = txtPaymentDate;
    this.txtPaymentStatus = txtPaymentStatus;
    this.txtProductType = txtProductType;
    this.viewAddress = viewAddress;
    this.viewOrderCompletionDate = viewOrderCompletionDate;
    this.viewOrderNumber = viewOrderNumber;
    this.viewPaymentDate = viewPaymentDate;
    this.viewProductType = viewProductType;
  }

  /**
   * Returns the same object bind received, now typed as ConstraintLayout, on every call.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentPaymentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters for the root during inflation; it may be null only when
   * attachToParent is false, because the attach branch calls addView on it.
   */
  @NonNull
  public static FragmentPaymentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, which is
    // what bind needs; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_payment_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if txtAddress is present but txtDisclaimer is absent, id still holds
   * R.id.txtDisclaimer when the block is left, that id is the one named in the exception, and the
   * remaining lookups never run.
   */
  @NonNull
  public static FragmentPaymentHistoryDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the error below can name it.
    int id;
    // Each break leaves this block with id set to the failed lookup; the return at its end is
    // reached only when all nineteen views were found.
    missingId: {
      id = R.id.txtAddress;
      // findChildViewById returns null when no view below rootView carries the id, and the null
      // check turns that into the error path.
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtDisclaimer;
      TextView txtDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (txtDisclaimer == null) {
        break missingId;
      }

      id = R.id.txtLblAddress;
      TextView txtLblAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtLblAddress == null) {
        break missingId;
      }

      id = R.id.txtLblOrderCompletionDate;
      TextView txtLblOrderCompletionDate = ViewBindings.findChildViewById(rootView, id);
      if (txtLblOrderCompletionDate == null) {
        break missingId;
      }

      id = R.id.txtLblOrderNumber;
      TextView txtLblOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtLblOrderNumber == null) {
        break missingId;
      }

      id = R.id.txtLblPaymentDate;
      TextView txtLblPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (txtLblPaymentDate == null) {
        break missingId;
      }

      id = R.id.txtLblProductType;
      TextView txtLblProductType = ViewBindings.findChildViewById(rootView, id);
      if (txtLblProductType == null) {
        break missingId;
      }

      id = R.id.txtLblTranscationDetails;
      TextView txtLblTranscationDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtLblTranscationDetails == null) {
        break missingId;
      }

      id = R.id.txtOrderCompletionDate;
      TextView txtOrderCompletionDate = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderCompletionDate == null) {
        break missingId;
      }

      id = R.id.txtOrderNumber;
      TextView txtOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderNumber == null) {
        break missingId;
      }

      id = R.id.txtPaymentAmount;
      TextView txtPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentAmount == null) {
        break missingId;
      }

      id = R.id.txtPaymentDate;
      TextView txtPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentDate == null) {
        break missingId;
      }

      id = R.id.txtPaymentStatus;
      TextView txtPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentStatus == null) {
        break missingId;
      }

      id = R.id.txtProductType;
      TextView txtProductType = ViewBindings.findChildViewById(rootView, id);
      if (txtProductType == null) {
        break missingId;
      }

      id = R.id.viewAddress;
      View viewAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewAddress == null) {
        break missingId;
      }

      id = R.id.viewOrderCompletionDate;
      View viewOrderCompletionDate = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderCompletionDate == null) {
        break missingId;
      }

      id = R.id.viewOrderNumber;
      View viewOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderNumber == null) {
        break missingId;
      }

      id = R.id.viewPaymentDate;
      View viewPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (viewPaymentDate == null) {
        break missingId;
      }

      id = R.id.viewProductType;
      View viewProductType = ViewBindings.findChildViewById(rootView, id);
      if (viewProductType == null) {
        break missingId;
      }

      // Even after every child was found, the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new FragmentPaymentHistoryDetailBinding((ConstraintLayout) rootView, txtAddress,
          txtDisclaimer, txtLblAddress, txtLblOrderCompletionDate, txtLblOrderNumber,
          txtLblPaymentDate, txtLblProductType, txtLblTranscationDetails, txtOrderCompletionDate,
          txtOrderNumber, txtPaymentAmount, txtPaymentDate, txtPaymentStatus, txtProductType,
          viewAddress, viewOrderCompletionDate, viewOrderNumber, viewPaymentDate, viewProductType);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message; an id unknown to these resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
