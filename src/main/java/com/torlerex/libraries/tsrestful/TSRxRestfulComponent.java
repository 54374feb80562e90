/*
 * Declares the injection entry point that DaggerTSRxRestfulComponent implements.
 */
package com.torlerex.libraries.tsrestful;

import com.torlerex.libraries.tsrestful.services.TSRxRestfulService;

import javax.inject.Singleton;

@Singleton
public interface TSRxRestfulComponent {

    void inject(TSRxRestfulService myTSRxRestfulService);
}
