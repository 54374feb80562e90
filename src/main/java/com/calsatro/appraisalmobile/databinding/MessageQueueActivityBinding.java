/*
 * Binds the message_queue_activity screen: a LinearLayout root holding an EmptyLayoutView, a
 * RecyclerView, a SwipeRefreshLayout and an included toolbar. bind resolves each child by id and
 * wraps the toolbar view in its own ToolbarBinding, so callers reach toolbar children through that
 * nested object. The root is also exposed as mainParentView. Any missing child ends bind with a
 * NullPointerException naming it.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsatro.appraisalmobile.R;
import com.calsatro.appraisalmobile.helpers.EmptyLayoutView;

public final class MessageQueueActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root; set by a cast in bind, not by an id lookup.
   */
  @NonNull
  public final LinearLayout mainParentView;

  @NonNull
  public final EmptyLayoutView messageQueueListLayout;

  @NonNull
  public final RecyclerView messageQueueRecycleList;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * A nested binding rather than a view; it is built from the view found under the toolbar id.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private MessageQueueActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainParentView, @NonNull EmptyLayoutView messageQueueListLayout,
      @NonNull RecyclerView messageQueueRecycleList, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.mainParentView = mainParentView;
    this.messageQueueListLayout = messageQueueListLayout;
    this.messageQueueRecycleList = messageQueueRecycleList;
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageQueueActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageQueueActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only provides layout params; attachToParent true needs it non-null.
    View root = inflater.inflate(R.layout.message_queue_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageQueueActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes first, before any id is assigned, so a root of the wrong type throws
      // ClassCastException rather than the missing-view error.
      LinearLayout mainParentView = (LinearLayout) rootView;

      id = R.id.message_queue_list_layout;
      EmptyLayoutView messageQueueListLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageQueueListLayout == null) {
        break missingId;
      }

      id = R.id.message_queue_recycle_list;
      RecyclerView messageQueueRecycleList = ViewBindings.findChildViewById(rootView, id);
      if (messageQueueRecycleList == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is handed to ToolbarBinding.bind rather than stored
      // directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view is found; any exception thrown by ToolbarBinding.bind is
      // not caught here and leaves this bind as it is.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new MessageQueueActivityBinding((LinearLayout) rootView, mainParentView,
          messageQueueListLayout, messageQueueRecycleList, swipeContainer, binding_toolbar);
    }
    // Reached only after a break; with swipe_container missing, for example, id holds that value,
    // the toolbar is never looked up, and swipe_container is the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
