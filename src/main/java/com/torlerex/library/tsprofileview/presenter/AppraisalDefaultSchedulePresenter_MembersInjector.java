/*
 * Dagger members injector that sets the service field of an AppraisalDefaultSchedulePresenter.
 * create wraps a Provider of TSRestfulService. injectMembers asks that provider for a service on
 * each call and hands it to injectService, which assigns the field.
 */
package com.torlerex.library.tsprofileview.presenter;

import dagger.MembersInjector;

import com.torlerex.libraries.tsrestful.services.TSRestfulService;

import javax.inject.Provider;

public final class AppraisalDefaultSchedulePresenter_MembersInjector implements MembersInjector<AppraisalDefaultSchedulePresenter> {
    private final Provider<TSRestfulService> serviceProvider;

    public AppraisalDefaultSchedulePresenter_MembersInjector(Provider<TSRestfulService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public static MembersInjector<AppraisalDefaultSchedulePresenter> create(Provider<TSRestfulService> serviceProvider) {
        return new AppraisalDefaultSchedulePresenter_MembersInjector(serviceProvider);
    }

    @Override
    public void injectMembers(AppraisalDefaultSchedulePresenter instance) {
        injectService(instance, this.serviceProvider.get());
    }

    public static void injectService(AppraisalDefaultSchedulePresenter instance, TSRestfulService service) {
        // Direct assignment compiles because service is protected and this class is in the same
        // package; a private field would break it.
        instance.service = service;
    }
}
