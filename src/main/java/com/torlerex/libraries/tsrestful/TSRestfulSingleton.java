/*
 * Holds one process-wide TSRestfulComponent behind a static instance that init sets.
 * getTsRestfulInstance returns null until init has run, and each later init call replaces the
 * instance and builds a new component.
 */
package com.torlerex.libraries.tsrestful;

import android.app.Application;

import com.torlerex.libraries.tsfirebaselib.TSFirebase;

public class TSRestfulSingleton {

    private static TSRestfulSingleton tsRestfulInstance;

    public TSRestfulComponent getTsRestfulComponent() {
        return tsRestfulComponent;
    }

    /**
     * Field initializers run before the constructor body, so this component exists before
     * TSFirebase.firebaseInit is called.
     */
    private TSRestfulComponent tsRestfulComponent = DaggerTSRestfulComponent.builder().build();

    private TSRestfulSingleton(Application application) {
        TSFirebase.firebaseInit(application);
    }

    public static synchronized TSRestfulSingleton getTsRestfulInstance() {
        return tsRestfulInstance;
    }

    public static void init(Application application) {
        tsRestfulInstance = new TSRestfulSingleton(application);

    }

}
