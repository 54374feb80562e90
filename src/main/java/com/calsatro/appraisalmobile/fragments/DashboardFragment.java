/*
 * Shows the appraiser's dashboard as a list of count rows, loaded through RestfulGsonSetup and
 * rebuilt in gsonInterpretResponse; tapping a row opens the matching queue or screen. onCreateView
 * wires the views, starts the first request and prunes old calendar events, while pull-to-refresh
 * and onResume re-fetch by clearing mList and calling callRestDashboardApi. The unread message
 * count lives both in the messages row and in the "unreadMessages" setting, and onResume and
 * onActivityResult keep the two in step. onResume also starts an availability check whose callback
 * can show a persistent snackbar leading to AvailabilityActivity.
 */
package com.calsatro.appraisalmobile.fragments;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calsatro.appraisalmobile.R;
import com.calsatro.appraisalmobile.Settings;
import com.calsatro.appraisalmobile.TSAppSingleton;
import com.calsatro.appraisalmobile.activities.CancelPendingActivity;
import com.calsatro.appraisalmobile.activities.DashboardActivity;
import com.calsatro.appraisalmobile.activities.LoginActivity;
import com.calsatro.appraisalmobile.activities.NewOpportunitiesActivity;
import com.calsatro.appraisalmobile.activities.TabPagerActivity;
import com.calsatro.appraisalmobile.activities.UnreadMessageQueueActivity;
import com.calsatro.appraisalmobile.adapters.DetailsAdapter;
import com.calsatro.appraisalmobile.data.ConfigFileData;
import com.calsatro.appraisalmobile.data.DashboardData;
import com.calsatro.appraisalmobile.data.VersionCheckData;
import com.calsatro.appraisalmobile.database.CalendarDBAdapter;
import com.calsatro.appraisalmobile.database.CalendarModel;
import com.calsatro.appraisalmobile.enums.DashboardItem;
import com.calsatro.appraisalmobile.helpers.EmptyLayoutView;
import com.calsatro.appraisalmobile.helpers.RecyclerDividerItemDecoration;
import com.calsatro.appraisalmobile.helpers.RecyclerItemClickListener;
import com.calsatro.appraisalmobile.helpers.baseutils.AppConfig;
import com.calsatro.appraisalmobile.model.ClientDataModel;
import com.calsatro.appraisalmobile.model.DetailsModel;
import com.calsatro.appraisalmobile.restful.RestfulGsonSetup;
import com.calsatro.appraisalmobile.restful.TSException;
import com.google.android.material.snackbar.Snackbar;
import com.torlerex.libraries.datamodel.UserDataModel;
import com.torlerex.libraries.tserrormanager.exception.TsErrorException;
import com.torlerex.library.tsprofileview.activities.AvailabilityActivity;
import com.torlerex.library.tsprofileview.models.Availability;
import com.torlerex.library.tsprofileview.presenter.AvailabilityPresenter;
import com.torlerex.library.tsprofileview.presenter.IAvailabilityViewInteractor;

import com.dynatrace.android.callback.Callback;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the REST helper for the dashboard request and as the availability view interactor; of
 * the availability callbacks, only checkCurrentAvailability does any work here.
 */
public class DashboardFragment extends Fragment implements RestfulGsonSetup.RestfulHelper, IAvailabilityViewInteractor {

    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeLayout;

    @BindView(R.id.dashboardListView)
    RecyclerView dashboardRecyclerView;

    @BindView(R.id.dashboard_layout)
    EmptyLayoutView mEmptyLayoutView;

    /**
     * Handed to DetailsAdapter by reference, so clearing or filling this list changes what the
     * adapter shows once it is notified.
     */
    private ArrayList<DetailsModel> mList;
    private DetailsAdapter detailsAdapter;
    private UserDataModel userData;
    /**
     * Set only by a user pull-to-refresh and reset in onCreateView; cancelRefreshLoadingView stops
     * the spinner only when this is true, so the initial load leaves the swipe layout untouched.
     */
    private boolean refreshDone;
    private Snackbar availabilitySnackbar;

