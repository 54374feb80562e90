/*
 * Builds a schedule row by copying queue data into the inherited AppraisalQueueModel properties,
 * then exposes Android View visibility flags and a formatted address line for display. The derived
 * getters read inherited properties, not the queue data, so they reflect whatever
 * buildFromAppraisalQueueData or other code last stored there.
 */
package com.calsatro.appraisalmobile.model

import android.view.View
import com.calsatro.appraisalmobile.data.AppraisalQueueData

class ScheduleModel : AppraisalQueueModel() {

    /**
     * Mutates this instance in place and returns it, so it can be chained right after
     * construction; the appointment time and previous-vendor flag go through setters instead of
     * direct assignment.
     */
    fun buildFromAppraisalQueueData(appraisalQueueData: AppraisalQueueData): ScheduleModel {
        StreetAddress1 = appraisalQueueData.StreetAddress1
        StreetAddress2 = appraisalQueueData.StreetAddress2
        City = appraisalQueueData.City
        Zip = appraisalQueueData.Zip
        StateCode = appraisalQueueData.StateCode
        ProductTypeName = appraisalQueueData.ProductTypeName
        OrderDetailId = appraisalQueueData.OrderDetailId
        AppointmentDate = appraisalQueueData.AppointmentDate
        setAppointmentDateTime(appraisalQueueData.AppointmentDateTimeOffset)
        TransactionTypeName = appraisalQueueData.TransactionTypeName
        HasNewMessages = appraisalQueueData.HasNewMessages
        SubStatusCode = appraisalQueueData.SubStatusCode
        PartnerReferenceNumber = appraisalQueueData.PartnerReferenceNumber
        setIsPreviousVendor(appraisalQueueData.IsPreviousVendor)
        IsSimilarProperty = appraisalQueueData.IsSimilarProperty
        ReportDueDate = appraisalQueueData.ReportDueDate
        ClientName = appraisalQueueData.ClientName
        TraineeName = appraisalQueueData.TraineeName
        appraisalVendorServiceId = appraisalQueueData.appraisalVendorServiceId
        propertyAddressGeocode = appraisalQueueData.propertyAddressGeocode
        productTypeCode = appraisalQueueData.productTypeCode
        confirmationDate = appraisalQueueData.confirmationDate
        return this
    }

    /**
     * VISIBLE only when the reference number is non-empty; GONE also removes the view from layout
     * instead of just hiding it.
     */
    val partnerReferenceVisibility: Int
        get() = if (partnerReferenceNumber.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }

    val traineeVisibility: Int
        get() = if (TraineeName.isNotEmpty()) View.VISIBLE else View.GONE

    /**
     * Shown when either flag is true; only both false gives GONE.
     */
    val bookmarkVisibility: Int
        get() = if (isPreviousVendor || isSimilarProperty) View.VISIBLE else View.GONE

    /**
     * For city "Austin", stateCode "TX" and zip "78701" this yields "Austin, TX 78701".
     */
    val cityStateZip: String get() = "$city, $stateCode $zip"
}
