package com.calsatro.appraisalmobile.model

import com.calsatro.appraisalmobile.data.MessageQueueItemsData

/**
 * One order with unread messages, as listed by UnreadMessageQueueActivity.
 */
class MessageQueueListModel : AppraisalQueueModel() {
    /**
     * Zero until buildFromMessageQueueItemsData copies the row's count.
     */
    var outstandingMessageCount: Int = 0

    /**
     * Copies the message row's fields into this instance and returns it.
     */
    fun buildFromMessageQueueItemsData(item: MessageQueueItemsData): MessageQueueListModel {
        // Unlike fillFromAppraisalQueueData, this leaves listSearchString, dates other than
        // confirmationDate, and status fields unset.
        OrderDetailId = item.OrderDetailId
        StreetAddress1 = item.StreetAddress1
        StreetAddress2 = item.StreetAddress2
        City = item.City
        StateCode = item.StateCode
        Zip = item.Zip
        ProductTypeName = item.ProductTypeName
        TransactionTypeName = item.TransactionTypeName
        outstandingMessageCount = item.OutstandingMessageCount
        productTypeCode = item.productTypeCode
        confirmationDate = item.confirmationDate
        appraisalVendorServiceId = item.appraisalVendorServiceId
        return this
    }
}
