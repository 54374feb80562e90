/*
 * Gson-mapped record of one appraisal order: dates as strings, ids and the fee as ints, flags,
 * vendor and trainee lists, and nested vendor-service and selected-trainee objects. Every field
 * carries @SerializedName, so renaming a Java field does not change the JSON key it reads. Flag
 * and object fields such as CanHaveTrainee or SelectedTrainee have getters but no setters in this
 * class, so they keep whatever was parsed. The outer class is not Serializable, though its nested
 * Trainee is.
 */
package com.calsatro.appraisalmobile.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class AppraisalData {
    /**
     * Bound to the lower-case key appointmentDate, while every other key here starts with a
     * capital letter; changing either side breaks the match.
     */
    @SerializedName("appointmentDate")
    private String mAppointmentDate;
    /**
     * The offset string is exposed through getAppointmentDateTime and setAppointmentDateTime,
     * whose names drop the Offset part.
     */
    @SerializedName("AppointmentDateTimeOffset")
    private String mAppointmentDateTimeOffset;
    @SerializedName("AppraisalContingencyDate")
    private String mAppraisalContingencyDate;
    /**
     * An int stays 0 when its key is absent, so 0 cannot be told apart from a missing id.
     */
    @SerializedName("AppraisalDetailId")
    private int mAppraisalDetailId;
    @SerializedName("AppraisalVendors")
    private ArrayList<AppraisalVendorsData> mAppraisalVendors;
    @SerializedName("CanHaveTrainee")
    private boolean mCanHaveTrainee;
    @SerializedName("CurrentAppraisalVendorService")
    private AppraisalVendorServiceData mCurrentAppraisalVendorService;
    @SerializedName("DUCaseFileIdentifier")
    private String mDUCaseFileIdentifier;
    @SerializedName("EngagementLetterUrl")
    private String mEngagementLetterUrl;
    @SerializedName("FHACaseNumber")
    private String mFHACaseNumber;
    @SerializedName("FinanceContingencyDate")
    private String mFinanceContingencyDate;
    @SerializedName("HasTraineesAvailable")
    private boolean mHasTraineesAvailable;
    /**
     * Gson reads this as an int and rejects a fractional value rather than rounding it.
     */
    @SerializedName("InitialAppraiserFee")
    private int mInitialAppraiserFee;
    @SerializedName("IsCMSOrder")
    private boolean mIsCMSOrder;
    @SerializedName("PartnerReferenceNumber")
    private String mPartnerReferenceNumber;
    @SerializedName("ProductTypeCode")
    private String mProductTypeCode;
    @SerializedName("ProductTypeName")
    private String mProductTypeName;
    @SerializedName("SelectedTrainee")
    private Trainee mSelectedTrainee;
    @SerializedName("SubStatusCode")
    private String mSubStatusCode;
    @SerializedName("Trainees")
    private ArrayList<Trainee> mTrainees;

    /**
     * Trainee has public fields and no annotations, so under Gson's default naming its JSON keys
     * must match these field names exactly; it is Serializable, unlike the outer class.
     */
    public static class Trainee implements Serializable {
        public int OrderDetailId;
        public int VendorId;
        public String VendorName;
        public int VendorNumber;
    }

    public boolean canHaveTrainee() {
        return this.mCanHaveTrainee;
    }

    public String getAppointmentDate() {
        return this.mAppointmentDate;
    }

    public String getAppointmentDateTime() {
        return this.mAppointmentDateTimeOffset;
    }

    /**
     * Reads mAppraisalContingencyDate; the getter and setter use the spelling Contiengency, so
     * callers must use that spelling.
     */
    public String getAppraisalContiengencyDate() {
        return this.mAppraisalContingencyDate;
    }

    public int getAppraisalDetailId() {
        return this.mAppraisalDetailId;
    }

    /**
     * Returns the stored list itself, so changes made by a caller show in this object; it is null
     * if the JSON lacked AppraisalVendors.
     */
    public ArrayList<AppraisalVendorsData> getAppraisalVendors() {
        return this.mAppraisalVendors;
    }

    public AppraisalVendorServiceData getCurrentAppraisalVendorService() {
        return this.mCurrentAppraisalVendorService;
    }

    public String getDUCaseFileIdentifier() {
        return this.mDUCaseFileIdentifier;
    }

    public String getEngagementLetterUrl() {
        return this.mEngagementLetterUrl;
    }

    public String getFHACaseNumber() {
        return this.mFHACaseNumber;
    }

    public String getFinanceContingencyDate() {
        return this.mFinanceContingencyDate;
    }

    public boolean hasTraineesAvailable() {
        return this.mHasTraineesAvailable;
    }

    public int getInitialAppraiserFee() {
        return this.mInitialAppraiserFee;
    }

    public boolean isCMSOrder() {
        return this.mIsCMSOrder;
    }

    public String getPartnerReferenceNumber() {
        return this.mPartnerReferenceNumber;
    }

    public String getProductTypeCode() {
        return this.mProductTypeCode;
    }

    public String getProductTypeName() {
        return this.mProductTypeName;
    }

    public Trainee getSelectedTrainee() {
        return this.mSelectedTrainee;
    }

    public String getSubStatusCode() {
        return this.mSubStatusCode;
    }

    /**
     * Like getAppraisalVendors, this returns the live list, or null when Trainees was absent.
     */
    public ArrayList<Trainee> getTrainees() {
        return this.mTrainees;
    }

    public void setAppointmentDate(String appointmentDate) {
        this.mAppointmentDate = appointmentDate;
    }

    public void setAppointmentDateTime(String appointmentDateTime) {
        this.mAppointmentDateTimeOffset = appointmentDateTime;
    }

    public void setAppraisalContiengencyDate(String contiengencyDate) {
        this.mAppraisalContingencyDate = contiengencyDate;
    }

    public void setAppraisalDetailId(int appraisalDetailId) {
        this.mAppraisalDetailId = appraisalDetailId;
    }

    public void setAppraisalVendors(ArrayList<AppraisalVendorsData> arrayList) {
        this.mAppraisalVendors = arrayList;
    }

    public void setFinanceContingencyDate(String contingencyDate) {
        this.mFinanceContingencyDate = contingencyDate;
    }

    public void setPartnerReferenceNumber(String partnerReferenceNumber) {
        this.mPartnerReferenceNumber = partnerReferenceNumber;
    }

    public void setProductTypeCode(String productTypeCode) {
        this.mProductTypeCode = productTypeCode;
    }

    public void setProductTypeName(String productTypeName) {
        this.mProductTypeName = productTypeName;
    }

    public void setSubStatusCode(String subStatusCode) {
        this.mSubStatusCode = subStatusCode;
    }
}
