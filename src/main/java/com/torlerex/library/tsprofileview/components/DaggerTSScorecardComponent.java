/*
 * Creates the injector for ScorecardActivity and fills in the activity's presenter. A Builder
 * takes a required TSScorecardModule, and build() checks that it was set before it creates the
 * component. Each inject call asks the module's factory for a scorecard presenter and gives it to
 * the activity's members injector. The module is the only state the component keeps.
 */
package com.torlerex.library.tsprofileview.components;

import com.torlerex.library.tsprofileview.activities.ScorecardActivity;
import com.torlerex.library.tsprofileview.activities.ScorecardActivity_MembersInjector;
import com.torlerex.library.tsprofileview.modules.TSScorecardModule;
import com.torlerex.library.tsprofileview.modules.TSScorecardModule_ProvidesScorecardPresenterFactory;

import dagger.internal.Preconditions;

public final class DaggerTSScorecardComponent implements TSScorecardComponent {
    /**
     * Set once in the constructor. Every injection gets its presenter from this module.
     */
    private final TSScorecardModule tSScorecardModule;

    private DaggerTSScorecardComponent(TSScorecardModule tSScorecardModuleParam) {
        this.tSScorecardModule = tSScorecardModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ScorecardActivity scorecardActivity) {
        // Discards the activity that the helper returns, because the caller already holds it.
        injectScorecardActivity(scorecardActivity);
    }

    private ScorecardActivity injectScorecardActivity(ScorecardActivity scorecardActivity) {
        // The factory is called again on each injection. Whether it returns a new presenter or a
        // shared one is up to the module.
        ScorecardActivity_MembersInjector.injectScorecardPresenterInteractor( scorecardActivity,
                TSScorecardModule_ProvidesScorecardPresenterFactory.providesScorecardPresenter(
                        this.tSScorecardModule));
        return scorecardActivity;
    }

    public static final class Builder {
        private TSScorecardModule tSScorecardModule;

        private Builder() {
        }

        public Builder tSScorecardModule(TSScorecardModule tSScorecardModule) {
            // Rejects null here, so build() only needs to check whether this setter was ever
            // called.
            this.tSScorecardModule =
                    Preconditions.checkNotNull(tSScorecardModule);
            return this;
        }

        public TSScorecardComponent build() {
            // Fails if tSScorecardModule(...) was never called. The component cannot be built
            // without a module.
            Preconditions.checkBuilderRequirement(this.tSScorecardModule, TSScorecardModule.class);
            return
                    new DaggerTSScorecardComponent(this.tSScorecardModule);
        }
    }
}
