/*
 * Dagger member injector for the payment dashboard fragment. It keeps a provider of the vendor
 * payments presenter. On each injectMembers call it takes one presenter from that provider and
 * passes it to the fragment's setter.
 */
package com.calsatro.paymentmanager.fragments;

import dagger.MembersInjector;
import com.calsatro.paymentmanager.viewpresenter.VendorPaymentsPresenter;
import javax.inject.Provider;

public final class PaymentDashboardFragment_MembersInjector implements MembersInjector<PaymentDashboardFragment> {
  private final Provider<VendorPaymentsPresenter> vendorPaymentsPresenterProvider;

  public PaymentDashboardFragment_MembersInjector(Provider<VendorPaymentsPresenter> vendorPaymentsPresenterProvider) {
    this.vendorPaymentsPresenterProvider = vendorPaymentsPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<PaymentDashboardFragment> create(Provider<VendorPaymentsPresenter> vendorPaymentsPresenterProvider) {
    return new PaymentDashboardFragment_MembersInjector(vendorPaymentsPresenterProvider);
  }

  @Override
  public void injectMembers(PaymentDashboardFragment instance) {
    // Provider.get runs on every injection, so whether fragments share one presenter depends on
    // how the presenter is bound.
    injectSetVendorPaymentsPresenter(instance, vendorPaymentsPresenterProvider.get());
  }

  public static void injectSetVendorPaymentsPresenter(PaymentDashboardFragment instance, VendorPaymentsPresenter vendorPaymentsPresenter) {
    instance.setVendorPaymentsPresenter(vendorPaymentsPresenter);
  }
}
