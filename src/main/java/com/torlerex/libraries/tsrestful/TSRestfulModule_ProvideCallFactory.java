/*
 * Supplies a Retrofit by calling TSRestfulModule.provideCall on every get, so each call builds a
 * new client and Retrofit. A null result is turned into a NullPointerException carrying the
 * message shown.
 */
package com.torlerex.libraries.tsrestful;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class TSRestfulModule_ProvideCallFactory implements Factory<Retrofit> {
  private final TSRestfulModule module;

  public TSRestfulModule_ProvideCallFactory(TSRestfulModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(module.provideCall(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(TSRestfulModule module) {
    return new TSRestfulModule_ProvideCallFactory(module);
  }
}
