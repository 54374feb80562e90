/*
 * Adapts TSUtilityModule to a Dagger Factory of LoadingButton. Each get creates a new button
 * through the module instead of reusing one.
 */
package com.torlerex.libraries.tsutility.modules;

import com.torlerex.libraries.tsutility.button.LoadingButton;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TSUtilityModule_ProvideLoadingButtonFactory implements Factory<LoadingButton> {
  private final TSUtilityModule module;

  public TSUtilityModule_ProvideLoadingButtonFactory(TSUtilityModule module) {
    this.module = module;
  }

  @Override
  public LoadingButton get() {
    // A null button from the module becomes a NullPointerException here instead of being passed on
    // to the caller.
    return Preconditions.checkNotNull(
        module.provideLoadingButton(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoadingButton> create(TSUtilityModule module) {
    return new TSUtilityModule_ProvideLoadingButtonFactory(module);
  }
}
