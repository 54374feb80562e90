package com.calsatro.appraisalmobile.activities

private const val TIME_PICKER_TAG = "timePicker"
const val ORDER_ID_FOR_RESCHEDULE_SENT_EXTRA = "orderIdforRescheduleSent"
const val ORIGINAL_REPORT_DUE_DATE_EXTRA = "OriginalReportDueDate"
private const val TAG = "CalendarActivity"
/**
 * Hour counts used to convert between 12-hour and 24-hour clock values.
 */
private const val HALF_DAY_HOURS = 12
private const val FULL_DAY_HOURS = 24
