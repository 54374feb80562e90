/*
 * Key/value string pair from JSON, Serializable so Java serialization can write it.
 */
package com.calsatro.appraisalmobile.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ReportDueDateChangeSubReasonsData(

    @SerializedName("Key")
    var key : String,
    @SerializedName("Value")
    var value : String ) : Serializable
