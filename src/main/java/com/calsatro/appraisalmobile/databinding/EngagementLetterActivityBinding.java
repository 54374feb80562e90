/*
 * Binds the engagement_letter_activity layout, a RelativeLayout holding a Button, a FrameLayout
 * and a WebView, and exposes the three as public fields. Both inflate methods pass the unattached
 * root to bind, which looks the views up in the order btnViewPDF, imgViewFrame, webView and throws
 * a NullPointerException naming the first one missing. The binding exists only when all three were
 * found.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsatro.appraisalmobile.R;

public final class EngagementLetterActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnViewPDF;

  @NonNull
  public final FrameLayout imgViewFrame;

  /**
   * Found last, so it is looked up only after the button and frame were both found.
   */
  @NonNull
  public final WebView webView;

  private EngagementLetterActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnViewPDF, @NonNull FrameLayout imgViewFrame, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnViewPDF = btnViewPDF;
    this.imgViewFrame = imgViewFrame;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EngagementLetterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EngagementLetterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root; a true attachToParent with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.engagement_letter_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EngagementLetterActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup so that the exception names the view that was not found,
      // for example imgViewFrame when only the button exists.
      id = R.id.btnViewPDF;
      Button btnViewPDF = ViewBindings.findChildViewById(rootView, R.id.btnViewPDF);
      if (btnViewPDF == null) {
        break missingId;
      }

      id = R.id.imgViewFrame;
      FrameLayout imgViewFrame = ViewBindings.findChildViewById(rootView, R.id.imgViewFrame);
      if (imgViewFrame == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, R.id.webView);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all three views were found; a root that is not a RelativeLayout throws a
      // ClassCastException here.
      return new EngagementLetterActivityBinding((RelativeLayout) rootView, btnViewPDF, imgViewFrame,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
