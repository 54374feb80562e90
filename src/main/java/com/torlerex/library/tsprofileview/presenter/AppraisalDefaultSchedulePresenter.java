/*
 * Presenter for the default appraisal schedule screen. It sends fetch and submit requests through
 * the injected TSRestfulService using the stored token. Every reply comes back through one shared
 * callback, which dispatches successes on the request code the caller chose: 114 is parsed into a
 * DefaultScheduleModel, and 115 is passed on as raw text. The constructor must finish its inject
 * call before either request method runs, because service stays null until then.
 */
package com.torlerex.library.tsprofileview.presenter;

import com.google.gson.Gson;
import com.torlerex.libraries.tserrormanager.exception.TsErrorException;
import com.torlerex.libraries.tsrestful.services.TSRestfulService;
import com.torlerex.library.tsprofileview.TSProfileSingleton;
import com.torlerex.library.tsprofileview.models.DefaultScheduleModel;

import javax.inject.Inject;

public class AppraisalDefaultSchedulePresenter implements IDefaultSchedulePresenterInteractor {

    private IDefaultScheduleViewInteractor defaultScheduleViewInteractor;
    private String token;
    private Gson gson;
    @Inject
    protected TSRestfulService service;

    /**
     * Shared by both request methods. The requestCode echoed back here is what tells a fetch reply
     * apart from a submit reply.
     */
    private TSRestfulService.GetCallback getCallback = new TSRestfulService.GetCallback() {
        // Both error paths forward straight to the view without looking at the request code.
        // Failures are therefore reported even for codes that sendResponseToView would ignore.
        @Override
        public void onError(Throwable error, TsErrorException customError, int requestCode) {
            defaultScheduleViewInteractor.onError(customError, requestCode);
        }

        @Override
        public void onErrorWithResponse(String errorResponse, TsErrorException customError, int requestCode) {
            defaultScheduleViewInteractor.showErrorWithSuccess(customError, requestCode);
        }

        @Override
        public void onSuccess(String response, int requestCode) {
            sendResponseToView(response, requestCode);
        }
    };

    public AppraisalDefaultSchedulePresenter(IDefaultScheduleViewInteractor viewInteractor, String token) {
        this.defaultScheduleViewInteractor = viewInteractor;
        this.token = token;
        gson = new Gson();
        // Fills the @Inject service field from the shared component. This has to happen before
        // getDefaultAppraisalSchedule or addDefaultAppraisalSchedule, which both dereference
        // service.
        TSProfileSingleton.getTsProfileInstance().getTSRestfulComponent().inject(this);
    }

    private void sendResponseToView(String response, int code) {
        // A success under any code other than 114 or 115 matches no case, so the view is not told
        // about it.
        switch (code) {
            // default appraisal schedule fetched
            case 114:
                // Gson maps the JSON body onto DefaultScheduleModel; a body that is not valid JSON
                // makes Gson throw here, on the callback path.
                DefaultScheduleModel defaultScheduleModel = gson.fromJson(response, DefaultScheduleModel.class);
                defaultScheduleViewInteractor.getDefaultAppraisalScheduleResponse(defaultScheduleModel, code);
                break;
            // default appraisal schedule submitted
            case 115:
                defaultScheduleViewInteractor.submitDefaultAppraisalScheduleResponse(response, code);
                break;
        }
    }

    @Override
    public void getDefaultAppraisalSchedule(String url, int requestCode) {
        // Pass 114 as requestCode so that the parsed model reaches
        // getDefaultAppraisalScheduleResponse.
        service.getRetro(token, url, requestCode, false, getCallback);
    }

    @Override
    public void addDefaultAppraisalSchedule(String url, DefaultScheduleModel scheduleModel, int requestCode) {
        // Note that url comes before token here, the reverse of getRetro. Pass 115 so the raw
        // reply reaches submitDefaultAppraisalScheduleResponse.
        service.postRetroBody(url, token, scheduleModel, requestCode, false, getCallback);
    }
}