    private CalendarDBAdapter calendarDB;
    /**
     * Kept after the rows are built so onResume and onActivityResult can adjust the unread count
     * in place; it stays null until the first successful response.
     */
    private DetailsModel messages;

    private String accessToken = "Bearer ";

    public DashboardFragment() {
    }

    /**
     * Request code for TabPagerActivity launches, matched in onActivityResult.
     */
    private static final int QUEUE_REQUEST_CODE = 2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        userData = TSAppSingleton.getUserInfoObject(getActivity());
        // Rebuilt from the "Bearer " prefix, so each onCreateView on the same instance holds a
        // single token.
        accessToken = "Bearer " + TSAppSingleton.getTokenObject(getContext()).access_token;

        refreshDone = false;
        mList = new ArrayList<>();
        Context context = getActivity();
        View v = inflater.inflate(R.layout.fragment_dashboard, container, false);

        // Must run before any bound field is used; it fills swipeLayout, dashboardRecyclerView and
        // mEmptyLayoutView from v.
        ButterKnife.bind(this, v);


        dashboardRecyclerView.addItemDecoration(new RecyclerDividerItemDecoration(getActivity(), 1));

        dashboardRecyclerView.setHasFixedSize(true);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        dashboardRecyclerView.setLayoutManager(mLayoutManager);
        dashboardRecyclerView.setItemAnimator(new DefaultItemAnimator());

