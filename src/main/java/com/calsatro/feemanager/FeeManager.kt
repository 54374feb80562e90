/*
 * Sets up networking and Firebase for the fee feature. Construction initialises the restful
 * singleton, then builds a network component from a module holding a response cache directory and
 * the base URL. It keeps that component's restful service and finally initialises Firebase with
 * the application context.
 */
package com.calsatro.feemanager

import android.app.Application
import com.calsatro.feemanager.di.components.DaggerNetworkComponent
import com.calsatro.feemanager.di.components.NetworkComponent
import com.torlerex.libraries.tsfirebaselib.TSFirebase
import com.torlerex.libraries.tsrestful.TSRestfulModule
import com.torlerex.libraries.tsrestful.TSRestfulSingleton
import com.torlerex.libraries.tsrestful.services.TSRestfulService
import java.io.File

class FeeManager {
    companion object {
        /**
         * Shared by all instances, so each construction overwrites it. Reading it before any
         * FeeManager is built throws.
         */
        lateinit var networkComponent: NetworkComponent
    }

    private var service: TSRestfulService

    constructor(application: Application, baseUrl: String){
        TSRestfulSingleton.init(application)

        val cacheFile = File(application.cacheDir, "responses")

        networkComponent = DaggerNetworkComponent
            .builder()
            .tSRestfulModule(TSRestfulModule(cacheFile, baseUrl))
            .build()

        service = networkComponent.getTSRestfulService()

        TSFirebase.firebaseInit(application.applicationContext)
    }

}
