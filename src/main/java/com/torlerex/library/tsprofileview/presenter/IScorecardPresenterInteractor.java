/*
 * Single request for a scorecard, given its url and a request code.
 */
package com.torlerex.library.tsprofileview.presenter;

public interface IScorecardPresenterInteractor {
    void getScorecard(String url, int requestCode);

}
