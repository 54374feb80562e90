/*
 * Dagger members injector for ProfilePicturePresenter: it keeps a Provider of TSRestfulService
 * and, each time injectMembers runs, obtains a service from it and passes it to the presenter's
 * setService method instead of writing a field.
 */
package com.torlerex.library.tsprofileview.presenter;

import dagger.MembersInjector;

import com.torlerex.libraries.tsrestful.services.TSRestfulService;

import javax.inject.Provider;

public final class ProfilePicturePresenter_MembersInjector implements MembersInjector<ProfilePicturePresenter> {
  private final Provider<TSRestfulService> serviceProvider;

  public ProfilePicturePresenter_MembersInjector(Provider<TSRestfulService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<ProfilePicturePresenter> create(Provider<TSRestfulService> serviceProvider) {
    return new ProfilePicturePresenter_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(ProfilePicturePresenter instance) {
    injectSetService(instance, serviceProvider.get());
  }

  /**
   * Can be called directly with any service instance, bypassing the stored provider.
   */
  public static void injectSetService(ProfilePicturePresenter instance, TSRestfulService service) {
    instance.setService(service);
  }
}
