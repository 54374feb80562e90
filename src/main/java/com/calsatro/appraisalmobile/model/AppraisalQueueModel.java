/*
 * Holds one order entry that Gson fills from JSON and that callers can also edit through setters.
 * Unannotated fields map to JSON keys spelled exactly like the field, which includes the private
 * ProjectedCompletionDate and listSearchString. Annotated private fields take their key from
 * @SerializedName. Most fields have both a getter and a setter, but some have only one, so a value
 * may be writable without a read method or the other way round. CancelPendingModel extends this
 * class and inherits the whole mapping.
 */
package com.calsatro.appraisalmobile.model;

import com.calsatro.appraisalmobile.data.PropertyGeocode;
import com.google.gson.annotations.SerializedName;

public class AppraisalQueueModel {
    public int OrderDetailId;
    public String PartnerReferenceNumber;
    public String StreetAddress1;
    public String StreetAddress2;
    public String City;
    public String Zip;
    public String StateCode;
    public String ProductTypeName;
    public String TransactionTypeName;
    public String ReportDueDate;
    public boolean IsPreviousVendor;
    public boolean HasNewMessages;
    public String AppointmentDate;
    public String AppointmentDateTime;
    public boolean IsSimilarProperty;
    public boolean IsLockedByOther;
    public String TraineeName;
    /**
     * Private and unannotated, so Gson still fills it from a ProjectedCompletionDate key; only
     * getProjectedCompletionDate reads it, and no setter writes it.
     */
    private String ProjectedCompletionDate;
    public String SubStatusCode;
    public String ClientName;
    /**
     * Read and written through getProductTypeCode and setProductTypeCode, while the JSON key keeps
     * its capital P.
     */
    @SerializedName("ProductTypeCode")
    private String productTypeCode;

    /**
     * Accessors for listSearchString, whose field is declared further down; field order in Java
     * does not affect them.
     */
    public String getListSearchString() {
        return listSearchString;
    }

    public void setListSearchString(String listSearchString) {
        this.listSearchString = listSearchString;
    }

    /**
     * Has no annotation and is not transient, so Gson also reads and writes it under the key
     * listSearchString.
     */
    private String listSearchString;


    public String getProjectedCompletionDate() {
        return ProjectedCompletionDate;
    }

    public String getAppointmentDate() {
        return AppointmentDate;
    }

    /**
     * A primitive int, so an absent AppraisalVendorServiceId key leaves it at 0.
     */
    @SerializedName("AppraisalVendorServiceId")
    private int mAppraisalVendorServiceId;

    public int getAppraisalVendorServiceId() {
        return mAppraisalVendorServiceId;
    }

    public AppraisalQueueModel() {
    }

    /**
     * Uses the get prefix for a boolean, while isSimilarProperty and isPreviousVendor use the is
     * prefix.
     */
    public boolean getHasNewMessages() {
        return HasNewMessages;
    }

    /**
     * isSimilarProperty and setSimilarProperty both act on the public IsSimilarProperty field,
     * which Gson fills from the IsSimilarProperty key.
     */
    public boolean isSimilarProperty() {
        return IsSimilarProperty;
    }

    public void setSimilarProperty(boolean similarProperty) {
        IsSimilarProperty = similarProperty;
    }

    public int getOrderDetailId() {
        return OrderDetailId;
    }

    public String getPartnerReferenceNumber() {
        return PartnerReferenceNumber;
    }

    public String getStreetAddress1() {
        return StreetAddress1;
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

    public String getStateCode() {
        return StateCode;
    }

    public String getProductTypeName() {
        return ProductTypeName;
    }

    public String getTransactionTypeName() {
        return TransactionTypeName;
    }

    public String getReportDueDate() {
        return ReportDueDate;
    }

    public boolean isPreviousVendor() {
        return IsPreviousVendor;
    }

    public void setOrderDetailId(int orderDetailId) {
        this.OrderDetailId = orderDetailId;
    }

    public void setPartnerReferenceNumber(String partnerReferenceNumber) {
        this.PartnerReferenceNumber = partnerReferenceNumber;
    }

    public void setStreetAddress1(String streetAddress1) {
        this.StreetAddress1 = streetAddress1;
    }

    public void setStreetAddress2(String streetAddress2) {
        this.StreetAddress2 = streetAddress2;
    }

    public void setCity(String city) {
        this.City = city;
    }

    public void setZip(String zip) {
        this.Zip = zip;
    }

    public void setStateCode(String stateCode) {
        this.StateCode = stateCode;
    }

    public void setProductTypeName(String productTypeName) {
        this.ProductTypeName = productTypeName;
    }

    public void setTransactionTypeName(String transactionTypeName) {
        this.TransactionTypeName = transactionTypeName;
    }

    public void setReportDueDate(String reportDueDate) {
        this.ReportDueDate = reportDueDate;
    }

    public void setIsPreviousVendor(boolean isPreviousVendor) {
        this.IsPreviousVendor = isPreviousVendor;
    }

    public void setAppraisalVendorServiceId(int mAppraisalVendorServiceId) {
        this.mAppraisalVendorServiceId = mAppraisalVendorServiceId;
    }

    public void setAppointmentDate(String appointmentDate) {
        AppointmentDate = appointmentDate;
    }

    /**
     * AppointmentDateTime has only this setter, so readers take it from the public field.
     */
    public void setAppointmentDateTime(String appointmentDateTime) {
        AppointmentDateTime = appointmentDateTime;
    }

    /**
     * Writes IsLockedByOther, which has no getter, so readers use the public field directly.
     */
    public void setLockedByOther(boolean lockedByOther) {
        IsLockedByOther = lockedByOther;
    }

    public void setHasNewMessages(boolean hasNewMessages) {
        HasNewMessages = hasNewMessages;
    }

    public String getSubStatusCode() {
        return SubStatusCode;
    }

    public void setSubStatusCode(String subStatusCode) {
        SubStatusCode = subStatusCode;
    }

    public String getClientName() {
        return ClientName;
    }

    public void setClientName(String clientName) {
        ClientName = clientName;
    }

    public String getProductTypeCode() {
        return productTypeCode;
    }

    public void setProductTypeCode(String productTypeCode) {
        this.productTypeCode = productTypeCode;
    }

    public String getConfirmationDate() {
        return confirmationDate;
    }

    public void setConfirmationDate(String confirmationDate) {
        this.confirmationDate = confirmationDate;
    }

    /**
     * Declared after its accessors; Gson maps it from the ConfirmationDate key.
     */
    @SerializedName("ConfirmationDate")
    private String confirmationDate;

    public PropertyGeocode getPropertyAddressGeocode() {
        return propertyAddressGeocode;
    }

    public void setPropertyAddressGeocode(PropertyGeocode propertyAddressGeocode) {
        this.propertyAddressGeocode = propertyAddressGeocode;
    }

    /**
     * Gson reads either the lower-case key propertyAddressGeocode or PropertyAddressGeocode,
     * which AcceptancePendingModel also maps.
     */
    @SerializedName(value = "propertyAddressGeocode", alternate = {"PropertyAddressGeocode"})
    private PropertyGeocode propertyAddressGeocode;

}
