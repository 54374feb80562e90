/*
 * Holds one turn-time and conduct record for an order, filled by Gson. The annotations fix the
 * JSON key for each property, so renaming a Kotlin property keeps the mapping, but changing an
 * annotation string breaks it. Absent keys leave null.
 */
package com.torlerex.library.tsprofileview.models.performance

import com.google.gson.annotations.SerializedName

class AppraisalPerformanceOrder {
    @SerializedName("AppraiserTurnTimeOrderId")
    var appraiserTurnTimeOrderId: Int? = null

    @SerializedName("OrderDetailId")
    var orderDetailId: Int? = null

    @SerializedName("VendorId")
    var vendorId: Int? = null

    @SerializedName("ConductPointLoss")
    var conductPointLoss: Float? = null

    @SerializedName("AppraisalTurnTimeDays")
    var appraisalTurnTimeDays: Float? = null

    /**
     * These three flags are Boolean?, so null from a missing key is distinct from false, and
     * readers must handle all three states.
     */
    @SerializedName("ReportOverSla")
    var reportOverSla: Boolean? = null

    @SerializedName("ReportNotAcceptable")
    var reportNotAcceptable: Boolean? = null

    @SerializedName("Addendum")
    var addendum: Boolean? = null

    @SerializedName("IsEnabled")
    var isEnabled: Boolean? = null

    @SerializedName("CreatedBy")
    var createdBy: Int? = null

    @SerializedName("CreatedDate")
    var createdDate: String? = null

    @SerializedName("UpdatedBy")
    var updatedBy: Int? = null

    @SerializedName("UpdatedDate")
    var updatedDate: String? = null

    @SerializedName("CountyFipsCode")
    var countyFipsCode: String? = null

}
