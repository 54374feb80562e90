/*
 * Gives direct, typed access to the views of the contacts_row_item layout so a caller can fill in
 * one contact row without repeated id lookups. Both inflate methods create the view tree and pass
 * its root to bind, which finds all eighteen child views by id and builds the binding only if
 * every one is found. Each view field is final and set once by the private constructor, so a
 * binding always points at the views of the single tree it was bound to. A missing view stops
 * binding with a NullPointerException that names that view's resource id.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsatro.appraisalmobile.R;

public final class ContactsRowItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cellDetail;

  @NonNull
  public final TextView cellHeader;

  @NonNull
  public final TextView contactDetail;

  @NonNull
  public final TextView contactHeader;

  @NonNull
  public final TextView emailDetail;

  @NonNull
  public final TextView emailHeader;

  @NonNull
  public final TextView extensionDetail;

  @NonNull
  public final TextView homeDetail;

  @NonNull
  public final TextView homeHeader;

  @NonNull
  public final FrameLayout lenderNameHeader;

  @NonNull
  public final RelativeLayout relativeLayoutCell;

  @NonNull
  public final RelativeLayout relativeLayoutEmail;

  @NonNull
  public final RelativeLayout relativeLayoutHome;

  @NonNull
  public final RelativeLayout relativeLayoutOffice;

  @NonNull
  public final TextView txtExtension;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTypeCode;

  @NonNull
  public final FrameLayout typeCodeHeader;

  /**
   * Private so that bind is the only way to build a binding; bind calls it only after every lookup
   * succeeded, which is why all fields can be marked non-null.
   */
  private ContactsRowItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView cellDetail,
      @NonNull TextView cellHeader, @NonNull TextView contactDetail,
      @NonNull TextView contactHeader, @NonNull TextView emailDetail, @NonNull TextView emailHeader,
      @NonNull TextView extensionDetail, @NonNull TextView homeDetail, @NonNull TextView homeHeader,
      @NonNull FrameLayout lenderNameHeader, @NonNull RelativeLayout relativeLayoutCell,
      @NonNull RelativeLayout relativeLayoutEmail, @NonNull RelativeLayout relativeLayoutHome,
      @NonNull RelativeLayout relativeLayoutOffice, @NonNull TextView txtExtension,
      @NonNull TextView txtName, @NonNull TextView txtTypeCode,
      @NonNull FrameLayout typeCodeHeader) {
    this.rootView = rootView;
    this.cellDetail = cellDetail;
    this.cellHeader = cellHeader;
    this.contactDetail = contactDetail;
    this.contactHeader = contactHeader;
    this.emailDetail = emailDetail;
    this.emailHeader = emailHeader;
    this.extensionDetail = extensionDetail;
    this.homeDetail = homeDetail;
    this.homeHeader = homeHeader;
    this.lenderNameHeader = lenderNameHeader;
    this.relativeLayoutCell = relativeLayoutCell;
    this.relativeLayoutEmail = relativeLayoutEmail;
    this.relativeLayoutHome = relativeLayoutHome;
    this.relativeLayoutOffice = relativeLayoutOffice;
    this.txtExtension = txtExtension;
    this.txtName = txtName;
    this.txtTypeCode = txtTypeCode;
    this.typeCodeHeader = typeCodeHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return the parent
    // instead of the inflated row, and bind needs the row's own root.
    View root = inflater.inflate(R.layout.contacts_row_item, parent, false);
    // When this is true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsRowItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that was not
      // found; for example, if cellDetail is found but cellHeader is not, the exception names
      // cellHeader.
      id = R.id.cellDetail;
      TextView cellDetail = ViewBindings.findChildViewById(rootView, R.id.cellDetail);
      if (cellDetail == null) {
        break missingId;
      }

      id = R.id.cellHeader;
      TextView cellHeader = ViewBindings.findChildViewById(rootView, R.id.cellHeader);
      if (cellHeader == null) {
        break missingId;
      }

      id = R.id.contactDetail;
      TextView contactDetail = ViewBindings.findChildViewById(rootView, R.id.contactDetail);
      if (contactDetail == null) {
        break missingId;
      }

      id = R.id.contactHeader;
      TextView contactHeader = ViewBindings.findChildViewById(rootView, R.id.contactHeader);
      if (contactHeader == null) {
        break missingId;
      }

      id = R.id.emailDetail;
      TextView emailDetail = ViewBindings.findChildViewById(rootView, R.id.emailDetail);
      if (emailDetail == null) {
        break missingId;
      }

      id = R.id.emailHeader;
      TextView emailHeader = ViewBindings.findChildViewById(rootView, R.id.emailHeader);
      if (emailHeader == null) {
        break missingId;
      }

      id = R.id.extensionDetail;
      TextView extensionDetail = ViewBindings.findChildViewById(rootView, R.id.extensionDetail);
      if (extensionDetail == null) {
        break missingId;
      }

      id = R.id.homeDetail;
      TextView homeDetail = ViewBindings.findChildViewById(rootView, R.id.homeDetail);
      if (homeDetail == null) {
        break missingId;
      }

      id = R.id.homeHeader;
      TextView homeHeader = ViewBindings.findChildViewById(rootView, R.id.homeHeader);
      if (homeHeader == null) {
        break missingId;
      }

      id = R.id.lenderNameHeader;
      FrameLayout lenderNameHeader = ViewBindings.findChildViewById(rootView, R.id.lenderNameHeader);
      if (lenderNameHeader == null) {
        break missingId;
      }

      id = R.id.relativeLayoutCell;
      RelativeLayout relativeLayoutCell = ViewBindings.findChildViewById(rootView, R.id.relativeLayoutCell);
      if (relativeLayoutCell == null) {
        break missingId;
      }

      id = R.id.relativeLayoutEmail;
      RelativeLayout relativeLayoutEmail = ViewBindings.findChildViewById(rootView, R.id.relativeLayoutEmail);
      if (relativeLayoutEmail == null) {
        break missingId;
      }

      id = R.id.relativeLayoutHome;
      RelativeLayout relativeLayoutHome = ViewBindings.findChildViewById(rootView, R.id.relativeLayoutHome);
      if (relativeLayoutHome == null) {
        break missingId;
      }

      id = R.id.relativeLayoutOffice;
      RelativeLayout relativeLayoutOffice = ViewBindings.findChildViewById(rootView, R.id.relativeLayoutOffice);
      if (relativeLayoutOffice == null) {
        break missingId;
      }

      id = R.id.txtExtension;
      TextView txtExtension = ViewBindings.findChildViewById(rootView, R.id.txtExtension);
      if (txtExtension == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, R.id.txtName);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtTypeCode;
      TextView txtTypeCode = ViewBindings.findChildViewById(rootView, R.id.txtTypeCode);
      if (txtTypeCode == null) {
        break missingId;
      }

      id = R.id.typeCodeHeader;
      FrameLayout typeCodeHeader = ViewBindings.findChildViewById(rootView, R.id.typeCodeHeader);
      if (typeCodeHeader == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned a view.
      return new ContactsRowItemBinding((RelativeLayout) rootView, cellDetail, cellHeader,
          contactDetail, contactHeader, emailDetail, emailHeader, extensionDetail, homeDetail,
          homeHeader, lenderNameHeader, relativeLayoutCell, relativeLayoutEmail,
          relativeLayoutHome, relativeLayoutOffice, txtExtension, txtName, txtTypeCode,
          typeCodeHeader);
    }
    // Turns the numeric id into its full resource name of the form package:id/entry, giving a
    // message such as Missing required view with ID: com.calsatro.appraisalmobile:id/cellHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
