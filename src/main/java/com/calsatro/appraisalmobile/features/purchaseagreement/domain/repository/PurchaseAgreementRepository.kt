/*
 * Declares how one purchase agreement is loaded by document id, as a Flow of Outcome values typed
 * by the response and a String.
 */
package com.calsatro.appraisalmobile.features.purchaseagreement.domain.repository

import com.calsatro.appraisalmobile.features.purchaseagreement.data.model.PurchaseAgreementResponse
import com.calsatro.appraisalmobile.model.Outcome

import kotlinx.coroutines.flow.Flow

interface PurchaseAgreementRepository {
    suspend fun getPurchaseAgreement(
        documentId: Int?
    ): Flow<Outcome<PurchaseAgreementResponse, String>>
}
