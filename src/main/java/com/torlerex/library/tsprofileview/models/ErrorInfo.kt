/*
 * Describes an error read from JSON by Gson: a numeric type and its text form, a message, a nested
 * ErrorException and a HasError flag.
 */
package com.torlerex.library.tsprofileview.models

import com.google.gson.annotations.SerializedName

data class ErrorInfo(

    @field:SerializedName("ErrorTypeString")
    val errorTypeString: String,

    @field:SerializedName("ErrorType")
    val errorType: Int,

    @field:SerializedName("ErrorMessage")
    val errorMessage: String,

    @field:SerializedName("ErrorException")
    val errorException: ErrorException,

    @field:SerializedName("HasError")
    val hasError: Boolean
)
