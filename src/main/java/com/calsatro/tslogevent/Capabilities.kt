package com.calsatro.tslogevent

/**
 * Class which represents the base capabilities of a logging service.
 *
 * @property supportsLogging indicates whether the service is capable of logs
 * @property supportsErrors indicates whether the service is capable of errors
 * @property supportsEvents indicates whether the service is capable of events
 */
class Capabilities(
    val supportsLogging: Boolean,
    val supportsErrors: Boolean,
    val supportsEvents: Boolean
)
