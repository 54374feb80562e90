/*
 * Sets a fee-adjustments presenter on a fragment through its setter. Used as an instance, it pulls
 * a presenter from the supplied Provider on every injectMembers call. The static helper is what
 * the component calls directly with a presenter it already obtained.
 */
package com.calsatro.feemanager.fragments;

import dagger.MembersInjector;

import com.calsatro.feemanager.viewpresenter.FeeAdjustmentsPresenter;

import javax.inject.Provider;

public final class FeeAdjustmentsFragment_MembersInjector implements MembersInjector<FeeAdjustmentsFragment> {
  private final Provider<FeeAdjustmentsPresenter> presenterProvider;

  public FeeAdjustmentsFragment_MembersInjector(Provider<FeeAdjustmentsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FeeAdjustmentsFragment instance) {
    // Calls get() once per injection, so whether fragments share a presenter depends on the
    // provider.
    injectSetFeeAdjustmentsPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<FeeAdjustmentsFragment> create(Provider<FeeAdjustmentsPresenter> presenterProvider) {
    return new FeeAdjustmentsFragment_MembersInjector(presenterProvider);
  }

  public static void injectSetFeeAdjustmentsPresenter(FeeAdjustmentsFragment instance,
      FeeAdjustmentsPresenter feeAdjustmentsPresenter) {
    instance.setFeeAdjustmentsPresenter(feeAdjustmentsPresenter);
  }
}
