/*
 * Wraps a TSAppraisalScheduleModule as a Dagger Factory: get() goes through the static
 * providesSchedulePresenter, which asks the module for a presenter and rejects a null result. The
 * module is fixed at construction, so every presenter from this factory uses the same view
 * interactor and token.
 */
package com.torlerex.library.tsprofileview.modules;

import com.torlerex.library.tsprofileview.presenter.ISchedulePresenterInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TSAppraisalScheduleModule_ProvidesSchedulePresenterFactory implements Factory<ISchedulePresenterInteractor> {
  private final TSAppraisalScheduleModule module;

  public TSAppraisalScheduleModule_ProvidesSchedulePresenterFactory(TSAppraisalScheduleModule module) {
    this.module = module;
  }

  public static TSAppraisalScheduleModule_ProvidesSchedulePresenterFactory create(TSAppraisalScheduleModule module) {
    return new TSAppraisalScheduleModule_ProvidesSchedulePresenterFactory(module);
  }

  /**
   * Wraps the module call in Preconditions.checkNotNullFromProvides; callers get the returned value of that wrapper.
   */
  public static ISchedulePresenterInteractor providesSchedulePresenter(TSAppraisalScheduleModule instance) {
    // A null from the module makes this throw a NullPointerException instead of returning.
    return Preconditions.checkNotNullFromProvides(instance.providesSchedulePresenter());
  }

  @Override
  public ISchedulePresenterInteractor get() {
    return providesSchedulePresenter(module);
  }
}
