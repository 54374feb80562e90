/*
 * Binds calsatro_contact_hotline_rowitem, a CardView row with call and email icons, a header frame
 * and a name TextView. inflate builds the row and defers to bind. bind looks up all four children
 * in a fixed order and stops at the first one missing, reporting its resource name. The root is
 * cast to CardView only after every child is found.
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

public final class CalsatroContactHotlineRowitemBinding implements ViewBinding {
  /**
   * No public field refers to the card itself, so getRoot is the only way to reach it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView hotlineimgCall;

  @NonNull
  public final ImageView hotlineimgEmail;

  @NonNull
  public final FrameLayout lenderNameHeader;

  @NonNull
  public final TextView txtName;

  /**
   * Both icons share the ImageView type, so passing them in the wrong order would compile but swap
   * the call and email views.
   */
  private CalsatroContactHotlineRowitemBinding(@NonNull CardView rootView,
      @NonNull ImageView hotlineimgCall, @NonNull ImageView hotlineimgEmail,
      @NonNull FrameLayout lenderNameHeader, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.hotlineimgCall = hotlineimgCall;
    this.hotlineimgEmail = hotlineimgEmail;
    this.lenderNameHeader = lenderNameHeader;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalsatroContactHotlineRowitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalsatroContactHotlineRowitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated against parent so it gets matching layout params, then attached only if
    // requested. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.calsatro_contact_hotline_rowitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalsatroContactHotlineRowitemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing. If both icons are
      // absent, only hotlineimgCall is named.
      id = R.id.hotlineimgCall;
      ImageView hotlineimgCall = ViewBindings.findChildViewById(rootView, R.id.hotlineimgCall);
      if (hotlineimgCall == null) {
        break missingId;
      }

      id = R.id.hotlineimgEmail;
      ImageView hotlineimgEmail = ViewBindings.findChildViewById(rootView, R.id.hotlineimgEmail);
      if (hotlineimgEmail == null) {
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

      // The CardView cast comes only after all four lookups succeed. A root of another type passes
      // the checks and then throws ClassCastException here.
      return new CalsatroContactHotlineRowitemBinding((CardView) rootView, hotlineimgCall,
          hotlineimgEmail, lenderNameHeader, txtName);
    }
    // id holds the last id tried before the break, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
