/*
 * Declares a bundle key that is private to this file.
 */
@file:JvmName("PushWaitingFragmentKt")

package com.calsatro.appraisalmobile.fragments.login

private const val DEVICE_DISPLAYED = "deviceName"
