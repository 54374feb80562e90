/*
 * Dagger members injector for PerformanceListPresenter: it holds a Provider of TSRestfulService
 * and, on each injectMembers call, asks the provider for a service and hands it to the presenter
 * through setService rather than by field assignment.
 */
package com.torlerex.library.tsprofileview.presenter;

import dagger.MembersInjector;

import com.torlerex.libraries.tsrestful.services.TSRestfulService;

import javax.inject.Provider;

public final class PerformanceListPresenter_MembersInjector implements MembersInjector<PerformanceListPresenter> {
  private final Provider<TSRestfulService> serviceProvider;

  public PerformanceListPresenter_MembersInjector(Provider<TSRestfulService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<PerformanceListPresenter> create(Provider<TSRestfulService> serviceProvider) {
    return new PerformanceListPresenter_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(PerformanceListPresenter instance) {
    // get() runs once per injection, so whether presenters share one service depends on how the
    // provider's binding is scoped.
    injectSetService(instance, serviceProvider.get());
  }

  public static void injectSetService(PerformanceListPresenter instance, TSRestfulService service) {
    instance.setService(service);
  }
}
