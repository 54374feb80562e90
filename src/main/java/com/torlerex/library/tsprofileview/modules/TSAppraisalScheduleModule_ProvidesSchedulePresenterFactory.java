package com.torlerex.library.tsprofileview.modules;

import com.torlerex.library.tsprofileview.presenter.ISchedulePresenterInteractor;

import db.b_2;
import db.c_2;

/**
 * Factory for ISchedulePresenterInteractor. It keeps only the module, so the module must be set
 * before get() is used.
 */
public final class TSAppraisalScheduleModule_ProvidesSchedulePresenterFactory implements b_2<ISchedulePresenterInteractor> {
  private final TSAppraisalScheduleModule module;

  public TSAppraisalScheduleModule_ProvidesSchedulePresenterFactory(TSAppraisalScheduleModule module) {
    this.module = module;
  }

  public static TSAppraisalScheduleModule_ProvidesSchedulePresenterFactory create(TSAppraisalScheduleModule module) {
    return new TSAppraisalScheduleModule_ProvidesSchedulePresenterFactory(module);
  }

  /**
   * Wraps the module call in c_2.d; callers get the returned value of that wrapper.
   */
  public static ISchedulePresenterInteractor providesSchedulePresenter(TSAppraisalScheduleModule instance) {
    return c_2.d(instance.providesSchedulePresenter());
  }

  @Override
  public ISchedulePresenterInteractor get() {
    return providesSchedulePresenter(module);
  }
}
