package com.torlerex.libraries.tsrestful;

import com.torlerex.libraries.tsrestful.interfaces.NetworkService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies a NetworkService by first asking retrofitProvider for a Retrofit, then passing it to
 * TSRestfulModule.providesNetworkService. Both steps run on every get, so whether the Retrofit is
 * shared depends only on the provider passed in. A null result raises a NullPointerException.
 */
public final class TSRestfulModule_ProvidesNetworkServiceFactory implements Factory<NetworkService> {
  private final TSRestfulModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TSRestfulModule_ProvidesNetworkServiceFactory(
      TSRestfulModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NetworkService get() {
    return Preconditions.checkNotNull(
        module.providesNetworkService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NetworkService> create(
      TSRestfulModule module, Provider<Retrofit> retrofitProvider) {
    return new TSRestfulModule_ProvidesNetworkServiceFactory(module, retrofitProvider);
  }
}
