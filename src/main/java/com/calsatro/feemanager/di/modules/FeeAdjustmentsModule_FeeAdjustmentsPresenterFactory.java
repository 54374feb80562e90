/*
 * Adapts the fee-adjustments module's presenter method to a Factory. Both get() and the static
 * helper call the module every time, with no caching, and reject a null result.
 */
package com.calsatro.feemanager.di.modules;

import com.calsatro.feemanager.viewpresenter.FeeAdjustmentsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeeAdjustmentsModule_FeeAdjustmentsPresenterFactory implements Factory<FeeAdjustmentsPresenter> {
  private final FeeAdjustmentsModule module;

  public FeeAdjustmentsModule_FeeAdjustmentsPresenterFactory(FeeAdjustmentsModule module) {
    this.module = module;
  }

  @Override
  public FeeAdjustmentsPresenter get() {
    return feeAdjustmentsPresenter(module);
  }

  /**
   * Wraps the module without checking it for null; a null module fails only when get() is called.
   */
  public static FeeAdjustmentsModule_FeeAdjustmentsPresenterFactory create(FeeAdjustmentsModule module) {
    return new FeeAdjustmentsModule_FeeAdjustmentsPresenterFactory(module);
  }

  public static FeeAdjustmentsPresenter feeAdjustmentsPresenter(FeeAdjustmentsModule instance) {
    // Throws NullPointerException carrying this message if the module returns null.
    return Preconditions.checkNotNull(instance.feeAdjustmentsPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
