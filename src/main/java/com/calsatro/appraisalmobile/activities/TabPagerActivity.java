/*
 * Shows four appraisal lists (schedule now, scheduled, reports due, pipeline) as swipeable tabs,
 * with a navigation drawer, a toolbar search and logout. onCreate loads the user, builds the
 * drawer entries, the fragment pager and the tab strip. onCreateOptionsMenu wires the SearchView,
 * and each text change goes through searchQueryResults to the adapter of the page showing now,
 * chosen by tab index. While search is open, swiping and the drawer are locked and a
 * shared-preference flag is set; closeSearchView clears the filter and undoes all three. Results
 * from launched screens trigger list reloads, the dialer or a running count of read messages, and
 * login-library callbacks end in logoutUser.
 */
package com.calsatro.appraisalmobile.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calsatro.appraisalmobile.R;
import com.calsatro.appraisalmobile.TSAppSingleton;
import com.calsatro.appraisalmobile.adapters.PipelineAppraisalsAdapter;
import com.calsatro.appraisalmobile.adapters.ReportsDueAdapter;
import com.calsatro.appraisalmobile.adapters.ScheduledAppraisalsAdapter;
import com.calsatro.appraisalmobile.adapters.UnscheduledAppraisalsAdapter;
import com.calsatro.appraisalmobile.data.ConfigFileData;
import com.calsatro.appraisalmobile.enums.NavDrawerItem;
import com.calsatro.appraisalmobile.fragments.PipelineAppraisalListFragment;
import com.calsatro.appraisalmobile.fragments.ReportsDueListFragment;
import com.calsatro.appraisalmobile.fragments.ScheduledAppraisalListFragment;
import com.calsatro.appraisalmobile.fragments.UnscheduledAppraisalListFragment;
import com.calsatro.appraisalmobile.helpers.CustomViewPager;
import com.calsatro.appraisalmobile.helpers.baseutils.AppConfig;
import com.calsatro.appraisalmobile.helpers.tablayout.SlidingTabLayout;
import com.calsatro.appraisalmobile.model.ClientDataModel;
import com.calsatro.appraisalmobile.restful.RestfulSetup;
import com.calsatro.appraisalmobile.restful.TSResponse;
import com.calsatro.appraisalmobile.slidingmenu.model.ActionBarItem;
import com.calsatro.appraisalmobile.slidingmenu.setup.NavigationDrawerSetup;
import com.torlerex.libraries.datamodel.UserDataModel;
import com.torlerex.libraries.login.Login;
import com.torlerex.libraries.login.TSException;
import com.torlerex.libraries.tsfirebaselib.TSFirebase;

import com.dynatrace.android.callback.Callback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Class to display the Unscheduled, Scheduled, Reports Due, Pipeline Appraisals
 * tabbed view
 */
public class TabPagerActivity extends BaseActionBarActivity implements NavigationDrawerSetup.OpenMenu, RestfulSetup.RestfulHelper, SlidingTabLayout.setSearchHintInterface, Login.InterpretResponses {
    /**
     * Must be found and set as the action bar before initActionBar runs, because the drawer setup
     * is built with it.
     */
    private Toolbar toolbar;

    /**
     * Found in initActionBar; its lock mode is switched to locked-closed while searching and back
     * to unlocked when search closes.
     */
    private DrawerLayout mDrawerLayout;

    /**
     * The drawer's list view; onPrepareOptionsMenuHelper hides the search item while it is shown.
     */
    private ListView mDrawerList;

    /**
     * Built in initActionBar; onOptionsItemSelected and onPostCreate hand work to it, so both rely
     * on onCreate having run first.
     */
    private NavigationDrawerSetup navDrawerSetup;

    /**
     * Page indexes 0 to 3 follow tab order, and searchQueryResults and getItem both switch on that
     * same index.
     */
    private CustomViewPager viewpager;

    /**
     * Stored by onCreateOptionsMenu; the search handlers and onPrepareOptionsMenuHelper read items
     * from it, so they need the menu inflated first.
     */
    private Menu menu;

    /**
     * Drawer entries in display order; selectItemHelper looks them up by position minus one, so
     * this order must match what the drawer shows.
     */
    private ArrayList<ActionBarItem> actionBarItems;

