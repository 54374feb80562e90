/*
 * Defines the argument key and the device-type value used by the code-entry screen.
 */
@file:JvmName("EnterCodeFragmentKt")

package com.calsatro.appraisalmobile.fragments.login

internal const val DEVICE_TYPE_TEXT = "SMS"
internal const val OTP_DEVICE = "OTP"
