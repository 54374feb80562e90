/*
 * Runs the sign-in screen. A fragment container holds the username/password form and the
 * multi-factor steps on its back stack, and a navigation drawer offers log in, support and legal
 * pages. Entered credentials go to Login.pingLogin with request code 988, and the library answers
 * through the interpret callbacks. A valid answer leads to validateLoginInfo, which picks
 * first-time setup, the next screen, or a user-switch dialog. Second-factor prompts arrive through
 * the LoginDelegate methods, which push fragments; the fragments' listener callbacks send the
 * user's input back to the auth service. Stored fingerprint credentials and preference flags
 * decide whether a fingerprint prompt appears at start-up or after sign-in.
 */
package com.calsatro.appraisalmobile.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.calsatro.appraisalmobile.R;
import com.calsatro.appraisalmobile.Settings;
import com.calsatro.appraisalmobile.TSAppSingleton;
import com.calsatro.appraisalmobile.data.ConfigFileData;
import com.calsatro.appraisalmobile.enums.NavDrawerItem;
import com.calsatro.appraisalmobile.fragments.LegalFragment;
import com.calsatro.appraisalmobile.fragments.LoginFragment;
import com.calsatro.appraisalmobile.fragments.SupportFragment;
import com.calsatro.appraisalmobile.fragments.login.AddTrustedFragment;
import com.calsatro.appraisalmobile.fragments.login.AuthenticatedFragment;
import com.calsatro.appraisalmobile.fragments.login.EnterCodeFragment;
import com.calsatro.appraisalmobile.fragments.login.EnterPhoneFragment;
import com.calsatro.appraisalmobile.fragments.login.PushNotificationDeniedFragment;
import com.calsatro.appraisalmobile.fragments.login.PushWaitingFragment;
import com.calsatro.appraisalmobile.fragments.login.SelectDeviceFragment;
import com.calsatro.appraisalmobile.fragments.login.TimedOutFragment;
import com.calsatro.appraisalmobile.fragments.login.ValidatePhoneFragment;
import com.calsatro.appraisalmobile.helpers.CustomDialog;
import com.calsatro.appraisalmobile.helpers.CustomDialogOnClickListener;
import com.calsatro.appraisalmobile.helpers.GetTSOAuthInstanceKt;
import com.calsatro.appraisalmobile.helpers.GuiUtils;
import com.calsatro.appraisalmobile.helpers.LoginErrorUtilsKt;
import com.calsatro.appraisalmobile.helpers.PendoUtilClassKt;
import com.calsatro.appraisalmobile.helpers.baseutils.AppConfig;
import com.calsatro.appraisalmobile.slidingmenu.model.ActionBarItem;
import com.calsatro.appraisalmobile.slidingmenu.setup.NavigationDrawerSetup;
import com.calsatro.tsoauthservices.TSOAuthConfiguration;
import com.calsatro.tsoauthservices.TSOAuthServices;
import com.calsatro.tsoauthservices.interfaces.LoginDelegate;
import com.calsatro.tsoauthservices.models.OtpDevice;
import com.torlerex.libraries.datamodel.TokenDataModel;
import com.torlerex.libraries.login.Login;
import com.torlerex.libraries.login.TSException;
import com.torlerex.libraries.util.LoginGuiUtils;

import com.dynatrace.android.agent.Dynatrace;
import com.github.orangegangsters.lollipin.lib.managers.FingerprintCredentials;
import com.github.orangegangsters.lollipin.lib.managers.LockManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Acts as the listener for every login-step fragment and as the result callback for the
 * fingerprint authentication screen, so all navigation between steps is decided here.
 */
