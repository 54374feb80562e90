/*
 * Exposes the main, default and IO coroutine dispatchers as properties, so an implementation can
 * supply any dispatcher.
 */
package com.calsatro.appraisalmobile.providers

import kotlinx.coroutines.CoroutineDispatcher

interface DispatcherProvider {
    val main: CoroutineDispatcher
    val default: CoroutineDispatcher
    val io: CoroutineDispatcher
}
