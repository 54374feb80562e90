/*
 * Builds the REST service chain from a TSRestfulModule: a Retrofit instance, a NetworkService made
 * from it, and a TSRestfulService made from that. Each link is wrapped in DoubleCheck, so it is
 * created on first use and then reused. getTSRestfulService and both inject methods read the same
 * provider, so callers and presenters of one component work with one service.
 */
package com.zensarel.messagingcenter.di;

import app.messaging.AcknowledgeAlertPresenter;
import app.messaging.NotificationsPresenter;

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

/**
 * One cached TSRestfulService per component, shared by every presenter it injects.
 */
public final class DaggerTSServiceComponent implements TSServiceComponent {
  private Provider<TSRestfulService> providesServiceProvider;

  private DaggerTSServiceComponent(Builder builder) {
    // Order matters, because each provider is passed into the next factory: Retrofit must exist
    // before the network service provider, and that provider before the service provider.
    Provider<Retrofit> provideCallProvider = DoubleCheck.provider(TSRestfulModule_ProvideCallFactory.create(builder.tSRestfulModule));
    Provider<NetworkService> providesNetworkServiceProvider = DoubleCheck.provider(TSRestfulModule_ProvidesNetworkServiceFactory.create(builder.tSRestfulModule, provideCallProvider));
    // Nothing is created while the component is built. The first get call builds the whole chain,
    // starting with Retrofit.
    this.providesServiceProvider = DoubleCheck.provider(TSRestfulModule_ProvidesServiceFactory.create(builder.tSRestfulModule, providesNetworkServiceProvider));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public TSRestfulService getTSRestfulService() {
    return providesServiceProvider.get();
  }

  @Override
  public void inject(NotificationsPresenter notificationsPresenter) {
    // The presenter receives the service through its setter; injecting the same presenter twice
    // just sets the same instance again.
    notificationsPresenter.setService(providesServiceProvider.get());
  }

  @Override
  public void inject(AcknowledgeAlertPresenter acknowledgeAlertPresenter) {
    acknowledgeAlertPresenter.setService(providesServiceProvider.get());
  }

  public static final class Builder {
    private TSRestfulModule tSRestfulModule;

    private Builder() {
    }

    public TSServiceComponent build() {
      // build throws when tSRestfulModule was never set, and the setter below rejects null.
      Preconditions.checkBuilderRequirement(tSRestfulModule, TSRestfulModule.class);
      return new DaggerTSServiceComponent(this);
    }

    public Builder tSRestfulModule(TSRestfulModule tSRestfulModule) {
      this.tSRestfulModule = Preconditions.checkNotNull(tSRestfulModule);
      return this;
    }
  }
}
