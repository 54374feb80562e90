/*
 * Callbacks for the default schedule view. A fetched schedule arrives parsed and a submit reply
 * arrives as raw text. onError and showErrorWithSuccess match the callback's plain error path and
 * its error-with-response path.
 */
package com.torlerex.library.tsprofileview.presenter;

import com.torlerex.libraries.tserrormanager.exception.TsErrorException;
import com.torlerex.library.tsprofileview.models.DefaultScheduleModel;

public interface IDefaultScheduleViewInteractor {
    void getDefaultAppraisalScheduleResponse(DefaultScheduleModel model, int code);
    void submitDefaultAppraisalScheduleResponse(String response, int code);
    void onError(TsErrorException error, int code);
    void showErrorWithSuccess(TsErrorException error, int code);
}
