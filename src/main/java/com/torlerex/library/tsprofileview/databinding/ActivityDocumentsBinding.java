/*
 * Gives typed access to the activity_documents layout: an insurance list with its label, a
 * licenses list with its label, a progress bar, and an included toolbar. inflate produces the view
 * tree and hands its root to bind. bind finds each view by id in field order and stops at the
 * first one absent, throwing a NullPointerException with that id's resource name. Only when all
 * lookups pass is the root cast to RelativeLayout and the binding constructed.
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
import androidx.viewbinding.ViewBindings;

import com.torlerex.library.tsprofileview.R;

public final class ActivityDocumentsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView insuranceRecyclerView;

  @NonNull
  public final TextView insuranceTextView;

  @NonNull
  public final RecyclerView licensesRecyclerView;

  @NonNull
  public final TextView licensesTextView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds a nested ToolbarProfileBinding built from the view with id toolbar, rather than the raw
   * view, so the toolbar's contents are reached through that binding.
   */
  @NonNull
  public final ToolbarProfileBinding toolbar;

  private ActivityDocumentsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView insuranceRecyclerView, @NonNull TextView insuranceTextView,
      @NonNull RecyclerView licensesRecyclerView, @NonNull TextView licensesTextView,
      @NonNull ProgressBar progressBar, @NonNull ToolbarProfileBinding toolbar) {
    this.rootView = rootView;
    this.insuranceRecyclerView = insuranceRecyclerView;
    this.insuranceTextView = insuranceTextView;
    this.licensesRecyclerView = licensesRecyclerView;
    this.licensesTextView = licensesTextView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to supply layout params. The view is attached by the addView below
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup lets the break carry the failing id out of this block to the
    // error message below. Lookups run in field order, so the first absent view wins.
    missingId: {
      id = R.id.insurance_recycler_view;
      RecyclerView insuranceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (insuranceRecyclerView == null) {
        break missingId;
      }

      id = R.id.insurance_text_view;
      TextView insuranceTextView = ViewBindings.findChildViewById(rootView, id);
      if (insuranceTextView == null) {
        break missingId;
      }

      id = R.id.licenses_recycler_view;
      RecyclerView licensesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (licensesRecyclerView == null) {
        break missingId;
      }

      id = R.id.licenses_text_view;
      TextView licensesTextView = ViewBindings.findChildViewById(rootView, id);
      if (licensesTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View because ToolbarProfileBinding.bind wraps it on the
      // next line. Any exception that bind throws passes straight out of this method.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarProfileBinding binding_toolbar = ToolbarProfileBinding.bind(toolbar);

      return new ActivityDocumentsBinding((RelativeLayout) rootView, insuranceRecyclerView,
          insuranceTextView, licensesRecyclerView, licensesTextView, progressBar, binding_toolbar);
    }
    // For example, if licenses_text_view is the first absent id, the message ends in
    // ":id/licenses_text_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
