/*
 * Declares injection of dependencies into the fee adjustments fragment.
 */
package com.calsatro.feemanager.di.components

import com.calsatro.feemanager.fragments.FeeAdjustmentsFragment

interface FeeAdjustmentsComponent {
    fun inject(feeAdjustmentsFragment: FeeAdjustmentsFragment)
}
