/*
 * View callbacks for the availability tab: a raw reply, or one of two error forms, each tagged
 * with its request code.
 */
package com.torlerex.library.tsprofileview.presenter;

import com.torlerex.libraries.tserrormanager.exception.TsErrorException;

public interface IAvailabilityTabViewInteractor {
    void showResponse(String response, int code);
    void showErrorWithSuccess(TsErrorException error, int code);
    void onError(TsErrorException error, int code);
}
