/*
 * Holds one contact row: its label, the shown value and its type.
 */
package com.calsatro.appraisalmobile.features.contactus.domain.model

data class ContactMethod(
    val header: String,
    val value: String,
    val contactType: ContactType
)
