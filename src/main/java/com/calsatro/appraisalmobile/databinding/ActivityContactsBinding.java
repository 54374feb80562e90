/*
 * Binds the contacts layout, whose root is a RelativeLayout, to typed fields for its RecyclerView
 * list and its ProgressBar. inflate creates the view tree and passes the root to bind. bind finds
 * both children by id and throws, naming the first one that is absent.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.calsatro.appraisalmobile.R;

public final class ActivityContactsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView contactsListView;

  @NonNull
  public final ProgressBar loadingDetails;

  /**
   * Private, so an instance exists only after bind has found both views.
   */
  private ActivityContactsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView contactsListView, @NonNull ProgressBar loadingDetails) {
    this.rootView = rootView;
    this.contactsListView = contactsListView;
    this.loadingDetails = loadingDetails;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call; the root is added to the parent by hand only when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // contactsListView is checked first, so if both views are absent the message names
    // contactsListView, not loadingDetails.
    missingId: {
      id = R.id.contactsListView;
      RecyclerView contactsListView = ViewBindings.findChildViewById(rootView, id);
      if (contactsListView == null) {
        break missingId;
      }

      id = R.id.loadingDetails;
      ProgressBar loadingDetails = ViewBindings.findChildViewById(rootView, id);
      if (loadingDetails == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if the bound root is of another type.
      return new ActivityContactsBinding((RelativeLayout) rootView, contactsListView,
          loadingDetails);
    }
    // id still holds the lookup that returned null, for example R.id.loadingDetails when only the
    // progress bar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
