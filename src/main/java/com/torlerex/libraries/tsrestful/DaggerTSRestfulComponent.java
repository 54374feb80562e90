/*
 * Injects a shared TSError into TSRestfulService and TSRxRestfulService instances. Builder holds a
 * TSErrorModule, or creates a default one in build, and initialize wraps that module's factory in
 * a DoubleCheck provider. Both members injectors are built from that single provider, so every
 * inject call on one component instance hands out the same TSError. initialize must run before
 * either inject method is usable, which the private constructor guarantees.
 */
package com.torlerex.libraries.tsrestful;

import dagger.MembersInjector;

import com.torlerex.libraries.tserrormanager.TSError;
import com.torlerex.libraries.tserrormanager.TSErrorModule;
import com.torlerex.libraries.tserrormanager.TSErrorModule_ProvidesServiceFactory;
import com.torlerex.libraries.tsrestful.services.TSRestfulService;
import com.torlerex.libraries.tsrestful.services.TSRestfulService_MembersInjector;
import com.torlerex.libraries.tsrestful.services.TSRxRestfulService;
import com.torlerex.libraries.tsrestful.services.TSRxRestfulService_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTSRestfulComponent implements TSRestfulComponent {
  /**
   * DoubleCheck keeps the first TSError the factory returns and reuses it; both injectors below
   * read from this one field.
   */
  private Provider<TSError> providesServiceProvider;

  private MembersInjector<TSRestfulService> tSRestfulServiceMembersInjector;

  private MembersInjector<TSRxRestfulService> tSRxRestfulServiceMembersInjector;

  private DaggerTSRestfulComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static TSRestfulComponent create() {
    return builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assigned first because both injector creations on the next steps take this provider as their
    // argument.
    this.providesServiceProvider =
        DoubleCheck.provider(TSErrorModule_ProvidesServiceFactory.create(builder.tSErrorModule));

    this.tSRestfulServiceMembersInjector =
        TSRestfulService_MembersInjector.create(providesServiceProvider);

    this.tSRxRestfulServiceMembersInjector =
        TSRxRestfulService_MembersInjector.create(providesServiceProvider);
  }

  @Override
  public void inject(TSRestfulService tsRestfulService) {
    // Sets the injectable members of the given service from providesServiceProvider; calling it
    // twice on the same object reassigns the same TSError.
    tSRestfulServiceMembersInjector.injectMembers(tsRestfulService);
  }

  @Override
  public void inject(TSRxRestfulService tsRxRestfulService) {
    tSRxRestfulServiceMembersInjector.injectMembers(tsRxRestfulService);
  }

  public static final class Builder {
    private TSErrorModule tSErrorModule;

    private Builder() {
    }

    /**
     * A builder whose tSErrorModule was never set gets a new TSErrorModule here, so build never
     * passes a null module to initialize.
     */
    public TSRestfulComponent build() {
      if (tSErrorModule == null) {
        this.tSErrorModule = new TSErrorModule();
      }
      return new DaggerTSRestfulComponent(this);
    }

    public Builder tSErrorModule(TSErrorModule tSErrorModule) {
      // Null is rejected at once by checkNotNull instead of surfacing later inside initialize.
      this.tSErrorModule = Preconditions.checkNotNull(tSErrorModule);
      return this;
    }

    /**
     * Throws on null but otherwise discards the argument, so calling this has no effect on the
     * built component.
     */
    @Deprecated
    public Builder tSRestfulModule(TSRestfulModule tSRestfulModule) {
      Preconditions.checkNotNull(tSRestfulModule);
      return this;
    }
  }
}
