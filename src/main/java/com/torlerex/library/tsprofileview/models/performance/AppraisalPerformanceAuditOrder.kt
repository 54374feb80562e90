/*
 * Holds one audit record for an order. Gson fills it from the JSON keys named in each annotation.
 * Every field is nullable and starts as null, so an absent key leaves null rather than failing.
 */
package com.torlerex.library.tsprofileview.models.performance

import com.google.gson.annotations.SerializedName

class AppraisalPerformanceAuditOrder {
    @SerializedName("AppraisalPerformanceAuditOrderId")
    var appraisalPerformanceAuditOrderId: Int? = null

    @SerializedName("OrderDetailId")
    var orderDetailId: Int? = null

    @SerializedName("VendorId")
    var vendorId: Int? = null

    @SerializedName("AuditScore")
    var auditScore: Float? = null

    @SerializedName("IsEnabled")
    var isEnabled: Boolean? = null

    @SerializedName("CreatedBy")
    var createdBy: Int? = null

    /**
     * Kept as the raw JSON text, and no date parsing happens here.
     */
    @SerializedName("CreatedDate")
    var createdDate: String? = null

    @SerializedName("UpdatedBy")
    var updatedBy: Int? = null

    @SerializedName("UpdatedDate")
    var updatedDate: String? = null
}
