/*
 * Holds one API call's loading flag, optional response and optional error message.
 */
package com.calsatro.appraisalmobile.helpers

data class APICallState<T>(
	val isLoading: Boolean = false,
	val response: T? = null,
	val error: String? = null,
)
