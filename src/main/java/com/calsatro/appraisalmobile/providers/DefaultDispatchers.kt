/*
 * Supplies the standard kotlinx.coroutines dispatchers, and each getter returns the shared
 * Dispatchers instance.
 */
package com.calsatro.appraisalmobile.providers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class DefaultDispatchers : DispatcherProvider {
    override val main: CoroutineDispatcher get() = Dispatchers.Main
    override val default: CoroutineDispatcher get() = Dispatchers.Default
    override val io: CoroutineDispatcher get() = Dispatchers.IO
}
