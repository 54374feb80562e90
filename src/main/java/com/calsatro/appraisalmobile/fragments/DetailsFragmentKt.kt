/*
 * Holds constants for the details screen: activity request codes (distinct values 1 to 8, so each
 * result can be matched to its screen), order status strings, and intent extra keys. JvmName fixes
 * the class name that Java callers see. The private values are visible only in this file, and
 * ACCEPTED is public.
 */
@file:JvmName("DetailsFragmentKt")

package com.calsatro.appraisalmobile.fragments

private const val TAG = "DetailsFragment"
private const val MESSAGING_ACTIVITY_REQUEST_CODE = 2
private const val CALENDAR_ACTIVITY_REQUEST_CODE = 3
private const val ACCEPTING_ACTIVITY_REQUEST_CODE = 4
private const val DECLINING_ACTIVITY_REQUEST_CODE = 5
private const val DID_NOT_COMPLETE_INSPECTION_REQUEST_CODE = 6
private const val RESCHEDULE_INSPECTION_REQUEST_CODE = 1
private const val ASSIGN_TRAINEE_REQUEST_CODE = 8
private const val PROPOSE_NEW_DUE_DATE_REQUEST_CODE = 7
private const val DATA_COLLECTION_TAG = "DATACOLL"
private const val INSPECT_COMPLETED = "INSPECTCOMPLETED"
private const val INSPECT_SCHEDULED = "INSPECTSCHEDULED"
private const val CANCEL_PENDING = "CANCELPENDING"
private const val REPORT_NOT_ACCEPT = "REPORTNOTACCEPT"
private const val EXTRA_JOB_ORDER_DETAIL_ID = "orderId"

private const val EXTRA_JOB_ORDER_BOOLEAN_VALUE = "booleanvauletodetermineifitsfromnotificationornot"
const val ACCEPTED = "ACCEPTED"
/**
 * A mutable list shared across the module that starts empty; anything that reads it sees whatever
 * other code has added.
 */
internal val scoutAppAcceptedSubTypes: ArrayList<String> = arrayListOf()
