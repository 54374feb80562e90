/*
 * Holds one appraisal order row for a searchable list, with public fields plus getters and setters
 * for most of them. Date and code values stay as raw strings, and nothing is parsed here. The list
 * search text is stored separately and is not derived from the other fields, so a caller that
 * changes an address or reference must also reset it for search to keep matching.
 */
package com.torlerex.library.tsprofileview.models;

public class AppraisalQueueModel {

    public int OrderDetailId;

    public String PartnerReferenceNumber;

    public String StreetAddress1;

    public String StreetAddress2;

    public String City;

    public String StateCode;

    public String Zip;

    /**
     * Private with a getter and no setter, so it stays null unless it is filled by reflection, for
     * example by a JSON mapper.
     */
    private String ProjectedCompletionDate;

    public String SubStatusCode;

    public String AppointmentDate;

    public String TransactionTypeName;

    /**
     * AppraisalAppointmentQueueModel keeps its value in AppointmentDateTimeOffset instead, so
     * copying between the two classes means mapping this field by hand.
     */
    public String AppointmentDateTime;

    public String ProductTypeName;

    public String TraineeName;

    public String ReportDueDate;

    public boolean IsSimilarProperty;

    public boolean IsPreviousVendor;

    public boolean HasNewMessages;

    /**
     * Has a setter but no getter, so it is read through the public field.
     */
    public boolean IsLockedByOther;

    //Search string used to store all of the necessary fields to search in the listview
    private String listSearchString;

    public int getOrderDetailId() {
        return OrderDetailId;
    }

    public String getPartnerReferenceNumber() {
        return PartnerReferenceNumber;
    }

    public String getStreetAddress2() {
        return StreetAddress2;
    }

    public String getCity() {
        return City;
    }

    public String getZip() {
        return Zip;
    }

    public String getProjectedCompletionDate() {
        return ProjectedCompletionDate;
    }

    public String getTransactionTypeName() {
        return TransactionTypeName;
    }

    public String getAppointmentDate() { return AppointmentDate; }

    public String getAppointmentDateTime() { return AppointmentDateTime; }

    public String getProductTypeName() {
        return ProductTypeName;
    }

    public String getReportDueDate() {
        return ReportDueDate;
    }

    /**
     * Returns the raw flag, which is false when never set, as for any Java boolean field.
     */
    public boolean isPreviousVendor(){
        return IsPreviousVendor;
    }

    public boolean isSimilarProperty(){
        return IsSimilarProperty;
    }

    public String getStreetAddress1() {  return StreetAddress1; }

    public String getStateCode() {  return StateCode; }

    public String getSubStatusCode() {  return SubStatusCode; }

    public void setOrderDetailId(int orderDetailId) {
        OrderDetailId = orderDetailId;
    }

    public void setPartnerReferenceNumber(String partnerReferenceNumber) {
        PartnerReferenceNumber = partnerReferenceNumber;
    }

    public void setStreetAddress2(String streetAddress2) {
        StreetAddress2 = streetAddress2;
    }

    public void setCity(String city) {
        City = city;
    }

    public void setZip(String zip) {
        Zip = zip;
    }

    public void setTransactionTypeName(String transactionTypeName) {
        TransactionTypeName = transactionTypeName;
    }

    public void setAppointmentDateTime(String appointmentDateTime) { AppointmentDateTime = appointmentDateTime; }

    public void setProductTypeName(String productTypeName) {
        ProductTypeName = productTypeName;
    }

    /**
     * Stores the string as given. No field setter updates it, so it goes stale after edits until
     * it is set again.
     */
    public void setListSearchString(String ls) {
        listSearchString = ls;
    }

    public String getListSearchString() { return listSearchString; }

    public void setSimilarProperty(boolean isSimilarProperty){ IsSimilarProperty = isSimilarProperty; }

    public void setIsPreviousVendor(boolean isPreviousVendor){ IsPreviousVendor = isPreviousVendor; }

    public void setReportDueDate(String date){ ReportDueDate = date; }

    /**
     * Uses a get prefix where the other boolean getters here use is.
     */
    public boolean getHasNewMessages(){ return HasNewMessages; }

    public void setHasNewMessages(boolean hasNewMessages) { HasNewMessages = hasNewMessages; }

    public void setLockedByOther(boolean lockedByOther){ IsLockedByOther = lockedByOther; }

    public void setStreetAddress1(String address1) {  StreetAddress1 = address1; }

    public void setStateCode(String stateCode) {  StateCode = stateCode; }

    public void setSubStatusCode(String subStatusCode) {  SubStatusCode = subStatusCode; }

    /**
     * Sets the date part only. AppointmentDateTime is a separate field and is not changed.
     */
    public void setAppointmentDate(String appointmentDate) { AppointmentDate = appointmentDate; }

}
