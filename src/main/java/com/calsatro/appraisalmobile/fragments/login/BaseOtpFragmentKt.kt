/*
 * Holds the exact length a one-time code must have.
 */
@file:JvmName("BaseOtpFragmentKt")

package com.calsatro.appraisalmobile.fragments.login

internal const val OTP_MAX_LENGTH = 6
