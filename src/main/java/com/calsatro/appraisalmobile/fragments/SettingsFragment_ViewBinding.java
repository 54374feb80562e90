/*
 * Wires the settings fragment to its layout. The constructor assigns two switches and two text
 * views onto the fragment, then attaches click listeners so that three views each call password
 * change, three call notification settings and three send a test push for a sample order. Each
 * clickable view is kept in its own field so that unbind can null the fragment's fields and then
 * detach every listener and drop each view reference. unbind must follow the constructor exactly
 * once.
 */
package com.calsatro.appraisalmobile.fragments;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calsatro.appraisalmobile.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null at the start of unbind; a null here means the bindings were already cleared.
   */
  private SettingsFragment target;

  /**
   * Each View field below holds one clickable view only so that unbind can remove its listener;
   * the constructor assigns all nine.
   */
  private View view7f0a04da;

  private View view7f0a04db;

  private View view7f0a01d6;

  private View view7f0a02b6;

  private View view7f0a02b1;

  private View view7f0a04d2;

  private View view7f0a04d3;

  private View view7f0a01d8;

  private View view7f0a01d7;

  /**
   * target is final because the anonymous listeners capture it and call its methods when a view is
   * clicked.
   */
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    // Reused scratch variable: each clickable view is found into it, then copied into its own
    // field before the next lookup.
    View view;
    target.calendarToggle = Utils.findRequiredViewAsType(source, R.id.calendarToggle, "field 'calendarToggle'", Switch.class);
    target.fingerprintSwitchButton = Utils.findRequiredViewAsType(source, R.id.fingerprintSwitchButton, "field 'fingerprintSwitchButton'", Switch.class);
    target.fingerprintText = Utils.findRequiredViewAsType(source, R.id.primaryFingerprintText, "field 'fingerprintText'", TextView.class);
    target.fingerprintdesc = Utils.findRequiredViewAsType(source, R.id.fingerprintDesc, "field 'fingerprintdesc'", TextView.class);
    // findRequiredView throws if the layout lacks this id; the quoted text names the handler
    // method in that error.
    view = Utils.findRequiredView(source, R.id.txtUpdatePassword, "method 'changePassword'");
    view7f0a04da = view;
    // DebouncingOnClickListener swallows clicks that come in quick succession, so a fast double
    // tap calls changePassword once and not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePassword();
      }
    });
    // The description text and the icon get the same handler, so a tap anywhere on the row opens
    // password change.
    view = Utils.findRequiredView(source, R.id.txtUpdatePasswordDesc, "method 'changePassword'");
    view7f0a04db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView2, "method 'changePassword'");
    view7f0a01d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePassword();
      }
    });
    // Title, description and icon views all route to notificationSettings, in the same way as the
    // password row above.
    view = Utils.findRequiredView(source, R.id.notifications, "method 'notificationSettings'");
    view7f0a02b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notificationSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.notificationDesc, "method 'notificationSettings'");
    view7f0a02b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notificationSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView5, "method 'notificationSettings'");
    view7f0a01d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notificationSettings();
      }
    });
    // These three views all trigger sendTestPushNotificationSampleOrder on the fragment.
    view = Utils.findRequiredView(source, R.id.txtTestSampleOrder, "method 'sendTestPushNotificationSampleOrder'");
    view7f0a04d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendTestPushNotificationSampleOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtTestSampleOrderDesc, "method 'sendTestPushNotificationSampleOrder'");
    view7f0a04d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendTestPushNotificationSampleOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView4, "method 'sendTestPushNotificationSampleOrder'");
    view7f0a01d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendTestPushNotificationSampleOrder();
      }
    });
  }

  @Override
  public void unbind() {
    SettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's own fields are cleared first; the clickable views are not fragment fields, so
    // they are handled separately below.
    target.calendarToggle = null;
    target.fingerprintSwitchButton = null;
    target.fingerprintText = null;
    target.fingerprintdesc = null;

    // Removing the listener drops the anonymous class and its captured fragment, so a view that
    // outlives unbind no longer keeps the fragment reachable.
    view7f0a04da.setOnClickListener(null);
    view7f0a04da = null;
    view7f0a04db.setOnClickListener(null);
    view7f0a04db = null;
    view7f0a01d6.setOnClickListener(null);
    view7f0a01d6 = null;
    view7f0a02b6.setOnClickListener(null);
    view7f0a02b6 = null;
    view7f0a02b1.setOnClickListener(null);
    view7f0a02b1 = null;
    view7f0a01d8.setOnClickListener(null);
    view7f0a01d8 = null;
    view7f0a04d2.setOnClickListener(null);
    view7f0a04d2 = null;
    view7f0a04d3.setOnClickListener(null);
    view7f0a04d3 = null;
    view7f0a01d7.setOnClickListener(null);
    view7f0a01d7 = null;
  }
}
