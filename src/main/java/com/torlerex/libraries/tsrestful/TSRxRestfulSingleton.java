/*
 * Holds one process-wide TSRxRestfulComponent behind a static instance set by init.
 * getTsRxRestfulInstance returns null until init has run, and each later init call replaces the
 * instance along with its component.
 */
package com.torlerex.libraries.tsrestful;

import android.app.Application;

import com.torlerex.libraries.tsfirebaselib.TSFirebase;

public class TSRxRestfulSingleton {

    private static TSRxRestfulSingleton tsRxRestfulInstance;

    public TSRxRestfulComponent getTsRxRestfulComponent() {
        return tsRxRestfulComponent;
    }

    /**
     * Built by the field initializer, which runs before the constructor body calls
     * TSFirebase.firebaseInit.
     */
    private TSRxRestfulComponent tsRxRestfulComponent = DaggerTSRxRestfulComponent.builder().build();

    private TSRxRestfulSingleton(Application application) {
        TSFirebase.firebaseInit(application);
    }

    public static synchronized TSRxRestfulSingleton getTsRxRestfulInstance() {
        return tsRxRestfulInstance;
    }

    public static void init(Application application) {
        tsRxRestfulInstance = new TSRxRestfulSingleton(application);

    }

}
