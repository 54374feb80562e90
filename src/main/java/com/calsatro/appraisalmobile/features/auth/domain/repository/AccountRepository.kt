/*
 * Suspend operations for sign-in: swap a login request for a TokenDataModel, request a forgotten
 * user name by email, and fetch and save the user for a token.
 */
package com.calsatro.appraisalmobile.features.auth.domain.repository

import com.calsatro.appraisalmobile.features.auth.data.model.PingLoginExtendedRequest
import com.torlerex.libraries.datamodel.TokenDataModel

interface AccountRepository {
    suspend fun swapToken(pingLoginExtendedRequest: PingLoginExtendedRequest): TokenDataModel

    suspend fun forgotUsername(email: String): String

    suspend fun getAndSaveUser(token: String?)
}
