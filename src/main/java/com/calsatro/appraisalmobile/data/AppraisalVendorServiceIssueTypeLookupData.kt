/*
 * An issue type lookup entry, either read from JSON or built in code from its category code, issue
 * type code, description and enabled flag. Those four have private setters, so after construction
 * only setIsEnabled and setIssueTypeDescription change any of them. The comment, tracking and
 * audit fields are vals set only by parsing.
 */
package com.calsatro.appraisalmobile.data

import com.google.gson.annotations.SerializedName

class AppraisalVendorServiceIssueTypeLookupData {
    @SerializedName("IssueTypeDescription")
    var issueTypeDescription: String? = null
        private set

    @SerializedName("CategoryCode")
    var categoryCode: String? = null
        private set

    @SerializedName("IssueTypeCode")
    var issueTypeCode: String? = null
        private set

    @SerializedName("IsEnabled")
    var isEnabled: Boolean? = null
        private set

    @SerializedName("IsCommentRequired")
    val isCommentRequired: Boolean = false

    @SerializedName("IsTrackingItemTriggered")
    val isTrackingItemTriggered: Boolean = false

    @SerializedName("UpdatedBy")
    val updatedBy = 0

    @SerializedName("UpdatedDate")
    val updatedDate: String? = null

    @SerializedName("CreatedBy")
    val createdBy = 0

    @SerializedName("CreatedDate")
    val createdDate: String? = null

    /**
     * The empty constructor lets Gson create the object while keeping the field defaults above.
     */
    constructor()

    constructor(categoryCode: String?, issueTypeCode: String?, issueTypeDescription: String?, isEnabled: Boolean?) {
        this.categoryCode = categoryCode
        this.issueTypeCode = issueTypeCode
        this.issueTypeDescription = issueTypeDescription
        this.isEnabled = isEnabled
    }

    fun setIsEnabled(isEnabled: Boolean) {
        this.isEnabled = isEnabled
    }

    fun setIssueTypeDescription(issueTypeDescription: String) {
        this.issueTypeDescription = issueTypeDescription
    }

    /**
     * Returns the description text; a null description becomes the string "null".
     */
    override fun toString(): String {
        return issueTypeDescription.toString()
    }
}
