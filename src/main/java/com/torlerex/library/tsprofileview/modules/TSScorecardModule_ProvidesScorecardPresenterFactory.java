/*
 * Bridges TSScorecardModule to Dagger's Factory interface: get() sends the stored module through
 * the static providesScorecardPresenter, which calls the module and null-checks what it returns.
 * Each get() therefore gives a new ScorecardPresenter.
 */
package com.torlerex.library.tsprofileview.modules;

import com.torlerex.library.tsprofileview.presenter.IScorecardPresenterInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TSScorecardModule_ProvidesScorecardPresenterFactory implements Factory<IScorecardPresenterInteractor> {
  private final TSScorecardModule module;

  public TSScorecardModule_ProvidesScorecardPresenterFactory(TSScorecardModule module) {
    this.module = module;
  }

  public static TSScorecardModule_ProvidesScorecardPresenterFactory create(TSScorecardModule module) {
    return new TSScorecardModule_ProvidesScorecardPresenterFactory(module);
  }

  /**
   * Wraps the module result in Preconditions.checkNotNullFromProvides before returning it.
   */
  public static IScorecardPresenterInteractor providesScorecardPresenter(TSScorecardModule instance) {
    // A null from the module triggers a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesScorecardPresenter());
  }

  @Override
  public IScorecardPresenterInteractor get() {
    return providesScorecardPresenter(module);
  }
}
