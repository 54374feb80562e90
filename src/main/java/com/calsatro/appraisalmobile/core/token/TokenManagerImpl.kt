/*
 * Keeps one token in SharedPreferences as a Gson JSON string, with a separate expiry timestamp in
 * milliseconds. saveToken writes both in one edit. getToken parses the JSON and then calls
 * validateToken, which reads only the timestamp and removes both entries once it has passed.
 */
package com.calsatro.appraisalmobile.core.token

import android.content.SharedPreferences
import com.calsatro.appraisalmobile.helpers.ClientConstants
import com.calsatro.keyvaluestore.editAndApply
import com.google.gson.Gson
import com.torlerex.libraries.datamodel.TokenDataModel
import java.util.Date

class TokenManagerImpl(private val prefs: SharedPreferences) : TokenManager {

    private fun getTokenFromPreferences(): TokenDataModel? =
        Gson().fromJson(prefs.getString("TS_MY_APPRAISAL_TOKEN_INFORMATION", null), TokenDataModel::class.java)

    override fun clearToken() = with(prefs) {
        editAndApply {
            remove("TS_MY_APPRAISAL_TOKEN_INFORMATION")
            remove(ClientConstants.SharedPreferences.TOKEN_EXPIRATION)
        }
    }

    /**
     * A missing token and an expired one both give Invalid, and the validateToken call may clear
     * storage as a side effect.
     */
    override fun getToken(): Token = getTokenFromPreferences()?.let {
        when (validateToken()) {
            true -> Token.Valid(it)
            false -> Token.Invalid
        }
    } ?: Token.Invalid

    override fun saveToken(token: TokenDataModel) {
        val tokeFormat = Gson().toJson(token)
        prefs.editAndApply {
            putString("TS_MY_APPRAISAL_TOKEN_INFORMATION", tokeFormat)
            // Expiry is the save moment plus a fixed length added as milliseconds, e.g. saved at
            // 1,000 with a length of 500 gives 1,500.
            val expirationDate = Date().time + ClientConstants.SharedPreferences.TOKEN_SAVED_LENGTH.toLong()
            putLong(ClientConstants.SharedPreferences.TOKEN_EXPIRATION, expirationDate)
        }
    }

    override fun validateToken(): Boolean {
        // Long.MIN_VALUE marks a missing timestamp, so a token stored without an expiry counts as
        // invalid.
        val expirationDateMillis = prefs.getLong(ClientConstants.SharedPreferences.TOKEN_EXPIRATION, Long.MIN_VALUE)
        if (expirationDateMillis == Long.MIN_VALUE) return false

        return if (Date(expirationDateMillis).before(Date())) {
            clearToken()
            false
        } else true
    }
}
