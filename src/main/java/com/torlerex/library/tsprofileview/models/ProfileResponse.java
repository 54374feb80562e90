/*
 * Gson fills the private fields from a profile reply, matching the JSON keys named in the
 * annotations. Most getters don't return the raw value. Instead each builds a fresh ProfileRowItem
 * for one display row, pairing a label, the value as text, Android input settings for editing and
 * a key equal to the field's JSON name. The status codes, vendor id and picture are returned as
 * stored, and the fax number has no getter. Only the mobile number can be changed after reading.
 */
package com.torlerex.library.tsprofileview.models;

import android.text.InputType;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torlerex.library.tsprofileview.R;

public class ProfileResponse {
    @Expose
    @SerializedName("EmailAddress")
    private String emailAddress;
    @Expose
    @SerializedName("FaxNumber")
    private long faxNumber;
    @Expose
    @SerializedName("MaxMileage")
    private long maxMileage;
    @Expose
    @SerializedName("AppMobileNumber")
    private String mobileNumber;
    @Expose
    @SerializedName("PhoneExtension")
    private String phoneExtension;
    @Expose
    @SerializedName("PhoneNumber")
    private String phoneNumber;
    @Expose
    @SerializedName("ProfilePicture")
    private String profilePicture;
    @Expose
    @SerializedName("ScorecardGrade")
    private String scorecardGrade;
    @Expose
    @SerializedName("StatusCode")
    private String statusCode;
    @Expose
    @SerializedName("StatusReasonCode")
    private String statusReasonCode;
    @Expose
    @SerializedName("VendorId")
    private int vendorId;
    @Expose
    @SerializedName("VendorName")
    private String vendorName;
    @Expose
    @SerializedName("VendorNumber")
    private long vendorNumber;

    /**
     * Each key matches the serialized name of its field, so a row's key names the JSON field its
     * value came from.
     */
    private static final String FIELD_EMAIL_ADDRESS = "EmailAddress";
    private static final String FIELD_MAX_MILEAGE = "MaxMileage";
    private static final String FIELD_MOBILE_NUMBER = "AppMobileNumber";
    private static final String FIELD_PHONE_EXTENSION = "PhoneExtension";
    private static final String FIELD_PHONE_NUMBER = "PhoneNumber";
    private static final String FIELD_SCORECARD_GRADE = "ScorecardGrade";
    private static final String FIELD_VENDOR_NAME = "VendorName";
    private static final String FIELD_VENDOR_NUMBER = "VendorNumber";

    /**
     * Builds a new row on every call, so edits to a returned item never reach this response. Every
     * row built here uses the same info-row layout.
     */
    private static ProfileRowItem getProfileRowModel(String title, String subTitle, int inputClass, int inputType, String key) {
        ProfileRowItem profileRowModel = new ProfileRowItem();
        profileRowModel.setTitle(title);
        profileRowModel.setSubtitle(subTitle);
        profileRowModel.setInputClass(inputClass);
        profileRowModel.setInputType(inputType);
        profileRowModel.setKey(key);
        profileRowModel.setLayoutResourceId(R.layout.profile_info_row_item);
        return profileRowModel;
    }

    public ProfileRowItem getEmailAddress() {
        // Text class with the email variation. The rows that pass 0 use no variation beyond their
        // class.
        return getProfileRowModel("Email:", emailAddress, InputType.TYPE_CLASS_TEXT, InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, FIELD_EMAIL_ADDRESS);
    }

    public ProfileRowItem getMaxMileage() {
        // A long can't be null, so a reply without this key leaves 0 and the row reads 0. The same
        // holds for the vendor number.
        return getProfileRowModel("Max Travel Distance (Miles):", String.valueOf(maxMileage), InputType.TYPE_CLASS_NUMBER, 0, FIELD_MAX_MILEAGE);
    }

    public ProfileRowItem getMobileNumber() {
        // String fields stay null when the reply lacks their key, and the row's subtitle is then
        // null.
        return getProfileRowModel("Mobile Number:", mobileNumber, InputType.TYPE_CLASS_PHONE, 0, FIELD_MOBILE_NUMBER);
    }

    public ProfileRowItem getPhoneExtension() {
        return getProfileRowModel("Extension:", phoneExtension, InputType.TYPE_CLASS_NUMBER, 0, FIELD_PHONE_EXTENSION);
    }

    public ProfileRowItem getPhoneNumber() {
        return getProfileRowModel("Main Phone:", phoneNumber, InputType.TYPE_CLASS_PHONE, 0, FIELD_PHONE_NUMBER);
    }

    public String getProfileImage() {
        return profilePicture;
    }

    public ProfileRowItem getScorecardGrade() {
        return getProfileRowModel("Vendor Score:", scorecardGrade, InputType.TYPE_CLASS_TEXT, 0, FIELD_SCORECARD_GRADE);
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusReasonCode() {
        return statusReasonCode;
    }

    public int getVendorId() {
        return vendorId;
    }

    public ProfileRowItem getVendorName() {
        return getProfileRowModel("Vendor Name:", vendorName, InputType.TYPE_CLASS_TEXT, InputType.TYPE_TEXT_VARIATION_PERSON_NAME, FIELD_VENDOR_NAME);
    }

    public ProfileRowItem getVendorNumber() {
        return getProfileRowModel("Vendor Number:", String.valueOf(vendorNumber), InputType.TYPE_CLASS_NUMBER, 0, FIELD_VENDOR_NUMBER);
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}
