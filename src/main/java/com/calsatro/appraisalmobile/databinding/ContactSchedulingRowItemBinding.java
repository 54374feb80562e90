/*
 * Binds contact_scheduling_row_item, a CardView row with call, email and text icons, a header
 * frame and a name TextView. inflate builds the row and passes it to bind. bind finds the five
 * children in a fixed order and stops at the first one missing, throwing with its resource name.
 * The root is cast to CardView only once every child is found.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsatro.appraisalmobile.R;

public final class ContactSchedulingRowItemBinding implements ViewBinding {
  /**
   * No public field refers to the card itself, so getRoot is the only way to reach it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final ImageView imgEmail;

  @NonNull
  public final ImageView imgText;

  @NonNull
  public final FrameLayout lenderNameHeader;

  @NonNull
  public final TextView txtName;

  /**
   * Three parameters are ImageView, so misordered icons would compile yet bind the wrong views.
   */
  private ContactSchedulingRowItemBinding(@NonNull CardView rootView, @NonNull ImageView imgCall,
      @NonNull ImageView imgEmail, @NonNull ImageView imgText,
      @NonNull FrameLayout lenderNameHeader, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgCall = imgCall;
    this.imgEmail = imgEmail;
    this.imgText = imgText;
    this.lenderNameHeader = lenderNameHeader;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactSchedulingRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactSchedulingRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated against parent for its layout params and attached only on request.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.contact_scheduling_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactSchedulingRowItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the failed id. If imgEmail and
      // txtName are both absent, the message names imgEmail, since it is checked first.
      id = R.id.imgCall;
      ImageView imgCall = ViewBindings.findChildViewById(rootView, R.id.imgCall);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.imgEmail;
      ImageView imgEmail = ViewBindings.findChildViewById(rootView, R.id.imgEmail);
      if (imgEmail == null) {
        break missingId;
      }

      id = R.id.imgText;
      ImageView imgText = ViewBindings.findChildViewById(rootView, R.id.imgText);
      if (imgText == null) {
        break missingId;
      }

      id = R.id.lenderNameHeader;
      FrameLayout lenderNameHeader = ViewBindings.findChildViewById(rootView, R.id.lenderNameHeader);
      if (lenderNameHeader == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, R.id.txtName);
      if (txtName == null) {
        break missingId;
      }

      // Five lookups passed. A root that is not a CardView still throws ClassCastException at this
      // cast.
      return new ContactSchedulingRowItemBinding((CardView) rootView, imgCall, imgEmail, imgText,
          lenderNameHeader, txtName);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
