/*
 * Shows a pull-to-refresh list of pending-acceptance assignments fetched from the server. onCreate
 * sets up the RecyclerView, swipe layout and adapter but leaves the adapter detached. The first
 * onResume sends the GET through opportunityQueueAPICall. The success listener then attaches the
 * adapter, fills opportunityQueueModelList in place and switches mEmptyLayoutView between loading,
 * content and its banana-peel state. A swipe clears the list and repeats the request, and a
 * shared-preferences flag can force the same reload on a later resume. Back and up navigation
 * first open DashboardActivity when the intent extra neworderlistfromgcm was set.
 */
package com.calsatro.appraisalmobile.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calsatro.appraisalmobile.R;
import com.calsatro.appraisalmobile.TSAppSingleton;
import com.calsatro.appraisalmobile.adapters.OpportunityRecyclerAdapter;
import com.calsatro.appraisalmobile.helpers.EmptyLayoutView;
import com.calsatro.appraisalmobile.helpers.RecyclerDividerItemDecoration;
import com.calsatro.appraisalmobile.helpers.baseutils.AppConfig;
import com.calsatro.appraisalmobile.model.AcceptancePendingModel;
import com.calsatro.appraisalmobile.model.ClientDataModel;
import com.calsatro.appraisalmobile.model.OpportunityListModel;
import com.calsatro.appraisalmobile.request.GsonRequest;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.torlerex.libraries.datamodel.TokenDataModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class NewOpportunitiesActivity extends BaseActionBarActivity {

    @BindView(R.id.opportunity_queue_recycle_list)
    RecyclerView mOpportunityRecyclerListView;
    private OpportunityRecyclerAdapter mAdapter;
    /**
     * Passed to mAdapter at construction and only cleared or appended to afterwards, never
     * reassigned; each change is followed by a notify call on mAdapter.
     */
    private ArrayList<AcceptancePendingModel> opportunityQueueModelList;
    @BindView(R.id.opportunity_queue_list_layout)
    EmptyLayoutView mEmptyLayoutView;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeLayout;
    /**
     * Becomes true on the first swipe and is never reset afterwards. Until then
     * cancelRefreshLoadingView leaves the swipe spinner and enabled state alone, so responses to
     * the initial load do not change them.
     */
    private boolean refreshDone;
    /**
     * Set as soon as any request is queued, whether or not it succeeds; onResume makes its
     * automatic first request only while this is false.
     */
    private boolean isShown;
    private boolean mNewOrderListFromGCM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.opportunities_queue_activity);
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Defaults to false when the launching intent lacks the extra, so back and up then behave
        // normally.
        mNewOrderListFromGCM = getIntent().getBooleanExtra("neworderlistfromgcm", false);

        // Loading state stays up until one of the two response listeners replaces it.
        mEmptyLayoutView.showLoading();
        refreshDone = false;
        mOpportunityRecyclerListView.addItemDecoration(new RecyclerDividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mOpportunityRecyclerListView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(NewOpportunitiesActivity.this);
        mOpportunityRecyclerListView.setLayoutManager(mLayoutManager);
        mOpportunityRecyclerListView.setItemAnimator(new DefaultItemAnimator());
        opportunityQueueModelList = new ArrayList<>();
        // The adapter is not attached here; the success listener attaches it only when the server
        // returns rows.
        mAdapter = new OpportunityRecyclerAdapter(opportunityQueueModelList, this);

        initSwipeRefreshLayout();
        mOpportunityRecyclerListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // pull-to-refresh is only enabled while the list is scrolled to the top
                int topRowVerticalPosition = (mOpportunityRecyclerListView == null || mOpportunityRecyclerListView.getChildCount() == 0) ?
                        0 : mOpportunityRecyclerListView.getChildAt(0).getTop();
                // getTop of the first attached child is 0 at the top and negative once scrolled.
                // For example, scrolled 40 px gives -40, so the swipe is disabled. An empty list
                // counts as 0 and keeps the swipe enabled.
                swipeLayout.setEnabled((topRowVerticalPosition >= 0));
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }


    private void initSwipeRefreshLayout() {
        swipeLayout.setColorSchemeResources(R.color.SecondaryBlue, R.color.TertiaryGreen,
                R.color.TertiaryYellow, R.color.TertiaryRed);
        swipeLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {

                    @Override
                    public void onRefresh() {
                        swipeLayout.setColorSchemeResources(R.color.SecondaryBlue, R.color.TertiaryGreen,
                                R.color.TertiaryYellow, R.color.TertiaryRed);
                        onRefreshOperation();
                    }
                }
        );

    }

    /**
     * The order matters. The spinner is shown and the swipe disabled so a second pull cannot start
     * another request while this one runs. The list is cleared before the request so the
     * response's addAll does not append to the old rows. cancelRefreshLoadingView undoes the swipe
     * state when either listener fires.
     */
    private void onRefreshOperation() {
        refreshDone = true;
        swipeLayout.setRefreshing(true);
        swipeLayout.setEnabled(false);
        refreshOpportunityQueueListView();
        opportunityQueueAPICall();
    }

    private void refreshOpportunityQueueListView() {
        // Detaching first means the emptied list needs no notify call; the success listener
        // reattaches the adapter.
        mOpportunityRecyclerListView.setAdapter(null);
        opportunityQueueModelList.clear();
    }

    /**
     * Sends an authenticated GET for the fixed NewAssignments query. The token is read once when
     * this method runs and is captured by getHeaders. The param map stays empty because everything
     * is in the query string.
     */
    private void opportunityQueueAPICall() {
        TokenDataModel tokenDataModel = TSAppSingleton.getTokenObject(this);
        String mBaseUrl = AppConfig.getBasePath();
        String urlMethod = "/api/v1/AppraisalQueue/NewAssignments?assignmentType=0&isMobile=true";

        Class mypojoClass = OpportunityListModel.class;
        String mUrlString = mBaseUrl + urlMethod;

        HashMap<String, String> mParam = new HashMap<>();
        GsonRequest<OpportunityListModel> myReq = new GsonRequest<OpportunityListModel>(Request
                .Method.GET, mUrlString, mypojoClass, mParam,
                createMyReqSuccessListener(), createMyReqErrorListener()) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", "bearer " + tokenDataModel.access_token);
                // A bodyless GET, so the declared length is zero.
                headers.put("Content-Length", "0");
                return headers;
            }
        };
        // The queue belongs to the library's TSAppSingleton, not the app class of the same simple
        // name imported above.
        com.torlerex.libraries.singleton.TSAppSingleton.getInstance().addToRequestQueue(myReq);
        isShown = true;
    }

    /**
     * Lets TSAppSingleton inspect the error and uses its message only if it recorded one;
     * otherwise the banana peel keeps whatever message it already had. The empty state is shown
     * even after a refresh, since the refresh already cleared the rows.
     */
    private Response.ErrorListener createMyReqErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                TSAppSingleton.checkWhatsTheErrorMessageFromServer(error, NewOpportunitiesActivity.this);
                if (TSAppSingleton.isErrorThere() != null) {
                    mEmptyLayoutView.setBananaPeelMessage(TSAppSingleton.isErrorThere().getMessage());
                }
                mEmptyLayoutView.showBananaPeel();
                cancelRefreshLoadingView();
            }
        };
    }

    /**
     * Two separate empty cases end in the same banana peel: the server returned no items, or
     * checkLockedOpportunityAssignmentList filtered all of them out. For example, 3 returned and 3
     * filtered leaves size 0, so content is shown and then replaced.
     */
    private Response.Listener<OpportunityListModel> createMyReqSuccessListener() {
        return new Response.Listener<OpportunityListModel>() {
            @Override
            public void onResponse(OpportunityListModel opportunityListModelObj) {
                if (opportunityListModelObj.getAcceptancePendings().size() == 0) {
                    mEmptyLayoutView.setBananaPeelMessage(getString(R.string.no_orders));
                    mEmptyLayoutView.setBananaPeelImage(R.drawable.ic_new_orders);
                    mEmptyLayoutView.setBananaPeelImageColor(NewOpportunitiesActivity.this, R.color.PrimaryBlue);
                    mEmptyLayoutView.showBananaPeel();
                } else {
                    mOpportunityRecyclerListView.setAdapter(mAdapter);
                    mEmptyLayoutView.showContent();
                    opportunityQueueModelList.addAll(ClientDataModel.getInstance().
                            checkLockedOpportunityAssignmentList(NewOpportunitiesActivity.this,opportunityListModelObj.getAcceptancePendings()));
                    mAdapter.notifyDataSetChanged();
                    if (opportunityQueueModelList.size() == 0) {
                        mEmptyLayoutView.setBananaPeelMessage(getString(R.string.no_orders));
                        mEmptyLayoutView.setBananaPeelImage(R.drawable.ic_new_orders);
                        mEmptyLayoutView.setBananaPeelImageColor(NewOpportunitiesActivity.this, R.color.PrimaryBlue);
                        mEmptyLayoutView.showBananaPeel();
                    }

                }
                cancelRefreshLoadingView();
            }
        };
    }

    /**
     * Only a swipe-started load set the spinner and disabled the swipe, so only then is this
     * undone.
     */
    private void cancelRefreshLoadingView() {
        if (refreshDone) {
            swipeLayout.setRefreshing(false);
            swipeLayout.setEnabled(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only for request code 2 with RESULT_OK and an explicit messagesUnread of 0; the -1
        // default means a missing extra changes nothing.
        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                if (data.getIntExtra("messagesUnread", -1) == 0) {
                    // Every row whose OrderDetailId equals mOrderId is updated, not just the
                    // first, and each row is redrawn on its own.
                    for (int x = 0; x < opportunityQueueModelList.size(); x++) {
                        if (opportunityQueueModelList.get(x).OrderDetailId ==
                                (data.getExtras().getInt("mOrderId"))) {
                            opportunityQueueModelList.get(x).setHasNewMessages(false);
                            mAdapter.notifyItemChanged(x);// do this to update the Recycler view
                        }
                    }
                }
            }
        }
    }

    /**
     * The first resume either sends the user to SplashActivity after clearing token and user and
     * broadcasting logout, or makes the initial request. The preference check then runs on every
     * resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Captured before the request sets isShown, so the preference branch below can tell that a
        // first-load request is already queued.
        boolean firstLoad = !isShown;
        if (!isShown) {
            if (TSAppSingleton.invalidUserLoginVerification(NewOpportunitiesActivity.this)) {
                TSAppSingleton.removeTokenObjectAndUserObject(NewOpportunitiesActivity.this);
                Intent intent = new Intent(NewOpportunitiesActivity.this, SplashActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                TSAppSingleton.broadcastEventForLogout(NewOpportunitiesActivity.this);
                startActivity(intent);
            } else {
                opportunityQueueAPICall();
            }
        }
        SharedPreferences myPref = getSharedPreferences("rescheduledonesavingbooleantorefreshtheschedulelist",
                Activity.MODE_PRIVATE);
        if (myPref.getBoolean("neworderNeedsRefresh", false)) {
            if (TSAppSingleton.invalidUserLoginVerification(NewOpportunitiesActivity.this)) {
                TSAppSingleton.removeTokenObjectAndUserObject(NewOpportunitiesActivity.this);
                Intent intent = new Intent(NewOpportunitiesActivity.this, SplashActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                TSAppSingleton.broadcastEventForLogout(NewOpportunitiesActivity.this);
                startActivity(intent);
            } else {
                // Rows are dropped straight away; no loading state is shown while the reload runs.
                opportunityQueueModelList.clear();
                mAdapter.notifyDataSetChanged();
                // On the first resume the request above is already queued, so this avoids sending
                // a duplicate.
                if (!firstLoad) {
                    opportunityQueueAPICall();
                }
                ClientDataModel.getInstance().checkWhetherWeNeedRefreshInNewOrder(NewOpportunitiesActivity.this, false);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Opens DashboardActivity in a new task, and super.onBackPressed still runs afterwards to
        // close this screen.
        if (mNewOrderListFromGCM) {
            Intent intent = new Intent(this, DashboardActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        super.onBackPressed();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Up navigation finishes this screen in both branches; returning true consumes the
            // event so super never sees it.
            case android.R.id.home:
                if (mNewOrderListFromGCM) {
                    Intent intent = new Intent(this, DashboardActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
