/*
 * Builds an ordered header list and a map from each header to its methods, once at construction,
 * from the raw section items.
 */
package com.calsatro.appraisalmobile.features.contactus.domain.model

import com.calsatro.appraisalmobile.features.contactus.data.model.ContactInformationItem

data class Contacts(
    val data: List<ContactInformationItem>
) {
    private val _headers: MutableList<String> = mutableListOf()
    val headers: List<String> = _headers
    private val _contacts: MutableMap<String, List<ContactMethod>> = mutableMapOf()
    val contacts: Map<String, List<ContactMethod>> = _contacts

    init {
        data.forEach { contactInformationItem ->
            _headers.add(contactInformationItem.sectionHeader ?: "Temp Header")
            // A null header uses the placeholder. A repeated header appears twice in headers,
            // while the map keeps only the later item's list.
            _contacts[contactInformationItem.sectionHeader ?: "Temp Header"] =
                contactInformationItem.contactMethods.map { it.mapToContactMethod() }
        }
    }
}
