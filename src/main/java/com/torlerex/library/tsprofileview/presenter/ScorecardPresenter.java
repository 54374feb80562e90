/*
 * Presenter that loads a scorecard: getScorecard issues a GET with the token given at
 * construction, and on success the JSON body is turned into a Scorecard with Gson and passed to
 * the view interactor with its requestCode. Errors go to the interactor unparsed.
 */
package com.torlerex.library.tsprofileview.presenter;

import com.google.gson.Gson;
import com.torlerex.libraries.tserrormanager.exception.TsErrorException;
import com.torlerex.libraries.tsrestful.services.TSRestfulService;
import com.torlerex.library.tsprofileview.TSProfileSingleton;
import com.torlerex.library.tsprofileview.models.Scorecard;

import javax.inject.Inject;

public class ScorecardPresenter implements IScorecardPresenterInteractor {

    @Inject
    TSRestfulService service;

    private IScorecardViewInteractor scorecardViewInteractor;
    private Gson gson;
    private String token;

    private TSRestfulService.GetCallback getCallback = new TSRestfulService.GetCallback() {
        @Override
        public void onSuccess(String response, int requestCode) {
            // Unlike ProfilePresenter, the success body is parsed here before reaching the view;
            // malformed JSON would make Gson throw inside this callback.
            sendResponseToView(response, requestCode);
        }

        @Override
        public void onError(Throwable t, TsErrorException errorResponse, int requestCode) {
            scorecardViewInteractor.onError(errorResponse, requestCode);
        }

        @Override
        public void onErrorWithResponse(String response, TsErrorException errorResponse, int requestCode) {
            scorecardViewInteractor.showErrorWithSuccess(errorResponse, requestCode);
        }
    };

    public ScorecardPresenter(IScorecardViewInteractor scorecardViewInteractor, String token) {
        this.scorecardViewInteractor = scorecardViewInteractor;
        this.token = token;
        gson = new Gson();
        // Injection runs last, after the interactor, token and Gson are set; service stays null
        // until this line.
        TSProfileSingleton.getTsProfileInstance().getTSRestfulComponent().inject(this);
    }

    private void sendResponseToView(String jsonStringResponse, int requestCode) {
        Scorecard scorecard = gson.fromJson(jsonStringResponse, Scorecard.class);
        scorecardViewInteractor.getScorecardResponse(scorecard, requestCode);
    }

    @Override
    public void getScorecard(String url, int requestCode) {
        // The token is fixed per presenter, so a changed token needs a new instance.
        service.getRetro(token, url, requestCode, true, getCallback);
    }
}
