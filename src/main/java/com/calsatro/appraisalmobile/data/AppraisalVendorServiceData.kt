/*
 * One appraisal vendor service as read from JSON: codes and names, an id, dates kept as raw
 * strings, and cost and points figures.
 */
package com.calsatro.appraisalmobile.data

import com.google.gson.annotations.SerializedName

class AppraisalVendorServiceData {
    /**
     * All fields are vals, so only Gson's reflection fills them, and other code cannot change them
     * after parsing.
     */
    @SerializedName("ProductTypeName")
    val productTypeName: String? = null

    @SerializedName("ServiceTypeCode")
    val serviceTypeCode: String? = null

    @SerializedName("StatusCode")
    val statusCode: String? = null

    @SerializedName("StatusName")
    val statusName: String? = null

    @SerializedName("ServiceCode")
    val serviceCode: String? = null

    @SerializedName("AppraisalVendorServiceId")
    val appraisalVendorServiceId = 0

    @SerializedName("ProjectedCompletionDate")
    val projectedCompletionDate: String? = null

    @SerializedName("AssignedDate")
    val assignedDate: String? = null

    @SerializedName("OriginalDeliveryDate")
    val originalDeliveryDate: String? = null

    @SerializedName("ConfirmationDate")
    val confirmationDate: String? = null

    /**
     * actualCost can become null when the JSON sends null, but actualPoints is a non-null Double
     * that keeps 0.0 in that case.
     */
    @SerializedName("ActualCost")
    val actualCost: Double? = 0.0

    @SerializedName("ActualPoints")
    val actualPoints = 0.0

    @SerializedName("AssignmentExpirationDate")
    val assignmentExpirationDate: String? = null
}
