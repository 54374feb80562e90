/*
 * A key and value pair read from the JSON fields "Key" and "Value", plus an isSelected flag.
 */
package com.calsatro.appraisalmobile.data

import com.google.gson.annotations.SerializedName

data class AVSIssueTypeLookupCategoriesData(
    @SerializedName("Key") var key: String? = null,
    @SerializedName("Value") var value: String? = null,
    var isSelected: Boolean? = false
) {
    /**
     * Returns the value text; a null value becomes the string "null".
     */
    override fun toString(): String {
        return value.toString()
    }
}
