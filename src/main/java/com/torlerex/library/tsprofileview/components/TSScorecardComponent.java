package com.torlerex.library.tsprofileview.components;

import com.torlerex.library.tsprofileview.activities.ScorecardActivity;

/**
 * Scorecard Component represents a holder for the scorecard feature of this library
 * For holding Presenter references
 */
public interface TSScorecardComponent {
    /**
     * Injects the scorecard presenter into the activity; see DaggerTSScorecardComponent.
     */
    void inject(ScorecardActivity scorecardActivity);
}
