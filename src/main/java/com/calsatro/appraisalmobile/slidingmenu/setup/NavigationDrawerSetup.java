/*
 * Wires a DrawerLayout, a ListView of ActionBarItem entries and a Toolbar into a working
 * navigation drawer for an activity. The constructor stores the views and reads the signed-in
 * user's display name. configureDrawer must then run once before onOptionsItemSelectedHelper or
 * onPostCreateHelper, because it creates the ActionBarDrawerToggle that both use. Item clicks and
 * drawer open and close events are forwarded to the OpenMenu listener, which the owning activity
 * implements to switch content and refresh its options menu.
 */
package com.calsatro.appraisalmobile.slidingmenu.setup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.calsatro.appraisalmobile.R;
import com.calsatro.appraisalmobile.TSAppSingleton;
import com.calsatro.appraisalmobile.slidingmenu.adapter.ActionBarAdapter;
import com.calsatro.appraisalmobile.slidingmenu.model.ActionBarItem;
import com.torlerex.libraries.datamodel.UserDataModel;

import java.util.ArrayList;

import com.dynatrace.android.callback.Callback;

public class NavigationDrawerSetup {


    private DrawerLayout navDrawerLayout;
    private ActionBarDrawerToggle navDrawerToggle;
    private Toolbar navActionBar;
    private AppCompatActivity navActivity;
    private ArrayList<ActionBarItem> navArrayList;
    private OpenMenu navListener;
    private ListView navListView;
    /**
     * Stays null when no user info or display name is available; configureDrawer then hides the
     * greeting.
     */
    private String navUser;
    private LayoutInflater navLayoutInflater;


    public NavigationDrawerSetup(DrawerLayout drawerLayout, ListView listView, Toolbar actionBar, final AppCompatActivity appCompatActivity,
                                 ArrayList<ActionBarItem> arrayList, OpenMenu listener, LayoutInflater layoutInflater) {

        this.navDrawerLayout = drawerLayout;
        this.navListView = listView;
        this.navActionBar = actionBar;
        this.navActivity = appCompatActivity;
        this.navArrayList = arrayList;
        this.navListener = listener;
        UserDataModel userInfo = TSAppSingleton.getUserInfoObject();
        if (userInfo != null) {
            if (userInfo.DisplayName != null) {
                this.navUser = userInfo.DisplayName;
            }
        }
        this.navLayoutInflater = layoutInflater;

    }

    public void configureDrawer() {
        navListView.setOnItemClickListener(new ActionBarItemClickListener());

        // Inflated with navListView as parent only to get layout params; attachToRoot is false
        // because addHeaderView attaches it.
        ViewGroup header = (ViewGroup) navLayoutInflater.inflate(R.layout.header_list_view, navListView, false);
        TextView welcomeUser = (TextView) header.findViewById(R.id.header_list_view);
        if (navUser == null) {
            welcomeUser.setVisibility(View.GONE);
        } else {
            // Keeps only the text before the first space, so "First Last" becomes "First".
            String userName = navUser.replaceAll(" .+$", "");
            welcomeUser.setText("Welcome, " + userName);
        }
        // Null data and isSelectable false make the header unclickable. It still takes list
        // position 0, so item clicks arrive with positions starting at 1. It is added before
        // setAdapter, which ListView requires on older platform versions.
        navListView.addHeaderView(header, null, false);

        // getSupportActionBar returns null when the activity has no support action bar, hence the
        // check.
        if (navActivity.getSupportActionBar() != null) {
            navActivity.getSupportActionBar().setHomeButtonEnabled(true);
        }
        // Passing the toolbar makes the toggle draw its drawer indicator there and open or close
        // the drawer when the indicator is tapped; the two strings are accessibility descriptions.
        navDrawerToggle = new ActionBarDrawerToggle(navActivity, navDrawerLayout, navActionBar, R.string.drawer_open, R.string.drawer_close) {

            @Override
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
                // Both opening and closing ask the activity to rebuild its options menu, so menu
                // items can depend on the drawer state.
                navListener.onPrepareOptionsMenuHelper();
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                navListener.onPrepareOptionsMenuHelper();
                InputMethodManager mgr = (InputMethodManager)navActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // getCurrentFocus is null when no view has focus, and then there is no window
                // token to hide the keyboard from.
                if(navActivity.getCurrentFocus()!=null) {
                    mgr.hideSoftInputFromWindow(navActivity.getCurrentFocus().getWindowToken(), 0);
                }

            }
        };

        navDrawerLayout.addDrawerListener(navDrawerToggle);
        // Matches the indicator to the drawer's current open or closed state right after setup.
        navDrawerToggle.syncState();
        // The adapter is set last, after the header has been added.
        navListView.setAdapter(new ActionBarAdapter(navActivity, R.layout.action_bar_item, navArrayList));
    }

    public boolean onOptionsItemSelectedHelper(MenuItem item) {
        // Returns true when the toggle consumed a tap on the drawer indicator, letting the caller
        // stop further menu handling.
        return navDrawerToggle.onOptionsItemSelected(item);
    }

    public void onPostCreateHelper() {
        // Call this from the activity's onPostCreate, so the indicator matches a drawer state
        // restored from saved instance state.
        navDrawerToggle.syncState();
    }

    public OpenMenu getmListener() {
        return navListener;
    }

    public void setmListener(OpenMenu mListener) {
        this.navListener = mListener;
    }

    public interface OpenMenu {
        /**
         * Receives the raw ListView position, which counts the header as 0.
         */
        void selectItemHelper(int position);

        void onPrepareOptionsMenuHelper();
    }

    public class ActionBarItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            // Callback.onItemClick_enter and onItemClick_exit bracket the handler for Dynatrace
            // instrumentation.
            Callback.onItemClick_enter(view, position);
            // The try/catch ensures Callback.onItemClick_exit runs whether selectItemHelper returns or throws; the
            // throwable is rethrown unchanged.
            try {
                navListener.selectItemHelper(position);

                Callback.onItemClick_exit();
            } catch (Throwable th) {
                Callback.onItemClick_exit();
                throw th;
            }
        }
    }
}
