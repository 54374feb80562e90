/*
 * Defines the intent extra key under which appointment options travel.
 */
@file:JvmName("AcceptingActivityKt")

package com.calsatro.appraisalmobile.activities

const val APPOINTMENT_OPTIONS = "appointmentOptions"
