/*
 * Binds the outofoffice_fragment layout, whose RelativeLayout root holds a progress bar, a
 * RecyclerView and two text views. bind finds the four children in a fixed order and throws a
 * NullPointerException naming the first missing ID. The root itself is taken as
 * activityAvailability rather than searched for, so it can never be the missing view.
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

public final class OutofofficeFragmentBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind assigns the root directly instead of looking it up, so changes
   * made through either field affect one view.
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

  private OutofofficeFragmentBinding(@NonNull RelativeLayout rootView,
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
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static OutofofficeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutofofficeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and then adds the view by hand when asked. A true flag
    // with a null parent therefore throws at addView.
    View root = inflater.inflate(R.layout.outofoffice_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutofofficeFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than looked up by ID; if the root is not a RelativeLayout,
      // ClassCastException is thrown here before any child is checked.
      RelativeLayout activityAvailability = (RelativeLayout) rootView;

      // id is set before each search so the code after the block can name whichever view was
      // missing.
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerAvailability;
      RecyclerView recyclerAvailability = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerAvailability == null) {
        break missingId;
      }

      id = R.id.txtEntries;
      TextView txtEntries = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEntries == null) {
        break missingId;
      }

      id = R.id.txtNoUnavailability;
      TextView txtNoUnavailability = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNoUnavailability == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as activityAvailability.
      return new OutofofficeFragmentBinding((RelativeLayout) rootView, activityAvailability,
          progressBar, recyclerAvailability, txtEntries, txtNoUnavailability);
    }
    // Reached only through a break, so id still holds the ID of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
