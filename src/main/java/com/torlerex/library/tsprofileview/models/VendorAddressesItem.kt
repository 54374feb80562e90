/*
 * One vendor address read from JSON: a nested AddressInfo plus flags for billing, home, office and
 * mailing use, and for whether it is editable.
 */
package com.torlerex.library.tsprofileview.models

import com.google.gson.annotations.SerializedName

/**
 * The four role flags are separate booleans, so one address can hold several roles.
 */
data class VendorAddressesItem(

    @field:SerializedName("IsBillingAddress")
    val isBillingAddress: Boolean,

    @field:SerializedName("IsEditable")
    val isEditable: Boolean,

    @field:SerializedName("IsHomeAddress")
    val isHomeAddress: Boolean,

    @field:SerializedName("IsOfficeAddress")
    val isOfficeAddress: Boolean,

    @field:SerializedName("AddressInfo")
    val addressInfo: AddressInfo,

    @field:SerializedName("IsMailingAddress")
    val isMailingAddress: Boolean
)
