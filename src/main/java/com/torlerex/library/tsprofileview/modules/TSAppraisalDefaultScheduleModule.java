/*
 * Keeps a default-schedule view interactor and a token, and builds an
 * AppraisalDefaultSchedulePresenter from them.
 */
package com.torlerex.library.tsprofileview.modules;

import com.torlerex.library.tsprofileview.presenter.AppraisalDefaultSchedulePresenter;
import com.torlerex.library.tsprofileview.presenter.IDefaultSchedulePresenterInteractor;
import com.torlerex.library.tsprofileview.presenter.IDefaultScheduleViewInteractor;

public class TSAppraisalDefaultScheduleModule {

    private IDefaultScheduleViewInteractor defaultScheduleViewInteractor;
    private String token;

    public TSAppraisalDefaultScheduleModule(IDefaultScheduleViewInteractor defaultScheduleViewInteractor, String token) {
        this.defaultScheduleViewInteractor = defaultScheduleViewInteractor;
        this.token = token;
    }

    /**
     * Package-private, so the factory in this package can reach it. Every call creates a new
     * presenter, and all of them share the same view interactor and token.
     */
    IDefaultSchedulePresenterInteractor providesSchedulePresenter() {
        return new AppraisalDefaultSchedulePresenter(defaultScheduleViewInteractor, token);
    }
}
