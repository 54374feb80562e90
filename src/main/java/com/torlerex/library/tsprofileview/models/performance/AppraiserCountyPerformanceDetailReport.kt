/*
 * Pairs one county summary with that county's order records. Gson fills both, and either stays
 * null when its key is absent.
 */
package com.torlerex.library.tsprofileview.models.performance

import com.google.gson.annotations.SerializedName

class AppraiserCountyPerformanceDetailReport {
    @SerializedName("appraiserCountyPerformanceReport")
    var performanceCountyModel: PerformanceCountyModel? = null

    @SerializedName("CountyPerformanceOrders")
    var countyPerformanceOrder: List<AppraisalPerformanceOrder>? = null
}