        swipeLayout.setColorSchemeResources(R.color.SecondaryBlue, R.color.TertiaryGreen, R
                .color.TertiaryYellow, R.color.TertiaryRed);
        // A pull re-applies the colour scheme and runs onRefreshOperation; the Callback enter/exit
        // pair brackets the handler, and the finally makes exit run even if the refresh throws.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Callback.onRefresh_enter();
                try {
                    swipeLayout.setColorSchemeResources(R.color.SecondaryBlue, R.color
                            .TertiaryGreen, R
                            .color.TertiaryYellow, R.color.TertiaryRed);
                    onRefreshOperation();
                } finally {
                    Callback.onRefresh_exit();
                }
            }
        });

        // The loading state stays until gsonInterpretResponse or gsonInterpretError replaces it.
        mEmptyLayoutView.showLoading();

        // Created with this fragment as its helper before the first request is sent, so the
        // dashboard result comes back through gsonInterpretResponse or gsonInterpretError.
        new RestfulGsonSetup(getActivity(), AppConfig.getBasePath(), this);
        callRestDashboardApi();

        dashboardRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Pull-to-refresh is allowed only while the first laid-out row's top is at or
                // below the list's top edge, that is, when the list is scrolled fully up. An empty
                // list keeps the default of 0 and stays enabled; for example, a top of -40
                // disables swiping and a top of 0 enables it.
                int topRowVerticalPosition = 0;
                if (dashboardRecyclerView != null && dashboardRecyclerView.getChildCount() != 0) {
                    topRowVerticalPosition = dashboardRecyclerView.getChildAt(0).getTop();
                }
                swipeLayout.setEnabled(topRowVerticalPosition >= 0);
            }
        });

        dashboardRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new
                RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // The position indexes mList, whose order is fixed in
                        // gsonInterpretResponse. Queue rows open TabPagerActivity with tab "0" to
                        // "3", and the other rows open their own activities.
                        DashboardItem dashboardActionType = mList.get(position)
                                .dashboardActionType;
                        Intent intent;
                        switch (dashboardActionType) {
                            case UNSCHEDULED:
                                callQueueActivity("0");
                                break;
                            case SCHEDULED:
                                callQueueActivity("1");
                                break;
                            case REPORTS_DUE:
                                callQueueActivity("2");
                                break;
                            case PIPELINE:
                                callQueueActivity("3");
                                break;
                            case MESSAGES:
                                intent = new Intent(getActivity(), UnreadMessageQueueActivity.class);
                                startActivity(intent);
                                break;
                            case CANCEL_PENDING:
                                intent = new Intent(getActivity(), CancelPendingActivity.class);
                                startActivity(intent);
                                break;
                            case NEW_ORDERS:
                                intent = new Intent(getActivity(), NewOpportunitiesActivity.class);
                                startActivity(intent);
                                break;
                            default:
                                break;
                        }
                    }
                }));

        // Old events are pruned once each time the view is created.
        calendarDB = new CalendarDBAdapter(getActivity());
        deleteOldCalendarEvents();

        return v;
    }

    @Override
    public void gsonInterpretResponse(final DashboardData dashboardData) {

        // Rows are built only when data arrived and the fragment is attached, because getString
        // needs an attached fragment; otherwise the error view is shown with tap-to-retry.
        if (dashboardData != null && isAdded()) {

            // Clearing keeps the same list object, which the new adapter below wraps.
            if (mList != null && mList.size() > 0) {
                mList.clear();
            }

            detailsAdapter = new DetailsAdapter(mList, this.getActivity());
            dashboardRecyclerView.setAdapter(detailsAdapter);

            DetailsModel reportsDueAtom = new DetailsModel();
            DetailsModel unscheduledAtom = new DetailsModel();
            DetailsModel scheduledAtom = new DetailsModel();
            messages = new DetailsModel();
            DetailsModel newOppotunitiesAtom = new DetailsModel();
            DetailsModel pipelineAtom = new DetailsModel();
            DetailsModel cancelPendingAtom = new DetailsModel();

            mEmptyLayoutView.showContent();

            reportsDueAtom.titleText = getString(R.string.reports_due);
            reportsDueAtom.subText = getString(R.string.reports_due_subtext);
            reportsDueAtom.iconSrc = R.drawable.report_due;
            reportsDueAtom.iconColor = R.color.TertiaryGreen;
            reportsDueAtom.countTotal = dashboardData.ReportsDueCount;
            reportsDueAtom.countTotalTextColor = R.color.TertiaryGreen;
            reportsDueAtom.dashboardActionType = DashboardItem.REPORTS_DUE;
            reportsDueAtom.layoutResourceID = R.layout.view_order_details_list_item;

            unscheduledAtom.titleText = getString(R.string.schedule_now);
            unscheduledAtom.subText = getString(R.string.unscheduled_subtext);
            unscheduledAtom.iconSrc = R.drawable.ic_calendar;
            unscheduledAtom.iconColor = R.color.PrimaryBlue;
            unscheduledAtom.countTotal = dashboardData.PendingAppDateCount;
            unscheduledAtom.countTotalTextColor = R.color.PrimaryBlue;
            unscheduledAtom.dashboardActionType = DashboardItem.UNSCHEDULED;
            unscheduledAtom.layoutResourceID = R.layout.view_order_details_list_item;

            scheduledAtom.titleText = getString(R.string.scheduled);
            scheduledAtom.subText = getString(R.string.scheduled_subtext);
            scheduledAtom.iconSrc = R.drawable.ic_appointments;
            scheduledAtom.iconColor = R.color.TertiaryRed;
            scheduledAtom.countTotal = dashboardData.TodaysAppCount;
            scheduledAtom.countTotalTextColor = R.color.TertiaryRed;
            scheduledAtom.dashboardActionType = DashboardItem.SCHEDULED;
            scheduledAtom.layoutResourceID = R.layout.view_order_details_list_item;

            messages.titleText = getString(R.string.unread_messages);
            messages.subText = getString(R.string.unread_messages_subtext);
            messages.iconSrc = R.drawable.ic_chat_bubbles;
            messages.iconColor = R.color.SecondaryBlue;
            messages.countTotal = dashboardData.OutstandingMessagesCount;

            // Stores the server count so onResume can compare against it later;
            // OutstandingMessagesCount must parse as an integer, or Integer.valueOf throws
            // NumberFormatException.
            Settings.settings().edit().putInt("unreadMessages", Integer.valueOf(dashboardData
                    .OutstandingMessagesCount)).apply();

            messages.countTotalTextColor = R.color.SecondaryBlue;
            messages.dashboardActionType = DashboardItem.MESSAGES;
            messages.layoutResourceID = R.layout.view_order_details_list_item;

            pipelineAtom.titleText = getString(R.string.pipeline);
            pipelineAtom.subText = getString(R.string.pipeline_subtext);
            pipelineAtom.iconSrc = R.drawable.ic_list;
            pipelineAtom.countTotal = dashboardData.VendorPipelineCount;
            pipelineAtom.countTotalTextColor = R.color.PrimaryBlue;
            pipelineAtom.dashboardActionType = DashboardItem.PIPELINE;
            pipelineAtom.layoutResourceID = R.layout.view_order_details_list_item;

            newOppotunitiesAtom.titleText = getString(R.string.opportunities_text);
            newOppotunitiesAtom.subText = getString(R.string.opportunities_subtext);
            newOppotunitiesAtom.iconSrc = R.drawable.ic_new_orders;
            newOppotunitiesAtom.iconColor = R.color.PrimaryBlue;
            newOppotunitiesAtom.countTotal = dashboardData.OrdersPendingAcceptanceCount;
            newOppotunitiesAtom.countTotalTextColor = R.color.PrimaryBlue;
            newOppotunitiesAtom.dashboardActionType = DashboardItem.NEW_ORDERS;
            newOppotunitiesAtom.layoutResourceID = R.layout.view_order_details_list_item;

            cancelPendingAtom.titleText = getString(R.string.cancel_pending_text);
            cancelPendingAtom.subText = getString(R.string.cancel_pending_subtext);
            cancelPendingAtom.iconSrc = R.drawable.ic_warning;
            cancelPendingAtom.iconColor = R.color.TertiaryOrange;
            cancelPendingAtom.countTotal = dashboardData.CancelPendingCount;
            cancelPendingAtom.countTotalTextColor = R.color.TertiaryOrange;
            cancelPendingAtom.dashboardActionType = DashboardItem.CANCEL_PENDING;
            cancelPendingAtom.layoutResourceID = R.layout.view_order_details_list_item;

            // The final display order is unscheduled, scheduled, reports due, pipeline, cancel
            // pending and messages, then new orders only for users whose Roles lack
            // TRAINEEAPPRAISER, which gives 6 or 7 rows.
            mList.add(unscheduledAtom);
            mList.add(scheduledAtom);
            mList.add(reportsDueAtom);
            mList.add(pipelineAtom);
            mList.add(cancelPendingAtom);
            mList.add(messages);
            if (!userData.Roles.contains("TRAINEEAPPRAISER")){
                mList.add(newOppotunitiesAtom);
            }

            detailsAdapter.notifyDataSetChanged();

        } else {
            mEmptyLayoutView.setBananaPeelMessage(R.string.response_null);
            mEmptyLayoutView.showBananaPeel();
            mEmptyLayoutView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        DashboardFragment.this.callRestDashboardApi();
                    } finally {
                        Callback.onClick_exit();
                    }
                }
            });
        }


        // Runs after both branches, so a user's refresh spinner stops once any response arrives.
        cancelRefreshLoadingView();
    }

    private void callQueueActivity(String tabChoice) {
        TSAppSingleton.logEvents("Dashboard_Queue_Tapped");
        Intent intent = new Intent(getActivity(), TabPagerActivity.class);
        // A null choice falls back to the first tab, "0".
        intent.putExtra("tabChoice", tabChoice == null ? "0" : tabChoice);
        // Started for a result so that onActivityResult can subtract the messages read in the
        // queue.
        startActivityForResult(intent, QUEUE_REQUEST_CODE);
    }

    /**
     * Shows loading first so a retry tap or a refresh gives immediate feedback; the outcome
     * arrives in gsonInterpretResponse or gsonInterpretError.
     */
    private void callRestDashboardApi() {
        mEmptyLayoutView.showLoading();
        RestfulGsonSetup.appraisalDashboard();
    }

    private void deleteOldCalendarEvents() {
        // Each event's time is compared with now minus 31 days (31 × 86,400,000 = 2,678,400,000
        // ms), and any earlier event is deleted. The database is closed only when the list came
        // back non-null.
        if (calendarDB.getAllCalendarDetails() != null) {
            List<CalendarModel> listAllCalendarEvents = calendarDB.getAllCalendarDetails();
            for (int i = 0; i < listAllCalendarEvents.size(); i++) {
                Long longCurrentTime = Long.valueOf(listAllCalendarEvents.get(i).get_time());
                // Remove events older than 31 days
                if ((System.currentTimeMillis() - AlarmManager.INTERVAL_DAY * 31) > longCurrentTime) {
                    calendarDB.deleteCalendarEvent(listAllCalendarEvents.get(i));
                }
            }
            calendarDB.close();
        }
    }

    @Override
    public void gsonInterpretError(TSException exception, int requestCode) {

        cancelRefreshLoadingView();

        // A 401 clears the stored token and user, shows the message, sends the user to
        // LoginActivity and finishes the host. The getActivity check skips all of this when the
        // fragment is detached.
        if (exception.getCode() == 401) {
            if (getActivity() == null) return;
            Toast.makeText(getActivity(), exception.getMessage(), Toast.LENGTH_LONG).show();
            TSAppSingleton.removeTokenObjectAndUserObject(getActivity());
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivity(intent);
            getActivity().finish();
        } else {
            // Any other error shows the server message, or a generic string when that message is
            // null, and tapping the view retries the request.
            if (exception.getMessage() != null)
                mEmptyLayoutView.setBananaPeelMessage(exception.getMessage());
            else
                mEmptyLayoutView.setBananaPeelMessage(R.string.error_has_occurred);
            mEmptyLayoutView.showBananaPeel();

            mEmptyLayoutView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        DashboardFragment.this.callRestDashboardApi();
                    } finally {
                        Callback.onClick_exit();
                    }
                }
            });

        }
    }

    private void cancelRefreshLoadingView() {
        if (refreshDone) {
            swipeLayout.setRefreshing(false);
            swipeLayout.setEnabled(true);
        }
    }

    /**
     * Order matters here: refreshDone must be true before the response arrives so that
     * cancelRefreshLoadingView stops the spinner, and swiping stays disabled until then to block a
     * second pull.
     */
    private void onRefreshOperation() {
        refreshDone = true;  //Used to track if refresh operation performed by user
        detailsAdapter = new DetailsAdapter(mList, getActivity());
        swipeLayout.setRefreshing(true);
        swipeLayout.setEnabled(false);
        refreshListView();
        callRestDashboardApi();
    }

    /**
     * Detaching the adapter first means the view holds no adapter over the emptied list until the
     * next response attaches a new one.
     */
    private void refreshListView() {
        dashboardRecyclerView.setAdapter(null);
        mList.clear();
    }

    /**
     * Left empty; only the dashboard response and errors affect this screen.
     */
    @Override
    public void gsonVersionCheckResponse(VersionCheckData gson, int requestCode){ }

    @Override
    public void gsonConfigFileInterpretResponse(ConfigFileData gson){ }

    @Override
    public void gsonHealthCheckResponse(boolean isMaintenanceModeOn, int requestCode) {}

    /**
     * Called back by the AvailabilityPresenter started in onResume; the snackbar appears only when
     * the user is marked unavailable and the fragment is attached.
     */
    @Override
    public void checkCurrentAvailability(boolean unavailable, int requestCode) {
        if (unavailable && isAdded()) {
            showAvailabiltiySnackbar();
        }
    }

    /**
     * This fragment only asks the presenter for the current availability, so the add, delete and
     * list callbacks throw if they are ever reached.
     */
    @Override
    public void addAvailabilityResponse(String result, int requestCode) {
        throw new UnsupportedOperationException("This operation is not supported.");
    }

    @Override
    public void deleteAvailabilityResponse(String result, int requestCode) {
        throw new UnsupportedOperationException("This operation is not supported.");
    }

    @Override
    public void getAvailabilitiesResponse(List<Availability> result, int requestCode) {
        throw new UnsupportedOperationException("This operation is not supported.");
    }

    @Override
    public void showErrorWithSuccess(TsErrorException e, int requestCode) {

    }

    @Override
    public void onError(TsErrorException e, int requestCode) {

    }

    void dismissAvailabilitySnackbar() {
        if (availabilitySnackbar != null && availabilitySnackbar.isShown()) {
            availabilitySnackbar.dismiss();
        }
    }

    /**
     * onResume uses this to avoid starting a second check while the snackbar is up.
     */
    private boolean isAvailabilitySnackbarShown() {
        return availabilitySnackbar != null && availabilitySnackbar.isShown();
    }

    /**
     * The fragment's root view serves as the anchor, so nothing is shown when there is no view.
     * The bar stays until dismissed and shows up to three lines of text on a red background.
     */
    private void showAvailabiltiySnackbar() {
        View containerView = getView();
        if (containerView != null) {
            availabilitySnackbar = Snackbar.make(containerView, R.string.unavailable_status, Snackbar.LENGTH_INDEFINITE);
            ViewGroup view = (ViewGroup) availabilitySnackbar.getView();
            ((TextView) view.findViewById(R.id.snackbar_text)).setMaxLines(3);
            view.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.TertiaryRed, getActivity().getTheme()));
            // Tapping the bar's body clears the global alert flag, dismisses the bar and opens
            // AvailabilityActivity.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        TSAppSingleton.shouldShowAvailabilityAlert = false;
                        dismissAvailabilitySnackbar();
                        startAvailabilityActivity();
                    } finally {
                        Callback.onClick_exit();
                    }
                }
            });
            // The Dismiss action only clears the flag, since the Snackbar closes itself after an
            // action click; once the flag is false, onResume skips further checks.
            availabilitySnackbar.setAction(R.string.dismiss, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Callback.onClick_enter(v);
                    try {
                        TSAppSingleton.shouldShowAvailabilityAlert = false;
                    } finally {
                        Callback.onClick_exit();
                    }
                }
            });
            availabilitySnackbar.setActionTextColor(ResourcesCompat.getColor(getResources(), R.color.white, getActivity().getTheme()));
            availabilitySnackbar.show();
        }
    }

    void startAvailabilityActivity() {
        Intent intent = new Intent(getContext(), AvailabilityActivity.class);
        // Passes the full "Bearer "-prefixed token built in onCreateView.
        intent.putExtra("token", accessToken);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The flag is cleared before refetching, so each time dashboardNeedsRefresh is set it
        // causes exactly one reload.
        SharedPreferences pref = getActivity().getSharedPreferences
                ("rescheduledonesavingbooleantorefreshtheschedulelist", Context.MODE_PRIVATE);
        boolean shouldRefresh = pref.getBoolean("dashboardNeedsRefresh", false);

        if (shouldRefresh) {

            pref.edit().putBoolean("dashboardNeedsRefresh", false).apply();

            refreshListView();
            callRestDashboardApi();
            ClientDataModel.getInstance().checkWhetherWeNeedRefreshInDashboard(getActivity(), false);
        } else {
            // A value of -1 marks a missing setting. The row is updated only when the stored value
            // exists, is not 0 and differs from the shown count; for example, a stored 4 with a
            // row showing 6 shows 4, while a stored 0 leaves the 6.
            int unreadMessages = Settings.settings().getInt("unreadMessages", -1);

            if (messages != null && unreadMessages != -1 && unreadMessages != Integer.valueOf
                    (messages.countTotal) && unreadMessages != 0) {
                messages.countTotal = String.valueOf(unreadMessages);
                detailsAdapter.notifyDataSetChanged();
            }
        }

        // The check runs only while the global flag is set and no snackbar is visible; its result
        // arrives in checkCurrentAvailability.
        if (TSAppSingleton.shouldShowAvailabilityAlert && !isAvailabilitySnackbarShown()) {
            new AvailabilityPresenter(this, accessToken).checkCurrentAvailability();
        }
        ((DashboardActivity) getActivity()).showPendingAcceptanceView(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results from the queue screen count, and readMessages defaults to 0. For
        // example, a row showing 5 with an extra of 2 leaves both the row and the setting at 3.
        if (resultCode == Activity.RESULT_OK && requestCode == QUEUE_REQUEST_CODE) {
            int readMessages = data.getIntExtra("readMessages", 0);

            messages.countTotal = String.valueOf(Integer.valueOf(messages.countTotal) -
                    readMessages);

            Settings.settings().edit().putInt("unreadMessages", Integer
                    .valueOf(messages.countTotal)).apply();

            // The adapter refresh is posted 1000 ms later on this thread's Looper instead of
            // running now.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    detailsAdapter.notifyDataSetChanged();
                }
            }, 1000);

        }
    }
}
