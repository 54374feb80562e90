/*
 * Dagger members injector for AvailabilityPresenter. create wraps the provider, and injectMembers
 * pulls a TSRestfulService from it on each call and assigns it through injectService.
 */
package com.torlerex.library.tsprofileview.presenter;

import dagger.MembersInjector;

import com.torlerex.libraries.tsrestful.services.TSRestfulService;

import javax.inject.Provider;

public final class AvailabilityPresenter_MembersInjector implements MembersInjector<AvailabilityPresenter> {
    private final Provider<TSRestfulService> serviceProvider;

    public AvailabilityPresenter_MembersInjector(Provider<TSRestfulService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public static MembersInjector<AvailabilityPresenter> create(Provider<TSRestfulService> serviceProvider) {
        return new AvailabilityPresenter_MembersInjector(serviceProvider);
    }

    @Override
    public void injectMembers(AvailabilityPresenter instance) {
        injectService(instance, this.serviceProvider.get());
    }

    public static void injectService(AvailabilityPresenter instance, TSRestfulService service) {
        // Relies on service having package access, since this class assigns it from outside the
        // presenter.
        instance.service = service;
    }
}
