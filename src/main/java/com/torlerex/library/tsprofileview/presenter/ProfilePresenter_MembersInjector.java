/*
 * Dagger members injector for ProfilePresenter: on each injectMembers call it takes a
 * TSRestfulService from the stored provider and writes it straight into the presenter's protected
 * service field, which it can reach because both classes share a package.
 */
package com.torlerex.library.tsprofileview.presenter;

import dagger.MembersInjector;

import com.torlerex.libraries.tsrestful.services.TSRestfulService;

import javax.inject.Provider;

public final class ProfilePresenter_MembersInjector implements MembersInjector<ProfilePresenter> {
  private final Provider<TSRestfulService> serviceProvider;

  public ProfilePresenter_MembersInjector(Provider<TSRestfulService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<ProfilePresenter> create(Provider<TSRestfulService> serviceProvider) {
    return new ProfilePresenter_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(ProfilePresenter instance) {
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(ProfilePresenter instance, TSRestfulService service) {
    instance.service = service;
  }
}
