/*
 * Dagger members injector for AppraisalSchedulePresenter. injectMembers takes a fresh
 * TSRestfulService from the wrapped provider on each call and stores it through injectService.
 */
package com.torlerex.library.tsprofileview.presenter;

import dagger.MembersInjector;

import com.torlerex.libraries.tsrestful.services.TSRestfulService;

import javax.inject.Provider;

public final class AppraisalSchedulePresenter_MembersInjector implements MembersInjector<AppraisalSchedulePresenter> {
    private final Provider<TSRestfulService> serviceProvider;

    public AppraisalSchedulePresenter_MembersInjector(Provider<TSRestfulService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public static MembersInjector<AppraisalSchedulePresenter> create(Provider<TSRestfulService> serviceProvider) {
        return new AppraisalSchedulePresenter_MembersInjector(serviceProvider);
    }

    @Override
    public void injectMembers(AppraisalSchedulePresenter instance) {
        injectService(instance, this.serviceProvider.get());
    }

    public static void injectService(AppraisalSchedulePresenter instance, TSRestfulService service) {
        // Works only because service has package access and this class shares the presenter's
        // package.
        instance.service = service;
    }
}
