/*
 * Inflates the availability list layout and holds typed references to its progress bar, list,
 * entries text and empty-state text. inflate() creates the tree and then calls bind(). bind()
 * checks the four children in order and throws, naming the id, if any is missing. The root appears
 * both as the private rootView and as the public activityAvailability.
 */
package com.torlerex.library.tsprofileview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.torlerex.library.tsprofileview.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityAvailabilityBinding {
  /**
   * The layout's root view. It is private and can only be read through getRoot().
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, exposed under the layout root's own id.
   */
  @NonNull
  public final RelativeLayout activityAvailability;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerAvailability;

  @NonNull
  public final TextView txtEntries;

  @NonNull
  public final TextView txtNoUnavailability;

  /**
   * Private, so instances come only from bind(), which supplies only non-null views.
   */
  private ActivityAvailabilityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityAvailability, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerAvailability, @NonNull TextView txtEntries,
      @NonNull TextView txtNoUnavailability) {
    this.rootView = rootView;
    this.activityAvailability = activityAvailability;
    this.progressBar = progressBar;
    this.recyclerAvailability = recyclerAvailability;
    this.txtEntries = txtEntries;
    this.txtNoUnavailability = txtNoUnavailability;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand, so that bind() gets the layout's root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_availability, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvailabilityBinding bind(@NonNull View rootView) {
    // Each child view is looked up in turn; the first one missing is reported by its id.
    int id;
    // Each break skips the return, with id left on the failed lookup. For example, a missing
    // txtEntries leads to an error naming R.id.txtEntries.
    missingId: {
      // Taken from the root itself rather than looked up, so it cannot be missing. The cast fails
      // if the root is not a RelativeLayout.
      RelativeLayout activityAvailability = (RelativeLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerAvailability;
      RecyclerView recyclerAvailability = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAvailability == null) {
        break missingId;
      }

      id = R.id.txtEntries;
      TextView txtEntries = ViewBindings.findChildViewById(rootView, id);
      if (txtEntries == null) {
        break missingId;
      }

      id = R.id.txtNoUnavailability;
      TextView txtNoUnavailability = ViewBindings.findChildViewById(rootView, id);
      if (txtNoUnavailability == null) {
        break missingId;
      }

      return new ActivityAvailabilityBinding((RelativeLayout) rootView, activityAvailability,
          progressBar, recyclerAvailability, txtEntries, txtNoUnavailability);
    }
    // Converts the numeric id to its resource name, in the form package:id/entry, for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
