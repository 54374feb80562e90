package com.torlerex.library.tsprofileview.modules;

import com.torlerex.library.tsprofileview.presenter.PerformanceListPresenter;

import db.b_2;
import db.c_2;

/**
 * Factory for PerformanceListPresenter. It asks TSPerformanceListModule for a value on every get()
 * and keeps no result.
 */
public final class TSPerformanceListModule_PerformanceListPresenterFactory implements b_2<PerformanceListPresenter> {
  private final TSPerformanceListModule module;

  public TSPerformanceListModule_PerformanceListPresenterFactory(TSPerformanceListModule module) {
    this.module = module;
  }

  public static TSPerformanceListModule_PerformanceListPresenterFactory create(TSPerformanceListModule module) {
    return new TSPerformanceListModule_PerformanceListPresenterFactory(module);
  }

  /**
   * Static entry point taking any module instance; the module's value is passed through c_2.d.
   */
  public static PerformanceListPresenter performanceListPresenter(TSPerformanceListModule instance) {
    return c_2.d(instance.performanceListPresenter());
  }

  @Override
  public PerformanceListPresenter get() {
    return performanceListPresenter(module);
  }
}
