package com.calsatro.appraisalmobile.latereportupdate.domain.models

/**
 * A due-date change reason: the key sent to the server and the text shown.
 */
data class Reason(val key: String, val value: String)
