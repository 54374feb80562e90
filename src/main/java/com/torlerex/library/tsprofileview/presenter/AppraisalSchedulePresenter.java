/*
 * Presenter for the appraisal schedule screen: a date-ranged schedule fetch, a default schedule
 * fetch and a schedule submit, each sent through the injected TSRestfulService with the stored
 * token. All three share one callback. Its success path dispatches on the echoed request code: 111
 * parses a ScheduleModel, 114 parses a DefaultScheduleModel, and 112 passes the raw reply on.
 * Errors skip that dispatch and go straight to the view. The constructor's inject call must
 * complete before any request method runs.
 */
package com.torlerex.library.tsprofileview.presenter;

import com.google.gson.Gson;
import com.torlerex.libraries.tserrormanager.exception.TsErrorException;
import com.torlerex.libraries.tsrestful.services.TSRestfulService;
import com.torlerex.library.tsprofileview.TSProfileSingleton;
import com.torlerex.library.tsprofileview.models.DefaultScheduleModel;
import com.torlerex.library.tsprofileview.models.ScheduleModel;

import javax.inject.Inject;

public class AppraisalSchedulePresenter implements ISchedulePresenterInteractor {

    private IScheduleViewInteractor scheduleViewInteractor;
    private String token;
    private Gson gson;
    @Inject
    TSRestfulService service;

    /**
     * Errors reach the view whatever the request code; only successes are filtered by code.
     */
    private TSRestfulService.GetCallback getCallback = new TSRestfulService.GetCallback() {
        @Override
        public void onError(Throwable error, TsErrorException customError, int requestCode) {
            scheduleViewInteractor.onError(customError, requestCode);
        }

        @Override
        public void onErrorWithResponse(String errorResponse, TsErrorException customError, int requestCode) {
            scheduleViewInteractor.showErrorWithSuccess(customError, requestCode);
        }

        @Override
        public void onSuccess(String response, int requestCode) {
            sendResponseToView(response, requestCode);
        }
    };

    public AppraisalSchedulePresenter(IScheduleViewInteractor viewInteractor, String token) {
        this.scheduleViewInteractor = viewInteractor;
        this.token = token;
        gson = new Gson();
        // Until this line runs, service is null and every request method would fail.
        TSProfileSingleton.getTsProfileInstance().getTSRestfulComponent().inject(this);
    }

    private void sendResponseToView(String response, int code) {
        // Only 111, 114 and 112 reach the view. For example, a submit sent with 115 would succeed
        // on the server but produce no view call here.
        switch (code) {
            // appraisal schedule fetched
            case 111:
                ScheduleModel scheduleModel = gson.fromJson(response, ScheduleModel.class);
                scheduleViewInteractor.getAppraisalScheduleResponse(scheduleModel, code);
                break;
            // default appraisal schedule fetched
            case 114:
                DefaultScheduleModel defaultScheduleModel = gson.fromJson(response, DefaultScheduleModel.class);
                scheduleViewInteractor.getDefaultAppraisalScheduleResponse(defaultScheduleModel, code);
                break;

            // appraisal schedule submitted
            case 112:
                scheduleViewInteractor.submitAppraisalScheduleResponse(response, code);
                break;
        }
    }

    @Override
    public void getAppraisalSchedule(String url, String startDate, String endDate, int requestCode) {
        // startDate and endDate are passed through unparsed, so this presenter does no date
        // checks. Pass 111 to get a ScheduleModel back.
        service.getRetroParams(token, url, startDate, endDate, requestCode, false, getCallback);
    }

    @Override
    public void getDefaultAppraisalSchedule(String url, int requestCode) {
        // Pass 114 so the reply is parsed as DefaultScheduleModel.
        service.getRetro(token, url, requestCode, false, getCallback);
    }

    @Override
    public void addAppraisalSchedule(String url, ScheduleModel scheduleModel, int requestCode) {
        // Pass 112 so the raw submit reply reaches submitAppraisalScheduleResponse.
        service.postRetroBody(url, token, scheduleModel, requestCode, false, getCallback);
    }
}
