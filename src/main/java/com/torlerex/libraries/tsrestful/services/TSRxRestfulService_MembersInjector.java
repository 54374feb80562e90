/*
 * Sets TSRxRestfulService's package-visible error field from a Provider of TSError, under Dagger's
 * MembersInjector contract. Each injection asks the provider again, so sharing depends on the
 * provider's scope.
 */
package com.torlerex.libraries.tsrestful.services;

import com.torlerex.libraries.tserrormanager.TSError;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TSRxRestfulService_MembersInjector implements MembersInjector<TSRxRestfulService> {
    private final Provider<TSError> errorProvider;

    public TSRxRestfulService_MembersInjector(Provider<TSError> errorProvider) {
        this.errorProvider = errorProvider;
    }

    public static MembersInjector<TSRxRestfulService> create(Provider<TSError> errorProvider) {
        return new TSRxRestfulService_MembersInjector(errorProvider);
    }

    @Override
    public void injectMembers(TSRxRestfulService instance) {
        // Rejects a null target before the provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.error = errorProvider.get();
    }

    /**
     * Static form without an injector instance, and it skips the null check.
     */
    public static void injectError(TSRxRestfulService instance, Provider<TSError> errorProvider) {
        instance.error = errorProvider.get();
    }
}
