/*
 * Gson model for one order document, nesting its DocumentInformation; every field is nullable with
 * a null default.
 */
package com.calsatro.appraisalmobile.features.purchaseagreement.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class NetworkOrderDocument(
    @SerializedName("OrderDocumentId") val orderDocumentId: Int? = null,
    @SerializedName("DocumentDescription") val documentDescription: String? = null,
    @SerializedName("DocumentInformation") val documentInformation: DocumentInformation? = null,
    @SerializedName("DocumentId") val documentId: Int? = null,
    @SerializedName("CreatedDate") val createdDate: String? = null,
    @SerializedName("OrderDetailId") val orderDetailId: Int? = null,
) : Serializable
