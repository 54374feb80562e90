/*
 * Gson model for a document's metadata; each field is bound to a PascalCase JSON key, and absent
 * keys leave it null.
 */
package com.calsatro.appraisalmobile.features.purchaseagreement.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DocumentInformation(
    @SerializedName("DocumentDescription") val documentDescription: String? = null,
    @SerializedName("ExpirationDate") val expirationDate: String? = null,
    @SerializedName("DocumentTypeString") val documentTypeString: String? = null,
    @SerializedName("IsActive") val isActive: Boolean? = null,
    @SerializedName("DocumentId") val documentId: Int? = null,
    @SerializedName("DocumentTypeCode") val documentTypeCode: String? = null,
    @SerializedName("DocumentPath") val documentPath: String? = null,
    @SerializedName("EffectiveDate") val effectiveDate: String? = null,
) : Serializable
