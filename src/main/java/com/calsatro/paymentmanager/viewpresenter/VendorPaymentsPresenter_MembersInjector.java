/*
 * Dagger member injector for the vendor payments presenter. Each injectMembers call takes a
 * TSRestfulService from the provider and passes it to the presenter's setService.
 */
package com.calsatro.paymentmanager.viewpresenter;

import dagger.MembersInjector;
import com.torlerex.libraries.tsrestful.services.TSRestfulService;
import javax.inject.Provider;

public final class VendorPaymentsPresenter_MembersInjector implements MembersInjector<VendorPaymentsPresenter> {
  private final Provider<TSRestfulService> serviceProvider;

  public VendorPaymentsPresenter_MembersInjector(Provider<TSRestfulService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<VendorPaymentsPresenter> create(Provider<TSRestfulService> serviceProvider) {
    return new VendorPaymentsPresenter_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(VendorPaymentsPresenter instance) {
    injectSetService(instance, serviceProvider.get());
  }

  /**
   * Static, so a given service can be set on a presenter without an injector instance, in the same
   * way injectMembers does it.
   */
  public static void injectSetService(VendorPaymentsPresenter instance, TSRestfulService service) {
    instance.setService(service);
  }
}
