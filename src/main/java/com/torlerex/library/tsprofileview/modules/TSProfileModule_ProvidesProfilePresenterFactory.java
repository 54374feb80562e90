/*
 * Makes TSProfileModule usable as a Dagger Factory: get() forwards to the static
 * providesProfilePresenter, which calls the module and null-checks the result. Each get()
 * therefore returns a new ProfilePresenter or throws.
 */
package com.torlerex.library.tsprofileview.modules;

import com.torlerex.library.tsprofileview.presenter.IProfilePresenterInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TSProfileModule_ProvidesProfilePresenterFactory implements Factory<IProfilePresenterInteractor> {
  private final TSProfileModule module;

  public TSProfileModule_ProvidesProfilePresenterFactory(TSProfileModule module) {
    this.module = module;
  }

  public static TSProfileModule_ProvidesProfilePresenterFactory create(TSProfileModule module) {
    return new TSProfileModule_ProvidesProfilePresenterFactory(module);
  }

  /**
   * The module's value is passed through Preconditions.checkNotNullFromProvides and then returned.
   */
  public static IProfilePresenterInteractor providesProfilePresenter(TSProfileModule instance) {
    // checkNotNullFromProvides throws a NullPointerException on a null from the module rather than
    // returning it.
    return Preconditions.checkNotNullFromProvides(instance.providesProfilePresenter());
  }

  @Override
  public IProfilePresenterInteractor get() {
    return providesProfilePresenter(module);
  }
}
