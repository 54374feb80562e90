package com.torlerex.library.tsprofileview.fragments;

import androidx.fragment.app.Fragment;

import com.torlerex.libraries.tserrormanager.exception.TsErrorException;
import com.torlerex.library.tsprofileview.models.DefaultScheduleModel;
import com.torlerex.library.tsprofileview.models.ScheduleModel;
import com.torlerex.library.tsprofileview.presenter.IScheduleViewInteractor;
import com.torlerex.library.tsprofileview.presenter.ISchedulePresenterInteractor;

/**
 * Target of TSAppraisalScheduleComponent. No screen in this code hosts the appraiser's weekly
 * schedule, so the fragment only receives its presenter and ignores the results.
 */
public class UserScheduleFragment extends Fragment implements IScheduleViewInteractor {

    /**
     * Nothing in this class reads this field.
     */
    ISchedulePresenterInteractor schedulePresenterInteractor;

    /**
     * Every callback is empty. Responses, errors and errors with success are all dropped, so the
     * user sees nothing.
     */
    @Override
    public void getAppraisalScheduleResponse(ScheduleModel model, int code) {
    }

    @Override
    public void getDefaultAppraisalScheduleResponse(DefaultScheduleModel model, int code) {
    }

    @Override
    public void submitAppraisalScheduleResponse(String response, int code) {
    }

    @Override
    public void onError(TsErrorException error, int code) {
    }

    @Override
    public void showErrorWithSuccess(TsErrorException error, int code) {
    }
}
