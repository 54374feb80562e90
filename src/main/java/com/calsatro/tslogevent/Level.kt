package com.calsatro.tslogevent

/**
 * There are 5 levels of messages to be logged.
 * Where:
 * DEBUG: Detailed information about the current application state. For diagnosing problems.
 * EVENT: General information about the current application state.
 * INFO: General information about the current application state.
 * WARN: Captured anomalies, execution can continue.
 * ERROR: Catch unrecoverable exceptions/errors.
 */
enum class Level {
    /**
     * Order is not a severity ranking; write handles each level by its own branch.
     */
    DEBUG, EVENT, INFO, WARN, ERROR
}
