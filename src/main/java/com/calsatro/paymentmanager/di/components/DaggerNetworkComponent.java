/*
 * Builds the same three-stage chain for vendor payments: a Retrofit provider, a network-service
 * provider fed by it, and a service provider fed by that. Each is wrapped in DoubleCheck, so one
 * component creates each object at most once, on first use. The service is handed to
 * vendor-payments presenters by inject() and returned by getTSRestfulService(). The builder itself
 * is passed to the constructor and initialize() reads the module from it, so no module field is
 * kept after setup.
 */
package com.calsatro.paymentmanager.di.components;

import com.calsatro.paymentmanager.viewpresenter.VendorPaymentsPresenter;
import com.calsatro.paymentmanager.viewpresenter.VendorPaymentsPresenter_MembersInjector;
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

  private DaggerNetworkComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // All three factories get the same module, and each later one must come after the provider it
    // captures has been assigned.
    this.provideCallProvider = DoubleCheck.provider(TSRestfulModule_ProvideCallFactory.create(builder.tSRestfulModule));
    this.providesNetworkServiceProvider = DoubleCheck.provider(TSRestfulModule_ProvidesNetworkServiceFactory.create(builder.tSRestfulModule, provideCallProvider));
    this.providesServiceProvider = DoubleCheck.provider(TSRestfulModule_ProvidesServiceFactory.create(builder.tSRestfulModule, providesNetworkServiceProvider));
  }

  private VendorPaymentsPresenter injectVendorPaymentsPresenter(VendorPaymentsPresenter instance) {
    // The same cached service instance that getTSRestfulService() returns.
    VendorPaymentsPresenter_MembersInjector.injectSetService(instance, providesServiceProvider.get());
    return instance;
  }

  @Override
  public TSRestfulService getTSRestfulService() {
    return providesServiceProvider.get();
  }

  @Override
  public void inject(VendorPaymentsPresenter vendorPaymentsPresenter) {
    injectVendorPaymentsPresenter(vendorPaymentsPresenter);
  }

  public static final class Builder {
    private TSRestfulModule tSRestfulModule;

    private Builder() {
    }

    public NetworkComponent build() {
      // Rejects a build without a module with an IllegalStateException naming the module class,
      // before initialize() reads the field.
      if (tSRestfulModule == null) {
        throw new IllegalStateException(TSRestfulModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerNetworkComponent(this);
    }

    public Builder tSRestfulModule(TSRestfulModule tSRestfulModule) {
      this.tSRestfulModule = Preconditions.checkNotNull(tSRestfulModule);
      return this;
    }
  }
}
