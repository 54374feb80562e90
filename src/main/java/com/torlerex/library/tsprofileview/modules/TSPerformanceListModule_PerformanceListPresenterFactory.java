/*
 * Adapts TSPerformanceListModule to Dagger's Factory interface: get() passes the stored module to
 * the static performanceListPresenter, which calls the module's performanceListPresenter and
 * null-checks the result.
 */
package com.torlerex.library.tsprofileview.modules;

import com.torlerex.library.tsprofileview.presenter.PerformanceListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TSPerformanceListModule_PerformanceListPresenterFactory implements Factory<PerformanceListPresenter> {
  private final TSPerformanceListModule module;

  public TSPerformanceListModule_PerformanceListPresenterFactory(TSPerformanceListModule module) {
    this.module = module;
  }

  public static TSPerformanceListModule_PerformanceListPresenterFactory create(TSPerformanceListModule module) {
    return new TSPerformanceListModule_PerformanceListPresenterFactory(module);
  }

  /**
   * Static entry point taking any module instance; the module's value is passed through Preconditions.checkNotNullFromProvides.
   */
  public static PerformanceListPresenter performanceListPresenter(TSPerformanceListModule instance) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so get()
    // either yields a non-null PerformanceListPresenter or fails.
    return Preconditions.checkNotNullFromProvides(instance.performanceListPresenter());
  }

  @Override
  public PerformanceListPresenter get() {
    return performanceListPresenter(module);
  }
}
