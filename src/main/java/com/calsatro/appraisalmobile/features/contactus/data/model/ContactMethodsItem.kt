/*
 * Gson model of one contact method that converts itself into the domain ContactMethod. The type
 * string is upper-cased before matching, so "email", "Email" and "EMAIL" all map to
 * ContactType.Email, and "CHAT" maps to ContactType.Text.
 */
package com.calsatro.appraisalmobile.features.contactus.data.model

import com.calsatro.appraisalmobile.features.contactus.domain.model.ContactMethod
import com.calsatro.appraisalmobile.features.contactus.domain.model.ContactType
import com.google.gson.annotations.SerializedName

data class ContactMethodsItem(
    @SerializedName(value = "Type")
    val type: String,

    @SerializedName(value = "Header")
    val header: String,

    @SerializedName(value = "Value")
    val value: String
) {
    /**
     * Header and value are copied across unchanged.
     */
    fun mapToContactMethod(): ContactMethod{
        return ContactMethod(
            header = header,
            value = value,
            contactType = when(type.uppercase()) {
                "EMAIL" -> ContactType.Email
                "PHONE" -> ContactType.Phone
                "WEBSITE" -> ContactType.Website
                "CHAT" -> ContactType.Text
                else -> TODO()
            }
        )
    }
}
