/*
 * Shared bundle key and required digit count for the phone-entry fragment.
 */
@file:JvmName("EnterPhoneFragmentKt")

package com.calsatro.appraisalmobile.fragments.login

internal const val SMS_ARG = "smsNumber"
internal const val PHONE_LENGTH = 10
