/*
 * Holds a file-private permission request code value of 102.
 */
@file:JvmName("MasterActivityKt")

package com.calsatro.appraisalmobile.activities

private const val RQ_LOCATION_PERMISSION = 102
