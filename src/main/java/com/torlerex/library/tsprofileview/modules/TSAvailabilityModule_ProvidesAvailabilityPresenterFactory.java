/*
 * Exposes TSAvailabilityModule through Dagger's Factory interface. get() calls the static
 * providesAvailabilityPresenter with the stored module; that method runs the module's provider and
 * passes its result through a null check, so either a fresh AvailabilityPresenter comes back or a
 * NullPointerException is thrown.
 */
package com.torlerex.library.tsprofileview.modules;

import com.torlerex.library.tsprofileview.presenter.IAvailabilityPresenterInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TSAvailabilityModule_ProvidesAvailabilityPresenterFactory implements Factory<IAvailabilityPresenterInteractor> {
  /**
   * Final and set only in the constructor, so one factory always draws from the same module.
   */
  private final TSAvailabilityModule module;

  public TSAvailabilityModule_ProvidesAvailabilityPresenterFactory(TSAvailabilityModule module) {
    this.module = module;
  }

  public static TSAvailabilityModule_ProvidesAvailabilityPresenterFactory create(TSAvailabilityModule module) {
    return new TSAvailabilityModule_ProvidesAvailabilityPresenterFactory(module);
  }

  /**
   * Result of the module call passes through Preconditions.checkNotNullFromProvides before reaching the caller.
   */
  public static IAvailabilityPresenterInteractor providesAvailabilityPresenter(TSAvailabilityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesAvailabilityPresenter());
  }

  @Override
  public IAvailabilityPresenterInteractor get() {
    return providesAvailabilityPresenter(module);
  }
}
