/*
 * Keeps a schedule view interactor and a token, and builds an AppraisalSchedulePresenter from
 * them; the factory in this package calls providesSchedulePresenter.
 */
package com.torlerex.library.tsprofileview.modules;

import com.torlerex.library.tsprofileview.presenter.AppraisalSchedulePresenter;
import com.torlerex.library.tsprofileview.presenter.ISchedulePresenterInteractor;
import com.torlerex.library.tsprofileview.presenter.IScheduleViewInteractor;

public class TSAppraisalScheduleModule {

    private IScheduleViewInteractor scheduleViewInteractor;
    private String token;

    public TSAppraisalScheduleModule(IScheduleViewInteractor scheduleViewInteractor, String token) {
        this.scheduleViewInteractor = scheduleViewInteractor;
        this.token = token;
    }

    /**
     * Returns a new presenter on each call, all built on the same view interactor and token.
     */
    ISchedulePresenterInteractor providesSchedulePresenter() {
        return new AppraisalSchedulePresenter(scheduleViewInteractor, token);
    }
}
