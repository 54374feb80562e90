/*
 * Lets Dagger obtain the availability-tab presenter from a TSAvailabilityTabModule: get() forwards
 * to the static providesAvailabilityTabPresenter, which calls the module and refuses a null
 * result. The Factory is typed to IAvailabilityTabViewInteractor because that is what the module
 * method returns.
 */
package com.torlerex.library.tsprofileview.modules;

import com.torlerex.library.tsprofileview.presenter.IAvailabilityTabViewInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TSAvailabilityTabModule_ProvidesAvailabilityTabPresenterFactory implements Factory<IAvailabilityTabViewInteractor> {
  private final TSAvailabilityTabModule module;

  public TSAvailabilityTabModule_ProvidesAvailabilityTabPresenterFactory(TSAvailabilityTabModule module) {
    this.module = module;
  }

  public static TSAvailabilityTabModule_ProvidesAvailabilityTabPresenterFactory create(TSAvailabilityTabModule module) {
    return new TSAvailabilityTabModule_ProvidesAvailabilityTabPresenterFactory(module);
  }

  /**
   * The module's value is passed through Preconditions.checkNotNullFromProvides and then returned.
   */
  public static IAvailabilityTabViewInteractor providesAvailabilityTabPresenter(TSAvailabilityTabModule instance) {
    // Throws a NullPointerException if the module returns null; otherwise the new presenter is
    // passed back as is.
    return Preconditions.checkNotNullFromProvides(instance.providesAvailabilityTabPresenter());
  }

  @Override
  public IAvailabilityTabViewInteractor get() {
    return providesAvailabilityTabPresenter(module);
  }
}
