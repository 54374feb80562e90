/*
 * Wraps a result as success carrying data, error carrying an error value, or loading with neither
 * set.
 */
package com.calsatro.appraisalmobile.model

sealed class Outcome<Data, Error>(val data: Data? = null, val error: Error? = null) {
    class Success<Data, Error>(data: Data?) : Outcome<Data, Error>(data)
    class Error<Data, Error>(error: Error?) : Outcome<Data, Error>(error = error)
    class Loading<Data, Error> : Outcome<Data, Error>()
}
