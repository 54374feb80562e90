/*
 * Contract for saving, clearing, reading and validating one stored token.
 */
package com.calsatro.appraisalmobile.core.token

import com.torlerex.libraries.datamodel.TokenDataModel

interface TokenManager {
    fun saveToken(token: TokenDataModel)
    fun clearToken()
    fun getToken(): Token
    fun validateToken(): Boolean
}
