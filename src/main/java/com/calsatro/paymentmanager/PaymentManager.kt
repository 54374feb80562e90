/*
 * Builds the networking stack for payments in its initializer. It initializes TSRestfulSingleton,
 * then builds a Dagger NetworkComponent from a TSRestfulModule with a "responses" cache directory
 * and the given base URL. It takes the TSRestfulService from that component and then initializes
 * TSFirebase.
 */
package com.calsatro.paymentmanager

import android.app.Application
import com.calsatro.paymentmanager.di.components.DaggerNetworkComponent
import com.calsatro.paymentmanager.di.components.NetworkComponent
import com.torlerex.libraries.tsfirebaselib.TSFirebase
import com.torlerex.libraries.tsrestful.TSRestfulModule
import com.torlerex.libraries.tsrestful.TSRestfulSingleton
import com.torlerex.libraries.tsrestful.services.TSRestfulService
import java.io.File

class PaymentManager (application: Application, baseUrl: String) {

private var service: TSRestfulService
companion object {
    /**
     * This is shared by all instances, so each new PaymentManager replaces it. Reading it before
     * any instance exists throws UninitializedPropertyAccessException.
     */
    lateinit var networkComponent: NetworkComponent
}

init {
    TSRestfulSingleton.init(application)
    val cacheDirectory = File(application.cacheDir, "responses")

    networkComponent = DaggerNetworkComponent.builder().tSRestfulModule(TSRestfulModule(cacheDirectory, baseUrl)).build()
    service = networkComponent.getTSRestfulService()
    TSFirebase.firebaseInit(application.applicationContext)
}

}
