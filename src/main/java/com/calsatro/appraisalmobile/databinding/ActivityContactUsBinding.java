/*
 * Holds typed references to the views of the contact-us layout so callers can reach them without
 * doing their own id lookups. A caller either inflates the layout, which then hands the new root
 * to bind, or calls bind on a root it already has. bind looks up each required child by id and
 * wraps the toolbar child in its own ToolbarBinding. It builds the instance only when every lookup
 * succeeds; otherwise it throws, naming the first missing id. getRoot returns the top-level
 * ConstraintLayout, for use as a content view or for attaching elsewhere.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.calsatro.appraisalmobile.R;

/**
 * Every field is final and is set once in the private constructor, so an instance can only come
 * from bind, and each reference stays on the same view for the binding's lifetime.
 */
public final class ActivityContactUsBinding {
  /**
   * Private, and reached through getRoot; bind casts the passed root to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView option1Description;

  @NonNull
  public final TextView option1Header;

  @NonNull
  public final TextView option2Description;

  @NonNull
  public final TextView option2Email;

  @NonNull
  public final TextView option2Header;

  @NonNull
  public final TextView option3Description;

  @NonNull
  public final TextView option3Email;

  @NonNull
  public final TextView option3Header;

  @NonNull
  public final TextView textViewCallUs;

  @NonNull
  public final TextView textViewChatWithUs;

  /**
   * A nested binding rather than a plain View, so the toolbar's own child views are reachable
   * through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Only stores views that bind has already found and null-checked; it does no lookups itself.
   */
  private ActivityContactUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView option1Description, @NonNull TextView option1Header,
      @NonNull TextView option2Description, @NonNull TextView option2Email,
      @NonNull TextView option2Header, @NonNull TextView option3Description,
      @NonNull TextView option3Email, @NonNull TextView option3Header,
      @NonNull TextView textViewCallUs, @NonNull TextView textViewChatWithUs,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.option1Description = option1Description;
    this.option1Header = option1Header;
    this.option2Description = option2Description;
    this.option2Email = option2Email;
    this.option2Header = option2Header;
    this.option3Description = option3Description;
    this.option3Email = option3Email;
    this.option3Header = option3Header;
    this.textViewCallUs = textViewCallUs;
    this.textViewChatWithUs = textViewChatWithUs;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attaching is wanted, so the inflater returns the layout
    // root itself rather than the parent. A given parent still supplies layout params for that
    // root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block; only the all-found path returns from
    // inside it. Lookups run in field order, so if both option2Email and textViewCallUs are
    // absent, id holds option2Email at the break and that name is reported.
    missingId: {
      id = R.id.option1Description;
      TextView option1Description = ViewBindings.findChildViewById(rootView, id);
      if (option1Description == null) {
        break missingId;
      }

      id = R.id.option1Header;
      TextView option1Header = ViewBindings.findChildViewById(rootView, id);
      if (option1Header == null) {
        break missingId;
      }

      id = R.id.option2Description;
      TextView option2Description = ViewBindings.findChildViewById(rootView, id);
      if (option2Description == null) {
        break missingId;
      }

      id = R.id.option2Email;
      TextView option2Email = ViewBindings.findChildViewById(rootView, id);
      if (option2Email == null) {
        break missingId;
      }

      id = R.id.option2Header;
      TextView option2Header = ViewBindings.findChildViewById(rootView, id);
      if (option2Header == null) {
        break missingId;
      }

      id = R.id.option3Description;
      TextView option3Description = ViewBindings.findChildViewById(rootView, id);
      if (option3Description == null) {
        break missingId;
      }

      id = R.id.option3Email;
      TextView option3Email = ViewBindings.findChildViewById(rootView, id);
      if (option3Email == null) {
        break missingId;
      }

      id = R.id.option3Header;
      TextView option3Header = ViewBindings.findChildViewById(rootView, id);
      if (option3Header == null) {
        break missingId;
      }

      id = R.id.textViewCallUs;
      TextView textViewCallUs = ViewBindings.findChildViewById(rootView, id);
      if (textViewCallUs == null) {
        break missingId;
      }

      id = R.id.textViewChatWithUs;
      TextView textViewChatWithUs = ViewBindings.findChildViewById(rootView, id);
      if (textViewChatWithUs == null) {
        break missingId;
      }

      // Looked up as a plain View because its children are bound by a separate binding class
      // through ToolbarBinding.bind.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast expects the given root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all the lookups have passed.
      return new ActivityContactUsBinding((ConstraintLayout) rootView, option1Description,
          option1Header, option2Description, option2Email, option2Header, option3Description,
          option3Email, option3Header, textViewCallUs, textViewChatWithUs, binding_toolbar);
    }
    // Reached only through a break, with id still holding the resource that was not found;
    // getResourceName turns it into package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
