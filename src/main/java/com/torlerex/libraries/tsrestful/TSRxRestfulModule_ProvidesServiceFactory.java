package com.torlerex.libraries.tsrestful;

import com.torlerex.libraries.tsrestful.interfaces.RxNetworkService;
import com.torlerex.libraries.tsrestful.services.TSRxRestfulService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a TSRxRestfulService by taking an RxNetworkService from networkServiceProvider and
 * passing it to TSRxRestfulModule.providesService. Each get calls the provider first and then
 * creates a new service object. A null result raises a NullPointerException with the message
 * shown.
 */
public final class TSRxRestfulModule_ProvidesServiceFactory implements Factory<TSRxRestfulService> {
  private final TSRxRestfulModule module;

  private final Provider<RxNetworkService> networkServiceProvider;

  public TSRxRestfulModule_ProvidesServiceFactory(
      TSRxRestfulModule module, Provider<RxNetworkService> networkServiceProvider) {
    this.module = module;
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public TSRxRestfulService get() {
    return Preconditions.checkNotNull(
        module.providesService(networkServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TSRxRestfulService> create(
      TSRxRestfulModule module, Provider<RxNetworkService> networkServiceProvider) {
    return new TSRxRestfulModule_ProvidesServiceFactory(module, networkServiceProvider);
  }
}
