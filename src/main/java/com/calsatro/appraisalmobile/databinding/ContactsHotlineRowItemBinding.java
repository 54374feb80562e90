/*
 * Binds contacts_hotline_row_item, a RelativeLayout row with a type header frame, an office block
 * and an email block, each holding a header and a detail TextView. inflate builds the row and
 * hands it to bind. bind looks up seven child views in a fixed order; no field refers to the root,
 * which is cast only at the end. The first missing view stops binding with an exception naming its
 * id.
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

public final class ContactsHotlineRowItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Detail text for the office block, paired with contactHeader above it.
   */
  @NonNull
  public final TextView contactDetail;

  @NonNull
  public final TextView contactHeader;

  @NonNull
  public final TextView emailDetail;

  @NonNull
  public final TextView emailHeader;

  /**
   * Container for emailHeader and emailDetail, looked up by its own id.
   */
  @NonNull
  public final RelativeLayout relativeLayoutEmail;

  @NonNull
  public final RelativeLayout relativeLayoutOffice;

  @NonNull
  public final FrameLayout typeCodeHeader;

  /**
   * Four parameters are TextView and two are RelativeLayout. Misordered arguments of the same type
   * would compile but bind the wrong views.
   */
  private ContactsHotlineRowItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contactDetail, @NonNull TextView contactHeader,
      @NonNull TextView emailDetail, @NonNull TextView emailHeader,
      @NonNull RelativeLayout relativeLayoutEmail, @NonNull RelativeLayout relativeLayoutOffice,
      @NonNull FrameLayout typeCodeHeader) {
    this.rootView = rootView;
    this.contactDetail = contactDetail;
    this.contactHeader = contactHeader;
    this.emailDetail = emailDetail;
    this.emailHeader = emailHeader;
    this.relativeLayoutEmail = relativeLayoutEmail;
    this.relativeLayoutOffice = relativeLayoutOffice;
    this.typeCodeHeader = typeCodeHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsHotlineRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsHotlineRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params and attaches only through addView. attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.contacts_hotline_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsHotlineRowItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The id is assigned before each lookup so that a break leaves it naming the missing view.
      // With contactHeader and typeCodeHeader both absent, only contactHeader is reported.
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

      // The containers are looked up after their text views. A missing container is reported only
      // when all four text views were found.
      id = R.id.relativeLayoutEmail;
      RelativeLayout relativeLayoutEmail = ViewBindings.findChildViewById(rootView, R.id.relativeLayoutEmail);
      if (relativeLayoutEmail == null) {
        break missingId;
      }

      id = R.id.relativeLayoutOffice;
      RelativeLayout relativeLayoutOffice = ViewBindings.findChildViewById(rootView, R.id.relativeLayoutOffice);
      if (relativeLayoutOffice == null) {
        break missingId;
      }

      id = R.id.typeCodeHeader;
      FrameLayout typeCodeHeader = ViewBindings.findChildViewById(rootView, R.id.typeCodeHeader);
      if (typeCodeHeader == null) {
        break missingId;
      }

      // All seven lookups succeeded. A root that is not a RelativeLayout still throws
      // ClassCastException at this cast.
      return new ContactsHotlineRowItemBinding((RelativeLayout) rootView, contactDetail,
          contactHeader, emailDetail, emailHeader, relativeLayoutEmail, relativeLayoutOffice,
          typeCodeHeader);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns it
    // into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
