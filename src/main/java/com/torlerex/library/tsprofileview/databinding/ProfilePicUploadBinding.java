/*
 * Wraps the profile_pic_upload layout so callers reach its widgets through typed final fields
 * instead of repeated id lookups. A caller either inflates the layout, which hands the new root
 * straight to bind, or calls bind on a root inflated elsewhere. bind is the only caller of the
 * private constructor, so every instance has all eight child references set. The toolbar child is
 * wrapped in its own ToolbarProfileBinding, which gives a nested binding rather than a raw view.
 */
package com.torlerex.library.tsprofileview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlerex.library.tsprofileview.R;

import androidx.viewbinding.ViewBindings;

public final class ProfilePicUploadBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button newPicButton;

  @NonNull
  public final LinearLayout profilePicBottomLayout;

  @NonNull
  public final TextView profilePicDisclaimerTextLabel;

  @NonNull
  public final ImageView profilePicPreviewImageView;

  @NonNull
  public final ProgressBar profilePicProgressBar;

  /**
   * Holds a nested binding built from the view with id profile_pic_toolbar, not that view itself.
   */
  @NonNull
  public final ToolbarProfileBinding profilePicToolbar;

  @NonNull
  public final Button removePicButton;

  @NonNull
  public final View verticalLineSeparator;

  private ProfilePicUploadBinding(@NonNull RelativeLayout rootView, @NonNull Button newPicButton,
      @NonNull LinearLayout profilePicBottomLayout,
      @NonNull TextView profilePicDisclaimerTextLabel,
      @NonNull ImageView profilePicPreviewImageView, @NonNull ProgressBar profilePicProgressBar,
      @NonNull ToolbarProfileBinding profilePicToolbar, @NonNull Button removePicButton,
      @NonNull View verticalLineSeparator) {
    this.rootView = rootView;
    this.newPicButton = newPicButton;
    this.profilePicBottomLayout = profilePicBottomLayout;
    this.profilePicDisclaimerTextLabel = profilePicDisclaimerTextLabel;
    this.profilePicPreviewImageView = profilePicPreviewImageView;
    this.profilePicProgressBar = profilePicProgressBar;
    this.profilePicToolbar = profilePicToolbar;
    this.removePicButton = removePicButton;
    this.verticalLineSeparator = verticalLineSeparator;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilePicUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilePicUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout params for
    // the root, while the attach happens by hand below. When attachToParent is true, parent must
    // be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.profile_pic_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilePicUploadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.new_pic_button;
      Button newPicButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (newPicButton == null) {
        break missingId;
      }

      id = R.id.profile_pic_bottom_layout;
      LinearLayout profilePicBottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (profilePicBottomLayout == null) {
        break missingId;
      }

      id = R.id.profile_pic_disclaimer_text_label;
      TextView profilePicDisclaimerTextLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (profilePicDisclaimerTextLabel == null) {
        break missingId;
      }

      id = R.id.profile_pic_preview_imageView;
      ImageView profilePicPreviewImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (profilePicPreviewImageView == null) {
        break missingId;
      }

      id = R.id.profile_pic_progress_bar;
      ProgressBar profilePicProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (profilePicProgressBar == null) {
        break missingId;
      }

      id = R.id.profile_pic_toolbar;
      View profilePicToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profilePicToolbar == null) {
        break missingId;
      }
      // The nested binding is built as soon as the toolbar view is found. Any exception from
      // ToolbarProfileBinding.bind therefore surfaces before the remove-button and separator
      // lookups run.
      ToolbarProfileBinding binding_profilePicToolbar = ToolbarProfileBinding.bind(profilePicToolbar);

      id = R.id.remove_pic_button;
      Button removePicButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (removePicButton == null) {
        break missingId;
      }

      id = R.id.vertical_line_separator;
      View verticalLineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (verticalLineSeparator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when every
      // child was found.
      return new ProfilePicUploadBinding((RelativeLayout) rootView, newPicButton,
          profilePicBottomLayout, profilePicDisclaimerTextLabel, profilePicPreviewImageView,
          profilePicProgressBar, binding_profilePicToolbar, removePicButton, verticalLineSeparator);
    }
    // Reached only through a break, so id holds the first unmatched id in lookup order. For
    // example, if both remove_pic_button and vertical_line_separator are absent, only
    // remove_pic_button is named. getResourceName gives the package:type/entry form and throws
    // Resources.NotFoundException for an id it cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
