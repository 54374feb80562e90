/*
 * Presenter for availability entries: it adds, lists and deletes them, and works out whether the
 * user is unavailable right now. Requests go through the injected TSRestfulService with the stored
 * token. One shared callback dispatches successes on the request code (103 add, 102 list, 105
 * current check, 104 delete), while errors go straight to the view. The current check reuses the
 * list request under code 105, so the same reply is reduced to one flag instead of being shown as
 * a list.
 */
package com.torlerex.library.tsprofileview.presenter;

import com.google.gson.Gson;
import com.torlerex.libraries.tserrormanager.exception.TsErrorException;
import com.torlerex.libraries.tsrestful.services.TSRestfulService;
import com.torlerex.library.tsprofileview.TSProfileSingleton;
import com.torlerex.library.tsprofileview.models.Availability;
import com.torlerex.library.tsprofileview.models.AvailabilityResponse;

import java.util.Map;

import javax.inject.Inject;

public class AvailabilityPresenter implements IAvailabilityPresenterInteractor {

    private IAvailabilityViewInteractor availabilityViewInteractor;
    private String token;
    private Gson gson;
    @Inject
    TSRestfulService service;

    /**
     * Error paths ignore the request code; only successes go through the switch below.
     */
    private TSRestfulService.GetCallback getCallback = new TSRestfulService.GetCallback() {
        @Override
        public void onError(Throwable error, TsErrorException customError, int requestCode) {
            availabilityViewInteractor.onError(customError, requestCode);
        }

        @Override
        public void onErrorWithResponse(String errorResponse, TsErrorException customError, int requestCode) {
            availabilityViewInteractor.showErrorWithSuccess(customError, requestCode);
        }

        @Override
        public void onSuccess(String response, int requestCode) {
            sendResponseToView(response, requestCode);
        }
    };

    public AvailabilityPresenter(IAvailabilityViewInteractor viewInteractor, String token) {
        this.availabilityViewInteractor = viewInteractor;
        this.token = token;
        gson = new Gson();
        TSProfileSingleton.getTsProfileInstance().getTSRestfulComponent().inject(this);
    }

    private void sendResponseToView(String response, int code) {
        // A success under any code other than 102 to 105 produces no view call.
        switch (code) {
            // availability added
            case 103:
                availabilityViewInteractor.addAvailabilityResponse(response, code);
                break;
            // availabilities fetched
            case 102:
                // Gson fills availabilityList from the body. Only that list, not the wrapper
                // object, reaches the view.
                AvailabilityResponse availabilityResponse = gson.fromJson(response, AvailabilityResponse.class);

                availabilityViewInteractor.getAvailabilitiesResponse(availabilityResponse.availabilityList, code);
                break;
            // current availability checked
            case 105:
                boolean isCurrentlyUnavailable = isCurrentlyUnavailable(response);
                availabilityViewInteractor.checkCurrentAvailability(isCurrentlyUnavailable, code);
                break;

            // availability deleted
            case 104:
                availabilityViewInteractor.deleteAvailabilityResponse(response, code);
                break;
        }
    }

    /**
     * Parses the reply and scans every entry; the result is true if any entry has
     * isCurrentlyUnavailable set. For example, flags false, true, false give true, and an empty
     * list gives false.
     */
    private boolean isCurrentlyUnavailable(String response) {
        AvailabilityResponse availabilityResponse = gson.fromJson(response, AvailabilityResponse.class);

        boolean isCurrentlyUnavailable = false;

        for (Availability availability : availabilityResponse.availabilityList) {
            if (availability.isCurrentlyUnavailable) {
                isCurrentlyUnavailable = true;
            }
        }

        return isCurrentlyUnavailable;
    }

    @Override
    public void addAvailability(Map<String, String> fields, String url, int requestCode) {
        // Pass 103 so the raw reply reaches addAvailabilityResponse.
        service.postRetroUrlEncoded(url, token, fields, requestCode, true, getCallback);
    }

    @Override
    public void getAvailability(String url, int requestCode) {
        // Pass 102 for the parsed list. checkCurrentAvailability also comes through here, with
        // 105.
        service.getRetro(token, url, requestCode, true, getCallback);
    }

    @Override
    public void deleteAvailability(Map<String, String> fields, String url, int requestCode) {
        // Makes the same POST call as addAvailability. Only the url, the fields and the request
        // code (104 expected) distinguish a delete from an add.
        service.postRetroUrlEncoded(url, token, fields, requestCode, true, getCallback);
    }

    @Override
    public void checkCurrentAvailability() {
        // The fixed path and code 105 route the reply to the current-availability branch, not the
        // list branch that 102 would select. The view then gets a single boolean.
        getAvailability("/api/v1/Mobile/Profile/Availability", 105);
    }
}
