/*
 * Stores a view interactor, a token and a Gson instance, and fills its injected TSRestfulService
 * at construction, but sends no requests itself. It implements the same
 * IAvailabilityTabViewInteractor interface that it holds. All three of its callback methods have
 * empty bodies, so calling any of them has no effect.
 */
package com.torlerex.library.tsprofileview.presenter;

import com.google.gson.Gson;
import com.torlerex.libraries.tserrormanager.exception.TsErrorException;
import com.torlerex.libraries.tsrestful.services.TSRestfulService;
import com.torlerex.library.tsprofileview.TSProfileSingleton;

import javax.inject.Inject;

public class AvailabilityTabPresenter implements IAvailabilityTabViewInteractor {

    private IAvailabilityTabViewInteractor availabilityTabViewInteractor;
    private String token;
    private Gson gson;
    @Inject
    TSRestfulService service;


    public AvailabilityTabPresenter(IAvailabilityTabViewInteractor viewInteractor, String token) {
        this.availabilityTabViewInteractor = viewInteractor;
        this.token = token;
        gson = new Gson();
        TSProfileSingleton.getTsProfileInstance().getTSRestfulComponent().inject(this);
    }

    @Override
    public void showResponse(String response, int code) {

    }

    @Override
    public void showErrorWithSuccess(TsErrorException error, int code) {

    }

    @Override
    public void onError(TsErrorException error, int code) {

    }
}
