/*
 * Connects the login layout to LoginFragment: eight views are looked up by id and stored in the
 * fragment's fields. Four of them also get click listeners that call attemptLogin, forgotUserName,
 * forgotPassword and displayLoginScreenAgain. Those listeners capture the fragment, so unbind
 * nulls the fields and then detaches each listener, leaving no path from the views back to the
 * fragment. The constructor needs a fully inflated layout, and unbind may run only once.
 */
package com.calsatro.appraisalmobile.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calsatro.appraisalmobile.R;
import com.google.android.material.textfield.TextInputEditText;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  /**
   * Views that received click listeners are kept here, because unbind must still reach them after
   * the fragment's own fields are nulled.
   */
  private View loginButtonView, forgotUsernameTextView, forgotPasswordTextView, errorLayoutView;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    target.userNameEditText = Utils.findRequiredViewAsType(source, R.id.userNameEditText, "field 'userNameEditText'", EditText.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.passwordEditText, "field 'passwordEditText'", TextInputEditText.class);
    // Clickable views are first found as plain View so the same object can get the listener, then
    // cast; the description names both field and method, so a missing id reports both.
    View view = Utils.findRequiredView(source, R.id.loginButton, "field 'loginButton' and method 'attemptLogin'");
    target.loginButton = Utils.castView(view, R.id.loginButton, "field 'loginButton'", Button.class);
    loginButtonView = view;
    // DebouncingOnClickListener forwards clicks to doClick, which calls the fragment's attemptLogin.
    loginButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.attemptLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.forgotUsernameText, "field 'forgotUsernameText' and method 'forgotUserName'");
    target.forgotUsernameText = Utils.castView(view, R.id.forgotUsernameText, "field 'forgotUsernameText'", TextView.class);
    forgotUsernameTextView = view;
    forgotUsernameTextView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgotUserName();
      }
    });
    view = Utils.findRequiredView(source, R.id.forgotPasswordText, "field 'forgotPasswordText' and method 'forgotPassword'");
    target.forgotPasswordText = Utils.castView(view, R.id.forgotPasswordText, "field 'forgotPasswordText'", TextView.class);
    forgotPasswordTextView = view;
    forgotPasswordTextView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgotPassword();
      }
    });
    // Tapping the error layout calls displayLoginScreenAgain, which hides it and shows the
    // container bound as mLoginLayout below.
    view = Utils.findRequiredView(source, R.id.errorLayout, "field 'mErrorLayout' and method 'displayLoginScreenAgain'");
    target.mErrorLayout = Utils.castView(view, R.id.errorLayout, "field 'mErrorLayout'", RelativeLayout.class);
    errorLayoutView = view;
    errorLayoutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.displayLoginScreenAgain();
      }
    });
    target.mLoginLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayoutUIContainer, "field 'mLoginLayout'", RelativeLayout.class);
    target.togglesaveUsername = Utils.findRequiredViewAsType(source, R.id.togglesaveUsername, "field 'togglesaveUsername'", Switch.class);
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    // After the first unbind the target is null, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userNameEditText = null;
    target.passwordEditText = null;
    target.loginButton = null;
    target.forgotUsernameText = null;
    target.forgotPasswordText = null;
    target.mErrorLayout = null;
    target.mLoginLayout = null;
    target.togglesaveUsername = null;

    // Clearing the listeners removes the anonymous classes, which hold the fragment as target,
    // from views that may outlive this binding.
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    forgotUsernameTextView.setOnClickListener(null);
    forgotUsernameTextView = null;
    forgotPasswordTextView.setOnClickListener(null);
    forgotPasswordTextView = null;
    errorLayoutView.setOnClickListener(null);
    errorLayoutView = null;
  }
}
