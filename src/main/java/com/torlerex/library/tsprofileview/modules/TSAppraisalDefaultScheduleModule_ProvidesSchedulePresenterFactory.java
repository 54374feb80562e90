package com.torlerex.library.tsprofileview.modules;

import com.torlerex.library.tsprofileview.presenter.IDefaultSchedulePresenterInteractor;

import db.b_2;
import db.c_2;

/**
 * Factory for the default schedule presenter. get() delegates to the module every time, so every
 * call yields a fresh AppraisalDefaultSchedulePresenter.
 */
public final class TSAppraisalDefaultScheduleModule_ProvidesSchedulePresenterFactory implements b_2<IDefaultSchedulePresenterInteractor> {
  private final TSAppraisalDefaultScheduleModule module;

  public TSAppraisalDefaultScheduleModule_ProvidesSchedulePresenterFactory(TSAppraisalDefaultScheduleModule module) {
    this.module = module;
  }

  public static TSAppraisalDefaultScheduleModule_ProvidesSchedulePresenterFactory create(TSAppraisalDefaultScheduleModule module) {
    return new TSAppraisalDefaultScheduleModule_ProvidesSchedulePresenterFactory(module);
  }

  /**
   * The module's result is passed through c_2.d, so callers receive whatever that call returns
   * rather than the raw provider value.
   */
  public static IDefaultSchedulePresenterInteractor providesSchedulePresenter(TSAppraisalDefaultScheduleModule instance) {
    return c_2.d(instance.providesSchedulePresenter());
  }

  @Override
  public IDefaultSchedulePresenterInteractor get() {
    return providesSchedulePresenter(module);
  }
}
