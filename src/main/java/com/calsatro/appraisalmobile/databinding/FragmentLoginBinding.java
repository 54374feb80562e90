/*
 * Binds the login screen's scrolling layout. bind looks up fourteen child views by id, turns one
 * of them, the error container, into a nested ViewErrorContentBinding, and passes everything to
 * the private constructor, whose final fields then give callers direct access. The inflate
 * overloads build the tree from the login layout and send it through the same bind, so inflating
 * and binding an existing tree share one check. A missing view stops the whole bind with an
 * exception naming that view, and no partly filled object is returned.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calsatro.appraisalmobile.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * bind casts the supplied root to ScrollView, so the top view of the layout must be one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout errorLayout;

  /**
   * This field holds not a view but the object ViewErrorContentBinding.bind returns for the view
   * with id errorLayoutContainer.
   */
  @NonNull
  public final ViewErrorContentBinding errorLayoutContainer;

  @NonNull
  public final TextView forgotPasswordText;

  @NonNull
  public final TextView forgotUsernameText;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final ImageView loginLogoImage;

  @NonNull
  public final RelativeLayout loginRelativeLayout;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  @NonNull
  public final RelativeLayout relativeLayoutSaveUsername;

  @NonNull
  public final RelativeLayout relativeLayoutUIContainer;

  @NonNull
  public final TextView saveUsername;

  @NonNull
  public final Switch togglesaveUsername;

  @NonNull
  public final EditText userNameEditText;

  private FragmentLoginBinding(@NonNull ScrollView rootView, @NonNull RelativeLayout errorLayout,
      @NonNull ViewErrorContentBinding errorLayoutContainer,
      @NonNull TextView forgotPasswordText, @NonNull TextView forgotUsernameText,
      @NonNull Button loginButton, @NonNull ImageView loginLogoImage,
      @NonNull RelativeLayout loginRelativeLayout, @NonNull TextInputEditText passwordEditText,
      @NonNull TextInputLayout passwordTextInputLayout,
      @NonNull RelativeLayout relativeLayoutSaveUsername,
      @NonNull RelativeLayout relativeLayoutUIContainer, @NonNull TextView saveUsername,
      @NonNull Switch togglesaveUsername, @NonNull EditText userNameEditText) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.errorLayoutContainer = errorLayoutContainer;
    this.forgotPasswordText = forgotPasswordText;
    this.forgotUsernameText = forgotUsernameText;
    this.loginButton = loginButton;
    this.loginLogoImage = loginLogoImage;
    this.loginRelativeLayout = loginRelativeLayout;
    this.passwordEditText = passwordEditText;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.relativeLayoutSaveUsername = relativeLayoutSaveUsername;
    this.relativeLayoutUIContainer = relativeLayoutUIContainer;
    this.saveUsername = saveUsername;
    this.togglesaveUsername = togglesaveUsername;
    this.userNameEditText = userNameEditText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent or attachment, the caller gets a free-standing root that it must add to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater give the root suitable layout params. Attaching happens
    // afterwards, so bind always gets the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this addView call fail.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the first absent view in this
    // order. For example, if errorLayout and errorLayoutContainer exist but forgotPasswordText
    // does not, the message names forgotPasswordText.
    missingId: {
      id = R.id.errorLayout;
      RelativeLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.errorLayoutContainer;
      // This view is fetched as a plain View because it is only handed to
      // ViewErrorContentBinding.bind as that binding's root.
      View errorLayoutContainer = rootView.findViewById(id);
      if (errorLayoutContainer == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups. If a later view is missing, the
      // nested object is dropped along with everything else and the exception is still thrown.
      ViewErrorContentBinding binding_errorLayoutContainer = ViewErrorContentBinding.bind(errorLayoutContainer);

      id = R.id.forgotPasswordText;
      TextView forgotPasswordText = rootView.findViewById(id);
      if (forgotPasswordText == null) {
        break missingId;
      }

      id = R.id.forgotUsernameText;
      TextView forgotUsernameText = rootView.findViewById(id);
      if (forgotUsernameText == null) {
        break missingId;
      }

      id = R.id.loginButton;
      Button loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.loginLogoImage;
      ImageView loginLogoImage = rootView.findViewById(id);
      if (loginLogoImage == null) {
        break missingId;
      }

      id = R.id.loginRelativeLayout;
      RelativeLayout loginRelativeLayout = rootView.findViewById(id);
      if (loginRelativeLayout == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      TextInputEditText passwordEditText = rootView.findViewById(id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.passwordTextInputLayout;
      TextInputLayout passwordTextInputLayout = rootView.findViewById(id);
      if (passwordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayoutSaveUsername;
      RelativeLayout relativeLayoutSaveUsername = rootView.findViewById(id);
      if (relativeLayoutSaveUsername == null) {
        break missingId;
      }

      id = R.id.relativeLayoutUIContainer;
      RelativeLayout relativeLayoutUIContainer = rootView.findViewById(id);
      if (relativeLayoutUIContainer == null) {
        break missingId;
      }

      id = R.id.saveUsername;
      TextView saveUsername = rootView.findViewById(id);
      if (saveUsername == null) {
        break missingId;
      }

      id = R.id.togglesaveUsername;
      Switch togglesaveUsername = rootView.findViewById(id);
      if (togglesaveUsername == null) {
        break missingId;
      }

      id = R.id.userNameEditText;
      EditText userNameEditText = rootView.findViewById(id);
      if (userNameEditText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ScrollView.
      return new FragmentLoginBinding((ScrollView) rootView, errorLayout, binding_errorLayoutContainer,
          forgotPasswordText, forgotUsernameText, loginButton, loginLogoImage, loginRelativeLayout,
          passwordEditText, passwordTextInputLayout, relativeLayoutSaveUsername,
          relativeLayoutUIContainer, saveUsername, togglesaveUsername, userNameEditText);
    }
    // This line runs only after a break. getResourceName expands the saved id into its full
    // resource name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
