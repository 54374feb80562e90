/*
 * Holds typed references to the views of the activity_faq layout so callers can reach them without
 * repeated lookups. Both inflate overloads create the view tree and hand it to bind. bind finds
 * the empty layout, the list and the toolbar under the root, reuses the root itself as
 * linearLayoutFAQ, and wraps the toolbar view in a ToolbarBinding. A child missing from the layout
 * stops binding with a NullPointerException naming its id.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsatro.appraisalmobile.R;
import com.calsatro.appraisalmobile.helpers.EmptyLayoutView;

import androidx.viewbinding.ViewBindings;

public final class ActivityFaqBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyLayoutView emptyLayout;

  @NonNull
  public final ExpandableListView faqListView;

  /**
   * This is the same object as rootView, since bind casts the root instead of searching for a
   * child.
   */
  @NonNull
  public final LinearLayout linearLayoutFAQ;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityFaqBinding(@NonNull LinearLayout rootView, @NonNull EmptyLayoutView emptyLayout,
      @NonNull ExpandableListView faqListView, @NonNull LinearLayout linearLayoutFAQ,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.faqListView = faqListView;
    this.linearLayoutFAQ = linearLayoutFAQ;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent shape only the layout params. Attaching is
    // done next by hand, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block to the exception below, while a full set of views
    // returns from inside it.
    missingId: {
      id = R.id.emptyLayout;
      EmptyLayoutView emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.faqListView;
      ExpandableListView faqListView = ViewBindings.findChildViewById(rootView, id);
      if (faqListView == null) {
        break missingId;
      }

      LinearLayout linearLayoutFAQ = (LinearLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityFaqBinding((LinearLayout) rootView, emptyLayout, faqListView,
          linearLayoutFAQ, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
