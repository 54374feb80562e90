/*
 * Runs the signed-in home screen: a navigation drawer whose entries either swap fragments in the
 * dashboard container or start other activities, plus a toolbar with an opportunities action and a
 * messaging badge. onCreate checks the login, builds the drawer entries from the user's roles and
 * selects one. onResume makes this activity the listener for the restful and login libraries, then
 * registers the device's push token and refreshes the unread count. Server results come back
 * through the interpret callbacks: request code 1001 is device registration, and both
 * login-library outcomes lead to logoutUser. A shared progress dialog and a stored alert dialog
 * are opened by these flows and closed together by dismissPotentialProgressDialog.
 */
package com.calsatro.appraisalmobile.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calsatro.appraisalmobile.R;
import com.calsatro.appraisalmobile.Settings;
import com.calsatro.appraisalmobile.TSAppSingleton;
import com.calsatro.appraisalmobile.enums.NavDrawerItem;
import com.calsatro.appraisalmobile.fragments.DashboardFragment;
import com.calsatro.appraisalmobile.fragments.LegalFragment;
import com.calsatro.appraisalmobile.fragments.SettingsFragment;
import com.calsatro.appraisalmobile.fragments.SupportFragment;
import com.calsatro.appraisalmobile.helpers.CustomDialogOnClickListener;
import com.calsatro.appraisalmobile.helpers.GuiUtils;
import com.calsatro.appraisalmobile.helpers.baseutils.AppConfig;
import com.calsatro.appraisalmobile.restful.RestfulSetup;
import com.calsatro.appraisalmobile.restful.TSException;
import com.calsatro.appraisalmobile.restful.TSResponse;
import com.calsatro.appraisalmobile.slidingmenu.model.ActionBarItem;
import com.calsatro.appraisalmobile.slidingmenu.setup.NavigationDrawerSetup;
import com.zensarel.messagingcenter.activities.MessageListActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.torlerex.libraries.datamodel.UserDataModel;
import com.torlerex.libraries.login.Login;
import com.torlerex.libraries.tserrormanager.exception.TsErrorException;
import com.torlerex.libraries.tsrestful.services.TSRestfulService;

import com.zensarel.messagingcenter.MessagingCenter;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Shows dashboard inside drawer fragment
 */
public class DashboardActivity extends BaseActionBarActivity implements NavigationDrawerSetup.OpenMenu, RestfulSetup.RestfulHelper, Login.InterpretResponses {

    /**
     * Milliseconds that a first back press on the dashboard stays armed; onBackPressed passes it
     * to Handler.postDelayed.
     */
    public static final int ON_BACK_PRESS_DELAY = 2000;
    private static final String TAG = "DashboardActivity";
    /**
     * Intent extra key under which the messaging center config is handed to MessageListActivity.
     */
    private static final String CONFIG_EXTRA = "config_extra";
    /**
     * Intent extra carrying a NavDrawerItem; onCreate selects the matching drawer entry when it is
     * present on a fresh create.
     */
    private static final String SELECT_ITEM_EXTRA = "selectItem";
    /**
     * Prefix joined to the access token to form the authorization value in the messaging center
     * config.
     */
    private static final String BEARER = "Bearer ";
    /**
     * Logged-in user read in onCreate; its Roles decide which drawer entries exist, and its
     * UserName goes into the messaging config.
     */
    private UserDataModel userData;
    // True once a device registration call has been retried after a 400.
    private boolean registrationRetried;
    @BindView(R.id.drawer_layout)
    protected DrawerLayout mDrawerLayout;
    @BindView(R.id.left_drawer)
    protected ListView mDrawerList;
    private ArrayList<ActionBarItem> actionBarItems;
    private NavigationDrawerSetup navDrawerSetup;
    private Toolbar toolbar;
    /**
     * Set by the first back press on the dashboard and cleared ON_BACK_PRESS_DELAY later, so only
     * a second press inside that window leaves the app.
     */
    private boolean doubleBackToExitPressedOnce;
    /**
     * Null until onCreateOptionsMenu runs; showPendingAcceptanceView checks for that.
     */
    private MenuItem opportunityMenu;
    private ProgressDialog mProgressDialog;
    /**
     * Also null until the menu is created; onResume uses it to tell whether the messaging config
     * exists yet.
     */
    private TextView badgeCountTextView;
    /**
     * Holds the password-expiring dialog so that it is closed together with the progress dialog.
     */
    private AlertDialog alertDialog;
    /**
     * Built in onCreateOptionsMenu and reused for badge refreshes and for opening the message
     * list.
     */
    private com.zensarel.messagingcenter.models.MessagingCenterConfig messagingCenterConfig;

