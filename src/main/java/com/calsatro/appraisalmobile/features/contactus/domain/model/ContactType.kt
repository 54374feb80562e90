/*
 * Lists the kinds of contact method, each tied to the drawable resource shown as its row icon.
 */
package com.calsatro.appraisalmobile.features.contactus.domain.model

import com.calsatro.appraisalmobile.R

enum class ContactType(val drawable: Int) {
    Website(R.drawable.link),
    Phone(R.drawable.baseline_phone_24),
    Text(R.drawable.baseline_chat_24),
    Email(R.drawable.baseline_email_24)
}
