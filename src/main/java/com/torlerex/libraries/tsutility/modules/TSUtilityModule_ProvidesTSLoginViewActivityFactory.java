/*
 * Adapts TSUtilityModule to a Dagger Factory of Context, returning the module's stored Context on
 * each get.
 */
package com.torlerex.libraries.tsutility.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TSUtilityModule_ProvidesTSLoginViewActivityFactory
    implements Factory<Context> {
  private final TSUtilityModule module;

  public TSUtilityModule_ProvidesTSLoginViewActivityFactory(TSUtilityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // This throws if the module was given a null Context, so a missing Context fails when it is
    // requested.
    return Preconditions.checkNotNull(
        module.providesTSLoginViewActivity(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(TSUtilityModule module) {
    return new TSUtilityModule_ProvidesTSLoginViewActivityFactory(module);
  }
}
