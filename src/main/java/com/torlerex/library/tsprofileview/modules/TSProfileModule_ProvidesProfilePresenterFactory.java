package com.torlerex.library.tsprofileview.modules;

import com.torlerex.library.tsprofileview.presenter.IProfilePresenterInteractor;

import db.b_2;
import db.c_2;

/**
 * Factory for the profile presenter. Keeps only the module, and each get() goes back to it.
 */
public final class TSProfileModule_ProvidesProfilePresenterFactory implements b_2<IProfilePresenterInteractor> {
  private final TSProfileModule module;

  public TSProfileModule_ProvidesProfilePresenterFactory(TSProfileModule module) {
    this.module = module;
  }

  public static TSProfileModule_ProvidesProfilePresenterFactory create(TSProfileModule module) {
    return new TSProfileModule_ProvidesProfilePresenterFactory(module);
  }

  /**
   * The module's value is passed through c_2.d and then returned.
   */
  public static IProfilePresenterInteractor providesProfilePresenter(TSProfileModule instance) {
    return c_2.d(instance.providesProfilePresenter());
  }

  @Override
  public IProfilePresenterInteractor get() {
    return providesProfilePresenter(module);
  }
}
