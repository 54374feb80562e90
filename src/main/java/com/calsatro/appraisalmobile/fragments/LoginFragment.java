/*
 * Runs the login screen: every interaction is gated behind a disclaimer dialog, both input fields
 * are tracked for content, and the credentials go to the host activity. onCreate casts the host to
 * LoginFragmentListener; onCreateView binds views, loads config data and attaches watchers and key
 * listeners. CustomTextWatcher then sets readyToLogin and the button colour, and attemptLogin
 * reads that flag and the disclaimer flag to choose between showing the dialog and submitting. The
 * host calls the public button methods to mark or restore the button after an attempt.
 */
package com.calsatro.appraisalmobile.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calsatro.appraisalmobile.R;
import com.calsatro.appraisalmobile.Settings;
import com.calsatro.appraisalmobile.TSAppSingleton;
import com.calsatro.appraisalmobile.data.ConfigFileData;
import com.calsatro.appraisalmobile.helpers.GuiUtils;
import com.calsatro.appraisalmobile.interfaces.KeyBoardListener;
import com.google.android.material.textfield.TextInputEditText;
import com.torlerex.libraries.util.LoginGuiUtils;

import java.util.Objects;

public class LoginFragment extends Fragment {

    @BindView(R.id.loginButton) public Button loginButton;
    @BindView(R.id.passwordEditText) TextInputEditText passwordEditText;
    @BindView(R.id.userNameEditText) EditText userNameEditText;
    @BindView(R.id.forgotUsernameText) TextView forgotUsernameText;
    @BindView(R.id.forgotPasswordText) TextView forgotPasswordText;
    @BindView(R.id.errorLayout) RelativeLayout mErrorLayout;
    @BindView(R.id.relativeLayoutUIContainer) RelativeLayout mLoginLayout;
    @BindView(R.id.togglesaveUsername) Switch togglesaveUsername;
    /**
     * Supplies the disclaimer text; loaded in onCreateView and reloaded by the touch listener if
     * still null.
     */
    private ConfigFileData configFileData;
    /**
     * True only while both fields hold at least one character, as set by CustomTextWatcher;
     * attemptLogin does nothing while it is false.
     */
    private boolean readyToLogin;
    private Activity mActivity;
    private LoginFragmentListener listener;
    private AlertDialog dlgAlert;
    /**
     * mDisclaimerAccepted is set only by the dialog's accept button and never cleared here, so
     * once accepted it holds for this fragment instance; the filled flags mirror whether each
     * field is non-empty.
     */
    private boolean mDisclaimerAccepted, mUsernameFilled, mPasswordFilled;
    private boolean mToggleSaveUserNameStatus;

