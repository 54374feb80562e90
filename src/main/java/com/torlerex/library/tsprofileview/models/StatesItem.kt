/*
 * One key/value state entry, shaped like SmartPhoneOSListItem and read by Gson.
 */
package com.torlerex.library.tsprofileview.models

import com.google.gson.annotations.SerializedName

data class StatesItem(

		@field:SerializedName("Value")
	val value: String,

		@field:SerializedName("Key")
	val key: String
)
