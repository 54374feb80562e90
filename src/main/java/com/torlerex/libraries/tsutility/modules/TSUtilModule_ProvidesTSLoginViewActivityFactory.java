/*
 * Adapts TSUtilModule to a Dagger Factory of Context. Each get returns the Context the module was
 * built with, and fails rather than return null.
 */
package com.torlerex.libraries.tsutility.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TSUtilModule_ProvidesTSLoginViewActivityFactory implements Factory<Context> {
  private final TSUtilModule module;

  public TSUtilModule_ProvidesTSLoginViewActivityFactory(TSUtilModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // If the module was built with a null Context, this throws a NullPointerException on every get
    // call.
    return Preconditions.checkNotNull(
        module.providesTSLoginViewActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(TSUtilModule module) {
    return new TSUtilModule_ProvidesTSLoginViewActivityFactory(module);
  }
}
