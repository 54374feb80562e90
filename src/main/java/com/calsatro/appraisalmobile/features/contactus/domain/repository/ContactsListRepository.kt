/*
 * Supplies the grouped contact sections through one suspending call.
 */
package com.calsatro.appraisalmobile.features.contactus.domain.repository

import com.calsatro.appraisalmobile.features.contactus.domain.model.Contacts

interface ContactsListRepository {

    suspend fun getContacts(): Contacts
}
