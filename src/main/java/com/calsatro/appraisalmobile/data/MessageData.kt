/*
 * Holds one order note parsed by Gson, each field tied to its JSON key. Text, read state and type
 * codes are public; the three order ids are private Ints exposed as Long.
 */
package com.calsatro.appraisalmobile.data

import com.google.gson.annotations.SerializedName

class MessageData {
    @SerializedName("IsUnread")
    var isUnread: Boolean = false
    @SerializedName("NoteText")
    var noteText: String? = null
    @SerializedName("TruncatedNoteText")
    var truncatedNoteText: String? = null
    @SerializedName("CreatedDate")
    var createdDate: String? = null

    /**
     * A missing id stays 0, so its getter then returns 0L.
     */
    @SerializedName("OrderNoteId")
    private var orderNoteId: Int = 0
    @SerializedName("OrderDetailId")
    private var orderDetailId: Int = 0
    @SerializedName("OrderTransactionId")
    private var orderTransactionId: Int = 0
    @SerializedName("NoteTypeCode")
    var noteTypeCode: String? = null
    @SerializedName("NoteTypeName")
    var noteTypeName: String? = null
    @SerializedName("HoldTypeCode")
    var holdTypeCode: String? = null

    /**
     * Sets the same flag as the isUnread property setter.
     */
    fun setIsUndread(isUnread: Boolean) {
        this.isUnread = isUnread
    }

    /**
     * Widens the stored Int, so 42 becomes 42L.
     */
    fun getOrderNoteId(): Long {
        return orderNoteId.toLong()
    }

    fun setOrderNoteId(orderNoteId: Int) {
        this.orderNoteId = orderNoteId
    }

    fun getOrderDetailId(): Long {
        return orderDetailId.toLong()
    }

    fun setOrderDetailId(orderDetailId: Int) {
        this.orderDetailId = orderDetailId
    }

    fun getOrderTransactionId(): Long {
        return orderTransactionId.toLong()
    }

    fun setOrderTransactionId(orderTransactionId: Int) {
        this.orderTransactionId = orderTransactionId
    }


}
