/*
 * Declares the two injection entry points that DaggerTSRestfulComponent implements for the plain
 * and the Rx service classes.
 */
package com.torlerex.libraries.tsrestful;

import com.torlerex.libraries.tsrestful.services.TSRestfulService;
import com.torlerex.libraries.tsrestful.services.TSRxRestfulService;

import javax.inject.Singleton;

@Singleton
public interface TSRestfulComponent {

    void inject(TSRestfulService myTSRestfulService);
    void inject(TSRxRestfulService myTSRxRestfulService);
}
