/*
 * Callbacks for the scorecard view: the scorecard arrives parsed as Scorecard, and failures come
 * through the two error methods with their request code.
 */
package com.torlerex.library.tsprofileview.presenter;

import com.torlerex.libraries.tserrormanager.exception.TsErrorException;
import com.torlerex.library.tsprofileview.models.Scorecard;

public interface IScorecardViewInteractor {
    void getScorecardResponse(Scorecard model, int code);
    void showErrorWithSuccess(TsErrorException error, int code);
    void onError(TsErrorException error, int code);
}
