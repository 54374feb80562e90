/*
 * Binds the activity_eula layout: a ProgressBar, a CustomWebView, a toolbar with a nested binding,
 * and mainParentView, which is the root itself rather than a child. inflate builds the tree and
 * delegates to bind. bind resolves three children by id in order and throws with the name of the
 * first one missing.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.calsatro.appraisalmobile.R;
import com.calsatro.appraisalmobile.helpers.CustomWebView;

public final class ActivityEulaBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView; it is never looked up by id.
   */
  @NonNull
  public final RelativeLayout mainParentView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Typed as CustomWebView; the view under R.id.webView must be that class for bind's assignment
   * to succeed.
   */
  @NonNull
  public final CustomWebView webView;

  private ActivityEulaBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainParentView, @NonNull ProgressBar progressBar,
      @NonNull ToolbarBinding toolbar, @NonNull CustomWebView webView) {
    this.rootView = rootView;
    this.mainParentView = mainParentView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEulaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the root itself is returned; when attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_eula, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEulaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a RelativeLayout throws ClassCastException
      // before any child is checked.
      RelativeLayout mainParentView = (RelativeLayout) rootView;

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
      // Built before the web view is checked; if webView is missing, this binding is discarded
      // when the block is left.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.webView;
      CustomWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityEulaBinding((RelativeLayout) rootView, mainParentView, progressBar,
          binding_toolbar, webView);
    }
    // id names the failed lookup: progressBar, toolbar or webView, whichever came back null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
