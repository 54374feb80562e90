/*
 * Package-level integer result code with the value 1.
 */
package com.calsatro.arversionmanager

const val RESULT_UPDATE_FAILED = 1
