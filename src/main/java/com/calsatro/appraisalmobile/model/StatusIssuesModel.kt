/*
 * Models the status issues parsed under Gson field names, each issue offering display helpers.
 * Comments show truncated until isExpanded is set, with the truncated text computed once and
 * cached. The issue type description is filled in lazily from the config lookup when the parsed
 * value is null.
 */
package com.calsatro.appraisalmobile.model

import com.calsatro.appraisalmobile.data.AppraisalVendorServiceIssueTypeLookupData
import com.calsatro.appraisalmobile.data.ConfigFileData
import com.google.gson.annotations.SerializedName

/**
 * Comments longer than this are cut to this many characters and get " ..." appended.
 */
private const val MAX_CHAR_DESCRIPTION_SHOW = 83

class StatusIssuesModel {
    @SerializedName("StatusIssues")
    val statusIssues: List<AppraisalVendorServiceIssueHistory> = mutableListOf()

    inner class AppraisalVendorServiceIssueHistory {
        @SerializedName("AppraisalVendorServiceIssueId")
        val appraisalVendorServiceIssueId: Int = 0

        @SerializedName("AppraisalVendorServiceId")
        val appraisalVendorServiceId: Int = 0

        @SerializedName("IssueTypeCode")
        val issueTypeCode: String? = null

        @SerializedName("IssueTypeDescription")
        var issueTypeDescription: String? = null

        @SerializedName("IsResolved")
        private var isResolved: Boolean = false

        val comments: String
            get() = rawComments ?: ""

        @SerializedName("Comments")
        private var rawComments: String? = null

        @SerializedName("CreatedDate")
        val createdDate: String? = null

        @SerializedName("OrderDetailId")
        val orderDetailId: Int = 0

        private var truncatedCommentsCache: String? = null
        // Computed on first read and cached; blank comments leave the cache null, so they are
        // recomputed on every read and return an empty string.
        val truncatedComments: String
            get() {
                if (truncatedCommentsCache == null) {
                    setTruncatedComments()
                }
                return truncatedCommentsCache ?: ""
            }

        var isExpanded: Boolean = false

        // A 100-character comment becomes its first 83 characters plus " ...", an 83-character one
        // is kept whole, and blank text yields null.
        private fun setTruncatedComments() {
            truncatedCommentsCache = if (comments.isNotBlank() && comments.length > MAX_CHAR_DESCRIPTION_SHOW) {
                "${comments.substring(0, MAX_CHAR_DESCRIPTION_SHOW)} ..."
            } else if (comments.isNotBlank() && comments.length <= MAX_CHAR_DESCRIPTION_SHOW) {
                comments
            } else {
                null
            }
        }

        // Chooses full or truncated text from isExpanded alone, so flipping that flag switches the
        // view with no cache to reset.
        fun generateComments(): String {
            return if (isExpanded) {
                comments
            } else {
                truncatedComments
            }
        }

        fun generateTypeDescription(configFile: ConfigFileData): String {
            // A description already set, whether parsed or found by an earlier call, skips the
            // lookup.
            if (issueTypeDescription != null) return issueTypeDescription.orEmpty()

            for (filterIssueType in configFile.appraisalVendorServiceIssueTypeLookup) {
                // The first matching code wins; with no match the description stays null, an empty
                // string is returned, and the scan repeats on the next call.
                if (filterIssueType.issueTypeCode == issueTypeCode) {
                    issueTypeDescription = filterIssueType.issueTypeDescription
                    break
                }
            }

            return issueTypeDescription.orEmpty()
        }
    }
}
