/*
 * Binds the status updates screen, whose LinearLayout root holds an included content section and
 * an included toolbar, each wrapped in its own nested binding. Both inflate methods return through
 * bind. bind looks up the two included views by ID and throws with the resource name of the first
 * one missing. The root is also exposed a second time as a public field.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsatro.appraisalmobile.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityStatusUpdatesBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentActivityStatusUpdateBinding content;

  /**
   * This field refers to the same object as rootView, exposed as a public field so callers can use
   * the root without calling getRoot.
   */
  @NonNull
  public final LinearLayout mainParentView;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityStatusUpdatesBinding(@NonNull LinearLayout rootView,
      @NonNull ContentActivityStatusUpdateBinding content,
      @NonNull LinearLayout mainParentView, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.mainParentView = mainParentView;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatusUpdatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatusUpdatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_status_updates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatusUpdatesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The content binding is created before the toolbar is looked up, so a failure inside it is
      // raised before a missing toolbar is detected.
      ContentActivityStatusUpdateBinding binding_content = ContentActivityStatusUpdateBinding.bind(content);

      // The root view itself is the main parent view.
      LinearLayout mainParentView = (LinearLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The same root cast appears twice, once for mainParentView and once here, so a root that is
      // not a LinearLayout throws ClassCastException at the first of the two.
      return new ActivityStatusUpdatesBinding((LinearLayout) rootView, binding_content,
          mainParentView, binding_toolbar);
    }
    // The ID left in id names the included view that was not found, and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
