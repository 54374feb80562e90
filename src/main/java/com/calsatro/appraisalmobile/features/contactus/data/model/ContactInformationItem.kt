/*
 * Gson model of one contact section: its contact methods, a feedback code and an optional section
 * header, each read from the JSON name given.
 */
package com.calsatro.appraisalmobile.features.contactus.data.model

import com.google.gson.annotations.SerializedName

data class ContactInformationItem(
    @SerializedName(value = "ContactMethods")
    val contactMethods: List<ContactMethodsItem>,

    @SerializedName(value = "FeedbackCode")
    val feedbackCode: String,

    @SerializedName(value = "SectionHeader")
    val sectionHeader: String?,
)
