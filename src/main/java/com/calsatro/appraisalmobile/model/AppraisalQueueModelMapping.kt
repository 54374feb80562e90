/*
 * Extension that copies a queue reply row onto any AppraisalQueueModel subtype and returns the
 * same receiver, so a call can sit directly inside mapTo or map.
 */
package com.calsatro.appraisalmobile.model

import com.calsatro.appraisalmobile.data.AppraisalQueueData

/**
 * Copies one row of the queue reply into a list model, with the text the list's search matches
 * against.
 */
fun <T : AppraisalQueueModel> T.fillFromAppraisalQueueData(appraisalQueueData: AppraisalQueueData): T {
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
    // Built after the copies, from the receiver's new values, joined by single spaces in a fixed
    // order; a null field becomes the text "null", so order 12345 at 12 Main St with no second
    // line starts "12345 12 Main St null".
    listSearchString = "$OrderDetailId $StreetAddress1 $StreetAddress2 $City $StateCode $Zip $ProductTypeName " +
        "$TransactionTypeName $PartnerReferenceNumber $ClientName"
    return this
}
