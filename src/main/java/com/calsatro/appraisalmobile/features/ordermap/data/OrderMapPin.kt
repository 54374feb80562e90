/*
 * Bundles one order's map marker data: its position, badge, address lines, order date, pin color
 * and optional new-order details.
 */
package com.calsatro.appraisalmobile.features.ordermap.data

import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import kotlinx.parcelize.Parcelize

/**
 * Parcelable, so pins can be passed in bundles; distanceFromCurrent is the only var and can be
 * reassigned after construction.
 */
@Parcelize
data class OrderMapPin constructor(

        val orderDetailId: Int,
        val latLng: LatLng,
        val badge: OrderBadge,
        val addressLine1: String,
        val addressLine2: String,
        val orderDate: OrderDate,
        var distanceFromCurrent: Double,
        val pinColor: Int,

        val newOrderDetails: NewOrderDetails? = null) : Parcelable
