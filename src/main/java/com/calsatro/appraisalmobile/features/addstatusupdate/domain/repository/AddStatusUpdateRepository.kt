/*
 * Contract for sending a vendor status update; results arrive as a flow of Outcome carrying either
 * an ErrorInfo or a String.
 */
package com.calsatro.appraisalmobile.features.addstatusupdate.domain.repository

import com.calsatro.appraisalmobile.data.ErrorInfo
import com.calsatro.appraisalmobile.model.Outcome
import kotlinx.coroutines.flow.Flow

interface AddStatusUpdateRepository {
    suspend fun sendStatusUpdate(
        vendorId: String,
        issueTypeCode: String,
        comments: String,
        orderID: String?,
    ): Flow<Outcome<ErrorInfo, String>>
}
