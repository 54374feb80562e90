/*
 * Binds the activity_fees layout: a RelativeLayout root holding a content FrameLayout and an
 * included toolbar. inflate creates the views and calls bind. bind checks content_frame and then
 * toolbar, and throws a NullPointerException naming whichever is absent first.
 */
package com.torlerex.library.tsprofileview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.torlerex.library.tsprofileview.R;

public final class ActivityFeesBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The FrameLayout found under R.id.content_frame.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ToolbarProfileBinding toolbar;

  private ActivityFeesBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull ToolbarProfileBinding toolbar) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.toolbar = toolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is attached by the explicit addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fees, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records the view being searched for, so after a break it names the one that was not
    // found.
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped in its own binding here, and a failure inside
      // ToolbarProfileBinding.bind propagates out of this method unchanged.
      ToolbarProfileBinding binding_toolbar = ToolbarProfileBinding.bind(toolbar);

      return new ActivityFeesBinding((RelativeLayout) rootView, contentFrame, binding_toolbar);
    }
    // For example, when content_frame is absent the message ends in ":id/content_frame".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
