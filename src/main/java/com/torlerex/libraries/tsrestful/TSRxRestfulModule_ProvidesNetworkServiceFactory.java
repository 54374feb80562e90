package com.torlerex.libraries.tsrestful;

import com.torlerex.libraries.tsrestful.interfaces.RxNetworkService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies an RxNetworkService by fetching a Retrofit from retrofitProvider and passing it to
 * TSRxRestfulModule.providesNetworkService. Both steps run on each get, so sharing of the Retrofit
 * depends on the provider given. A null result raises a NullPointerException.
 */
public final class TSRxRestfulModule_ProvidesNetworkServiceFactory implements Factory<RxNetworkService> {
  private final TSRxRestfulModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TSRxRestfulModule_ProvidesNetworkServiceFactory(
      TSRxRestfulModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RxNetworkService get() {
    return Preconditions.checkNotNull(
        module.providesNetworkService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxNetworkService> create(
      TSRxRestfulModule module, Provider<Retrofit> retrofitProvider) {
    return new TSRxRestfulModule_ProvidesNetworkServiceFactory(module, retrofitProvider);
  }
}
