/*
 * Dagger members injector for AvailabilityTabPresenter. injectMembers obtains a TSRestfulService
 * from the wrapped provider on each call and passes it to injectService, which writes the
 * presenter's field.
 */
package com.torlerex.library.tsprofileview.presenter;

import dagger.MembersInjector;

import com.torlerex.libraries.tsrestful.services.TSRestfulService;

import javax.inject.Provider;

public final class AvailabilityTabPresenter_MembersInjector implements MembersInjector<AvailabilityTabPresenter> {
    private final Provider<TSRestfulService> serviceProvider;

    public AvailabilityTabPresenter_MembersInjector(Provider<TSRestfulService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public static MembersInjector<AvailabilityTabPresenter> create(Provider<TSRestfulService> serviceProvider) {
        return new AvailabilityTabPresenter_MembersInjector(serviceProvider);
    }

    @Override
    public void injectMembers(AvailabilityTabPresenter instance) {
        injectService(instance, this.serviceProvider.get());
    }

    public static void injectService(AvailabilityTabPresenter instance, TSRestfulService service) {
        // Assignment from this class compiles only because service is not private and both classes
        // share a package.
        instance.service = service;
    }
}
