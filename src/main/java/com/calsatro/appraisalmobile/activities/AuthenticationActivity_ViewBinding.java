/*
 * Binds the fingerprint screen's four view fields and attaches click listeners that call the
 * activity's onClick and onFingerprintClick. The constructor finds each view in a root view (the
 * decor view by default) and keeps the two clickable views in its own fields. unbind clears the
 * activity's fields and then detaches those listeners, and it may run only once.
 */
package com.calsatro.appraisalmobile.activities;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calsatro.appraisalmobile.R;

public class AuthenticationActivity_ViewBinding implements Unbinder {
  private AuthenticationActivity target;

  /**
   * Kept so unbind can still detach the listener after the activity's loginNormalButton field has
   * been nulled.
   */
  private View loginNormalButtonClickView;

  private View fingerprintLayoutClickView;

  public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuthenticationActivity_ViewBinding(final AuthenticationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView are done as two steps because the same view is both stored in
    // a field and given a listener; the message names both uses for the error thrown when the id
    // is missing.
    view = Utils.findRequiredView(source, R.id.loginNormalButton, "field 'loginNormalButton' and method 'onClick'");
    target.loginNormalButton = Utils.castView(view, R.id.loginNormalButton, "field 'loginNormalButton'", Button.class);
    loginNormalButtonClickView = view;
    // A DebouncingOnClickListener ignores extra clicks that arrive in quick succession, so one tap
    // does not call finish several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures target, which is why the constructor parameter is final.
        target.onClick();
      }
    });
    target.loadingText = Utils.findRequiredViewAsType(source, R.id.loadingText, "field 'loadingText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fingerprintLayout, "field 'fingerprintLayout' and method 'onFingerprintClick'");
    target.fingerprintLayout = Utils.castView(view, R.id.fingerprintLayout, "field 'fingerprintLayout'", LinearLayout.class);
    fingerprintLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls onFingerprintClick, which only shows a toast.
        target.onFingerprintClick();
      }
    });
    target.pinCodeFingerprintTextview = Utils.findRequiredViewAsType(source, R.id.pin_code_fingerprint_textview, "field 'pinCodeFingerprintTextview'", TextView.class);
  }

  @Override
  public void unbind() {
    AuthenticationActivity target = this.target;
    // A second unbind fails here because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginNormalButton = null;
    target.loadingText = null;
    target.fingerprintLayout = null;
    target.pinCodeFingerprintTextview = null;

    // Removing the listeners ends the views' hold on the activity, which each anonymous listener
    // keeps through its captured target.
    loginNormalButtonClickView.setOnClickListener(null);
    loginNormalButtonClickView = null;
    fingerprintLayoutClickView.setOnClickListener(null);
    fingerprintLayoutClickView = null;
  }
}
