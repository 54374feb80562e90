/*
 * Supplies a Retrofit by calling TSRxRestfulModule.provideCall on every get, so each call builds a
 * new client. A null result raises a NullPointerException with the given message.
 */
package com.torlerex.libraries.tsrestful;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class TSRxRestfulModule_ProvideCallFactory implements Factory<Retrofit> {
  private final TSRxRestfulModule module;

  public TSRxRestfulModule_ProvideCallFactory(TSRxRestfulModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(module.provideCall(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(TSRxRestfulModule module) {
    return new TSRxRestfulModule_ProvideCallFactory(module);
  }
}
