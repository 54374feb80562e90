package com.calsatro.appraisalmobile.latereportupdate.presentation.activities

import android.content.Context
import android.content.Intent
import com.calsatro.appraisalmobile.data.AppraisalDetailsData

const val UPDATED_REPORT_DUE_DATE = "UPDATED_REPORT_DUE_DATE"
const val ORDER_LOCKED_ERROR = "OrderLockedError"
private const val RQ_CALENDAR_PERMISSION = 101

/**
 * Extra keys must match what LateReportUpdateActivity reads back; the order id goes under
 * "mOrderId", not "orderId".
 */
fun Context.getLateReportUpdateActivityIntent(
    reportDueDateModel: AppraisalDetailsData.ReportDueDateModel,
    address: String,
    orderDetailsId: String
): Intent {
    return Intent(this, LateReportUpdateActivity::class.java).apply {
        putExtra("reportDueDateModel", reportDueDateModel)
        putExtra("address", address)
        putExtra("mOrderId", orderDetailsId)
    }
}
