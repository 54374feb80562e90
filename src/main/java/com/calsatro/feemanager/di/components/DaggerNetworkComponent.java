/*
 * Builds a three-stage chain of network objects from one module and injects the final service into
 * fee-adjustments presenters. initialize() creates the providers in dependency order: the Retrofit
 * provider first, then the network-service provider that takes it, then the service provider that
 * takes that one. Each provider is wrapped by DoubleCheck, so within one component each object is
 * created lazily on the first get() and then reused.
 */
package com.calsatro.feemanager.di.components;

import com.calsatro.feemanager.viewpresenter.FeeAdjustmentsPresenter;
import com.calsatro.feemanager.viewpresenter.FeeAdjustmentsPresenter_MembersInjector;
import com.torlerex.libraries.tsrestful.TSRestfulModule;
import com.torlerex.libraries.tsrestful.TSRestfulModule_ProvideCallFactory;
import com.torlerex.libraries.tsrestful.TSRestfulModule_ProvidesNetworkServiceFactory;
import com.torlerex.libraries.tsrestful.TSRestfulModule_ProvidesServiceFactory;
import com.torlerex.libraries.tsrestful.interfaces.NetworkService;
import com.torlerex.libraries.tsrestful.services.TSRestfulService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerNetworkComponent implements NetworkComponent {
  private Provider<Retrofit> provideCallProvider;

  private Provider<NetworkService> providesNetworkServiceProvider;

  private Provider<TSRestfulService> providesServiceProvider;

  private DaggerNetworkComponent(TSRestfulModule tSRestfulModuleParam) {
    initialize(tSRestfulModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final TSRestfulModule tSRestfulModuleParam) {
    // Order matters because each following factory captures the provider field assigned just
    // before it; reordering these lines would hand a null provider to the next factory.
    this.provideCallProvider = DoubleCheck.provider(TSRestfulModule_ProvideCallFactory.create(tSRestfulModuleParam));
    this.providesNetworkServiceProvider = DoubleCheck.provider(TSRestfulModule_ProvidesNetworkServiceFactory.create(tSRestfulModuleParam, provideCallProvider));
    this.providesServiceProvider = DoubleCheck.provider(TSRestfulModule_ProvidesServiceFactory.create(tSRestfulModuleParam, providesNetworkServiceProvider));
  }

  private FeeAdjustmentsPresenter injectFeeAdjustmentsPresenter(FeeAdjustmentsPresenter instance) {
    // Hands over the same cached service instance that getTSRestfulService() returns.
    FeeAdjustmentsPresenter_MembersInjector.injectSetService(instance, providesServiceProvider.get());
    return instance;
  }

  @Override
  public TSRestfulService getTSRestfulService() {
    return providesServiceProvider.get();
  }

  @Override
  public void inject(FeeAdjustmentsPresenter feeAdjustmentsPresenter) {
    injectFeeAdjustmentsPresenter(feeAdjustmentsPresenter);
  }

  public static final class Builder {
    private TSRestfulModule tSRestfulModule;

    private Builder() {
    }

    public NetworkComponent build() {
      // Throws if no module was supplied, so initialize() never receives null.
      Preconditions.checkBuilderRequirement(tSRestfulModule, TSRestfulModule.class);
      return new DaggerNetworkComponent(this.tSRestfulModule);
    }

    public Builder tSRestfulModule(TSRestfulModule tSRestfulModule) {
      this.tSRestfulModule = Preconditions.checkNotNull(tSRestfulModule);
      return this;
    }
  }
}
