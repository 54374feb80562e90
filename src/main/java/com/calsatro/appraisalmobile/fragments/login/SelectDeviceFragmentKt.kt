/*
 * Bundle key and the device-type values matched when labelling device buttons.
 */
@file:JvmName("SelectDeviceFragmentKt")

package com.calsatro.appraisalmobile.fragments.login

internal const val DEVICES_LIST = "devices"
internal const val EMAIL_TARGET = "Email"
internal const val SMS_TARGET = "SMS"