public class LoginActivity extends AppCompatActivity implements NavigationDrawerSetup.OpenMenu,
        LoginDelegate, Login.InterpretResponses,
        LoginFragment.LoginFragmentListener,
        AddTrustedFragment.AddTrustedListener,
        AuthenticatedFragment.AuthenticatedListener,
        PushNotificationDeniedFragment.PushNotificationDeniedListener,
        EnterPhoneFragment.EnterPhoneListener,
        SelectDeviceFragment.SelectDeviceListener,
        TimedOutFragment.TimedOutListener,
        EnterCodeFragment.EnterCodeListener,
        ValidatePhoneFragment.ValidatePhoneListener, ActivityResultCallback<ActivityResult> {
    /**
     * Back-stack name given only to the username/password entry; popBackStack with this name and
     * flag 0 removes every step above the form but keeps the form.
     */
    private static final String FRAGMENT_USERNAME_PASSWORD = "UsernamePasswordFragment";
    private static final String ALLOW_MFA = "mobile-android-appraisals-allow-mfa";
    /**
     * Set only in onUsernamePasswordEntered and later written to fingerprint credentials, the
     * saved user and the change-password request; empty until the first submission.
     */
    private String username = "";
    private String password = "";
    private Menu menu;
    private Toolbar toolbar;
    private ListView mDrawerList;
    private DrawerLayout mDrawerLayout;
    private NavigationDrawerSetup navDrawerSetup;
    private ArrayList<ActionBarItem> ActionBarItems;
    private LockManager lockManager;
    private FingerprintCredentials credentials;
    /**
     * May be null, so the support phone lookup in interpretLoginLibraryError checks it first.
     */
    private ConfigFileData configFileData;
    /**
     * Stays empty unless the token carries a non-blank expiry notice; it is passed to the
     * dashboard only.
     */
    private String passwordExpiringMessage = "";
    /**
     * Starts from the stored TS_Save_Username flag, follows the form's toggle, and is written back
     * to preferences only once validateLoginInfo succeeds.
     */
    private boolean toggleSaveUserNameStatus;
    private ViewGroup progressBar;
    private TSOAuthServices tsoAuthServices;
    /**
     * Set when the user skips phone entry and cleared by the next askForOtp, which uses it to drop
     * the skipped screen from the back stack.
     */
    private boolean didSkipSMSEntry;
    /**
     * Registered as a field initializer so registration happens before the activity starts, which
     * the result API requires; results go to onActivityResult below.
     */
    private ActivityResultLauncher<Intent> authenticationActivityForResult = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this
    );
    /**
     * After a successful password change the form's password field is reset and sign-in continues
     * with the already-issued login response, without submitting again.
     */
    private ActivityResultLauncher<Intent> changePasswordActivityForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == RESULT_OK) {
            if (getExistingLoginFragment() != null) {
                getExistingLoginFragment().resetPassword();
            }
            validateLoginInfo();
        }

    });
    /**
     * The dialog is shown when a different user signs in than the one saved on the device. Either
     * way the stack first unwinds to the form. Cancelling discards the new token and user objects.
     * Confirming clears the stored fingerprint credentials and treats the sign-in as a first-time
     * login.
     */
    private ActivityResultLauncher<Intent> dialogActivityForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        returnToLogin();
        if (result.getResultCode() == RESULT_CANCELED) {
            if (getExistingLoginFragment() != null) {
                getExistingLoginFragment().enableLoginViews();
            }
            TSAppSingleton.removeTokenObjectAndUserObject(this);
        } else if (result.getResultCode() == RESULT_OK) {
            credentials.setUsername("", true);
            credentials.setPassword("", true);
            firstTimeUserLogin();
        }
    });
    private LoginFragment existingLoginFragment;

    /**
     * Records the trimmed username as the device's saved user, so later sign-ins by the same name
     * skip the EULA, then closes this screen.
     */
    private void firstTimeUserLogin() {
        Settings.editor().putString("saved_user", username.trim()).apply();
        startActivity(new Intent(LoginActivity.this, EULAActivity.class));
        finish();
    }

    /**
     * Returns the form only when it is the fragment currently in the container; during any
     * multi-factor step this yields null, and callers skip the form update.
     */
    private LoginFragment getExistingLoginFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.loginContainer);
        if (fragment != null && fragment.isAdded() && fragment.getClass().equals(LoginFragment.class)) {
            return (LoginFragment) fragment;
        }
        return null;
    }

    private static LoginFragment getNewLoginFragment() {
        return new LoginFragment();
    }

    /**
     * Posted to the UI thread so it can be called from any thread.
     */
    private void hideProgress() {
        runOnUiThread(() -> progressBar.setVisibility(View.GONE));
    }

    /**
     * The drawer order is log in, support, legal; selectItemHelper relies on this order when
     * mapping a tapped position back to an item.
     */
    private void initActionBar() {
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mDrawerList = (ListView) findViewById(R.id.list_slidermenu);
        ActionBarItems = new ArrayList<>();
        ActionBarItem support = new ActionBarItem();
        ActionBarItem legal = new ActionBarItem();
        ActionBarItem login = new ActionBarItem();
        support.mActionBarItemName = getString(R.string.support);
        support.mActionBarItemIcon = R.drawable.ic_help;
        support.mNavDrawerItem = NavDrawerItem.SUPPORT;
        legal.mActionBarItemName = getString(R.string.legal);
        legal.mActionBarItemIcon = R.drawable.ic_info;
        legal.mNavDrawerItem = NavDrawerItem.LEGAL;
        login.mActionBarItemName = getString(R.string.log_in);
        login.mActionBarItemIcon = R.drawable.ic_exit;
        login.mNavDrawerItem = NavDrawerItem.LOG_IN;
        ActionBarItems.add(login);
        ActionBarItems.add(support);
        ActionBarItems.add(legal);
        navDrawerSetup = new NavigationDrawerSetup(mDrawerLayout, mDrawerList, toolbar, this, ActionBarItems, this, getLayoutInflater());
        navDrawerSetup.configureDrawer();
    }

    /**
     * Picks the destination by priority: a pending order id first, then a pending unread-messages
     * flag, otherwise the dashboard. Only the preference that was used is removed. If both are
     * pending, the unread flag survives for a later sign-in.
     */
    private void navigateToNextPage(String orderIdThroughGCMIfUserIsLoggedOut, boolean unreadMessageThroughGCMIfUserLoggedOut) {
        Intent intent;
        if (!orderIdThroughGCMIfUserIsLoggedOut.equals("")) {
            intent = new Intent(LoginActivity.this, DetailsActivity.class);
            intent.putExtra("orderdetailidfromgcm", orderIdThroughGCMIfUserIsLoggedOut);
            Settings.editor().remove("orderid_through_gcm_when_user_is_logged_out").apply();

        } else if (unreadMessageThroughGCMIfUserLoggedOut) {
            intent = new Intent(LoginActivity.this, UnreadMessageQueueActivity.class);
            intent.putExtra("unreadmessagelistfromgcm", unreadMessageThroughGCMIfUserLoggedOut);
            Settings.editor().remove("unread_through_gcm_when_user_is_logged_out").apply();

        } else {
            intent = new Intent(LoginActivity.this, DashboardActivity.class).putExtra("password_expiring_message", passwordExpiringMessage);
        }

        startActivity(intent);
        finish();
    }

    /**
     * Drops every multi-factor screen above the form and clears the spinner; if the form is the
     * only entry, nothing is popped.
     */
    private void returnToLogin() {
        getSupportFragmentManager().popBackStack(FRAGMENT_USERNAME_PASSWORD, 0);
        hideProgress();
    }

    private void showProgress() {
        runOnUiThread(() -> progressBar.setVisibility(View.VISIBLE));
    }

    /**
     * Each step is added to the back stack, so the back button walks back through the steps; the
     * spinner is hidden because a new screen means the pending request has answered.
     */
    private void swapFragment(Fragment fragment, String tag) {
        hideProgress();
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.loginContainer, fragment)
                .addToBackStack(tag)
                .commit();
    }

    /**
     * The list is copied into an ArrayList before it is handed to the fragment factory, which
     * takes that type.
     */
    @Override
    public void askForDeviceSelection(List<OtpDevice> devices) {
        swapFragment(SelectDeviceFragment.newInstance(new ArrayList<>(devices)), null);
    }

    @Override
    public void askForMobilePairing() {
        swapFragment(AddTrustedFragment.newInstance(), null);
    }

    /**
     * When phone entry was skipped, the top entry is still the phone screen; popping it first
     * keeps back from returning to a step the user already left.
     */
    @Override
    public void askForOtp(OtpDevice otpDevice) {
        if (didSkipSMSEntry) {
            didSkipSMSEntry = false;
            getSupportFragmentManager().popBackStack();
        }
        swapFragment(EnterCodeFragment.newInstance(otpDevice), null);
    }

    @Override
    public void askForSmsNumber(String smsNumber) {
        swapFragment(EnterPhoneFragment.newInstance(smsNumber), null);
    }

    @Override
    public void askForSmsOtp() {
        swapFragment(ValidatePhoneFragment.newInstance(), null);
    }

    /**
     * Runs returnToLogin first so any error lands the user on the form before the dialog appears.
     * The request-code test comes before the 404 test, so a 404 on a listed request still takes
     * the first branch. Error type 9 offers the password-change flow; other errors show the
     * message with the configured support number; a null exception gets a generic alert.
     */
    @Override
    public void interpretLoginLibraryError(TSException tsException, int requestCode) {
        returnToLogin();

        if (tsException != null) {
            // login and authentication request codes
            if (requestCode == 356 || requestCode == 355 || requestCode == 500 || requestCode == 401
                    || requestCode == 360 || requestCode == 359 || requestCode == 988) {
                // Choosing "change now" opens the change-password screen, whose success path
                // resumes sign-in through changePasswordActivityForResult.
                if (tsException.getErrorType() == 9) {
                    if (existingLoginFragment != null) {
                        existingLoginFragment.normalLoginButton(getString(R.string.log_in));
                    }
                    GuiUtils.showCustomDialog(LoginActivity.this, getString(R.string.password_expired_dialog_title), getString(R.string.password_expired_dialog_message), false, getString(R.string.change_now), getString(R.string.logout), new CustomDialogOnClickListener() {
                        @Override
                        public void onPositiveButtonClick() {
                            openChangePasswordActivity();
                        }

                        @Override
                        public void onNegativeButtonClick() {
                            //logout button, do nothing
                        }
                    });
                } else {
                    if (existingLoginFragment != null) {
                        existingLoginFragment.errorLoginButton("" + getResources().getString(R.string.login_failed));
                    }
                    if (tsException.getMessage() != null) {
                        String phoneNumber = "";
                        if (configFileData != null) {
                            // The support phone comes from the config entry at the app-support
                            // index; when no config is loaded the alert gets an empty number.
                            phoneNumber = configFileData.FeedbackSubjectLines.get(configFileData.getAppSupportIndex()).Phone;
                        }
                        GuiUtils.showAlertBoxWithCall(this, tsException.getMessage(), phoneNumber);
                    }

                }
            } else if (tsException.getCode() == 404) {

                if (existingLoginFragment != null) {
                    existingLoginFragment.errorLoginButton("" + getResources().getString(R.string.server_issue));
                }
                LoginGuiUtils.Companion.showAlertBox(LoginActivity.this, tsException.getMessage(), "Appraisal Desk");
            } else if (requestCode == 985 || requestCode == 986) {
                if (tsException.getMessage() != null) {
                    LoginGuiUtils.Companion.showAlertBox(this, tsException.getMessage(), "Appraisal Desk");
                }
            }
        } else {
            GuiUtils.showAlertBox(LoginActivity.this, "There was an error. Please try again.");
        }
    }

    @Override
    public void interpretLoginLibraryResponse(JSONObject jsonObject, int requestCode) {
        // Only request codes 985 and 986 are handled. A HasError flag shows the server's message;
        // otherwise a fixed check-account message is shown. Other codes are ignored.
        if (requestCode == 985 || requestCode == 986) {
            boolean hasError = jsonObject.optBoolean("HasError");
            String errorMessage = jsonObject.optString("ErrorMessage");
            if (hasError) {
                LoginGuiUtils.Companion.showAlertBox(this, errorMessage, "Appraisal Desk");
            } else {
                LoginGuiUtils.Companion.showAlertBox(this, getString(R.string.login_error_check_account), "Appraisal Desk");
            }
        }
    }

    @Override
    public void interpretLoginLibraryStringResponse(String response, int requestCode) {
        // Code 988 is the request issued by onUsernamePasswordEntered; any other code, or a null
        // body, is reported as an error toast instead.
        if ((requestCode == 988) && response != null) {
            TSAppSingleton.logEvents("Valid Login Response received");
            onLoginResponseReceived();
        } else {//Error
            TSAppSingleton.logEvents("Response not for login request or response is null");
            if (response != null) {
                Toast.makeText(LoginActivity.this, response, Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(LoginActivity.this, R.string.error_message, Toast.LENGTH_LONG).show();
            }

        }
    }

    /**
     * Asks whether to keep the just-entered credentials for fingerprint sign-in. Yes stores them;
     * no clears them and turns the fingerprint preference off. Both answers then continue to
     * navigateToNextPage. The dialog is skipped if the activity is already finishing.
     */
    public void loginWithFingerprintAuthenticationOptions(String orderIdThroughGCMIfUserIsLoggedOut, final boolean unreadMessageThroughGCMIfUserLoggedOut) {
        if (!isFinishing()) {
            new AlertDialog.Builder(this).setMessage(getResources().getString(R.string.fingerprint_auth_message)).setTitle(R.string.calsatro).setCancelable(false).setIcon(R.drawable.ic_launcher).setPositiveButton(R.string.yes, (di, i) -> {
                credentials.setUsername(
                        username, false
                );
                credentials.setPassword(password, false);
                navigateToNextPage(orderIdThroughGCMIfUserIsLoggedOut, unreadMessageThroughGCMIfUserLoggedOut);

            }).setNegativeButton(R.string.no, (di, i) -> {
                credentials.setUsername(
                        "", true);
                credentials.setPassword(
                        "", true);
                Settings.editor().putBoolean("FINGERPRINT_AUTH_ON", false).apply();
                navigateToNextPage(orderIdThroughGCMIfUserIsLoggedOut, unreadMessageThroughGCMIfUserLoggedOut);

            }).create().show();
        }
    }

    /**
     * Both pairing answers go to finishPairing, with only the boolean differing; the spinner stays
     * until the service's next callback arrives.
     */
    @Override
    public void onAddTrustedDevice() {
        showProgress();
        tsoAuthServices.finishPairing(this, true);
    }

    @Override
    public void onAddTrustedDeviceCanceled() {
        showProgress();
        tsoAuthServices.finishPairing(this, false);
    }

    @Override
    public void onAuthenticatedConfirmed() {
        validateLoginInfo();
    }

    /**
     * When popping leaves the back stack empty, the container has no screen left, so the whole
     * task is closed rather than showing a blank activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            finishAffinity();
        }
    }

    @Override
    public void onCodeEntered(String code) {
        showProgress();
        tsoAuthServices.sendOtp(code);
    }

    @Override
    public void onCodeEntryCancelled() {
        // same action as back button, so simply forward to back
        onBackPressed();
    }

    /**
     * If fingerprint unlock is available, the preference is on and a password is stored, the
     * fingerprint screen is launched at once; success replays the stored credentials through
     * onActivityResult. The form is added only when the container is empty, so a restored activity
     * keeps its existing fragments.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        configFileData = TSAppSingleton.getConfigFileDataObject(this);
        tsoAuthServices = GetTSOAuthInstanceKt.getTSOAuthInstance();
        lockManager = LockManager.getInstance();
        credentials = new FingerprintCredentials(this);
        toggleSaveUserNameStatus = Settings.settings().getBoolean("TS_Save_Username", false);
        progressBar = findViewById(R.id.progressBar);
        if (lockManager.getAppLock().isFingerprintAuthEnabled() && Settings.settings().getBoolean("FINGERPRINT_AUTH_ON", false) && !credentials.getPassword().isEmpty()) {
            Intent intent = new Intent(LoginActivity.this, AuthenticationActivity.class);
            authenticationActivityForResult.launch(intent);
        }
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.loginContainer);
        LoginFragment loginFragment = getNewLoginFragment();
        if (fragment == null) {
            swapFragment(loginFragment, FRAGMENT_USERNAME_PASSWORD);
        }
        // The toolbar must be set before initActionBar, which passes it to the drawer setup.
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        initActionBar();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_main, menu);
        this.menu = menu;
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDeviceSelected(OtpDevice otpDevice) {
        showProgress();
        tsoAuthServices.selectDevice(otpDevice);
    }

    /**
     * With an error text, the dialog is shown before its positive button is rewired, because
     * AlertDialog buttons exist only after show. When shouldResetToLogin is set, both that button
     * and cancelling unwind to the form. A null error gets a generic message and no reset.
     */
    @Override
    public void onError(String code, String error, boolean shouldResetToLogin) {
        hideProgress();
        if (error != null) {
            runOnUiThread(() -> {
                AlertDialog alert = LoginErrorUtilsKt.getLoginErrorAlert(this, code, error);
                alert.show();
                if (shouldResetToLogin) {
                    alert.setOnCancelListener((d) -> returnToLogin());
                    alert.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
                        returnToLogin();
                        alert.cancel();
                    });
                }
            });
        } else {
            runOnUiThread(() -> {
                AlertDialog alert = LoginErrorUtilsKt.getLoginErrorAlert(this, code, getString(R.string.unknown_error_message));
                alert.show();
            });
        }
    }

    /**
     * Picks up the optional password-expiry notice from the stored token before running the same
     * post-login checks as the other success paths.
     */
    public void onLoginResponseReceived() {
        TokenDataModel tokenDataModel = TSAppSingleton.getTokenObject(LoginActivity.this);
        if (tokenDataModel != null && tokenDataModel.getDaysUntilPasswordExpiresMessage() != null && !tokenDataModel.getDaysUntilPasswordExpiresMessage().trim().isEmpty()) {
            passwordExpiringMessage = tokenDataModel.getDaysUntilPasswordExpiresMessage();
        }

        validateLoginInfo();
    }

    /**
     * The drawer helper sees the item first and consumes drawer-toggle taps; the info button shows
     * its dialog and still falls through to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Pass the event to the navigation drawer setup first
        if (navDrawerSetup.onOptionsItemSelectedHelper(item)) {
            return true;
        }

        // Handle your other action bar items...
        if (item.getItemId() == R.id.action_question) {
            CustomDialog customDialog = new CustomDialog(LoginActivity.this);
            customDialog.show();
            TSAppSingleton.logEvents("User clicked on the info button in the action bar.");
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPhoneEntered(String phoneNumber) {
        showProgress();
        tsoAuthServices.sendSmsOtp(phoneNumber);
    }

    /**
     * The flag is set after the skip request is sent; askForOtp reads it when the service follows
     * up with a code prompt.
     */
    @Override
    public void onPhoneEntryCancelled() {
        showProgress();
        tsoAuthServices.skipSmsOtp();
        didSkipSMSEntry = true;
    }

    /**
     * Relies on initActionBar having created navDrawerSetup in onCreate.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        navDrawerSetup.onPostCreateHelper();
    }

    /**
     * Depends on menu from onCreateOptionsMenu; hides the info icon while the drawer list is on
     * screen.
     */
    @Override
    public void onPrepareOptionsMenuHelper() {
        menu.findItem(R.id.action_question).setVisible(!mDrawerList.isShown());
    }

    /**
     * Cancels the pending login with the service before clearing the denied screen off the stack.
     */
    @Override
    public void onPushNotificationDenyAcknowledged() {
        tsoAuthServices.cancelLogin();
        returnToLogin();
    }

    @Override
    public void onPushRejected() {
        // remove all non-username/password fragments from the fragment stack
        getSupportFragmentManager().popBackStack(FRAGMENT_USERNAME_PASSWORD, 0);
        swapFragment(PushNotificationDeniedFragment.newInstance(), null);
    }

    /**
     * A single pop removes the waiting screen, so back from the timeout screen returns to the step
     * before it.
     */
    @Override
    public void onPushTimeout() {
        // remove previous PushWaitingFragment and replace it with the new TimedOutFragment
        getSupportFragmentManager().popBackStack();
        swapFragment(TimedOutFragment.newInstance(), null);
    }

    @Override
    public void onPushWaiting() {
        swapFragment(PushWaitingFragment.newInstance(), null);
    }

    /**
     * Re-registers this activity as the response listener on each resume, so responses reach it
     * after returning from another screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Login.initializeInterpretResponsesListener(LoginActivity.this, AppConfig.getBasePath(), LoginActivity.this);
    }

    @Override
    public void onTimeOutAcknowledged() {
        onBackPressed();
    }

    @Override
    public void onTokenReceived(String accessToken) {
    }

    /**
     * Only records the choice; it is persisted in validateLoginInfo once sign-in succeeds.
     */
    @Override
    public void onToggleSaveUsername(boolean shouldSaveUsername) {
        toggleSaveUserNameStatus = shouldSaveUsername;
    }

    /**
     * The MFA feature flag selects which client id goes into the configuration; the rest of the
     * configuration is fixed. Credentials are stored in fields before the request so later steps
     * can save them. Request code 988 ties the reply to interpretLoginLibraryStringResponse.
     */
    @Override
    public void onUsernamePasswordEntered(String username, String password) {
        showProgress();
        boolean isMfaAllowed = TSAppSingleton.featureFlagService.get(ALLOW_MFA, false);
        String backForwardURI = "com.TitleSource.MyAppraisals://oidc_callback";
        String clientId = isMfaAllowed ? "YOUR_MFA_CLIENT_ID" : "YOUR_NO_MFA_CLIENT_ID";
        String baseURL  = "https://sso.login-service.example";
        String scopes = "openid profile";
        String selectors = "idp:Atlas";
        String codeVerifier = "pi.flow";
        TSOAuthConfiguration tsoAuthConfiguration = new TSOAuthConfiguration(baseURL, clientId, scopes, selectors, backForwardURI, "authorization_code", "token", codeVerifier, null, true, 30000, 30000);
        this.username = username;
        this.password = password;

        Login.pingLogin(this, username, password, tsoAuthConfiguration, 988, this);
    }

    @Override
    public void onValidatePhoneCodeEntered(String code) {
        showProgress();
        tsoAuthServices.validateSmsOtp(code);
    }

    /**
     * Marks the password as expired and passes the username; the result is handled by
     * changePasswordActivityForResult.
     */
    public void openChangePasswordActivity() {
        Intent intent = new Intent(LoginActivity.this, ChangePasswordActivity.class);
        intent.putExtra("username", username).putExtra("passwordExpired", true);
        changePasswordActivityForResult.launch(intent);
    }

    @Override
    public void requestHideKeyboard() {
        GuiUtils.hideKeyboard(this);
    }

    /**
     * Drawer positions are one higher than list indexes; for example, position 1 gives index 0,
     * the log-in item. Choosing the page already shown does nothing except log the event.
     */
    @Override
    public void selectItemHelper(int position) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.loginContainer);
        NavDrawerItem navDrawerItem = ActionBarItems.get(position - 1).mNavDrawerItem;
        mDrawerLayout.closeDrawer(mDrawerList); // Close drawer once selection is made

        switch (navDrawerItem) {
            case LOG_IN:
                LoginFragment loginFragment = getNewLoginFragment();
                // Opening the form from another page pops every back-stack entry before adding a
                // fresh form, leaving it as the only entry.
                if (fragment == null || !fragment.getClass().equals(LoginFragment.class)) {
                    int count = getSupportFragmentManager().getBackStackEntryCount();
                    for (int i = 0; i < count; i++) {
                        getSupportFragmentManager().popBackStack();
                    }
                    swapFragment(loginFragment, FRAGMENT_USERNAME_PASSWORD);
                }

                TSAppSingleton.logEvents("Login via Login Activity");

                break;
            case SUPPORT:
                SupportFragment supportFragment = new SupportFragment();
                if (fragment == null || !fragment.getClass().equals(SupportFragment.class)) {
                    swapFragment(supportFragment, null);
                }

                TSAppSingleton.logEvents("Support via Login Activity");

                break;
            case LEGAL:
                LegalFragment legalFragment = new LegalFragment();
                if (fragment == null || !fragment.getClass().equals(LegalFragment.class)) {
                    swapFragment(legalFragment, null);
                }

                TSAppSingleton.logEvents("Legal via Login Activity");
                break;
        }

    }

    /**
     * Runs only for a first-time user. With fingerprint unlock available the user chooses to store
     * the credentials (and turn the preference on) or clear them; without it the stored
     * credentials are cleared. Every path ends in firstTimeUserLogin.
     */
    public void setupFingerprintAuthenticationForLogin() {
        if (lockManager.getAppLock().isFingerprintAuthEnabled()) {
            new AlertDialog.Builder(this).setMessage(getResources().getString(R.string.fingerprint_auth_message)).setTitle(R.string.calsatro).setCancelable(false).setIcon(R.drawable.ic_launcher).setPositiveButton(R.string.yes, (di, i) -> {
                Settings.editor().putBoolean("FINGERPRINT_AUTH_ON", true).apply();
                credentials.setUsername(
                        username, false);
                credentials.setPassword(password, false);
                firstTimeUserLogin();

            }).setNegativeButton(R.string.no, (di, i) -> {
                credentials.setUsername(
                        "", true);
                credentials.setPassword(
                        "", true);
                firstTimeUserLogin();

            }).create().show();
        } else {
            credentials.setUsername(
                    "", true);
            credentials.setPassword(
                    "", true);
            firstTimeUserLogin();
        }
    }

    /**
     * Does nothing unless a user object exists. The save-username choice and user identification
     * are applied first. An empty saved user starts first-time setup; a matching one refreshes the
     * app-lock activity time and continues, offering fingerprint storage when the preference is on
     * but no password is stored. A different user opens the user-switch dialog.
     */
    public void validateLoginInfo() {
        String SavedUser;
        if (TSAppSingleton.getUserInfoObject(LoginActivity.this) != null) {
            SavedUser = Settings.settings().getString("saved_user", "");

            Settings.editor().putBoolean("TS_Save_Username", toggleSaveUserNameStatus).apply();
            Dynatrace.identifyUser(username);
            PendoUtilClassKt.setPendoVisitor(TSAppSingleton.getUserInfoObject(this));
            if (toggleSaveUserNameStatus) {
                Settings.editor().putString("ts_saved_user_name_to_load_in_login_page", username).apply();
            }
            if ("".equals(SavedUser)) {
                setupFingerprintAuthenticationForLogin();

            } else if (SavedUser.equals(username)) {
                String orderIdThroughGCMIfUserIsLoggedOut = Settings.settings().getString("orderid_through_gcm_when_user_is_logged_out", "");
                boolean unreadMessageThroughGCMIfUserLoggedOut = Settings.settings().getBoolean("unread_through_gcm_when_user_is_logged_out", false);
                lockManager.getAppLock().setLastActiveMillis();
                if (Settings.settings().getBoolean("FINGERPRINT_AUTH_ON", false) && "".equalsIgnoreCase(credentials.getPassword())) {
                    loginWithFingerprintAuthenticationOptions(orderIdThroughGCMIfUserIsLoggedOut, unreadMessageThroughGCMIfUserLoggedOut);

                } else {
                    navigateToNextPage(orderIdThroughGCMIfUserIsLoggedOut, unreadMessageThroughGCMIfUserLoggedOut);
                }

            } else {
                Intent intent = new Intent(LoginActivity.this, DialogActivity.class);
                dialogActivityForResult.launch(intent);
            }
        }
    }


    /**
     * Result from the fingerprint screen launched in onCreate; on success the stored username and
     * password are submitted as if typed into the form. Any other result code leaves the form as
     * it is.
     */
    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            onUsernamePasswordEntered(credentials.getUsername(), credentials.getPassword());
        }
    }
}
