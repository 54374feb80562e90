/*
 * Top-level report that groups audit records and per-county reports in lists. Each list stays
 * null, not empty, when its key is missing.
 */
package com.torlerex.library.tsprofileview.models.performance

import com.google.gson.annotations.SerializedName

class AppraiserPerformanceDetailReport {
    @SerializedName("appraisalPerformanceAuditOrders")
    var appraisalPerformanceAuditOrder: List<AppraisalPerformanceAuditOrder>? = null

    @SerializedName("appraiserCountyPerformanceReports")
    var appraiserPerformanceDetailReport: List<AppraiserCountyPerformanceDetailReport>? = null

    /**
     * Read as a string, so no numeric conversion happens here.
     */
    @SerializedName("DaysForOrders")
    var daysForOrders: String? = null

}
