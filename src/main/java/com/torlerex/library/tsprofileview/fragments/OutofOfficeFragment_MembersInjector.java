/*
 * Injects the availability presenter into an OutofOfficeFragment. Each injectMembers call asks the
 * provider for a value and assigns it through the static helper straight into the fragment's
 * field, which is why that field is package-visible. The helper also works alone when a presenter
 * instance is already at hand.
 */
package com.torlerex.library.tsprofileview.fragments;

import dagger.MembersInjector;

import com.torlerex.library.tsprofileview.presenter.IAvailabilityPresenterInteractor;

import javax.inject.Provider;

public final class OutofOfficeFragment_MembersInjector implements MembersInjector<OutofOfficeFragment> {
  private final Provider<IAvailabilityPresenterInteractor> availabilityPresenterInteractorProvider;

  public OutofOfficeFragment_MembersInjector(
      Provider<IAvailabilityPresenterInteractor> availabilityPresenterInteractorProvider) {
    this.availabilityPresenterInteractorProvider = availabilityPresenterInteractorProvider;
  }

  public static MembersInjector<OutofOfficeFragment> create(
      Provider<IAvailabilityPresenterInteractor> availabilityPresenterInteractorProvider) {
    return new OutofOfficeFragment_MembersInjector(availabilityPresenterInteractorProvider);
  }

  @Override
  public void injectMembers(OutofOfficeFragment instance) {
    // get is called on every injection, so whether fragments share a presenter depends on how the
    // provider is scoped.
    injectAvailabilityPresenterInteractor(instance, availabilityPresenterInteractorProvider.get());
  }

  public static void injectAvailabilityPresenterInteractor(OutofOfficeFragment instance,
      IAvailabilityPresenterInteractor availabilityPresenterInteractor) {
    instance.availabilityPresenterInteractor = availabilityPresenterInteractor;
  }
}
