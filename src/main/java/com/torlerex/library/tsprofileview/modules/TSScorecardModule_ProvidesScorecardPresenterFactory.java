package com.torlerex.library.tsprofileview.modules;

import com.torlerex.library.tsprofileview.presenter.IScorecardPresenterInteractor;

import db.b_2;
import db.c_2;

/**
 * Factory for the scorecard presenter. Holds the module alone; get() delegates every time.
 */
public final class TSScorecardModule_ProvidesScorecardPresenterFactory implements b_2<IScorecardPresenterInteractor> {
  private final TSScorecardModule module;

  public TSScorecardModule_ProvidesScorecardPresenterFactory(TSScorecardModule module) {
    this.module = module;
  }

  public static TSScorecardModule_ProvidesScorecardPresenterFactory create(TSScorecardModule module) {
    return new TSScorecardModule_ProvidesScorecardPresenterFactory(module);
  }

  /**
   * Wraps the module result in c_2.d before returning it.
   */
  public static IScorecardPresenterInteractor providesScorecardPresenter(TSScorecardModule instance) {
    return c_2.d(instance.providesScorecardPresenter());
  }

  @Override
  public IScorecardPresenterInteractor get() {
    return providesScorecardPresenter(module);
  }
}
