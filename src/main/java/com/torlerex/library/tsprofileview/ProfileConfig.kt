/*
 * Serializable profile-view settings whose flags default to false; profileImage has no default, so
 * every caller must pass it.
 */
package com.torlerex.library.tsprofileview

import java.io.Serializable

data class ProfileConfig(
    var serviceType: String? = null,
    var maxMileage: Boolean = false,
    var performance: Boolean = false,
    var availability: Boolean = false,
    var fees: Boolean = false,
    var payments: Boolean = false,
    var profileImage: Boolean,
    var vendorId: Int = -1
): Serializable
