/*
 * Adapts TSErrorModule to the Factory interface: each get call asks the module for a fresh TSError
 * and rejects a null result with a NullPointerException carrying a message.
 */
package com.torlerex.libraries.tserrormanager;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class TSErrorModule_ProvidesServiceFactory implements Factory<TSError> {
  private final TSErrorModule module;

  public TSErrorModule_ProvidesServiceFactory(TSErrorModule module) {
    this.module = module;
  }

  @Override
  public TSError get() {
    return Preconditions.checkNotNull(module.providesService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the given module without checking it; a null module fails only when get runs.
   */
  public static Factory<TSError> create(TSErrorModule module) {
    return new TSErrorModule_ProvidesServiceFactory(module);
  }
}
