/*
 * Injects a TSError into TSRxRestfulService instances, the same way as DaggerTSRestfulComponent
 * but with one injector only. build supplies a default TSErrorModule when none was set, initialize
 * wraps its factory in a DoubleCheck provider, and the injector reads from that provider. Every
 * inject call on one component instance therefore receives the same TSError.
 */
package com.torlerex.libraries.tsrestful;

import dagger.MembersInjector;

import com.torlerex.libraries.tserrormanager.TSError;
import com.torlerex.libraries.tserrormanager.TSErrorModule;
import com.torlerex.libraries.tserrormanager.TSErrorModule_ProvidesServiceFactory;
import com.torlerex.libraries.tsrestful.services.TSRxRestfulService;
import com.torlerex.libraries.tsrestful.services.TSRxRestfulService_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTSRxRestfulComponent implements TSRxRestfulComponent {
  /**
   * DoubleCheck caches the first TSError created and returns it on each later get.
   */
  private Provider<TSError> providesServiceProvider;

  private MembersInjector<TSRxRestfulService> tSRxRestfulServiceMembersInjector;

  private DaggerTSRxRestfulComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static TSRxRestfulComponent create() {
    return builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Must be assigned before the injector below, which is created from this provider.
    this.providesServiceProvider =
        DoubleCheck.provider(TSErrorModule_ProvidesServiceFactory.create(builder.tSErrorModule));

    this.tSRxRestfulServiceMembersInjector =
        TSRxRestfulService_MembersInjector.create(providesServiceProvider);
  }

  @Override
  public void inject(TSRxRestfulService tsRxRestfulService) {
    tSRxRestfulServiceMembersInjector.injectMembers(tsRxRestfulService);
  }

  public static final class Builder {
    private TSErrorModule tSErrorModule;

    private Builder() {
    }

    public TSRxRestfulComponent build() {
      // Fallback to a fresh TSErrorModule when the builder method was never called.
      if (tSErrorModule == null) {
        this.tSErrorModule = new TSErrorModule();
      }
      return new DaggerTSRxRestfulComponent(this);
    }

    public Builder tSErrorModule(TSErrorModule tSErrorModule) {
      this.tSErrorModule = Preconditions.checkNotNull(tSErrorModule);
      return this;
    }

    /**
     * Rejects null and otherwise ignores the module; it is not kept or used by build.
     */
    @Deprecated
    public Builder tSRxRestfulModule(TSRxRestfulModule tSRxRestfulModule) {
      Preconditions.checkNotNull(tSRxRestfulModule);
      return this;
    }
  }
}
