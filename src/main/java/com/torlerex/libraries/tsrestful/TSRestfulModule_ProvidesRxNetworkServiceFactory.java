package com.torlerex.libraries.tsrestful;

import com.torlerex.libraries.tsrestful.interfaces.RxNetworkService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies an RxNetworkService from TSRestfulModule.providesRxNetworkService, fetching a Retrofit
 * from retrofitProvider on each get. Nothing is cached here, so each call creates a new proxy. A
 * null result raises a NullPointerException with the given message.
 */
public final class TSRestfulModule_ProvidesRxNetworkServiceFactory implements Factory<RxNetworkService> {
  private final TSRestfulModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TSRestfulModule_ProvidesRxNetworkServiceFactory(
      TSRestfulModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RxNetworkService get() {
    return Preconditions.checkNotNull(
        module.providesRxNetworkService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxNetworkService> create(
      TSRestfulModule module, Provider<Retrofit> retrofitProvider) {
    return new TSRestfulModule_ProvidesRxNetworkServiceFactory(module, retrofitProvider);
  }
}
