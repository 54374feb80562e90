package com.torlerex.libraries.tsrestful;

import com.torlerex.libraries.tsrestful.interfaces.RxNetworkService;
import com.torlerex.libraries.tsrestful.services.TSRxRestfulService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a TSRxRestfulService by taking an RxNetworkService from its provider and passing it to
 * TSRestfulModule.providesRxService. Each get builds a new service object over whatever the
 * provider returns, and the provider runs first. A null result raises a NullPointerException.
 */
public final class TSRestfulModule_ProvidesRxServiceFactory implements Factory<TSRxRestfulService> {
  private final TSRestfulModule module;

  private final Provider<RxNetworkService> networkServiceProvider;

  public TSRestfulModule_ProvidesRxServiceFactory(
      TSRestfulModule module, Provider<RxNetworkService> networkServiceProvider) {
    this.module = module;
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public TSRxRestfulService get() {
    return Preconditions.checkNotNull(
        module.providesRxService(networkServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TSRxRestfulService> create(
      TSRestfulModule module, Provider<RxNetworkService> networkServiceProvider) {
    return new TSRestfulModule_ProvidesRxServiceFactory(module, networkServiceProvider);
  }
}