    /**
     * Preference key that is true while the search view is open and false otherwise.
     */
    private static final String DISABLE_REFRESH_EXTRA = "disableRefresh";

    private SlidingTabLayout mSlidingTabLayout;

    /**
     * Set by dimissSearchView; onBackPressed and setHint use it to tell whether search is
     * expanded.
     */
    private MenuItem searchMenuItem;

    /**
     * Created at the end of onCreate and not cancelable; shown while logout runs and dismissed in
     * logoutUser.
     */
    private ProgressDialog mProgressDialog;

    /**
     * Editor on the default shared preferences; the search toggles commit, which writes at once,
     * while onCreate uses apply.
     */
    private SharedPreferences.Editor editor;

    /**
     * Loaded in onCreate before initActionBar, because its roles decide which drawer entries
     * appear.
     */
    private UserDataModel userData;

    /**
     * Running total of read messages reported by screens that return under request code 2, passed
     * back through this activity's result.
     */
    private int readMessages;

    /**
     * Hidden when the menu is created; only showPendingAcceptanceView makes it visible.
     */
    private MenuItem opportunityMenu;

    private SearchView searchView;

    /**
     * Tab titles in page order; getPageTitle reads them by position, so they must be added in the
     * same order as getItem's cases.
     */
    private final List<SamplePagerItem> mTabs = new ArrayList<>();

    /**
     * Page index whose list the search filters.
     */
    private int selectedIndex;

