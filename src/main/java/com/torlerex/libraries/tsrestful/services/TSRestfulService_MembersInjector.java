/*
 * Sets TSRestfulService's package-visible error field from a Provider of TSError, under Dagger's
 * MembersInjector contract. Each injection calls the provider again, so whether services share one
 * TSError depends on how the provider is scoped.
 */
package com.torlerex.libraries.tsrestful.services;

import com.torlerex.libraries.tserrormanager.TSError;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TSRestfulService_MembersInjector implements MembersInjector<TSRestfulService> {
    private final Provider<TSError> errorProvider;

    public TSRestfulService_MembersInjector(Provider<TSError> errorProvider) {
        this.errorProvider = errorProvider;
    }

    public static MembersInjector<TSRestfulService> create(Provider<TSError> errorProvider) {
        return new TSRestfulService_MembersInjector(errorProvider);
    }

    @Override
    public void injectMembers(TSRestfulService instance) {
        // Rejects a null target before the provider is asked for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.error = errorProvider.get();
    }

    /**
     * Static form that sets the field without an injector instance, and does not check the
     * instance for null.
     */
    public static void injectError(TSRestfulService instance, Provider<TSError> errorProvider) {
        instance.error = errorProvider.get();
    }
}
