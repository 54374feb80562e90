/*
 * Sets the REST service on a fee-adjustments presenter through its setter. The service comes
 * either from a Provider queried on each injectMembers call or, via the static helper, from a
 * service the caller already holds. The feemanager network component uses the static helper with
 * its cached service.
 */
package com.calsatro.feemanager.viewpresenter;

import dagger.MembersInjector;

import com.torlerex.libraries.tsrestful.services.TSRestfulService;

import javax.inject.Provider;

public final class FeeAdjustmentsPresenter_MembersInjector implements MembersInjector<FeeAdjustmentsPresenter> {
  private final Provider<TSRestfulService> serviceProvider;

  public FeeAdjustmentsPresenter_MembersInjector(Provider<TSRestfulService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(FeeAdjustmentsPresenter instance) {
    injectSetService(instance, serviceProvider.get());
  }

  public static MembersInjector<FeeAdjustmentsPresenter> create(
      Provider<TSRestfulService> serviceProvider) {
    return new FeeAdjustmentsPresenter_MembersInjector(serviceProvider);
  }

  public static void injectSetService(FeeAdjustmentsPresenter instance, TSRestfulService service) {
    instance.setService(service);
  }
}
