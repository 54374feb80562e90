/*
 * Dagger members injector for DocumentsPresenter. It wraps a Provider of TSRestfulService, and
 * each injectMembers call takes one service from it and assigns it via injectService.
 */
package com.torlerex.library.tsprofileview.presenter;

import dagger.MembersInjector;

import com.torlerex.libraries.tsrestful.services.TSRestfulService;

import javax.inject.Provider;

public final class DocumentsPresenter_MembersInjector implements MembersInjector<DocumentsPresenter> {
    private final Provider<TSRestfulService> serviceProvider;

    public DocumentsPresenter_MembersInjector(Provider<TSRestfulService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public static MembersInjector<DocumentsPresenter> create(Provider<TSRestfulService> serviceProvider) {
        return new DocumentsPresenter_MembersInjector(serviceProvider);
    }

    @Override
    public void injectMembers(DocumentsPresenter instance) {
        injectService(instance, this.serviceProvider.get());
    }

    public static void injectService(DocumentsPresenter instance, TSRestfulService service) {
        // Needs service to keep package access, because the assignment is made from this class.
        instance.service = service;
    }
}
