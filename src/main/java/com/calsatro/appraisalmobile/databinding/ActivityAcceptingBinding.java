/*
 * View binding for the activity_accepting layout. Its LinearLayout root holds action items for
 * accepting and declining an order, the engagement letter and property details, along with
 * dividers, disclaimer and special-instructions sections with text views, and an included toolbar
 * wrapped in a ToolbarBinding. bind looks up each child in a fixed order, stops at the first one
 * it cannot find and throws NullPointerException naming it. mainParentView and getRoot return the
 * same root object.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsatro.appraisalmobile.R;
import com.calsatro.appraisalmobile.helpers.StandardActionItem;

import androidx.viewbinding.ViewBindings;

public final class ActivityAcceptingBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View acceptDivider;

  @NonNull
  public final StandardActionItem acceptOrder;

  @NonNull
  public final View acceptOrderDivider;

  @NonNull
  public final StandardActionItem declineOrder;

  @NonNull
  public final FrameLayout disclaimerDivider;

  @NonNull
  public final StandardActionItem engagementLetter;

  @NonNull
  public final FrameLayout engagementLetterInstructionsDivider;

  @NonNull
  public final FrameLayout frameLayoutDisclaimer;

  @NonNull
  public final FrameLayout frameLayoutSpecialInstructions;

  /**
   * The same object as rootView, exposed under a second name.
   */
  @NonNull
  public final LinearLayout mainParentView;

  @NonNull
  public final StandardActionItem propertyDetails;

  @NonNull
  public final View propertyDetailsDivider;

  @NonNull
  public final RelativeLayout relativeLayoutDisclaimer;

  @NonNull
  public final RelativeLayout relativeLayoutSpecialInstructions;

  @NonNull
  public final FrameLayout specialInstructionsDivider;

  /**
   * A nested binding rather than a view; its own root is the included toolbar view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView txtDisclaimer;

  @NonNull
  public final TextView txtSpecialInstructions;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private ActivityAcceptingBinding(@NonNull LinearLayout rootView, @NonNull View acceptDivider,
      @NonNull StandardActionItem acceptOrder, @NonNull View acceptOrderDivider,
      @NonNull StandardActionItem declineOrder, @NonNull FrameLayout disclaimerDivider,
      @NonNull StandardActionItem engagementLetter,
      @NonNull FrameLayout engagementLetterInstructionsDivider,
      @NonNull FrameLayout frameLayoutDisclaimer,
      @NonNull FrameLayout frameLayoutSpecialInstructions, @NonNull LinearLayout mainParentView,
      @NonNull StandardActionItem propertyDetails, @NonNull View propertyDetailsDivider,
      @NonNull RelativeLayout relativeLayoutDisclaimer,
      @NonNull RelativeLayout relativeLayoutSpecialInstructions,
      @NonNull FrameLayout specialInstructionsDivider, @NonNull ToolbarBinding toolbar,
      @NonNull TextView txtDisclaimer, @NonNull TextView txtSpecialInstructions) {
    this.rootView = rootView;
    this.acceptDivider = acceptDivider;
    this.acceptOrder = acceptOrder;
    this.acceptOrderDivider = acceptOrderDivider;
    this.declineOrder = declineOrder;
    this.disclaimerDivider = disclaimerDivider;
    this.engagementLetter = engagementLetter;
    this.engagementLetterInstructionsDivider = engagementLetterInstructionsDivider;
    this.frameLayoutDisclaimer = frameLayoutDisclaimer;
    this.frameLayoutSpecialInstructions = frameLayoutSpecialInstructions;
    this.mainParentView = mainParentView;
    this.propertyDetails = propertyDetails;
    this.propertyDetailsDivider = propertyDetailsDivider;
    this.relativeLayoutDisclaimer = relativeLayoutDisclaimer;
    this.relativeLayoutSpecialInstructions = relativeLayoutSpecialInstructions;
    this.specialInstructionsDivider = specialInstructionsDivider;
    this.toolbar = toolbar;
    this.txtDisclaimer = txtDisclaimer;
    this.txtSpecialInstructions = txtSpecialInstructions;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcceptingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcceptingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, then added by hand; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_accepting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcceptingBinding bind(@NonNull View rootView) {
    // On the first missing child view, falls through to report its resource name.
    int id;
    missingId: {
      id = R.id.acceptDivider;
      // Dividers typed as View need no cast, so any view type with this id is accepted.
      View acceptDivider = ViewBindings.findChildViewById(rootView, id);
      if (acceptDivider == null) {
        break missingId;
      }

      id = R.id.acceptOrder;
      // If this id belongs to a view of another type, the cast throws ClassCastException instead
      // of reaching the missing-view message.
      StandardActionItem acceptOrder = (StandardActionItem) ViewBindings.findChildViewById(rootView, id);
      if (acceptOrder == null) {
        break missingId;
      }

      id = R.id.acceptOrderDivider;
      View acceptOrderDivider = ViewBindings.findChildViewById(rootView, id);
      if (acceptOrderDivider == null) {
        break missingId;
      }

      id = R.id.declineOrder;
      StandardActionItem declineOrder = (StandardActionItem) ViewBindings.findChildViewById(rootView, id);
      if (declineOrder == null) {
        break missingId;
      }

      id = R.id.disclaimerDivider;
      FrameLayout disclaimerDivider = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (disclaimerDivider == null) {
        break missingId;
      }

      id = R.id.engagementLetter;
      StandardActionItem engagementLetter = (StandardActionItem) ViewBindings.findChildViewById(rootView, id);
      if (engagementLetter == null) {
        break missingId;
      }

      id = R.id.engagementLetterInstructionsDivider;
      FrameLayout engagementLetterInstructionsDivider = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (engagementLetterInstructionsDivider == null) {
        break missingId;
      }

      id = R.id.frameLayoutDisclaimer;
      FrameLayout frameLayoutDisclaimer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutDisclaimer == null) {
        break missingId;
      }

      id = R.id.frameLayoutSpecialInstructions;
      FrameLayout frameLayoutSpecialInstructions = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutSpecialInstructions == null) {
        break missingId;
      }

      // No lookup here: the root itself is used, and a root that is not a LinearLayout fails with
      // ClassCastException before the remaining children are checked.
      LinearLayout mainParentView = (LinearLayout) rootView;

      id = R.id.propertyDetails;
      StandardActionItem propertyDetails = (StandardActionItem) ViewBindings.findChildViewById(rootView, id);
      if (propertyDetails == null) {
        break missingId;
      }

      id = R.id.propertyDetailsDivider;
      View propertyDetailsDivider = ViewBindings.findChildViewById(rootView, id);
      if (propertyDetailsDivider == null) {
        break missingId;
      }

      id = R.id.relativeLayoutDisclaimer;
      RelativeLayout relativeLayoutDisclaimer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutDisclaimer == null) {
        break missingId;
      }

      id = R.id.relativeLayoutSpecialInstructions;
      RelativeLayout relativeLayoutSpecialInstructions = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutSpecialInstructions == null) {
        break missingId;
      }

      id = R.id.specialInstructionsDivider;
      FrameLayout specialInstructionsDivider = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (specialInstructionsDivider == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's own children are looked up inside ToolbarBinding.bind, before any of the
      // views below are checked.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.txtDisclaimer;
      TextView txtDisclaimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDisclaimer == null) {
        break missingId;
      }

      id = R.id.txtSpecialInstructions;
      TextView txtSpecialInstructions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSpecialInstructions == null) {
        break missingId;
      }

      // Arguments must keep the constructor's parameter order, since several adjacent parameters
      // share a type and a swap would still compile.
      return new ActivityAcceptingBinding((LinearLayout) rootView, acceptDivider, acceptOrder,
          acceptOrderDivider, declineOrder, disclaimerDivider, engagementLetter,
          engagementLetterInstructionsDivider, frameLayoutDisclaimer,
          frameLayoutSpecialInstructions, mainParentView, propertyDetails, propertyDetailsDivider,
          relativeLayoutDisclaimer, relativeLayoutSpecialInstructions, specialInstructionsDivider,
          binding_toolbar, txtDisclaimer, txtSpecialInstructions);
    }
    // id still holds the lookup that failed; for example, if declineOrder is absent, the earlier
    // views were found and the message carries declineOrder's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
