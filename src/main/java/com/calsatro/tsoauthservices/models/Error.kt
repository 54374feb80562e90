/*
 * Holds a numeric code and message reported on failure.
 */
package com.calsatro.tsoauthservices.models

data class Error(
    val code: Int,
    val message: String
)
