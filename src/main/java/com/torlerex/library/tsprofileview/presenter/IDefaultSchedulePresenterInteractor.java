/*
 * Requests for the default schedule screen. The requestCode given decides which view callback
 * receives the success reply.
 */
package com.torlerex.library.tsprofileview.presenter;

import com.torlerex.library.tsprofileview.models.DefaultScheduleModel;

public interface IDefaultSchedulePresenterInteractor {
    void getDefaultAppraisalSchedule(String url, int requestCode);
    void addDefaultAppraisalSchedule(String url, DefaultScheduleModel scheduleModel, int requestCode);
}
