/*
 * One key/value entry of a smartphone OS list, read from JSON by Gson.
 */
package com.torlerex.library.tsprofileview.models

import com.google.gson.annotations.SerializedName

data class SmartPhoneOSListItem(

		@field:SerializedName("Value")
	val value: String,

		@field:SerializedName("Key")
	val key: String
)
