/*
 * Adapts TSUtilModule to a Dagger Factory of Utils, so each get call asks the module for a fresh
 * Utils and rejects a null result.
 */
package com.torlerex.libraries.tsutility.modules;

import com.torlerex.libraries.tsutility.helper.Utils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TSUtilModule_ProvideUtilFactory implements Factory<Utils> {
  private final TSUtilModule module;

  public TSUtilModule_ProvideUtilFactory(TSUtilModule module) {
    this.module = module;
  }

  @Override
  public Utils get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message if provideUtil
    // returns null.
    return Preconditions.checkNotNull(
        module.provideUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Utils> create(TSUtilModule module) {
    return new TSUtilModule_ProvideUtilFactory(module);
  }
}
