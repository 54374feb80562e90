/*
 * Carries one order awaiting acceptance as Gson reads it from JSON. Public PascalCase fields match
 * keys spelled the same way, while private camel-case fields take their keys from @SerializedName.
 * Callers reach the data through the public fields or the few accessors, and unset values stay
 * null, false or 0. ProductTypeCode, ConfirmationDate, AppraisalVendorServiceId and
 * PropertyAddressGeocode are the same JSON keys that AppraisalQueueModel maps.
 */
package com.calsatro.appraisalmobile.model;

import com.calsatro.appraisalmobile.data.PropertyGeocode;
import com.google.gson.annotations.SerializedName;

public class AcceptancePendingModel {
    public int OrderDetailId;
    public String AssignmentType;
    /**
     * Private and without a setter, so callers can only read it through getProductTypeCode.
     */
    @SerializedName("ProductTypeCode")
    private String productTypeCode;
    public String ProductTypeName;
    public String StreetAddress1;
    public String StreetAddress2;
    public String City;
    public String StateCode;
    public String Zip;
    public String VendorInstructions;
    @SerializedName("PropertyAddressGeocode")
    private PropertyGeocode propertyAddressGeocode;
    public boolean IsSimilarProperty;
    public boolean HasNewMessages;
    public String DueDate;
    public String TransactionTypeName;
    public boolean IsPreviousVendor;
    public String ProjectedCompletionDate;
    public double InitialAppraiserFee;
    /**
     * Kept private under the BrokenOutByZip key; callers go through isBrokenOutByZip and
     * setBrokenOutByZip.
     */
    @SerializedName("BrokenOutByZip")
    private boolean brokenOutByZip;

    @SerializedName("ConfirmationDate")
    private String confirmationDate;

    /**
     * A primitive int, so it stays 0 when the JSON has no AppraisalVendorServiceId key.
     */
    @SerializedName("AppraisalVendorServiceId")
    private int mAppraisalVendorServiceId;

    public int getAppraisalVendorServiceId() {
        return mAppraisalVendorServiceId;
    }

    public String getConfirmationDate() {
        return confirmationDate;
    }

    public boolean isBrokenOutByZip() {
        return brokenOutByZip;
    }

    public void setBrokenOutByZip(boolean brokenOutByZip) {
        this.brokenOutByZip = brokenOutByZip;
    }

    public AcceptancePendingModel() {
    }

    public String getProductTypeCode() {
        return productTypeCode;
    }

    public void setHasNewMessages(boolean hasNewMessages) {
        HasNewMessages = hasNewMessages;
    }

    public PropertyGeocode getPropertyAddressGeocode() {
        return propertyAddressGeocode;
    }

    public void setPropertyAddressGeocode(PropertyGeocode propertyAddressGeocode) {
        this.propertyAddressGeocode = propertyAddressGeocode;
    }
}
