package com.torlerex.library.tsprofileview.activities;

import dagger.MembersInjector;
import com.torlerex.library.tsprofileview.presenter.IAvailabilityPresenterInteractor;
import javax.inject.Provider;

public final class AddAvailabilityActivity_MembersInjector implements MembersInjector<AddAvailabilityActivity> {
  private final Provider<IAvailabilityPresenterInteractor> availabilityPresenterInteractorProvider;

  public AddAvailabilityActivity_MembersInjector(Provider<IAvailabilityPresenterInteractor> availabilityPresenterInteractorProvider) {
    this.availabilityPresenterInteractorProvider = availabilityPresenterInteractorProvider;
  }

  public static MembersInjector<AddAvailabilityActivity> create(Provider<IAvailabilityPresenterInteractor> availabilityPresenterInteractorProvider) {
    return new AddAvailabilityActivity_MembersInjector(availabilityPresenterInteractorProvider);
  }

  @Override
  public void injectMembers(AddAvailabilityActivity instance) {
    injectAvailabilityPresenterInteractor(instance, availabilityPresenterInteractorProvider.get());
  }

  public static void injectAvailabilityPresenterInteractor(AddAvailabilityActivity instance, IAvailabilityPresenterInteractor availabilityPresenterInteractor) {
    instance.availabilityPresenterInteractor = availabilityPresenterInteractor;
  }
}
