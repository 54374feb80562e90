/*
 * Holds a profile summary that Gson fills from JSON keys named in the SerializedName annotations,
 * and turns selected fields into ProfileRowItem entries for display. Each "AsProfileRow" getter
 * builds a new row through getProfileRowModel on every read. A row pairs a label and the current
 * value with an Android InputType class and variation, plus a key naming the JSON field it came
 * from. Addresses become one row each, titled from the home and office flags.
 */
package com.torlerex.library.tsprofileview.models

import android.text.InputType
import com.google.gson.annotations.SerializedName
import com.torlerex.library.tsprofileview.R

/**
 * Equality, hashCode and copy use only the constructor fields; the row getters below are computed
 * on each access and are not stored.
 */
data class ProfileSummaryResponse(
    @SerializedName("IsStaffAppraiser") val isStaffAppraiser: Boolean,
    @SerializedName("VendorAddresses") val vendorAddresses: List<VendorAddressesItem>,
    @SerializedName("MaxMileage") val maxMileage: Int,
    @SerializedName("AppMobileNumber") val appMobileNumber: String,
    @SerializedName("VendorId") val vendorId: Int,
    @SerializedName("ParentVendorName") val parentVendorName: String,
    @SerializedName("ScorecardGrade") val scorecardGrade: String,
    @SerializedName("VendorNumber") val vendorNumber: Int,
    @SerializedName("Languages") val languages: List<LanguagesItem>,
    @SerializedName("SmartPhoneOSList") val smartPhoneOSList: List<SmartPhoneOSListItem>,
    @SerializedName("StatusCode") val statusCode: String,
    @SerializedName("States") val states: List<StatesItem>,
    @SerializedName("ServiceType") val serviceType: String,
    @SerializedName("FaxNumber") val faxNumber: Long,
    @SerializedName("ProfilePicture") val profilePicture: String,
    @SerializedName("SmartPhoneOSCode") val smartPhoneOSCode: String,
    @SerializedName("VendorName") val vendorName: String,
    @SerializedName("WebsiteUrl") val websiteUrl: String,
    @SerializedName("ErrorInfo") val errorInfo: ErrorInfo,
    @SerializedName("StatusReasonCode") val statusReasonCode: String,
    @SerializedName("EmailAddress") val emailAddress: String,
    @SerializedName("IsIndividualVendor") val isIndividualVendor: Boolean,
    @SerializedName("IsStaffNotary") val isStaffNotary: Boolean,
    @SerializedName("PhoneExtension") val phoneExtension: String,
    @SerializedName("ProfileSupportPhoneNumber") val profileSupportPhoneNumber: String,
    @SerializedName("MobileNumber") val mobileNumber: String,
    @SerializedName("TimeZoneCode") val timeZoneCode: String,
    @SerializedName("PhoneNumber") val phoneNumber: String
) {
    // Uses the text class with the person-name variation; the key is the JSON name, so a row can
    // be traced back to its source field.
    val vendorNameAsProfileRow: ProfileRowItem
        get() = getProfileRowModel(
            "Vendor Name:",
            vendorName,
            InputType.TYPE_CLASS_TEXT,
            InputType.TYPE_TEXT_VARIATION_PERSON_NAME,
            "VendorName"
        )

    // Shows and is keyed by "AppMobileNumber", the field a save writes.
    val mobileNumberAsProfileRow: ProfileRowItem
        get() = getProfileRowModel(
            "Mobile Number:",
            appMobileNumber,
            InputType.TYPE_CLASS_PHONE,
            0,
            "AppMobileNumber"
        )

    // A variation of 0 adds no variation to the phone class.
    val phoneNumberAsProfileRow: ProfileRowItem
        get() = getProfileRowModel(
            "Main Phone:",
            phoneNumber,
            InputType.TYPE_CLASS_PHONE,
            0,
            "PhoneNumber"
        )

    // Uses the number class rather than phone, so the keyboard offers digits only even though the
    // value is held as a String.
    val phoneExtensionAsProfileRow: ProfileRowItem
        get() = getProfileRowModel(
            "Extension:",
            phoneExtension,
            InputType.TYPE_CLASS_NUMBER,
            0,
            "PhoneExtension"
        )

    // Uses the text class with the email variation, so the keyboard suits email entry.
    val emailAddressAsProfileRow: ProfileRowItem
        get() = getProfileRowModel(
            "Email:",
            emailAddress,
            InputType.TYPE_CLASS_TEXT,
            InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
            "EmailAddress"
        )


    // The Int is turned into text, for example 150 becomes "150", because a row's subtitle is a
    // string.
    val maxMileageAsProfileRow: ProfileRowItem
        get() = getProfileRowModel(
            "Max Travel Distance (Miles):",
            maxMileage.toString(),
            InputType.TYPE_CLASS_NUMBER,
            0,
            "MaxMileage"
        )

    // Shown as digits through toString, like the mileage row.
    val vendorNumberAsProfileRow: ProfileRowItem
        get() = getProfileRowModel(
            "Vendor Number:",
            vendorNumber.toString(),
            InputType.TYPE_CLASS_NUMBER,
            0,
            "VendorNumber"
        )

    // Plain text with no variation, since the grade is shown as a string.
    val scorecardGradeAsProfileRow: ProfileRowItem
        get() = getProfileRowModel(
            "Vendor Score:",
            scorecardGrade,
            InputType.TYPE_CLASS_TEXT,
            0,
            "ScorecardGrade"
        )

    // Builds a new list on each read, with one row per address in source order; no addresses gives
    // an empty list rather than null.
    val vendorAddressesAsProfileRowItemList: MutableList<ProfileRowItem>
        get() {
            val listOfAddresses = mutableListOf<ProfileRowItem>()
            if (vendorAddresses.isNotEmpty()) {
                // Destructuring binds by position through component3 to component5, so the third
                // to fifth constructor properties of VendorAddressesItem must stay home flag,
                // office flag and address in that order.
                for ((_, _, isHomeAddress, isOfficeAddress, address) in vendorAddresses) {
                    // Both flags true gives "Home & Office ", only the home flag gives "Home ",
                    // only the office flag gives "Office ", and neither gives "Other ".
                    val titlePrefix =
                        if (isHomeAddress && isOfficeAddress) "Home & Office " else if (isHomeAddress) "Home " else if (isOfficeAddress) "Office " else "Other "

                    // The second street line is included only when non-empty, giving "street1
                    // street2 city, state zip" or else "street1 city, state zip".
                    val addressAsString = if (address.streetAddress2.isNotEmpty()) {
                        address.streetAddress1 +
                                " " +
                                address.streetAddress2 +
                                " " +
                                address.city +
                                ", " +
                                address.stateCode +
                                " " +
                                address.zip
                    } else address.streetAddress1 +
                            " " +
                            address.city +
                            ", " +
                            address.stateCode +
                            " " +
                            address.zip
                    listOfAddresses.add(getAddressAsProfileRow(addressAsString, titlePrefix))

                }
            }
            return listOfAddresses
        }

    // Every address row gets the same key, "Address", so the key alone does not tell several
    // addresses apart.
    private fun getAddressAsProfileRow(address: String, titlePrefix: String): ProfileRowItem {
        // The multi-line flag is passed as both the input class and the input type
        return getProfileRowModel(
            "$titlePrefix Address:",
            address,
            InputType.TYPE_TEXT_FLAG_MULTI_LINE,
            InputType.TYPE_TEXT_FLAG_MULTI_LINE,
            "Address"
        )
    }

    // Shared factory for every row getter; the subtitle may be null, though each caller here
    // passes a non-null String.
    private fun getProfileRowModel(
        mTitle: String,
        mSubtitle: String?,
        mInputClass: Int,
        mInputType: Int,
        mKey: String
    ): ProfileRowItem {
        val profileRowItem = ProfileRowItem()
        profileRowItem.title = mTitle
        profileRowItem.subtitle = mSubtitle
        profileRowItem.inputClass = mInputClass
        profileRowItem.inputType = mInputType
        profileRowItem.key = mKey
        // Every row is set to the same layout, whatever its input class.
        profileRowItem.layoutResourceId = R.layout.profile_info_row_item
        return profileRowItem
    }

}
