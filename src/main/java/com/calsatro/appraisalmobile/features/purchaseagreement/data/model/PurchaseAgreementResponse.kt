/*
 * Gson maps a server document reply, keyed by capitalized JSON names, onto one object holding
 * document metadata, the document contents as a string, and an error block.
 */
package com.calsatro.appraisalmobile.features.purchaseagreement.data.model

import com.calsatro.appraisalmobile.data.ErrorInfo
import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin generates a no-argument constructor and errorInfo starts
 * as a fresh ErrorInfo unless the JSON sets it.
 */
data class PurchaseAgreementResponse(

    @SerializedName("DocumentId")
    var documentId: Int? = null,

    @SerializedName("DocumentTypeCode")
    var documentTypeCode: String? = null,

    @SerializedName("DocumentTypeString")
    var documentTypeString: String? = null,

    @SerializedName("DocumentDescription")
    var documentDescription: String? = null,

    @SerializedName("DocumentPath")
    var documentPath: String? = null,

    @SerializedName("EffectiveDate")
    var effectiveDate: String? = null,

    @SerializedName("ExpirationDate")
    var expirationDate: String? = null,

    @SerializedName("DocumentBinary")
    var documentBinary: String? = null,

    @SerializedName("ErrorInfo")
    var errorInfo: ErrorInfo? = ErrorInfo()
)
