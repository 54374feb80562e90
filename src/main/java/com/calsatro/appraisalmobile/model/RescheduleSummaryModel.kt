package com.calsatro.appraisalmobile.model

/**
 * One labelled line of the reschedule summary, e.g. "Reason: " and its value.
 */
class RescheduleSummaryModel(val title: String, val value: String?)
