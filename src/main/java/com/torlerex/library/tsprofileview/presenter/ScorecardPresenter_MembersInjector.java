/*
 * Dagger members injector for ScorecardPresenter: each injectMembers call gets a TSRestfulService
 * from the provider and assigns it to the presenter's package-private service field, which this
 * class can reach only because it shares the presenter's package.
 */
package com.torlerex.library.tsprofileview.presenter;

import dagger.MembersInjector;

import com.torlerex.libraries.tsrestful.services.TSRestfulService;

import javax.inject.Provider;

public final class ScorecardPresenter_MembersInjector implements MembersInjector<ScorecardPresenter> {
  private final Provider<TSRestfulService> serviceProvider;

  public ScorecardPresenter_MembersInjector(Provider<TSRestfulService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<ScorecardPresenter> create(Provider<TSRestfulService> serviceProvider) {
    return new ScorecardPresenter_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(ScorecardPresenter instance) {
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(ScorecardPresenter instance, TSRestfulService service) {
    instance.service = service;
  }
}
