/*
 * Holds one postal address read from JSON by Gson, where each PascalCase key is mapped onto a
 * camelCase property through @SerializedName. VendorAddressesItem nests it under its AddressInfo
 * key.
 */
package com.torlerex.library.tsprofileview.models

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equality and hashCode compare all eight values.
 */
data class AddressInfo(

    @field:SerializedName("Zip")
    val zip: String,

    @field:SerializedName("CountyFIPSCode")
    val countyFIPSCode: String,

    @field:SerializedName("StateCode")
    val stateCode: String,

    @field:SerializedName("Zip4")
    val zip4: String,

    @field:SerializedName("City")
    val city: String,

    @field:SerializedName("AddressId")
    val addressId: Int,

    @field:SerializedName("StreetAddress2")
    val streetAddress2: String,

    @field:SerializedName("StreetAddress1")
    val streetAddress1: String
)
