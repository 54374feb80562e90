/*
 * Inflates the appraisal add-document layout and holds typed references to its capture and pick
 * buttons, date card, document spinner, progress bar, list and container, plus a nested binding
 * for the included toolbar. inflate() builds the tree and then calls bind(). bind() resolves the
 * eleven children in a fixed order and throws, naming the id, on the first one it cannot find. A
 * constructed instance therefore has every field set.
 */
package com.torlerex.library.tsprofileview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torlerex.library.tsprofileview.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityAppraisalAddDocumentBinding {
  /**
   * The layout's root view. It is private and can only be read through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonCapture;

  @NonNull
  public final ImageView buttonSelectImage;

  @NonNull
  public final CardView dateButton;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final Spinner docsListSpinner;

  /**
   * Bound from the id progress_bar. The field name differs from the id's spelling.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding rather than a raw view. The toolbar's own children are reached through it.
   */
  @NonNull
  public final ToolbarProfileBinding toolbar;

  @NonNull
  public final TextView txtDocumentExpiration;

  @NonNull
  public final TextView txtSinglePick;

  /**
   * Despite its name, this is held as a RelativeLayout, because the lookup casts to that type.
   */
  @NonNull
  public final RelativeLayout viewSwitcher;

  /**
   * Private, so instances come only from bind() once all lookups have passed.
   */
  private ActivityAppraisalAddDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonCapture, @NonNull ImageView buttonSelectImage,
      @NonNull CardView dateButton, @NonNull TextView dateText, @NonNull Spinner docsListSpinner,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull ToolbarProfileBinding toolbar, @NonNull TextView txtDocumentExpiration,
      @NonNull TextView txtSinglePick, @NonNull RelativeLayout viewSwitcher) {
    this.rootView = rootView;
    this.buttonCapture = buttonCapture;
    this.buttonSelectImage = buttonSelectImage;
    this.dateButton = dateButton;
    this.dateText = dateText;
    this.docsListSpinner = docsListSpinner;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.txtDocumentExpiration = txtDocumentExpiration;
    this.txtSinglePick = txtSinglePick;
    this.viewSwitcher = viewSwitcher;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppraisalAddDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppraisalAddDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand, so the root passed to bind() is the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_appraisal_add_document, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppraisalAddDocumentBinding bind(@NonNull View rootView) {
    // Each child view is looked up in turn; the first one missing is reported by its id.
    int id;
    // Each break exits to the throw below, with id naming the view that was not found. A missing
    // recyclerView, for example, leaves id at R.id.recyclerView.
    missingId: {
      id = R.id.buttonCapture;
      ImageView buttonCapture = ViewBindings.findChildViewById(rootView, id);
      if (buttonCapture == null) {
        break missingId;
      }

      id = R.id.buttonSelectImage;
      ImageView buttonSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectImage == null) {
        break missingId;
      }

      id = R.id.dateButton;
      CardView dateButton = ViewBindings.findChildViewById(rootView, id);
      if (dateButton == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.docsListSpinner;
      Spinner docsListSpinner = ViewBindings.findChildViewById(rootView, id);
      if (docsListSpinner == null) {
        break missingId;
      }

      // Looks up progress_bar while the field is named progressBar. A rename on either side must
      // keep the two matched.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check on the included view. It delegates the lookups inside that
      // view to the toolbar's own binding.
      ToolbarProfileBinding binding_toolbar = ToolbarProfileBinding.bind(toolbar);

      id = R.id.txtDocumentExpiration;
      TextView txtDocumentExpiration = ViewBindings.findChildViewById(rootView, id);
      if (txtDocumentExpiration == null) {
        break missingId;
      }

      id = R.id.txtSinglePick;
      TextView txtSinglePick = ViewBindings.findChildViewById(rootView, id);
      if (txtSinglePick == null) {
        break missingId;
      }

      id = R.id.viewSwitcher;
      RelativeLayout viewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitcher == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout. A layout with a different root type fails here with
      // ClassCastException.
      return new ActivityAppraisalAddDocumentBinding((ConstraintLayout) rootView, buttonCapture,
          buttonSelectImage, dateButton, dateText, docsListSpinner, progressBar, recyclerView,
          binding_toolbar, txtDocumentExpiration, txtSinglePick, viewSwitcher);
    }
    // Turns the numeric id into its resource name, in the form package:id/entry, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
