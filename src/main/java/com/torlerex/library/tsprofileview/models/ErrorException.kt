/*
 * Wraps whatever value arrives under an ErrorInfo's ErrorException key.
 */
package com.torlerex.library.tsprofileview.models

/**
 * The value defaults to null, so ErrorException() builds an empty wrapper.
 */
data class ErrorException(val any: Any? = null)
