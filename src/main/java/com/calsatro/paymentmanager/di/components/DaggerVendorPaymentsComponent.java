/*
 * Connects the payment dashboard fragment to a vendor-payments presenter. The Builder requires the
 * module, and initialize() copies it from the builder. Each inject() call asks the module for a
 * presenter, checks that it is not null and passes it to the fragment's setter. Nothing is cached,
 * so repeated injections make repeated module calls.
 */
package com.calsatro.paymentmanager.di.components;

import com.calsatro.paymentmanager.di.components.modules.VendorPaymentsModule;
import com.calsatro.paymentmanager.fragments.PaymentDashboardFragment;
import com.calsatro.paymentmanager.fragments.PaymentDashboardFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerVendorPaymentsComponent implements VendorPaymentsComponent {
  private VendorPaymentsModule vendorPaymentsModule;

  private DaggerVendorPaymentsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.vendorPaymentsModule = builder.vendorPaymentsModule;
  }

  private PaymentDashboardFragment injectPaymentDashboardFragment(PaymentDashboardFragment instance) {
    // Calls the module directly rather than through a factory class; a null presenter raises
    // NullPointerException with this message before the setter runs.
    PaymentDashboardFragment_MembersInjector.injectSetVendorPaymentsPresenter(instance, Preconditions.checkNotNull(vendorPaymentsModule.vendorPaymentsPresenter(), "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  @Override
  public void inject(PaymentDashboardFragment paymentDashboardFragment) {
    injectPaymentDashboardFragment(paymentDashboardFragment);
  }

  public static final class Builder {
    private VendorPaymentsModule vendorPaymentsModule;

    private Builder() {
    }

    public VendorPaymentsComponent build() {
      // Fails with an IllegalStateException naming the module class, so initialize() never copies
      // a null module.
      if (vendorPaymentsModule == null) {
        throw new IllegalStateException(VendorPaymentsModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerVendorPaymentsComponent(this);
    }

    public Builder vendorPaymentsModule(VendorPaymentsModule vendorPaymentsModule) {
      this.vendorPaymentsModule = Preconditions.checkNotNull(vendorPaymentsModule);
      return this;
    }
  }
}