    /**
     * Filters the current tab's list on every text change in the search field.
     */
    TextWatcher searchViewText = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i,
                                      int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence queryString, int i, int i1, int i2) {
            // Read on each change so the filter targets the visible tab; swiping is locked while
            // search is open, so this stays on the tab the search started from.
            selectedIndex = viewpager.getCurrentItem();
            // Only text passing this check is filtered here; the full list is restored by
            // closeSearchView, which passes an empty query directly.
            if (queryString != null && !queryString.equals("")) {
                // Trimming can still give an empty query: typing two spaces yields "", which
                // reaches the adapter as filter("").
                String query = queryString.toString().trim();
                searchQueryResults(selectedIndex, query);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };

    /**
     * Sends an implicit broadcast with a logout action so other components listening for it can
     * react; logoutUser sends it just before starting the splash screen.
     */
    private void broadcastEvent() {
        Intent intent = new Intent();
        intent.setAction("com.torlerex.appraisalmobile.ACTION_LOGOUT");
        sendBroadcast(intent);

    }

    /**
     * Closes the search view when the search menu item collapses
     *
     * @param item MenuItem
     */
    private void dimissSearchView(MenuItem item) {
        // Saved so onBackPressed and setHint can check whether search is expanded.
        searchMenuItem = item;
        searchMenuItem
                .setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                    @Override
                    public boolean onMenuItemActionCollapse(MenuItem item) {
                        // Collapsing the action view, whether by back or by the toolbar, resets
                        // the filter and unlocks paging; returning true lets the collapse go
                        // ahead.
                        closeSearchView();
                        return true;
                    }

                    @Override
                    public boolean onMenuItemActionExpand(MenuItem item) {
                        return true;
                    }
                });
    }

    /**
     * Locks swiping and the drawer so the page being filtered cannot change under the search;
     * commit writes the flag at once so readers of the preference see it.
     */
    private void disableViewPager() {
        viewpager.setPagingEnabled(false);
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        editor.putBoolean(DISABLE_REFRESH_EXTRA, true);
        editor.commit();
    }

    private void dismissPotentialProgressDialog() {
        // The dialog may not be showing, for example when the login library fails before logout
        // began, so it is only dismissed when visible.
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Marks both the appraisal lists and the pipeline list for reload first, then opens the dialer
     * on the hotline entry chosen by the config's hotline index; when no config object is found,
     * only the reload flags are set.
     */
    private void displayDialer() {
        ClientDataModel.getInstance().checkWhetherWeNeedRefreshInTheList(this, true);
        ClientDataModel.getInstance().checkPipelineListNeedsReload(this, true);
        ConfigFileData configFileDataObject = TSAppSingleton.getConfigFileDataObject(this);
        if (configFileDataObject != null) {
            Intent dialerIntent = new Intent(
                    Intent.ACTION_DIAL);
            dialerIntent
                    .setData(Uri.parse("tel:"
                            + configFileDataObject.FeedbackSubjectLines.get(configFileDataObject.getHotlineIndex()).Phone));
            startActivity(dialerIntent);
        }
    }

    /**
     * Builds the drawer entries and hands them to the drawer setup. The order is Dashboard,
     * Appointments, Cancel pending and Unread messages, then Opportunities, Profile and
     * Availability for users whose roles exist and lack the trainee role, then Support, Settings,
     * Legal and Log out: 11 entries in that case and 8 otherwise.
     */
    private void initActionBar() {
        mDrawerLayout = findViewById(R.id.drawer_layout);

        mDrawerList = findViewById(R.id.left_drawer);

        actionBarItems = new ArrayList<>();

        ActionBarItem dashboardActionBar = new ActionBarItem();
        ActionBarItem appointmentsActionBar = new ActionBarItem();
        ActionBarItem supportActionBar = new ActionBarItem();
        ActionBarItem settingsActionBar = new ActionBarItem();
        ActionBarItem legalActionBar = new ActionBarItem();
        ActionBarItem logOutActionBar = new ActionBarItem();
        ActionBarItem unreadMessagesActionbar = new ActionBarItem();
        ActionBarItem newOrders = new ActionBarItem();
        ActionBarItem cancelPending = new ActionBarItem();
        ActionBarItem profile = new ActionBarItem();
        ActionBarItem availability = new ActionBarItem();

        dashboardActionBar.mActionBarItemName = getString(R.string.dashboard);
        dashboardActionBar.mActionBarItemIcon = R.drawable.ic_dashboard;
        dashboardActionBar.mNavDrawerItem = NavDrawerItem.DASHBOARD;

        appointmentsActionBar.mActionBarItemName = getString(R.string.appointments);
        appointmentsActionBar.mActionBarItemIcon = R.drawable.ic_appointments;
        appointmentsActionBar.mNavDrawerItem = NavDrawerItem.APPOINTMENTS;

        cancelPending.mActionBarItemName = getString(R.string.cancel_pending_text);
        cancelPending.mActionBarItemIcon = R.drawable.ic_warning;
        cancelPending.mNavDrawerItem = NavDrawerItem.CANCEL_PENDING;

        newOrders.mActionBarItemName = getString(R.string.opportunities_text);
        newOrders.mActionBarItemIcon = R.drawable.ic_new_orders;
        newOrders.mNavDrawerItem = NavDrawerItem.NEW_ORDERS;

        unreadMessagesActionbar.mActionBarItemName = getString(R.string.unread_messages);
        unreadMessagesActionbar.mActionBarItemIcon = R.drawable.ic_chat;
        unreadMessagesActionbar.mNavDrawerItem = NavDrawerItem.UNREAD_MESSAGES;

        profile.mActionBarItemName = getString(R.string.profile);
        profile.mActionBarItemIcon = R.drawable.ic_person;
        profile.mNavDrawerItem = NavDrawerItem.PROFILE;

        availability.mActionBarItemName = getString(R.string.availability);
        availability.mActionBarItemIcon = R.drawable.ic_availability;
        availability.mNavDrawerItem = NavDrawerItem.AVAILABILITY;

        supportActionBar.mActionBarItemName = getString(R.string.support);
        supportActionBar.mActionBarItemIcon = R.drawable.ic_help;
        supportActionBar.mNavDrawerItem = NavDrawerItem.SUPPORT;

        settingsActionBar.mActionBarItemName = getString(R.string.action_settings);
        settingsActionBar.mActionBarItemIcon = R.drawable.ic_settings;
        settingsActionBar.mNavDrawerItem = NavDrawerItem.SETTINGS;

        legalActionBar.mActionBarItemName = getString(R.string.legal);
        legalActionBar.mActionBarItemIcon = R.drawable.ic_info;
        legalActionBar.mNavDrawerItem = NavDrawerItem.LEGAL;

        logOutActionBar.mActionBarItemName = getString(R.string.logout);
        logOutActionBar.mActionBarItemIcon = R.drawable.ic_exit;
        logOutActionBar.mNavDrawerItem = NavDrawerItem.LOG_OUT;

        actionBarItems.add(dashboardActionBar);
        actionBarItems.add(appointmentsActionBar);
        actionBarItems.add(cancelPending);
        actionBarItems.add(unreadMessagesActionbar);
        // A null user or a null role list both leave out the three role-gated entries; only a null
        // user is also logged as a crash event.
        if (userData != null && userData.Roles != null && !userData.Roles.contains("TRAINEEAPPRAISER")) {
            actionBarItems.add(newOrders);
            actionBarItems.add(profile);
            actionBarItems.add(availability);
        } else if (userData == null) {
            TSFirebase.logEventForCrash("UserDataModel is null");
        }

        actionBarItems.add(supportActionBar);
        actionBarItems.add(settingsActionBar);
        actionBarItems.add(legalActionBar);
        actionBarItems.add(logOutActionBar);

        // The drawer setup receives the items and this activity as its callback, which later
        // arrives in selectItemHelper and onPrepareOptionsMenuHelper.
        navDrawerSetup = new NavigationDrawerSetup(mDrawerLayout,
                mDrawerList, toolbar, this, actionBarItems, this, getLayoutInflater());
        navDrawerSetup.configureDrawer();

    }

    /**
     * Order matters: the dialog is dismissed and stored tokens and user removed before the logout
     * broadcast, then the splash screen starts with clear-task flags so no earlier screen stays on
     * the back stack, and this activity finishes.
     */
    private void logoutUser() {
        dismissPotentialProgressDialog();
        TSAppSingleton.logEvents("Logout via Tabpager Activity");
        TSAppSingleton.removeTokenObjectAndUserObject(this);
        Intent login = new Intent(this, SplashActivity.class);
        login.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        broadcastEvent();
        startActivity(login);
        finish();
    }

    /**
     * Styles the SearchView's inner close icon, search icon and text field, found by their
     * AppCompat ids, and attaches the text watcher that drives filtering.
     */
    private void searchConfig() {

        ImageView searchClose = searchView.findViewById(R.id.search_close_btn);
        searchClose.setImageResource(R.drawable.ic_close);

        ImageView searchGlass = searchView.findViewById(R.id.search_mag_icon);
        searchGlass.setImageResource(R.drawable.ic_search);

        EditText editText = searchView.findViewById(R.id.search_src_text);
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Enter or the Done action only hides the keyboard; returning false leaves the
                // editor's default handling in place.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))
                        || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    InputMethodManager imm = (InputMethodManager) getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
                return false;
            }
        });
        editText.setTextColor(Color.WHITE);
        editText.setHintTextColor(ResourcesCompat.getColor(getResources(), R.color.SecondaryGrey, null));
        editText.addTextChangedListener(searchViewText);
    }

    /**
     * Maps a page index to its list and filters it, also setting the search hint to that tab's
     * name. getRootView climbs to the window root, so the RecyclerView is then found by its own id
     * rather than by the child's position; this works because all four pages stay loaded.
     */
    private void searchQueryResults(int selectedIndex, String query) {
        View view;
        view = viewpager.getChildAt(selectedIndex).getRootView();
        switch (selectedIndex) {
            case 0:
                searchView.setQueryHint(getString(R.string.unscheduled_appraisals));
                RecyclerView unScheduledRecyclerView = view.findViewById(R.id.unscheduledAppraisalsListView);
                UnscheduledAppraisalsAdapter unscheduledAdapter = (UnscheduledAppraisalsAdapter) unScheduledRecyclerView.getAdapter();
                // An empty query reaches the adapter as an empty filter, which closeSearchView
                // uses to reset the list.
                if (!query.equals("")) {
                    unscheduledAdapter.filter(query);
                } else {
                    unscheduledAdapter.filter("");
                }
                break;
            case 1:
                searchView.setQueryHint(getString(R.string.scheduled_appraisals));
                RecyclerView scheduledRecyclerView = view.findViewById(R.id.scheduledAppraisalsListView);
                ScheduledAppraisalsAdapter scheduledAdapter = (ScheduledAppraisalsAdapter) scheduledRecyclerView.getAdapter();
                if (!query.equals("")) {
                    scheduledAdapter.filter(query);
                } else {
                    scheduledAdapter.filter("");
                }
                break;
            case 2:
                searchView.setQueryHint(getString(R.string.reports_due));
                RecyclerView reportsDueRecyclerView = view.findViewById(R.id.reportsDueListView);
                ReportsDueAdapter reportsDueAdapter = (ReportsDueAdapter) reportsDueRecyclerView.getAdapter();
                if (!query.equals("")) {
                    reportsDueAdapter.filter(query);
                } else {
                    reportsDueAdapter.filter("");
                }
                break;
            case 3:
                searchView.setQueryHint(getString(R.string.pipeline_appraisals));
                RecyclerView pipelineRecyclerView = view.findViewById(R.id.pipelineAppraisalsListView);
                PipelineAppraisalsAdapter pipelineAdapter = (PipelineAppraisalsAdapter) pipelineRecyclerView.getAdapter();
                if (!query.equals("")) {
                    pipelineAdapter.filter(query);
                } else {
                    pipelineAdapter.filter("");
                }
                break;
            // Indexes outside 0 to 3 do nothing.
            default:
        }
    }

    /**
     * Undoes what the search button did: resets the filter on the page searched while the index is
     * still that page, re-enables swiping, shows the tabs, unlocks the drawer and clears the
     * preference flag.
     */
    public void closeSearchView() {

        selectedIndex = viewpager.getCurrentItem();

        searchQueryResults(selectedIndex, "");

        viewpager.setPagingEnabled(true);

        mSlidingTabLayout.showTab();

        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);

        editor.putBoolean(DISABLE_REFRESH_EXTRA, false);

        editor.commit();
    }

    /**
     * REST errors are ignored on this screen.
     */
    @Override
    public void interpretError(com.calsatro.appraisalmobile.restful.TSException ex, int requestCode, boolean getServiceDataCall, String orderDetailId) {
    }

    @Override
    public void interpretStringResponse(TSResponse str, int requestCode, String orderDetailId) {
        //Response not required in this activity
    }

    @Override
    public void interpretLoginLibraryError(TSException ex, int requestCode) {
        logoutUser();
    }

    @Override
    public void interpretLoginLibraryResponse(JSONObject json, int requestCode) {
        //Response not required in this activity
    }

    @Override
    public void interpretLoginLibraryStringResponse(String response, int requestCode) {
        logoutUser();
    }

    /**
     * Routes results by request code, and only when data is returned. Codes 0 and 1 with RESULT_OK
     * open the dialer if the call box was ticked; otherwise code 0 reloads the lists and code 1
     * first asks the user to reschedule, reloading when OK is pressed. Code 2 adds to the
     * read-message count, and any other code reloads both lists whatever the result code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == 0) {
                if (resultCode == RESULT_OK) {
                    if (data.getBooleanExtra("callTSICheckBoxSelected", false)) {
                        displayDialer();
                    } else {
                        ClientDataModel.getInstance().checkWhetherWeNeedRefreshInTheList(this, true);
                        ClientDataModel.getInstance().checkPipelineListNeedsReload(this, true);
                    }
                }
            } else if (requestCode == 1) {
                if (resultCode == RESULT_OK) {
                    if (data.getBooleanExtra("callTSICheckBoxSelected", false)) {
                        displayDialer();
                    } else {
                        final AlertDialog.Builder dlgAlert = new AlertDialog.Builder(this);
                        dlgAlert.setMessage(getString(R.string.please_reschedule)).setTitle(getString(R.string.calsatro))
                                .setIcon(R.drawable.ic_launcher)
                                .setCancelable(false)
                                .setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        ClientDataModel.getInstance().checkWhetherWeNeedRefreshInTheList(TabPagerActivity.this, true);
                                        ClientDataModel.getInstance().checkPipelineListNeedsReload(TabPagerActivity.this, true);
                                    }
                                });

                        dlgAlert.create().show();
                    }
                }
            } else if (requestCode == 2 || data.getIntExtra("requestCode", 0) == 2) {
                if (resultCode == RESULT_OK) {
                    // Adds to the running total: with 3 already counted and a result reporting 2,
                    // the total becomes 5.
                    readMessages += data.getIntExtra("readMessages", 0);
                    // Stored in this activity's own launch intent so setResult passes the total
                    // back to whichever screen opened this one.
                    getIntent().putExtra("readMessages", readMessages);
                    setResult(RESULT_OK, getIntent());
                }

            } else {
                ClientDataModel.getInstance().checkWhetherWeNeedRefreshInTheList(this, true);
                ClientDataModel.getInstance().checkPipelineListNeedsReload(this, true);
            }
        }
    }

    /**
     * The first back press collapses an open search, which runs closeSearchView through the
     * collapse listener; only a later press leaves the screen.
     */
    @Override
    public void onBackPressed() {

        if (searchMenuItem.isActionViewExpanded()) {
            searchMenuItem.collapseActionView();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Order matters: user data before initActionBar, the toolbar before initActionBar, and the
     * pager adapter before the tab strip is bound to the pager.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_pager);
        userData = TSAppSingleton.getUserInfoObject(this);
        readMessages = 0;
        // Registers this activity as the REST listener with the configured base path.
        RestfulSetup.restfulSetUpHelperListener(this, AppConfig.getBasePath(), this);
        editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        // Clears a search flag left over from an earlier visit, since search always starts closed.
        editor.putBoolean(DISABLE_REFRESH_EXTRA, false).apply();
        // The tab to open, given as a page index in text: "2" opens Reports Due; text that is not
        // a number makes Integer.parseInt throw.
        String appraisalType = getIntent().getStringExtra("tabChoice");

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        initActionBar();
        TabPagerActivity.SampleFragmentPagerAdapter adapter;

        viewpager = findViewById(R.id.pager);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Only wraps page selection in the monitoring library's enter and exit hooks.
        ViewPager.SimpleOnPageChangeListener viewPagerListener = new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                Callback.onPageSelected_enter(position);
                try {
                    super.onPageSelected(position);
                } finally {
                    Callback.onPageSelected_exit();
                }
            }

        };
        viewpager.addOnPageChangeListener(viewPagerListener);

        String reportForDue = getString(R.string.reports_due);
        String scheduled = getString(R.string.scheduled);
        String scheduleNowText = getString(R.string.schedule_now);
        String pipeline = getString(R.string.pipeline);
        // Added in the same order as getItem's cases, so tab titles line up with their fragments.
        mTabs.add(new SamplePagerItem(scheduleNowText));
        mTabs.add(new SamplePagerItem(scheduled));
        mTabs.add(new SamplePagerItem(reportForDue));
        mTabs.add(new SamplePagerItem(pipeline));
        adapter = new SampleFragmentPagerAdapter(fragmentManager);

        viewpager.setAdapter(adapter);

        mSlidingTabLayout = findViewById(R.id.sliding_tabs);
        mSlidingTabLayout.setViewPager(viewpager);

        // The tab strip reports the current tab's hint back through setHint.
        mSlidingTabLayout.setListener(this);

        if (appraisalType != null) {
            viewpager.setCurrentItem(Integer.parseInt(appraisalType));
            selectedIndex = Integer.parseInt(appraisalType);
        }
        // A limit of 4 keeps all four pages loaded, so searchQueryResults can find any tab's list
        // by its id.
        viewpager.setOffscreenPageLimit(4);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Callback.onPageSelected_enter(position);
                try {
                } finally {
                    Callback.onPageSelected_exit();
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //intentionally empty
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                //intentionally empty
            }
        });

        // Not cancelable, so back cannot hide it while logout is running.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
    }

    /**
     * Inflates the menu, keeps references to the search and opportunity items, hides the
     * opportunity icon until showPendingAcceptanceView asks for it, and sets up the search view
     * with its collapse listener.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu mainMenu) {
        getMenuInflater().inflate(R.menu.list_pager, mainMenu);
        menu = mainMenu;
        MenuItem searchMenu = menu.findItem(R.id.action_search);
        opportunityMenu = menu.findItem(R.id.action_opportunity);
        searchView = (SearchView) mainMenu.findItem(R.id.action_search)
                .getActionView();
        opportunityMenu.setVisible(false);
        searchConfig();
        dimissSearchView(searchMenu);
        return true;
    }

    /**
     * Drawer toggle clicks are handled first by the drawer setup; the try/finally makes the
     * monitoring exit hook run on every return path.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Callback.onOptionsItemSelected_enter(item);
        try {
            if (navDrawerSetup.onOptionsItemSelectedHelper(item)) {
                return true;
            }

            switch (item.getItemId()) {
                case R.id.action_search:
                    // Opening search fetches the action view again, re-applies styling and the
                    // collapse listener, then locks paging and the drawer and hides the tab strip;
                    // closeSearchView reverses this.
                    searchView = (SearchView) menu.findItem(R.id.action_search)
                            .getActionView();
                    searchConfig();
                    dimissSearchView(searchMenuItem);
                    disableViewPager();
                    mSlidingTabLayout.hideTab();
                    return true;

                case R.id.action_opportunity:
                    Intent intent = new Intent(this, NewOpportunitiesActivity.class);
                    startActivity(intent);
                    return true;
                default:
                    return super.onOptionsItemSelected(item);
            }
        } finally {
            Callback.onOptionsItemSelected_exit();
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Lets the drawer setup sync its toggle once the activity's state is restored.
        navDrawerSetup.onPostCreateHelper();
    }

    @Override
    public void onPrepareOptionsMenuHelper() {
        // Hides the search item while the drawer list is shown so the two do not overlap.
        menu.findItem(R.id.action_search).setVisible(!mDrawerList.isShown());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the temporary schedule list each time this screen comes back to the foreground.
        TSAppSingleton.clearTemporaryScheduleList();
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Drawer positions are one-based against actionBarItems: position 1 maps to Dashboard. For a
     * non-trainee, position 5 gives index 4, Opportunities; for a trainee the same position gives
     * Support, because the three role-gated entries are absent.
     */
    @Override
    public void selectItemHelper(int position) {
        Intent intent;
        NavDrawerItem navDrawerItem = actionBarItems.get(position - 1).mNavDrawerItem;

        switch (navDrawerItem) {
            case UNREAD_MESSAGES:
                mDrawerLayout.closeDrawer(mDrawerList);
                intent = new Intent(this, UnreadMessageQueueActivity.class);
                startActivity(intent);
                TSAppSingleton.logEvents("Unread Messages via tabapageractivity");
                break;
            case NEW_ORDERS:
                mDrawerLayout.closeDrawer(mDrawerList);
                intent = new Intent(this, NewOpportunitiesActivity.class);
                startActivity(intent);
                TSAppSingleton.logEvents("New Opportunities via Tab Pager Activity");
                break;
            case CANCEL_PENDING:
                TSAppSingleton.logEvents("Cancel Pending List via TabPager Activity");
                mDrawerLayout.closeDrawer(mDrawerList);
                intent = new Intent(this, CancelPendingActivity.class);
                startActivity(intent);
                break;
            case PROFILE:
                TSAppSingleton.logEvents("Profile via Tab Pager Activity");
                mDrawerLayout.closeDrawer(mDrawerList);
                intent = new Intent(this, VendorProfileActivity.class);
                startActivity(intent);
                break;
            case AVAILABILITY:
                TSAppSingleton.logEvents("Availability via Dashboard Activity");
                mDrawerLayout.closeDrawer(mDrawerList);
                intent = new Intent(this, VendorAvailabilityActivity.class);
                startActivity(intent);
                break;
            // Support, Settings, Legal and Dashboard all open the dashboard screen with the chosen
            // entry as an extra and finish this activity, after flagging that the dashboard needs
            // no refresh.
            case SUPPORT:
                intent = new Intent(this, DashboardActivity.class);
                ClientDataModel.getInstance().checkWhetherWeNeedRefreshInDashboard(this, false);
                intent.putExtra("selectItem", NavDrawerItem.SUPPORT);
                startActivity(intent);
                finish();
                TSAppSingleton.logEvents("Faq via TabPager Activity");
                break;
            case SETTINGS:
                intent = new Intent(this, DashboardActivity.class);
                ClientDataModel.getInstance().checkWhetherWeNeedRefreshInDashboard(this, false);
                intent.putExtra("selectItem", NavDrawerItem.SETTINGS);
                startActivity(intent);
                finish();
                TSAppSingleton.logEvents("Settings via TabPager Activity");
                break;
            case LEGAL:
                intent = new Intent(this, DashboardActivity.class);
                ClientDataModel.getInstance().checkWhetherWeNeedRefreshInDashboard(this, false);
                intent.putExtra("selectItem", NavDrawerItem.LEGAL);
                startActivity(intent);
                finish();
                TSAppSingleton.logEvents("About via TabPager Activity");
                break;
            // Logout asks for confirmation first; Yes shows the progress dialog and starts the
            // library logout, whose reply or error arrives in the callbacks above and ends in
            // logoutUser.
            case LOG_OUT:
                final AlertDialog.Builder dlgAlert = new AlertDialog.Builder(this);
                dlgAlert.setCancelable(false);
                dlgAlert.setIcon(R.drawable.ic_launcher).setMessage(getString(R.string.logout_confirmation))
                        .setPositiveButton(R.string.yes,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        dlgAlert.create().dismiss();
                                        mProgressDialog.setMessage("Logging Out...");
                                        mProgressDialog.show();
                                        Login.logout(987);
                                    }
                                })
                        .setNegativeButton(R.string.no, null)
                        .create().show();
                break;
            case DASHBOARD:
                intent = new Intent(this, DashboardActivity.class);
                ClientDataModel.getInstance().checkWhetherWeNeedRefreshInDashboard(this, false);
                intent.putExtra("selectItem", NavDrawerItem.DASHBOARD);
                startActivity(intent);
                finish();
                TSAppSingleton.logEvents("Dashboard List via TabPager Activity");
                break;
            // Appointments switches to the Scheduled tab, page index 1, without leaving this
            // screen.
            case APPOINTMENTS:
                mDrawerLayout.closeDrawer(mDrawerList);
                viewpager.setCurrentItem(1);
                TSAppSingleton.logEvents("Scheduled list via Side Drawer");
                break;
            default:
                break;
        }
    }

    /**
     * Called by the tab strip; the hint is only changed while search is expanded.
     */
    @Override
    public void setHint(String hint) {

        if (searchMenuItem != null && searchMenuItem.isActionViewExpanded())
            searchView.setQueryHint(hint);

    }

    /**
     * Method to show Opportunity icon in Action Bar
     *
     * @param show whether the icon is visible
     */
    public void showPendingAcceptanceView(boolean show) {
        opportunityMenu.setVisible(show);
    }

    /**
     * Supplies the four fixed pages; each gets a new list fragment whose "current_page" argument
     * is its position plus one, so Reports Due at position 2 gets 3.
     */
    private class SampleFragmentPagerAdapter extends FragmentPagerAdapter {

        SampleFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Must stay equal to the number of tab titles and getItem cases.
            return 4;
        }

        @Override
        public Fragment getItem(int position) {

            Bundle args = new Bundle();
            switch (position) {
                case 0:
                    Fragment unscheduledAppraisal = new UnscheduledAppraisalListFragment();

                    args.putInt("current_page", position + 1);

                    unscheduledAppraisal.setArguments(args);

                    return unscheduledAppraisal;

                case 1:
                    Fragment scheduledAppraisal = new ScheduledAppraisalListFragment();

                    args.putInt("current_page", position + 1);

                    scheduledAppraisal.setArguments(args);

                    return scheduledAppraisal;

                case 2:
                    Fragment reportsDueAppraisal = new ReportsDueListFragment();

                    args.putInt("current_page", position + 1);

                    reportsDueAppraisal.setArguments(args);

                    return reportsDueAppraisal;
                case 3:
                    Fragment pipeLineAppraisal = new PipelineAppraisalListFragment();

                    args.putInt("current_page", position + 1);

                    pipeLineAppraisal.setArguments(args);

                    return pipeLineAppraisal;

                default:
                    // Positions outside 0 to 3 give no fragment.
                    return null;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTabs.get(position).getTitle();
        }

    }

    /**
     * Holds one tab's title for getPageTitle.
     */
    private static class SamplePagerItem {
        private final CharSequence mTitle;

        SamplePagerItem(CharSequence title) {
            mTitle = title;
        }

        CharSequence getTitle() {
            return mTitle;
        }

    }
}
