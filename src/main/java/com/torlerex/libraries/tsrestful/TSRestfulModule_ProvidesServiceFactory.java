package com.torlerex.libraries.tsrestful;

import com.torlerex.libraries.tsrestful.interfaces.NetworkService;
import com.torlerex.libraries.tsrestful.services.TSRestfulService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a TSRestfulService by taking a NetworkService from networkServiceProvider and passing
 * it to TSRestfulModule.providesService. Each get calls the provider first and then builds a new
 * service object. A null result raises a NullPointerException with the given message.
 */
public final class TSRestfulModule_ProvidesServiceFactory implements Factory<TSRestfulService> {
  private final TSRestfulModule module;

  private final Provider<NetworkService> networkServiceProvider;

  public TSRestfulModule_ProvidesServiceFactory(
      TSRestfulModule module, Provider<NetworkService> networkServiceProvider) {
    this.module = module;
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public TSRestfulService get() {
    return Preconditions.checkNotNull(
        module.providesService(networkServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TSRestfulService> create(
      TSRestfulModule module, Provider<NetworkService> networkServiceProvider) {
    return new TSRestfulModule_ProvidesServiceFactory(module, networkServiceProvider);
  }
}
