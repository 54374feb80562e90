/*
 * NONE means no update; REQUIRED uses the immediate flow; OPTIONAL uses the flexible flow.
 */
package com.calsatro.arversionmanager

enum class UpdateType {
    NONE,
    REQUIRED,
    OPTIONAL
}
