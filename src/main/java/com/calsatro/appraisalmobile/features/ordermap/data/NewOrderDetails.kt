/*
 * Parcelable holder for a new order's details. Every field is nullable, and the due date is kept
 * as a raw string.
 */
package com.calsatro.appraisalmobile.features.ordermap.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewOrderDetails(
    val isBrokenOutByZip: Boolean?,
    val assignmentType: String?,
    val vendorInstructions: String?,
    val dueDate: String?,
    val initialAppraiserFee: Double?
) : Parcelable
