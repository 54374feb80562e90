/*
 * Gives typed access to the activity_profile layout, whose root is a NestedScrollView. The layout
 * holds a camera icon, an image container with its image view, a RecyclerView, a progress bar, an
 * included toolbar and a disclaimer text. inflate builds the view tree and hands the root to bind.
 * bind resolves seven ids in field order and stops at the first one absent with a
 * NullPointerException naming it. The toolbar becomes a nested ToolbarProfileBinding, and the
 * binding is built only after every lookup succeeds.
 */
package com.torlerex.library.tsprofileview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.torlerex.library.tsprofileview.R;

public final class ActivityProfileBinding {
  /**
   * The root is a NestedScrollView, and getRoot returns it with that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView profileCamera;

  @NonNull
  public final FrameLayout profileImageContainer;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final RecyclerView profileRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Nested binding built from the view with id toolbar.
   */
  @NonNull
  public final ToolbarProfileBinding toolbar;

  /**
   * The lookup for this field needs the view to be an AppCompatTextView or a subclass of it; a
   * view of another type throws ClassCastException in bind.
   */
  @NonNull
  public final AppCompatTextView txtDisclaimer;

  private ActivityProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView profileCamera, @NonNull FrameLayout profileImageContainer,
      @NonNull ImageView profileImageView, @NonNull RecyclerView profileRecyclerView,
      @NonNull ProgressBar progressBar, @NonNull ToolbarProfileBinding toolbar,
      @NonNull AppCompatTextView txtDisclaimer) {
    this.rootView = rootView;
    this.profileCamera = profileCamera;
    this.profileImageContainer = profileImageContainer;
    this.profileImageView = profileImageView;
    this.profileRecyclerView = profileRecyclerView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.txtDisclaimer = txtDisclaimer;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params, and the view is attached only by the addView
    // below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before searching, so a break carries the failing id to the message
    // below. The checks run in the same order as the fields, and only the first absent view is
    // reported.
    missingId: {
      id = R.id.profile_camera;
      ImageView profileCamera = ViewBindings.findChildViewById(rootView, id);
      if (profileCamera == null) {
        break missingId;
      }

      id = R.id.profileImageContainer;
      FrameLayout profileImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileImageContainer == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      ImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.profileRecyclerView;
      RecyclerView profileRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (profileRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is created before txtDisclaimer is looked up, so an exception from
      // ToolbarProfileBinding.bind comes before that check.
      ToolbarProfileBinding binding_toolbar = ToolbarProfileBinding.bind(toolbar);

      id = R.id.txtDisclaimer;
      AppCompatTextView txtDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (txtDisclaimer == null) {
        break missingId;
      }

      // The cast to NestedScrollView comes after all lookups, so a root of another type throws
      // ClassCastException only once every child has been found.
      return new ActivityProfileBinding((NestedScrollView) rootView, profileCamera,
          profileImageContainer, profileImageView, profileRecyclerView, progressBar, binding_toolbar,
          txtDisclaimer);
    }
    // For example, if profileImageView is absent, the message ends in ":id/profileImageView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
