/*
 * Sets the presenter field of a ProfileActivity from a stored Provider. The constructor or create
 * keeps the provider, injectMembers asks it for one instance per call, and the static
 * injectPresenter writes that instance into the field directly.
 */
package com.torlerex.library.tsprofileview.activities;

import dagger.MembersInjector;
import com.torlerex.library.tsprofileview.presenter.IProfilePresenterInteractor;
import javax.inject.Provider;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<IProfilePresenterInteractor> presenterProvider;

  public ProfileActivity_MembersInjector(Provider<IProfilePresenterInteractor> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfileActivity> create(Provider<IProfilePresenterInteractor> presenterProvider) {
    return new ProfileActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    // Callers that already hold a presenter can skip the provider and call injectPresenter
    // themselves.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ProfileActivity instance, IProfilePresenterInteractor presenter) {
    instance.presenter = presenter;
  }
}
