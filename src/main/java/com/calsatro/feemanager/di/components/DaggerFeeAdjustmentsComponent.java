/*
 * Wires a fee-adjustments fragment to its presenter. The Builder takes the required module,
 * build() checks that it was supplied, and inject() asks the module for a presenter and hands it
 * to the fragment's setter. The component holds only the module and caches nothing, so each inject
 * call makes a fresh call to the module.
 */
package com.calsatro.feemanager.di.components;

import com.calsatro.feemanager.di.modules.FeeAdjustmentsModule;
import com.calsatro.feemanager.di.modules.FeeAdjustmentsModule_FeeAdjustmentsPresenterFactory;
import com.calsatro.feemanager.fragments.FeeAdjustmentsFragment;
import com.calsatro.feemanager.fragments.FeeAdjustmentsFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerFeeAdjustmentsComponent implements FeeAdjustmentsComponent {
  private final FeeAdjustmentsModule feeAdjustmentsModule;

  private DaggerFeeAdjustmentsComponent(FeeAdjustmentsModule feeAdjustmentsModuleParam) {
    this.feeAdjustmentsModule = feeAdjustmentsModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Goes through the factory's static helper, which calls the module and throws
   * NullPointerException on a null presenter before the setter runs.
   */
  private FeeAdjustmentsFragment injectFeeAdjustmentsFragment(FeeAdjustmentsFragment instance) {
    FeeAdjustmentsFragment_MembersInjector.injectSetFeeAdjustmentsPresenter(
        instance, FeeAdjustmentsModule_FeeAdjustmentsPresenterFactory.feeAdjustmentsPresenter(feeAdjustmentsModule));
    return instance;
  }

  @Override
  public void inject(FeeAdjustmentsFragment feeAdjustmentsFragment) {
    injectFeeAdjustmentsFragment(feeAdjustmentsFragment);
  }

  public static final class Builder {
    private FeeAdjustmentsModule feeAdjustmentsModule;

    private Builder() {
    }

    public FeeAdjustmentsComponent build() {
      // Throws if feeAdjustmentsModule(...) was never called, so the component is never
      // constructed with a null module.
      Preconditions.checkBuilderRequirement(feeAdjustmentsModule, FeeAdjustmentsModule.class);
      return new DaggerFeeAdjustmentsComponent(this.feeAdjustmentsModule);
    }

    public Builder feeAdjustmentsModule(FeeAdjustmentsModule feeAdjustmentsModule) {
      this.feeAdjustmentsModule = Preconditions.checkNotNull(feeAdjustmentsModule);
      return this;
    }
  }
}
