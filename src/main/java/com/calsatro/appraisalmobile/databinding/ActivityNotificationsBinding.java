/*
 * Binds the notification screen layout: a RelativeLayout root holding five notification rows, each
 * a RelativeLayout with a title and a description TextView, plus four Switches, four divider
 * Views, two FrameLayouts, an ImageView, a sound-name TextView and an included toolbar. Callers
 * get an instance through inflate, which inflates the layout resource and hands its root to bind,
 * or by calling bind on a view they already inflated. bind resolves every field once, up front.
 * After construction each public field is a non-null reference into the same view tree that
 * getRoot returns. A missing child is reported at bind time as a NullPointerException that names
 * that view's resource, not later at first use.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsatro.appraisalmobile.R;

public final class ActivityNotificationsBinding
    implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed from View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView displaySoundName;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout frameLayoutNotificationSounds;

  @NonNull
  public final FrameLayout frameLayoutSubscriptions;

  @NonNull
  public final ImageView imageButton;

  @NonNull
  public final View newNotificationDivider;

  @NonNull
  public final RelativeLayout relativeLayoutMessageNotification;

  @NonNull
  public final RelativeLayout relativeLayoutNewOrderNotification;

  @NonNull
  public final RelativeLayout relativeLayoutOpportunityNotification;

  @NonNull
  public final RelativeLayout relativeLayoutOrderCancelledNotif;

  @NonNull
  public final RelativeLayout relativeLayoutRNANotif;

  @NonNull
  public final View subscriptionDivider;

  /**
   * The four Switches match by name the message, new-order, order-cancelled and RNA rows; the
   * opportunity row has no toggle field in this binding.
   */
  @NonNull
  public final Switch toggleNewMessageNotification;

  @NonNull
  public final Switch toggleNewOrderNotification;

  @NonNull
  public final Switch toggleOrderCancelledNotif;

  @NonNull
  public final Switch toggleRNANotif;

  /**
   * Holds a nested binding for the included toolbar layout, not the toolbar View itself, so the
   * toolbar's own child views are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final View tutorialDivider;

  @NonNull
  public final TextView txtMessageNotification;

  @NonNull
  public final TextView txtMessageNotificationDesc;

  @NonNull
  public final TextView txtNewOrderNotification;

  @NonNull
  public final TextView txtNewOrderNotificationDesc;

  @NonNull
  public final TextView txtOpportunityNotification;

  @NonNull
  public final TextView txtOpportunityNotificationDesc;

  @NonNull
  public final TextView txtOrderCancelledNotif;

  @NonNull
  public final TextView txtOrderCancelledNotifDesc;

  @NonNull
  public final TextView txtRNANotif;

  @NonNull
  public final TextView txtRNANotifDesc;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * the constructor only stores the references.
   */
  private ActivityNotificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView displaySoundName, @NonNull View divider,
      @NonNull FrameLayout frameLayoutNotificationSounds,
      @NonNull FrameLayout frameLayoutSubscriptions, @NonNull ImageView imageButton,
      @NonNull View newNotificationDivider,
      @NonNull RelativeLayout relativeLayoutMessageNotification,
      @NonNull RelativeLayout relativeLayoutNewOrderNotification,
      @NonNull RelativeLayout relativeLayoutOpportunityNotification,
      @NonNull RelativeLayout relativeLayoutOrderCancelledNotif,
      @NonNull RelativeLayout relativeLayoutRNANotif, @NonNull View subscriptionDivider,
      @NonNull Switch toggleNewMessageNotification, @NonNull Switch toggleNewOrderNotification,
      @NonNull Switch toggleOrderCancelledNotif, @NonNull Switch toggleRNANotif,
      @NonNull ToolbarBinding toolbar, @NonNull View tutorialDivider,
      @NonNull TextView txtMessageNotification, @NonNull TextView txtMessageNotificationDesc,
      @NonNull TextView txtNewOrderNotification, @NonNull TextView txtNewOrderNotificationDesc,
      @NonNull TextView txtOpportunityNotification,
      @NonNull TextView txtOpportunityNotificationDesc, @NonNull TextView txtOrderCancelledNotif,
      @NonNull TextView txtOrderCancelledNotifDesc, @NonNull TextView txtRNANotif,
      @NonNull TextView txtRNANotifDesc) {
    this.rootView = rootView;
    this.displaySoundName = displaySoundName;
    this.divider = divider;
    this.frameLayoutNotificationSounds = frameLayoutNotificationSounds;
    this.frameLayoutSubscriptions = frameLayoutSubscriptions;
    this.imageButton = imageButton;
    this.newNotificationDivider = newNotificationDivider;
    this.relativeLayoutMessageNotification = relativeLayoutMessageNotification;
    this.relativeLayoutNewOrderNotification = relativeLayoutNewOrderNotification;
    this.relativeLayoutOpportunityNotification = relativeLayoutOpportunityNotification;
    this.relativeLayoutOrderCancelledNotif = relativeLayoutOrderCancelledNotif;
    this.relativeLayoutRNANotif = relativeLayoutRNANotif;
    this.subscriptionDivider = subscriptionDivider;
    this.toggleNewMessageNotification = toggleNewMessageNotification;
    this.toggleNewOrderNotification = toggleNewOrderNotification;
    this.toggleOrderCancelledNotif = toggleOrderCancelledNotif;
    this.toggleRNANotif = toggleRNANotif;
    this.toolbar = toolbar;
    this.tutorialDivider = tutorialDivider;
    this.txtMessageNotification = txtMessageNotification;
    this.txtMessageNotificationDesc = txtMessageNotificationDesc;
    this.txtNewOrderNotification = txtNewOrderNotification;
    this.txtNewOrderNotificationDesc = txtNewOrderNotificationDesc;
    this.txtOpportunityNotification = txtOpportunityNotification;
    this.txtOpportunityNotificationDesc = txtOpportunityNotificationDesc;
    this.txtOrderCancelledNotif = txtOrderCancelledNotif;
    this.txtOrderCancelledNotifDesc = txtOrderCancelledNotifDesc;
    this.txtRNANotif = txtRNANotif;
    this.txtRNANotifDesc = txtRNANotifDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build the root's layout params from; use the
   * three-argument form when the view will be placed in a known ViewGroup.
   */
  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the inflater returns the layout root rather than the parent;
    // parent only supplies the root's layout params here.
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    // Attaching is done by hand after inflation. With attachToParent true, parent must be
    // non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after any break it still holds the ID whose
    // lookup just failed.
    int id;
    // Lookups run in a fixed order, and the first null result exits the block, which skips every
    // later lookup, so each call reports at most one missing view. Example: if displaySoundName is
    // found but divider is not, id is left at R.id.divider and the exception names that resource.
    missingId: {
      id = R.id.displaySoundName;
      // findChildViewById searches the views below rootView, not rootView itself. Its generic
      // result is cast to the variable's type, so a view of another class under this ID fails here
      // with a ClassCastException.
      TextView displaySoundName = ViewBindings.findChildViewById(rootView, id);
      if (displaySoundName == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.frameLayoutNotificationSounds;
      FrameLayout frameLayoutNotificationSounds = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutNotificationSounds == null) {
        break missingId;
      }

      id = R.id.frameLayoutSubscriptions;
      FrameLayout frameLayoutSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutSubscriptions == null) {
        break missingId;
      }

      id = R.id.imageButton;
      ImageView imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.newNotificationDivider;
      View newNotificationDivider = ViewBindings.findChildViewById(rootView, id);
      if (newNotificationDivider == null) {
        break missingId;
      }

      id = R.id.relativeLayoutMessageNotification;
      RelativeLayout relativeLayoutMessageNotification = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutMessageNotification == null) {
        break missingId;
      }

      id = R.id.relativeLayoutNewOrderNotification;
      RelativeLayout relativeLayoutNewOrderNotification = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutNewOrderNotification == null) {
        break missingId;
      }

      id = R.id.relativeLayoutOpportunityNotification;
      RelativeLayout relativeLayoutOpportunityNotification = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutOpportunityNotification == null) {
        break missingId;
      }

      id = R.id.relativeLayoutOrderCancelledNotif;
      RelativeLayout relativeLayoutOrderCancelledNotif = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutOrderCancelledNotif == null) {
        break missingId;
      }

      id = R.id.relativeLayoutRNANotif;
      RelativeLayout relativeLayoutRNANotif = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutRNANotif == null) {
        break missingId;
      }

      id = R.id.subscriptionDivider;
      View subscriptionDivider = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDivider == null) {
        break missingId;
      }

      id = R.id.toggleNewMessageNotification;
      Switch toggleNewMessageNotification = ViewBindings.findChildViewById(rootView, id);
      if (toggleNewMessageNotification == null) {
        break missingId;
      }

      id = R.id.toggleNewOrderNotification;
      Switch toggleNewOrderNotification = ViewBindings.findChildViewById(rootView, id);
      if (toggleNewOrderNotification == null) {
        break missingId;
      }

      id = R.id.toggleOrderCancelledNotif;
      Switch toggleOrderCancelledNotif = ViewBindings.findChildViewById(rootView, id);
      if (toggleOrderCancelledNotif == null) {
        break missingId;
      }

      id = R.id.toggleRNANotif;
      Switch toggleRNANotif = ViewBindings.findChildViewById(rootView, id);
      if (toggleRNANotif == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because the toolbar is an included layout whose own binding is
      // built from it next.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so ToolbarBinding.bind always receives an existing
      // view.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tutorialDivider;
      View tutorialDivider = ViewBindings.findChildViewById(rootView, id);
      if (tutorialDivider == null) {
        break missingId;
      }

      id = R.id.txtMessageNotification;
      TextView txtMessageNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageNotification == null) {
        break missingId;
      }

      id = R.id.txtMessageNotificationDesc;
      TextView txtMessageNotificationDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageNotificationDesc == null) {
        break missingId;
      }

      id = R.id.txtNewOrderNotification;
      TextView txtNewOrderNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtNewOrderNotification == null) {
        break missingId;
      }

      id = R.id.txtNewOrderNotificationDesc;
      TextView txtNewOrderNotificationDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtNewOrderNotificationDesc == null) {
        break missingId;
      }

      id = R.id.txtOpportunityNotification;
      TextView txtOpportunityNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtOpportunityNotification == null) {
        break missingId;
      }

      id = R.id.txtOpportunityNotificationDesc;
      TextView txtOpportunityNotificationDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtOpportunityNotificationDesc == null) {
        break missingId;
      }

      id = R.id.txtOrderCancelledNotif;
      TextView txtOrderCancelledNotif = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderCancelledNotif == null) {
        break missingId;
      }

      id = R.id.txtOrderCancelledNotifDesc;
      TextView txtOrderCancelledNotifDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderCancelledNotifDesc == null) {
        break missingId;
      }

      id = R.id.txtRNANotif;
      TextView txtRNANotif = ViewBindings.findChildViewById(rootView, id);
      if (txtRNANotif == null) {
        break missingId;
      }

      id = R.id.txtRNANotifDesc;
      TextView txtRNANotifDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtRNANotifDesc == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws a ClassCastException if the
      // given view is not a RelativeLayout, so bind must receive this layout's root, not one of
      // its children.
      return new ActivityNotificationsBinding((RelativeLayout) rootView, displaySoundName, divider,
          frameLayoutNotificationSounds, frameLayoutSubscriptions, imageButton,
          newNotificationDivider, relativeLayoutMessageNotification,
          relativeLayoutNewOrderNotification, relativeLayoutOpportunityNotification,
          relativeLayoutOrderCancelledNotif, relativeLayoutRNANotif, subscriptionDivider,
          toggleNewMessageNotification, toggleNewOrderNotification, toggleOrderCancelledNotif,
          toggleRNANotif, binding_toolbar, tutorialDivider, txtMessageNotification,
          txtMessageNotificationDesc, txtNewOrderNotification, txtNewOrderNotificationDesc,
          txtOpportunityNotification, txtOpportunityNotificationDesc, txtOrderCancelledNotif,
          txtOrderCancelledNotifDesc, txtRNANotif, txtRNANotifDesc);
    }
    // getResourceName turns the failing integer ID into its package:type/entry name, for example
    // one ending in id/divider, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
