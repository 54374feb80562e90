/*
 * Exposes the restful service and injects the fee adjustments presenter. FeeManager builds it
 * through DaggerNetworkComponent.
 */
package com.calsatro.feemanager.di.components

import com.calsatro.feemanager.viewpresenter.FeeAdjustmentsPresenter
import com.torlerex.libraries.tsrestful.services.TSRestfulService
import javax.inject.Singleton

@Singleton
interface NetworkComponent {
    fun getTSRestfulService(): TSRestfulService

    fun inject(feeAdjustmentsPresenter: FeeAdjustmentsPresenter)
}
