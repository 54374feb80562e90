/*
 * Binds capture_or_gallery_done_button, whose whole layout is a single Button. Both rootView and
 * actionDonePicture refer to that Button. bind needs no child lookups: it checks for null, casts
 * and wraps.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calsatro.appraisalmobile.R;

public final class CaptureOrGalleryDoneButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button actionDonePicture;

  private CaptureOrGalleryDoneButtonBinding(@NonNull Button rootView,
      @NonNull Button actionDonePicture) {
    this.rootView = rootView;
    this.actionDonePicture = actionDonePicture;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptureOrGalleryDoneButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptureOrGalleryDoneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params; attaching happens only through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.capture_or_gallery_done_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptureOrGalleryDoneButtonBinding bind(@NonNull View rootView) {
    // There are no child lookups, so no id is available to report. Instead, a null root fails here
    // with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a Button. The same reference then fills both
    // fields.
    Button actionDonePicture = (Button) rootView;

    return new CaptureOrGalleryDoneButtonBinding((Button) rootView, actionDonePicture);
  }
}
