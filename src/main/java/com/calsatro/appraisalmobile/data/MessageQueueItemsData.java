/*
 * One message queue entry: note text and a truncated form, note, order detail and transaction ids,
 * an unread flag, address parts, type names and a created date String. Three fields are private
 * and bound to JSON keys by @SerializedName, so they are only readable through getters.
 */
package com.calsatro.appraisalmobile.data;

import com.google.gson.annotations.SerializedName;

public class MessageQueueItemsData {

    public int OutstandingMessageCount;

    public String NoteText;
    public String TruncatedNoteText;
    public int OrderNoteId;
    public int OrderDetailId;
    public int OrderTransactionId;
    public boolean IsUnread;
    public String StreetAddress1;
    public String StreetAddress2;
    public String City;
    public String StateCode;
    public String Zip;
    public String ProductTypeName;
    public String TransactionTypeName;
    public String CreatedDate;
    public String NoteTypeName;
    @SerializedName("ConfirmationDate")
    private String confirmationDate;

    /**
     * The annotation binds this m-prefixed field to the AppraisalVendorServiceId key, and as an
     * int it stays 0 when no value arrives.
     */
    @SerializedName("AppraisalVendorServiceId")
    private int mAppraisalVendorServiceId;

    @SerializedName("ProductTypeCode")
    private String productTypeCode;

    public int getAppraisalVendorServiceId() {
        return mAppraisalVendorServiceId;
    }

    public String getConfirmationDate() {
        return confirmationDate;
    }

    public String getProductTypeCode() {
        return productTypeCode;
    }

}
