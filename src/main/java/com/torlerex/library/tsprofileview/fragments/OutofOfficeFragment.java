/*
 * Shows the user's out-of-office entries in a list and lets the user add or remove them through an
 * availability presenter. onCreateView reads a token and disclaimer text from the arguments,
 * builds a Dagger component with them to inject the presenter, sets up the views and starts a
 * fetch. The presenter answers through the IAvailabilityViewInteractor callbacks, each tagged with
 * the request code of the call: 102 for the fetch, 104 for a delete. Adding opens
 * AddAvailabilityActivity with request code 88, and a successful return clears the list and
 * fetches again.
 */
package com.torlerex.library.tsprofileview.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlerex.libraries.tserrormanager.exception.TsErrorException;
import com.torlerex.library.tsprofileview.R;
import com.torlerex.library.tsprofileview.TSProfileSingleton;
import com.torlerex.library.tsprofileview.activities.AddAvailabilityActivity;
import com.torlerex.library.tsprofileview.adapters.OutofOfficeAdapter;
import com.torlerex.library.tsprofileview.components.DaggerTSAvailabilityComponent;
import com.torlerex.library.tsprofileview.components.TSAvailabilityComponent;
import com.torlerex.library.tsprofileview.models.Availability;
import com.torlerex.library.tsprofileview.modules.TSAvailabilityModule;
import com.torlerex.library.tsprofileview.presenter.IAvailabilityPresenterInteractor;
import com.torlerex.library.tsprofileview.presenter.IAvailabilityViewInteractor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class OutofOfficeFragment extends Fragment implements IAvailabilityViewInteractor {

    private RecyclerView mRecyclerView;
    private ProgressBar mProgressBar;
    private TextView txtNoUnavailability;
    private ProgressDialog mProgressDialog;
    private OutofOfficeAdapter mAdapter;
    /**
     * Backing list shared with the adapter; fetch responses append to it and delete responses
     * remove from it, so it has to be cleared before a refetch or rows would repeat.
     */
    private ArrayList<Availability> mList;
    @Inject
    IAvailabilityPresenterInteractor availabilityPresenterInteractor;
    /**
     * Both come from the fragment arguments and are forwarded to AddAvailabilityActivity; token is
     * also handed to the injection module.
     */
    private String disclaimerText, token;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.outofoffice_fragment, container, false);
        setHasOptionsMenu(true);
        Intent intent = getActivity().getIntent();
        // Reset to null so that, without arguments, the module gets a null token rather than one
        // left from an earlier view creation.
        token = null;
        if (getArguments() != null) {
            token = getArguments().getString("token");
            disclaimerText = getArguments().getString("disclaimerText");
        }

        TSAvailabilityComponent tsAvailabilityComponent = DaggerTSAvailabilityComponent.builder()
                .tSAvailabilityModule(new TSAvailabilityModule(this, token)).build();
        // Injection has to run before getAvailability below, which calls the injected presenter.
        tsAvailabilityComponent.inject(this);
        mList = new ArrayList<>();

        // The dialog is modal and not cancelable, covering a delete until
        // deleteAvailabilityResponse or onError hides it.
        mProgressDialog = new ProgressDialog(getActivity());
        mProgressDialog.setMessage("Removing...");
        mProgressDialog.setCancelable(false);
        mProgressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        txtNoUnavailability = (TextView) view.findViewById(R.id.txtNoUnavailability);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerAvailability);
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);


        // Called last, after the progress bar has been found, since getAvailability shows it.
        getAvailability();
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing removes any items already in the menu, so only the items of
        // availability_activity_menu remain after inflating.
        menu.clear();
        inflater.inflate(R.menu.availability_activity_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.addOOO) {
            TSProfileSingleton.logEvents("TSProfile_AddAvail_Button");
            Intent intent = new Intent(getActivity(), AddAvailabilityActivity.class);
            intent.putExtra("token", token);
            intent.putExtra("disclaimerText", disclaimerText);
            // 88 is the request code that onActivityResult checks before refreshing.
            startActivityForResult(intent, 88);
            return true;
        } else if (item.getItemId() == android.R.id.home) {
            getActivity().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 88 && resultCode == Activity.RESULT_OK) {
            // Cleared because getAvailabilitiesResponse appends to mList rather than replacing it.
            mList.clear();
            getAvailability();
        }
    }

    //Get available times
    private void getAvailability() {
        mProgressBar.setVisibility(View.VISIBLE);
        String api = "/api/v1/Mobile/Profile/Availability";
        // Request code 102 lets onError log a refresh failure for this call.
        availabilityPresenterInteractor.getAvailability(api, 102);
    }

    //Remove Availability
    public void deleteAvailability(Map<String, String> value) {
        mProgressDialog.show();
        // Request code 104 tags the delete; on success the row at the adapter's mSetPosition is
        // removed from mList.
        availabilityPresenterInteractor.deleteAvailability(value, "/api/v1/Profile/EndAvailabilityException", 104);
    }


    @Override
    public void getAvailabilitiesResponse(List<Availability> availabilityList, int requestCode) {
        mProgressBar.setVisibility(View.GONE);
        // Entries arrive in the presenter's order and are reversed before display, e.g. A, B, C
        // shows as C, B, A; a new adapter is built on every non-empty response, while an empty one
        // only swaps the list for the empty-state text.
        if (availabilityList.size() >= 1) {
            Collections.reverse(availabilityList);
            mList.addAll(availabilityList);
            // The adapter is given this fragment, whose public deleteAvailability starts a
            // removal.
            mAdapter = new OutofOfficeAdapter(getActivity(), mList, OutofOfficeFragment.this);
            mRecyclerView.setAdapter(mAdapter);
            mRecyclerView.setVisibility(View.VISIBLE);
            txtNoUnavailability.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.GONE);
            txtNoUnavailability.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void addAvailabilityResponse(String response, int requestcode) {

    }

    @Override
    public void deleteAvailabilityResponse(String response, int requestCode) {
        TSProfileSingleton.hideDialog(mProgressDialog);
        // Removes by the adapter's mSetPosition, so that field must point at the deleted row when
        // this response arrives; once the last row is gone the empty-state text replaces the list.
        mList.remove(mAdapter.mSetPosition);
        mAdapter.notifyDataSetChanged();
        if (mList.size() <= 0) {
            mRecyclerView.setVisibility(View.GONE);
            txtNoUnavailability.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void checkCurrentAvailability(boolean isAvailable, int requestCode) {

    }

    @Override
    public void onError(TsErrorException tsErrorException, int requestCode) {
        // Only the logged event depends on the code; the indicators are hidden and the alert shown
        // for every code, including unlisted ones, and this fragment's own calls issue only 102
        // and 104.
        switch (requestCode) {
            case 102:
                TSProfileSingleton.logEvents("TSProfile_RefreshData_Fail");
                break;
            case 103:
                TSProfileSingleton.logEvents("TSProfile_SubmitAvail_Button");
                break;
            case 104:
                TSProfileSingleton.logEvents("TSProfile_DeleteAvail_Fail");
                break;
        }
        // Both indicators are hidden because the failed call may have been a fetch, which shows
        // the progress bar, or a delete, which shows the dialog.
        mProgressBar.setVisibility(View.GONE);
        TSProfileSingleton.hideDialog(mProgressDialog);
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.attention)
                .setCancelable(false)
                .setIcon(TSProfileSingleton.getTsProfileInstance().getApplicationIcon())
                .setMessage(tsErrorException.getErrorMessage())
                .setPositiveButton(R.string.ok, null)
                .create()
                .show();
    }

    @Override
    public void showErrorWithSuccess(TsErrorException tsErrorException, int requestCode) {
        // Same hiding of indicators and alert as onError, without the per-code event logging.
        mProgressBar.setVisibility(View.GONE);
        TSProfileSingleton.hideDialog(mProgressDialog);
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.attention)
                .setCancelable(false)
                .setIcon(TSProfileSingleton.getTsProfileInstance().getApplicationIcon())
                .setMessage(tsErrorException.getErrorMessage())
                .setPositiveButton(R.string.ok, null)
                .create()
                .show();
    }
}
