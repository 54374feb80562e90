/*
 * Lists the inputs that LateReportUpdateViewModel.onLateReportUpdateEvent handles in an exhaustive
 * when. The data classes carry payloads, and ReasonsSaved and SubmitLateReport are single objects
 * with no data. In ReasonSelected, isMain picks whether the reason fills the main slot or the sub
 * slot.
 */
package com.calsatro.appraisalmobile.latereportupdate.domain.models

import com.calsatro.appraisalmobile.data.AppraisalDetailsData

sealed class LateReportUpdateEvent {
    data class InitializeFeature(val reportDueDateModel: AppraisalDetailsData.ReportDueDateModel, val address: String, val orderId: Int) : LateReportUpdateEvent()
    data class ReasonSelected(val reason: Reason, val isMain: Boolean) : LateReportUpdateEvent()
    object ReasonsSaved : LateReportUpdateEvent()
    data class ShowOrHideProgressDialog(val visibility: Int) : LateReportUpdateEvent()
    data class DateSelected(val selectedDate: String) : LateReportUpdateEvent()
    object SubmitLateReport : LateReportUpdateEvent()
}
