/*
 * Callbacks AvailabilityPresenter uses to return results. Add and delete get the raw reply, the
 * list arrives already parsed, and the current check arrives as one boolean. Errors come through
 * the last two methods, each with the request code that produced it.
 */
package com.torlerex.library.tsprofileview.presenter;

import com.torlerex.libraries.tserrormanager.exception.TsErrorException;
import com.torlerex.library.tsprofileview.models.Availability;

import java.util.List;

public interface IAvailabilityViewInteractor {
    void addAvailabilityResponse(String response, int requestCode);
    void getAvailabilitiesResponse(List<Availability> availabilities, int requestCode);
    void deleteAvailabilityResponse(String response, int requestCode);
    void checkCurrentAvailability(boolean response, int requestCode);
    void showErrorWithSuccess(TsErrorException error, int code);
    void onError(TsErrorException error, int code);
}
