/*
 * Pairs a main reason with a sub reason; LateReportUpdateViewModel builds it on ReasonsSaved.
 */
package com.calsatro.appraisalmobile.latereportupdate.domain.models

data class SelectedReason(val mainReason: Reason, val subReason: Reason)
