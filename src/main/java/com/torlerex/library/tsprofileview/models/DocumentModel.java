/*
 * Maps one license or insurance document from JSON. The same class holds both kinds, so the fields
 * of the kind not sent stay null, zero or false.
 */
package com.torlerex.library.tsprofileview.models;

import com.google.gson.annotations.SerializedName;

public class DocumentModel {

    @SerializedName("LicenseTypeName")
    public String licenseTypeName;

    @SerializedName("LicenseTypeCode")
    public String licenseTypeCode;

    /**
     * The JSON key is LicenseNumber, though the field is named licenseTypeNumber.
     */
    @SerializedName("LicenseNumber")
    public String licenseTypeNumber;

    @SerializedName("InsuranceTypeName")
    public String insuranceTypeName;

    @SerializedName("InsuranceTypeCode")
    public String insuranceTypeCode;

    @SerializedName("CoverageTypeName")
    public String coverageTypeName;

    /**
     * An int, so the amount holds whole units only, and Gson fails on a JSON value with a
     * fractional part.
     */
    @SerializedName("AmountPerIncident")
    public int amountPerIncident;

    @SerializedName("ExpirationDate")
    public String expirationDate;

    @SerializedName("IssuerName")
    public String issuerName;

    @SerializedName("IsActive")
    public boolean isActive;

    @SerializedName("StateCode")
    public String stateCode;

    @SerializedName("PolicyHolder")
    public String policyHolder;

    @SerializedName("PolicyNumber")
    public String policyNumber;

    @SerializedName("Status")
    public String status;

    @SerializedName("IsExpiring")
    public boolean isExpiring;
}
