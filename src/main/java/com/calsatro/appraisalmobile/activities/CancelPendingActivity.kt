package com.calsatro.appraisalmobile.activities

/**
 * Result request code asking the caller to reload its data.
 */
const val NEED_REFRESH_REQUEST_CODE = 200
private const val CANCEL_PENDING = "CANCELPENDING"
/**
 * Flag values marking whether a fee applies.
 */
private const val FEE_REQUIRED = 1
private const val NO_FEE_REQUIRED = 0
private const val UNREAD_MESSAGES_REQUEST_CODE = 1
