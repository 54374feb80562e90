package com.calsatro.appraisalmobile.adapters

/**
 * View-type codes keep the contact rows apart from the hotline row, so the two values must stay
 * distinct.
 */
private const val TYPE_CONTACT_ITEM = 0
private const val TYPE_TSI_HOTLINE = 1

/**
 * Slot order for a contact's home, mobile and work numbers.
 */
private const val HOME_NUMBER_POSITION = 0
private const val MOBILE_NUMBER_POSITION = 1
private const val WORK_NUMBER_POSITION = 2
/**
 * A phone number here is expected to hold 10 digits.
 */
private const val PHONE_NUMBER_LENGTH = 10
private const val USER_CALL_FROM_SCHED_DASH = "User Called via Sched Dash"

internal const val CONTACT_NAME_EXTRA = "contactName"
internal const val CONTACT_NUMBER_EXTRA = "contactNumber"
internal const val CLIENT_NAME_EXTRA = "clientName"
internal const val INSPECTION_ADDRESS_EXTRA = "inspectionAddress"
internal const val EMAIL_ADDRESS_EXTRA = "emailAddress"
internal const val IS_TEXT_EXTRA = "isText"
