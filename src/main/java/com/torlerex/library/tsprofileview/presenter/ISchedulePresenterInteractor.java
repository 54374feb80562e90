/*
 * Requests for the appraisal schedule screen: a schedule bounded by start and end date strings,
 * the default schedule, and a schedule submit.
 */
package com.torlerex.library.tsprofileview.presenter;

import com.torlerex.library.tsprofileview.models.ScheduleModel;

public interface ISchedulePresenterInteractor {
    void getAppraisalSchedule(String url, String startDate, String endDate, int requestCode);
    void getDefaultAppraisalSchedule(String url, int requestCode);
    void addAppraisalSchedule(String url, ScheduleModel model, int requestCode);

}
