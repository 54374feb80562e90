/*
 * Keeps a scorecard view interactor and a token, and builds a ScorecardPresenter from them when
 * the factory in this package asks.
 */
package com.torlerex.library.tsprofileview.modules;

import com.torlerex.library.tsprofileview.presenter.IScorecardPresenterInteractor;
import com.torlerex.library.tsprofileview.presenter.IScorecardViewInteractor;
import com.torlerex.library.tsprofileview.presenter.ScorecardPresenter;

public class TSScorecardModule {

    private IScorecardViewInteractor scorecardViewInteractor;
    private String token;

    public TSScorecardModule(IScorecardViewInteractor scorecardViewInteractor, String token) {
        this.scorecardViewInteractor = scorecardViewInteractor;
        this.token = token;
    }

    /**
     * Package-private; a new presenter is made on each call, all sharing this module's view
     * interactor and token.
     */
    IScorecardPresenterInteractor providesScorecardPresenter() {
        return new ScorecardPresenter(scorecardViewInteractor, token);
    }
}