    /**
     * sends logout event for the singleton classes to handle the cleanup
     */
    private void broadcastEvent() {
        Intent intent = new Intent();
        intent.setAction("com.torlerex.appraisalmobile.ACTION_LOGOUT");
        // logoutUser sends this after the stored token and user have been removed and before the
        // splash screen starts.
        sendBroadcast(intent);
    }

    /**
     * Deletes a file or a directory tree depth first and returns true only if everything was
     * removed. Children go before their directory because File.delete fails on a non-empty
     * directory. The first child that cannot be deleted stops the walk and returns false, leaving
     * later siblings and the parent in place. A null or nonexistent path returns false.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (String aChildren : children) {
                boolean success = deleteDir(new File(dir, aChildren));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    /**
     * Deletes the app cache directory through deleteDir, including the directory itself; the
     * boolean result is ignored, and an exception is only logged.
     */
    public static void trimCache(Context context) {
        try {
            File dir = context.getCacheDir();
            if (dir != null && dir.isDirectory()) {
                deleteDir(dir);
            }
        } catch (Exception ex) {
            Log.e(TAG, "trimCache: " + ex.getMessage(), ex);
        }
    }

    /**
     * Closes whichever of the progress dialog and the stored alert dialog is showing. Either field
     * may be null, for example after the invalid-login path in onCreate, where the progress dialog
     * is never created.
     */
    private void dismissPotentialProgressDialog() {

        if (mProgressDialog != null) {

            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }

        }
        if (alertDialog != null) {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        }

    }

    /**
     * Returns a builder rather than a shown dialog, so callers finish with create().show(). The
     * dialog cannot be cancelled and has a single OK button with no action of its own.
     */
    private AlertDialog.Builder displayAlertDialog(String message) {
        return new AlertDialog.Builder(DashboardActivity.this)
                .setTitle(R.string.attention)
                .setCancelable(false)
                .setMessage(message)
                .setNeutralButton(R.string.ok, null);
    }

    /**
     * Callback for the unread notification count request. A success body is parsed with Gson into
     * NotificationCount and drives the badge, while both error paths show the library's error
     * message in the attention dialog from displayAlertDialog.
     */
    private TSRestfulService.GetCallback notificationCountCallBack() {
        return new TSRestfulService.GetCallback() {
            @Override
            public void onSuccess(String response, int requestCode) {

                com.zensarel.messagingcenter.models.NotificationCount notificationCount = new Gson().fromJson(response, com.zensarel.messagingcenter.models.NotificationCount.class);
                setBadge(notificationCount);
            }

            private void setBadge(com.zensarel.messagingcenter.models.NotificationCount notificationCount) {

                // Counts below 1 hide the badge instead of showing 0; a count of 3 makes it
                // visible with the text "3".
                if (notificationCount.getUnreadNotificationCount() < 1) {

                    badgeCountTextView.setVisibility(View.GONE);
                } else {

                    badgeCountTextView.setVisibility(View.VISIBLE);
                    badgeCountTextView.setText(String.valueOf(notificationCount.getUnreadNotificationCount()));
                }
            }

            @Override
            public void onError(Throwable error, TsErrorException ex, int requestCode) {
                displayAlertDialog(ex.getErrorMessage()).create().show();
            }

            @Override
            public void onErrorWithResponse(String response, TsErrorException ex, int requestCode) {
                displayAlertDialog(ex.getErrorMessage()).create().show();
            }
        };
    }

    /**
     * initializes the navigation drawer items; trainee appraisers don't get
     * the opportunities, profile and availability entries
     */
    private void initActionBar() {

        // For most users the order is dashboard, appointments, cancel pending, messages,
        // opportunities, profile, availability, support, settings, legal, logout: 11 entries.
        // Trainees get 8, so every entry after messages moves up by three; support goes from
        // position 8 to 5. selectItemHelper reads this list with one-based positions.
        actionBarItems = new ArrayList<>();
        ActionBarItem dashboard = new ActionBarItem();
        ActionBarItem appointments = new ActionBarItem();
        ActionBarItem help = new ActionBarItem();
        ActionBarItem settings = new ActionBarItem();
        ActionBarItem legal = new ActionBarItem();
        ActionBarItem logout = new ActionBarItem();
        ActionBarItem NewOrders = new ActionBarItem();
        ActionBarItem Profile = new ActionBarItem();
        ActionBarItem Messages = new ActionBarItem();
        ActionBarItem cancelPending = new ActionBarItem();
        ActionBarItem availability = new ActionBarItem();

        dashboard.mActionBarItemName = getString(R.string.dashboard);
        dashboard.mActionBarItemIcon = R.drawable.ic_dashboard;
        dashboard.mNavDrawerItem = NavDrawerItem.DASHBOARD;
        appointments.mActionBarItemName = getString(R.string.appointments);
        appointments.mActionBarItemIcon = R.drawable.ic_appointments;
        appointments.mNavDrawerItem = NavDrawerItem.APPOINTMENTS;
        cancelPending.mActionBarItemName = getString(R.string.cancel_pending_text);
        cancelPending.mActionBarItemIcon = R.drawable.ic_warning;
        cancelPending.mNavDrawerItem = NavDrawerItem.CANCEL_PENDING;
        NewOrders.mActionBarItemName = getString(R.string.opportunities_text);
        NewOrders.mActionBarItemIcon = R.drawable.ic_new_orders;
        NewOrders.mNavDrawerItem = NavDrawerItem.NEW_ORDERS;
        availability.mActionBarItemName = getString(R.string.availability);
        availability.mActionBarItemIcon = R.drawable.ic_availability;
        availability.mNavDrawerItem = NavDrawerItem.AVAILABILITY;
        Messages.mActionBarItemName = getString(R.string.unread_messages);
        Messages.mActionBarItemIcon = R.drawable.ic_chat;
        Messages.mNavDrawerItem = NavDrawerItem.UNREAD_MESSAGES;
        Profile.mActionBarItemName = getString(R.string.profile);
        Profile.mActionBarItemIcon = R.drawable.ic_person;
        Profile.mNavDrawerItem = NavDrawerItem.PROFILE;
        help.mActionBarItemName = getString(R.string.support);
        help.mActionBarItemIcon = R.drawable.ic_help;
        help.mNavDrawerItem = NavDrawerItem.SUPPORT;
        settings.mActionBarItemName = getString(R.string.action_settings);
        settings.mActionBarItemIcon = R.drawable.ic_settings;
        settings.mNavDrawerItem = NavDrawerItem.SETTINGS;
        legal.mActionBarItemName = getString(R.string.legal);
        legal.mActionBarItemIcon = R.drawable.ic_info;
        legal.mNavDrawerItem = NavDrawerItem.LEGAL;
        logout.mActionBarItemName = getString(R.string.logout);
        logout.mActionBarItemIcon = R.drawable.ic_exit;
        logout.mNavDrawerItem = NavDrawerItem.LOG_OUT;

        actionBarItems.add(dashboard);
        actionBarItems.add(appointments);
        actionBarItems.add(cancelPending);
        actionBarItems.add(Messages);
        // The role test is an exact string match in Roles; onCreateOptionsMenu hides the toolbar's
        // opportunity action for the same role.
        if (!userData.Roles.contains("TRAINEEAPPRAISER")) {
            actionBarItems.add(NewOrders);
            actionBarItems.add(Profile);
            actionBarItems.add(availability);
        }
        actionBarItems.add(help);
        actionBarItems.add(settings);
        actionBarItems.add(legal);
        actionBarItems.add(logout);

        // The drawer setup receives the finished list and this activity as its OpenMenu, so it has
        // to be built after every entry is added; onPostCreate later calls into it.
        navDrawerSetup = new NavigationDrawerSetup(mDrawerLayout, mDrawerList, toolbar, DashboardActivity.this, actionBarItems, this, getLayoutInflater());

        navDrawerSetup.configureDrawer();
    }

    /**
     * asks the user to confirm the logout; on yes, logs the event and starts
     * the logout request, otherwise just closes the dialog.
     */
    private void logout() {
        AlertDialog.Builder dlgAlert = new AlertDialog.Builder(this);
        dlgAlert.setCancelable(false);
        dlgAlert
                .setIcon(R.drawable.ic_launcher)
                .setMessage(getString(R.string.logout_confirmation))
                .setPositiveButton(R.string.yes,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                // The progress dialog stays up until a login-library callback runs
                                // logoutUser, which dismisses it; 987 is the request code passed
                                // to the library, and those callbacks ignore it.
                                TSAppSingleton.logEvents("Logout via Dashboard Activity");
                                dlgAlert.create().dismiss();
                                mProgressDialog.setMessage("Logging Out...");
                                mProgressDialog.show();
                                Login.logout(987);

                            }
                        }).setNegativeButton(R.string.no, null).create().show();
    }

    /**
     * Ends the session locally and restarts at the splash screen. The stored token and user are
     * removed before the logout broadcast, and the clear-task flags empty the back stack so Back
     * cannot return here. Both login-library callbacks call this, so it runs whether the server
     * logout succeeded or failed.
     */
    private void logoutUser() {
        dismissPotentialProgressDialog();
        mDrawerLayout.closeDrawer(mDrawerList);
        TSAppSingleton.removeTokenObjectAndUserObject(DashboardActivity.this);
        Intent intent = new Intent(DashboardActivity.this, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        broadcastEvent();
        startActivity(intent);
        finish();
    }

    /**
     * this method opens the 'Appointment' page from within the drawer fragment.
     */
    private void openAppointments() {
        // The drawer is closed before the activity starts, so it is already closed on return; the
        // activity is started for a result under request code 2.
        TSAppSingleton.logEvents("Appointments List via Dashboard Activity");
        mDrawerLayout.closeDrawer(mDrawerList);
        Intent intent = new Intent(DashboardActivity.this, TabPagerActivity.class);
        intent.putExtra("tabChoice", "1");
        startActivityForResult(intent, 2);
    }

    /**
     * this method opens the 'Dashboard' page from within the drawer fragment.
     */
    private void openDashboard(Fragment existingFragment) {
        TSAppSingleton.logEvents("Dashboard List via Dashboard Activity");
        // When the container already shows a DashboardFragment, tapping the entry only closes the
        // drawer and the fragment keeps its state. Class equality means a subclass counts as a
        // different fragment and gets replaced. openLegal, openSettings and openSupport follow the
        // same rule for their own fragment classes.
        if (existingFragment != null && existingFragment.getClass().equals(DashboardFragment.class)) {
            mDrawerLayout.closeDrawer(mDrawerList);
        } else {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.dashboardContainer, new DashboardFragment())
                    .commit();
            mDrawerLayout.closeDrawer(mDrawerList);
        }
        // The title is set in both branches, so it is right even when the fragment is reused.
        setTitle(getString(R.string.dashboard));
    }

    /**
     * this method opens the 'Legal' page from within the drawer fragment.
     */
    private void openLegal(Fragment existingFragment) {
        TSAppSingleton.logEvents("Legal via Dashboard Activity");
        if (existingFragment != null && existingFragment.getClass().equals(LegalFragment.class)) {
            mDrawerLayout.closeDrawer(mDrawerList);
        } else {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.dashboardContainer, new LegalFragment())
                    .commit();
            mDrawerLayout.closeDrawer(mDrawerList);
        }
        setTitle(getString(R.string.legal));
    }

    /**
     * this method opens the 'Settings' page from within the drawer fragment.
     */
    private void openSettings(Fragment existingFragment) {
        TSAppSingleton.logEvents("Settings via Dashboard Activity");
        if (existingFragment != null && existingFragment.getClass().equals(SettingsFragment.class)) {
            mDrawerLayout.closeDrawer(mDrawerList);
        } else {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.dashboardContainer, new SettingsFragment())
                    .commit();
            mDrawerLayout.closeDrawer(mDrawerList);
        }
        setTitle(getString(R.string.action_settings));
    }

    /**
     * this method opens the 'Support' page from within the drawer fragment.
     */
    private void openSupport(Fragment existingFragment) {
        TSAppSingleton.logEvents("Support via Dashboard Activity");
        if (existingFragment != null && existingFragment.getClass().equals(SupportFragment.class)) {
            mDrawerLayout.closeDrawer(mDrawerList);
        } else {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.dashboardContainer, new SupportFragment())
                    .commit();
            mDrawerLayout.closeDrawer(mDrawerList);
        }
        setTitle(getString(R.string.support));
    }

    /**
     * Shows the progress dialog until interpretError or interpretStringResponse handles request
     * code 1001. Resetting registrationRetried gives each new registration its own single retry.
     */
    public void callRegisteredDeviceApi(String GCMRegistrationId) {
        mProgressDialog.setMessage("Registering device for notifications...");
        mProgressDialog.show();
        registrationRetried = false;
        RestfulSetup.deviceNotificationsRegisterDevice(GCMRegistrationId, 1001);
    }

    @Override
    public void interpretError(TSException errorParm, int requestCode, boolean isLocked, String mOrderDetailID) {
        if (requestCode == 1001) {
            // A 400 on device registration resends the stored id once with the same request code;
            // a further 400 closes the progress dialog and shows the error.
            if (errorParm.getCode() == 400 && !registrationRetried) {
                registrationRetried = true;
                // The retry reads the id back from settings rather than reusing the value first
                // passed. Both callers of callRegisteredDeviceApi take the id from settings or
                // store it there first, so it is the same id.
                String GCMRegistrationId = Settings.settings().getString("ts_gcm_registration_id", "");
                RestfulSetup.deviceNotificationsRegisterDevice(GCMRegistrationId, 1001);
            } else {
                dismissPotentialProgressDialog();
                GuiUtils.showAlertBox(this, errorParm.getMessage());
            }
        } else {
            // Errors for other request codes only close the dialogs and show no message.
            dismissPotentialProgressDialog();
        }
    }

    @Override
    public void interpretLoginLibraryError(com.torlerex.libraries.login.TSException errorParm, int requestCode) {
        // Any login-library error, including a failed logout request, still ends the session
        // locally.
        logoutUser();
    }

    /**
     * JSON responses from the login library are ignored; only the string response and error paths
     * complete a logout.
     */
    @Override
    public void interpretLoginLibraryResponse(JSONObject response, int requestCode) {
    }

    @Override
    public void interpretLoginLibraryStringResponse(String response, int requestCode) {
        logoutUser();
    }

    @Override
    public void interpretStringResponse(TSResponse response, int requestCode, String orderDetailsID) {
        // Recording success makes later onResume calls skip registration until a new Firebase
        // token is stored with the flag cleared.
        if (requestCode == 1001) {
            dismissPotentialProgressDialog();
            Settings.editor()
                    .putBoolean("deviceIsRegistered", true)
                    .apply();
        }
    }

    /**
     * Goes back to the dashboard; on the dashboard, a second back press
     * within the delay sends the user to the home screen
     */
    @Override
    public void onBackPressed() {

        // Any screen other than a DashboardFragment, including an empty container, goes back to a
        // new dashboard, hides the opportunity action and resets the title, so Back never leaves
        // the activity from a drawer page.
        Fragment dashBoard = getSupportFragmentManager().findFragmentById(R.id.dashboardContainer);
        if (dashBoard == null || !dashBoard.getClass().equals(DashboardFragment.class)) {
            opportunityMenu.setVisible(false);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.dashboardContainer, new DashboardFragment())
                    .commit();
            setTitle(getString(R.string.dashboard));
        } else {
            // A press at 0 ms arms the flag and shows the toast; a press at 1500 ms trims the
            // cache and opens the home screen. With no second press, the handler clears the flag
            // at 2000 ms and the next press only arms it again. The activity is not finished; the
            // home intent just moves the user to the launcher.
            if (doubleBackToExitPressedOnce) {
                try {
                    trimCache(DashboardActivity.this);
                } catch (Exception ex) {
                    Log.e(TAG, "onBackPressed: " + ex.getMessage(), ex);
                }
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
            }
            // This also runs after the home screen is launched, so each press re-arms the flag and
            // schedules another reset.
            this.doubleBackToExitPressedOnce = true;
            final Handler handler = new Handler();
            Toast.makeText(DashboardActivity.this, getString(R.string.click_back_to_exit),
                    Toast.LENGTH_SHORT).show();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    doubleBackToExitPressedOnce = false;
                }
            }, ON_BACK_PRESS_DELAY);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        ButterKnife.bind(this);

        // Without a valid login, the stored session is cleared and the splash screen starts. All
        // setup sits in the else branch, so none of it runs in that case.
        if (TSAppSingleton.invalidUserLoginVerification(this)) {
            TSAppSingleton.removeTokenObjectAndUserObject(this);
            Intent intent = new Intent(this, SplashActivity.class);
            TSAppSingleton.broadcastEventForLogout(this);
            startActivity(intent);
            finish();
        }else {
            userData = TSAppSingleton.getUserInfoObject(this);
        // Not cancellable; shared by device registration and logout.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);

        Intent mIntent = getIntent();
        boolean orderCancelledExists = mIntent.getBooleanExtra("orderCancelledExists", false);

        // A caller can pass orderCancelledExists with the message text in orderCancelledAlert to
        // show an alert on arrival.
        if (orderCancelledExists) {
            GuiUtils.showAlertBox(this, getIntent().getStringExtra("orderCancelledAlert"));
        }

        // A missing or empty message shows nothing. Otherwise the dialog's negative button, with
        // the update_password label, opens ChangePasswordActivity, while the positive button's
        // listener does nothing.
        if (getIntent().hasExtra("password_expiring_message") && !getIntent().getExtras().getString("password_expiring_message", "").isEmpty()) {
            String passwordMessage = getIntent().getExtras().getString("password_expiring_message");
            alertDialog = GuiUtils.showCustomDialog(this, getString(R.string.dialog_password_expiring_title), passwordMessage, false, getString(R.string.activity_dialog_accept), getString(R.string.update_password), new CustomDialogOnClickListener() {
                @Override
                public void onPositiveButtonClick() {
                }

                @Override
                public void onNegativeButtonClick() {
                    startActivity(new Intent(DashboardActivity.this, ChangePasswordActivity.class));
                }
            });
        }

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The toggle ties the toolbar's home button to the drawer, and adding it as a drawer
        // listener keeps its state in step with the drawer opening and closing.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this,
                mDrawerLayout, toolbar, R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);

        mDrawerLayout.addDrawerListener(drawerToggle);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        // Has to run after the toolbar and drawer views exist, because NavigationDrawerSetup
        // receives them.
        initActionBar();
        mDrawerList.setOnItemClickListener(new DrawerItemClickListener());
        setTitle(getString(R.string.dashboard));
        // The extra is honoured only on a fresh create. Recreation and a missing extra both select
        // position 1, the dashboard, which openDashboard leaves in place if the container already
        // holds a DashboardFragment.
        if (savedInstanceState == null && getIntent().getExtras() != null && getIntent().getExtras().getSerializable(SELECT_ITEM_EXTRA) != null) {
            NavDrawerItem navItem = (NavDrawerItem) getIntent().getExtras().getSerializable(SELECT_ITEM_EXTRA);
            // Maps the item to a one-based position: for most users AVAILABILITY sits at index 6,
            // so selectItemHelper(7) runs. If the item is not in this user's list, such as
            // AVAILABILITY for a trainee, nothing is selected.
            for (int i = 0; i < actionBarItems.size(); i++) {
                if (actionBarItems.get(i).mNavDrawerItem == navItem) {
                    selectItemHelper(i + 1);
                }
            }
        } else {
            selectItemHelper(1);
        }

        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.dashboard_menu, menu);
        opportunityMenu = menu.findItem(R.id.action_opportunity);
        if (userDataModel.Roles.contains("TRAINEEAPPRAISER")) {
            opportunityMenu.setVisible(false);
        }

        // A custom action view takes clicks itself, so the listener below forwards them to
        // onOptionsItemSelected to open the message list.
        final MenuItem menuItem = menu.findItem(R.id.notification_center);
        View actionView = menuItem.getActionView();
        badgeCountTextView = actionView.findViewById(R.id.messaging_center_badge);
        // Built here because it needs the access token and the user name. The first unread count
        // is fetched right after with request code 2001, and onResume refreshes it from then on.
        messagingCenterConfig =
                new com.zensarel.messagingcenter.models.MessagingCenterConfig(BEARER + TSAppSingleton.getTokenObject(this).access_token, AppConfig.getBasePath(), "APPNOTWEB", userData.UserName);

        new MessagingCenter(getApplication(), messagingCenterConfig)
                .getNotificationCount(2001, notificationCountCallBack());
        actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOptionsItemSelected(menuItem);
            }
        });

        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any dialog still showing so that none outlives the activity's window.
        dismissPotentialProgressDialog();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The opportunity action returns true as handled. The notification branch starts the
        // message list with the config and then still falls through to the superclass.
        if (item != null && item.getItemId() == R.id.action_opportunity) {
            startActivity(new Intent(DashboardActivity.this, NewOpportunitiesActivity.class));
            return true;
        } else if (item != null && item.getItemId() == R.id.notification_center) {
            Intent messageCenterIntent = new Intent(this, MessageListActivity.class);
            messageCenterIntent.putExtra(CONFIG_EXTRA, messagingCenterConfig);
            startActivity(messageCenterIntent);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Relies on navDrawerSetup, which initActionBar creates during onCreate.
        navDrawerSetup.onPostCreateHelper();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // registers this activity as the listener for API and login responses
        RestfulSetup.restfulSetUpHelperListener(DashboardActivity.this, AppConfig.getBasePath(), this);
        // Both listeners point back at this activity, which is how results reach the interpret
        // methods; they are set again on every resume.
        Login.initializeInterpretResponsesListener(this, AppConfig.getBasePath(), this);

        // There are three cases. A stored id that is not yet registered gets registered now. With
        // no stored id, a Firebase token is fetched, stored with the flag cleared and then
        // registered. A stored, registered id needs nothing. A failed token task is ignored until
        // the next resume.
        boolean deviceIsReg = Settings.settings().getBoolean("deviceIsRegistered", false);
        String GCMId = Settings.settings().getString("ts_gcm_registration_id", "");
        if (!deviceIsReg && !"".equals(GCMId)) {
            callRegisteredDeviceApi(GCMId);
        } else {
            if ("".equals(GCMId)) {
                FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        if (task.isSuccessful()) {
                            String token = task.getResult();
                            Settings
                                    .editor()
                                    .putString("ts_gcm_registration_id", token)
                                    .putBoolean("deviceIsRegistered", false)
                                    .apply();
                            callRegisteredDeviceApi(token);
                        }
                    }
                });

            }
        }
        // The badge view and the messaging config exist only after onCreateOptionsMenu, so this
        // refresh is skipped until then.
        if (badgeCountTextView != null) {
            new MessagingCenter(getApplication(), messagingCenterConfig)
                    .getNotificationCount(2001, notificationCountCallBack());
        }
    }

    @Override
    public void onPrepareOptionsMenuHelper() {
    }

    @Override
    public void selectItemHelper(int position) {
        // Positions are one-based: 1 reads actionBarItems index 0. Entries with their own fragment
        // go through the open methods, which reuse a matching fragment. The rest close the drawer
        // and start an activity, except LOG_OUT, which only asks for confirmation.
        final Fragment existingFragment = getSupportFragmentManager().findFragmentById(R.id.dashboardContainer);
        NavDrawerItem navDrawerItem = actionBarItems.get(position - 1).mNavDrawerItem;
        switch (navDrawerItem) {
            case DASHBOARD:
                openDashboard(existingFragment);
                break;
            case APPOINTMENTS:
                openAppointments();
                break;
            case CANCEL_PENDING:
                TSAppSingleton.logEvents("Cancel Pending List via Dashboard Activity");
                mDrawerLayout.closeDrawer(mDrawerList);
                startActivity(new Intent(DashboardActivity.this, CancelPendingActivity.class));
                break;
            case UNREAD_MESSAGES:
                TSAppSingleton.logEvents("Unread Messages via Dashboard Activity");
                mDrawerLayout.closeDrawer(mDrawerList);
                Intent intent = new Intent(DashboardActivity.this, UnreadMessageQueueActivity.class);
                startActivity(intent);
                break;
            case NEW_ORDERS:
                TSAppSingleton.logEvents("New Opportunities via Dashboard Activity");
                mDrawerLayout.closeDrawer(mDrawerList);
                startActivity(new Intent(DashboardActivity.this, NewOpportunitiesActivity.class));
                break;
            case PROFILE:
                TSAppSingleton.logEvents("Profile via Dashboard Activity");
                mDrawerLayout.closeDrawer(mDrawerList);
                Intent profileIntent = new Intent(DashboardActivity.this, VendorProfileActivity.class);
                startActivity(profileIntent);
                break;
            case AVAILABILITY:
                TSAppSingleton.logEvents("Availability via Dashboard Activity");
                mDrawerLayout.closeDrawer(mDrawerList);
                Intent availabilityIntent = new Intent(DashboardActivity.this, VendorAvailabilityActivity.class);
                startActivity(availabilityIntent);
                break;
            case SUPPORT:
                openSupport(existingFragment);
                break;
            case SETTINGS:
                openSettings(existingFragment);
                break;
            case LEGAL:
                openLegal(existingFragment);
                break;
            case LOG_OUT:
                logout();
                break;
            default:
                break;
        }
    }

    /**
     * Shows or hides the opportunity action; before the menu exists the call has no effect.
     */
    public void showPendingAcceptanceView(boolean selectedItem) {
        if (opportunityMenu != null) {
            opportunityMenu.setVisible(selectedItem);
        }
    }

    private class DrawerItemClickListener implements
            AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView parent, View view, int position,
                                long id) {
            // The list position is passed unchanged; selectItemHelper subtracts one to index
            // actionBarItems.
            selectItemHelper(position);
        }
    }
}
