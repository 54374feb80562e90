package com.torlerex.library.tsprofileview.activities;

import dagger.MembersInjector;
import com.torlerex.library.tsprofileview.presenter.IAvailabilityPresenterInteractor;
import javax.inject.Provider;

public final class AvailabilityActivity_MembersInjector implements MembersInjector<AvailabilityActivity> {
  private final Provider<IAvailabilityPresenterInteractor> availabilityPresenterInteractorProvider;

  public AvailabilityActivity_MembersInjector(Provider<IAvailabilityPresenterInteractor> availabilityPresenterInteractorProvider) {
    this.availabilityPresenterInteractorProvider = availabilityPresenterInteractorProvider;
  }

  public static MembersInjector<AvailabilityActivity> create(Provider<IAvailabilityPresenterInteractor> availabilityPresenterInteractorProvider) {
    return new AvailabilityActivity_MembersInjector(availabilityPresenterInteractorProvider);
  }

  @Override
  public void injectMembers(AvailabilityActivity instance) {
    injectAvailabilityPresenterInteractor(instance, availabilityPresenterInteractorProvider.get());
  }

  public static void injectAvailabilityPresenterInteractor(AvailabilityActivity instance, IAvailabilityPresenterInteractor availabilityPresenterInteractor) {
    instance.availabilityPresenterInteractor = availabilityPresenterInteractor;
  }
}
