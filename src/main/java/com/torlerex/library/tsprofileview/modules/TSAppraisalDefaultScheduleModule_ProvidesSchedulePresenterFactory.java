/*
 * Adapts TSAppraisalDefaultScheduleModule to Dagger's Factory interface: get() delegates to the
 * static providesSchedulePresenter, which calls the module and checks that the result is not null.
 * Because the module builds a new presenter on each call, every get() returns a fresh instance.
 */
package com.torlerex.library.tsprofileview.modules;

import com.torlerex.library.tsprofileview.presenter.IDefaultSchedulePresenterInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TSAppraisalDefaultScheduleModule_ProvidesSchedulePresenterFactory implements Factory<IDefaultSchedulePresenterInteractor> {
  private final TSAppraisalDefaultScheduleModule module;

  public TSAppraisalDefaultScheduleModule_ProvidesSchedulePresenterFactory(TSAppraisalDefaultScheduleModule module) {
    this.module = module;
  }

  public static TSAppraisalDefaultScheduleModule_ProvidesSchedulePresenterFactory create(TSAppraisalDefaultScheduleModule module) {
    return new TSAppraisalDefaultScheduleModule_ProvidesSchedulePresenterFactory(module);
  }

  /**
   * The module's result is passed through Preconditions.checkNotNullFromProvides, so callers receive whatever that call returns
   * rather than the raw provider value.
   */
  public static IDefaultSchedulePresenterInteractor providesSchedulePresenter(TSAppraisalDefaultScheduleModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.providesSchedulePresenter());
  }

  @Override
  public IDefaultSchedulePresenterInteractor get() {
    return providesSchedulePresenter(module);
  }
}
