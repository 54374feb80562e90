/*
 * Callbacks AppraisalSchedulePresenter uses. A plain schedule arrives as ScheduleModel, a default
 * one as DefaultScheduleModel, and a submit reply as raw text. Errors come through the last two
 * methods.
 */
package com.torlerex.library.tsprofileview.presenter;

import com.torlerex.libraries.tserrormanager.exception.TsErrorException;
import com.torlerex.library.tsprofileview.models.DefaultScheduleModel;
import com.torlerex.library.tsprofileview.models.ScheduleModel;

public interface IScheduleViewInteractor {
    void getAppraisalScheduleResponse(ScheduleModel model, int code);
    void getDefaultAppraisalScheduleResponse(DefaultScheduleModel model, int code);
    void submitAppraisalScheduleResponse(String response, int code);
    void onError(TsErrorException error, int code);
    void showErrorWithSuccess(TsErrorException error, int code);
}