    /**
     * Changes colour only: the button stays enabled, and attemptLogin still guards on
     * readyToLogin.
     */
    private void changeButtonToGray() {
        loginButton.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
        loginButton
                .setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.SecondaryGrey, null));
    }

    @OnClick(R.id.forgotUsernameText) public void forgotUserName() {
        LoginGuiUtils.Companion.forgotUserName(mActivity);
    }

    @OnClick(R.id.forgotPasswordText) public void forgotPassword() {
        LoginGuiUtils.Companion.forgotPassword(mActivity);
    }

    private void resetLoginButtonToOrange() {
        loginButton.setTextColor(ResourcesCompat.getColor(getResources(), R.color.PrimaryBlue, null));
        loginButton.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.yellow, null));
        loginButton.setText(R.string.log_in);
    }

    /**
     * The dialog cannot be cancelled, so the user must accept or decline. disclaimerView tells
     * accept what to resume, and dlgAlert keeps the dialog so onStop can dismiss it.
     */
    private void disclaimerDialog(final View disclaimerView) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setMessage(configFileData.Disclaimer);
        builder.setTitle(R.string.calsatro);
        builder.setCancelable(false);

        builder.setPositiveButton(R.string.accept_lower_case, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                mDisclaimerAccepted = true;
                if (disclaimerView != null) {
                    if (disclaimerView instanceof EditText) {
                        disclaimerView.requestFocus();
                    } else if(disclaimerView instanceof Button) {
                        // mDisclaimerAccepted is now true, so this call takes the submit branch if
                        // both fields are still filled.
                        attemptLogin();
                    }
                }
            }
        });

        builder.setNegativeButton(R.string.decline, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                GuiUtils.hideKeyboard(mActivity);

                // Acceptance stays false, so the next touch on a field or tap on the button opens
                // the dialog again.
                if (disclaimerView != null && disclaimerView instanceof EditText) {
                    disclaimerView.clearFocus();
                }
                TSAppSingleton.logEvents("User declined disclaimer");
            }
        });
        dlgAlert = builder.create();
        if (!mActivity.isFinishing()) {
            dlgAlert.show();
        }
    }

    private void editTextListener(EditText editText) {

        editText.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent action) {

                // Returning true consumes the press, so the field gets no focus or keyboard until
                // accept calls requestFocus; only ACTION_DOWN counts, so one tap opens one dialog.
                if (!mDisclaimerAccepted && action.getAction() == MotionEvent.ACTION_DOWN) {
                    if (configFileData == null) configFileData = TSAppSingleton.getConfigFileDataObject(getActivity());
                    disclaimerDialog(v);
                    return true;
                }
                return false;
            }
        });

        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean isFocused) {

            }
        });
    }

    /**
     * Three outcomes: with a field empty nothing happens; with both filled but no acceptance the
     * disclaimer opens and its accept button calls back here; otherwise the host hides the
     * keyboard and receives the credentials. The username is trimmed and the password is not, so '
     * bob ' with 'pw ' arrives as 'bob' and 'pw '.
     */
    @OnClick(value = {R.id.loginButton}) public void attemptLogin() {

        if (!mDisclaimerAccepted && readyToLogin) {

            disclaimerDialog(loginButton);
        } else if (readyToLogin) {


            listener.requestHideKeyboard();
            TSAppSingleton.logEvents("Login Page: Login Fragment: Logged in via Keyboard");
            listener.onUsernamePasswordEntered(userNameEditText.getText().toString().trim(),
                    Objects.requireNonNull(passwordEditText.getText()).toString());
        }
    }

    @OnClick(R.id.errorLayout) public void displayLoginScreenAgain() {
        mErrorLayout.setVisibility(View.GONE);
        mLoginLayout.setVisibility(View.VISIBLE);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
        // The host activity must implement LoginFragmentListener, or this cast throws
        // ClassCastException.
        listener = (LoginFragmentListener) mActivity;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_login, container, false);
        configFileData = TSAppSingleton.getConfigFileDataObject(mActivity);
        ButterKnife.bind(this, rootView);

        // Reset with each new view so the flags match the freshly inflated fields; the watchers
        // update them from here on.
        mUsernameFilled = false;
        mPasswordFilled = false;

        Drawable d = androidx.core.graphics.drawable.DrawableCompat.wrap(ContextCompat.getDrawable(getActivity(), R.drawable.ic_person));
        androidx.core.graphics.drawable.DrawableCompat.setTint(d, ContextCompat.getColor(getActivity(), R.color.SecondaryGrey));

        userNameEditText.setCompoundDrawablesWithIntrinsicBounds(d, null, null, null);
        // Watchers are attached before the saved username is restored below, so that setText marks
        // the username field as filled.
        userNameEditText.addTextChangedListener(new CustomTextWatcher(userNameEditText));
        passwordEditText.addTextChangedListener(new CustomTextWatcher(passwordEditText));
        // With no action check, both the down and up events of Enter are consumed here.
        userNameEditText.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, android.view.KeyEvent event) {

                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    userNameEditText.clearFocus();
                    passwordEditText.requestFocus();
                    return true;
                }
                return false;
            }
        });
        this.passwordEditText.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, android.view.KeyEvent event) {

                // Submitting only on key down makes one press of Enter trigger one login attempt.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_ENTER:
                            TSAppSingleton
                                    .logEvents("User logged in via keyboard done/enter button.");

                            InputMethodManager imm =
                                    (InputMethodManager) mActivity
                                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                            if (imm != null) {
                                imm.hideSoftInputFromWindow(passwordEditText.getWindowToken(), 0);
                            }

                            attemptLogin();


                            return true;
                        default:
                            break;
                    }
                }
                // Enter is consumed for both down and up, so its up event is not handled
                // elsewhere; other keys pass through.
                return keyCode == KeyEvent.KEYCODE_ENTER;
            }
        });
        changeButtonToGray();
        editTextListener(userNameEditText);
        editTextListener(passwordEditText);

        mToggleSaveUserNameStatus = Settings.settings().getBoolean("TS_Save_Username", false);
        togglesaveUsername.setChecked(mToggleSaveUserNameStatus);
        // The saved username is restored only when the stored switch state is on and a saved name
        // exists.
        if(mToggleSaveUserNameStatus) {
            if (Settings.settings().getString("ts_saved_user_name_to_load_in_login_page", null) != null) {
                String user_name = "" + Settings.settings().getString("ts_saved_user_name_to_load_in_login_page", "");
                userNameEditText.setText(user_name);
            }
        }
        // This fragment reads these settings but never writes them; it only reports the new switch
        // state to the host.
        togglesaveUsername.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mToggleSaveUserNameStatus = isChecked;
            listener.onToggleSaveUsername(mToggleSaveUserNameStatus);
        });
        return rootView;
    }

    /**
     * Re-enables the inputs and shows the error text on red; readyToLogin and the field contents
     * are left unchanged.
     */
    public void errorLoginButton(String error_text) {

        loginButton.setEnabled(true);
        userNameEditText.setEnabled(true);
        passwordEditText.setEnabled(true);

        loginButton.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
        loginButton.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.TertiaryRed, null));
        loginButton.setText(error_text);
    }

    public void normalLoginButton(String text_for_login) {

        loginButton.setEnabled(true);
        userNameEditText.setEnabled(true);
        passwordEditText.setEnabled(true);

        loginButton.setTextColor(ResourcesCompat.getColor(getResources(), R.color.PrimaryBlue, null));
        loginButton.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.yellow, null));
        loginButton.setText(text_for_login);
    }

    public void enableLoginViews() {
        loginButton.setEnabled(true);
        userNameEditText.setEnabled(true);
        passwordEditText.setEnabled(true);
        resetLoginButtonToOrange();
    }

    /**
     * Clearing the field fires the password watcher, which greys the button and sets readyToLogin
     * to false.
     */
    public void resetPassword() {
        passwordEditText.setText("");
    }

    @Override public void onResume() {
        super.onResume();
        requireActivity().setTitle(getString(R.string.log_in));
    }

    /**
     * A showing disclaimer is dismissed so it does not stay on a stopped activity; acceptance is
     * still false, so it returns on the next touch.
     */
    @Override public void onStop() {
        super.onStop();
        if (dlgAlert != null && dlgAlert.isShowing()) {
            dlgAlert.dismiss();
        }
    }

    /**
     * The password watcher also marks the form not ready when the field is cleared; unlike
     * enableLoginViews, this does not re-enable any view.
     */
    public void resetLoginButton(String text_for_button) {
        changeButtonToGray();
        passwordEditText.setText("");
        loginButton.setText(text_for_button);
    }

    /**
     * requestHideKeyboard, called in attemptLogin, comes from KeyBoardListener.
     */
    public interface LoginFragmentListener extends KeyBoardListener {
        void onUsernamePasswordEntered(String username, String password);
        void onToggleSaveUsername(boolean saveUsername);
    }

    private class CustomTextWatcher implements TextWatcher {
        private View view;

        private CustomTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        /**
         * Example: typing 'a' as username with an empty password sets only mUsernameFilled; typing
         * 'x' as password then finds the username filled, turns the button yellow and sets
         * readyToLogin. Deleting either back to empty clears its flag, greys the button and drops
         * readyToLogin.
         */
        public void afterTextChanged(Editable e) {
            switch (view.getId()) {
                case R.id.userNameEditText:
                    if (e.length() > 0) {
                        mUsernameFilled = true;
                        if (mPasswordFilled) {
                            resetLoginButtonToOrange();
                            readyToLogin = true;
                        }
                    } else {
                        mUsernameFilled = false;
                        changeButtonToGray();
                        readyToLogin = false;
                    }
                    break;
                case R.id.passwordEditText:
                    if (e.length() > 0) {
                        mPasswordFilled = true;
                        if (mUsernameFilled) {
                            resetLoginButtonToOrange();
                            readyToLogin = true;
                        }
                    } else {
                        mPasswordFilled = false;
                        changeButtonToGray();
                        readyToLogin = false;
                    }
                    break;
            }
        }
    }
}
